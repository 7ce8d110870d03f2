/*
 * Not an activity itself: the private constructor blocks instances. The target shares this class's
 * simple name, so buildIntent names it fully qualified.
 */
package com.cynenix.rider.account.ui

import android.content.Context
import android.content.Intent

/**
 * The older version's sign-in screen. The current app does this job in its sign-in screen, LoginActivity,
 * so the intent the older screens start opens that screen.
 */
class LoginActivity private constructor() {
    companion object {
        /**
         * A null context throws IllegalArgumentException with the given message; JvmStatic makes
         * this callable statically from Java.
         */
        @JvmStatic
        fun buildIntent(context: Context?): Intent =
            Intent(requireNotNull(context) { "no context to start the screen from" }, org.brarenor.mt.mobiletickets.LoginActivity::class.java)
    }
}
