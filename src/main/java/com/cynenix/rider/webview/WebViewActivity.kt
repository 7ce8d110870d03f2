/*
 * Builds an ACTION_VIEW intent for the URL. The class has no instances, and buildIntent is static
 * for Java callers.
 */
package com.cynenix.rider.webview

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The older version's web page screen. The current app opens pages outside its own site in the
 * browser, so the intent the older screens start views the URL there, with the title as its
 * EXTRA_TITLE.
 */
class WebViewActivity private constructor() {
    companion object {
        @JvmStatic
        fun buildIntent(context: Context, title: String, url: String, showsTitle: Boolean): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                if (showsTitle) putExtra(Intent.EXTRA_TITLE, title)
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
