/*
 * Not an activity itself. The private constructor blocks instances, and buildIntent is the only
 * entry point; it targets RegisterActivity.
 */
package com.cynenix.rider.account.ui

import android.content.Context
import android.content.Intent

/**
 * The older version's account creation screen. The current app does this job in its sign-up screen, RegisterActivity,
 * so the intent the older screens start opens that screen.
 */
class CreateAccountActivity private constructor() {
    companion object {
        /**
         * JvmStatic lets Java call CreateAccountActivity.buildIntent; a null context throws
         * IllegalArgumentException with the given message before any intent is built.
         */
        @JvmStatic
        fun buildIntent(context: Context?): Intent =
            Intent(requireNotNull(context) { "no context to start the screen from" }, org.brarenor.mt.mobiletickets.RegisterActivity::class.java)
    }
}
