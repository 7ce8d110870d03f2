/*
 * Not an activity itself: the private constructor blocks instances, and buildIntent opens
 * MainActivity.
 */
package com.cynenix.rider.checkout

import android.content.Context
import android.content.Intent

/**
 * The older version's product checkout screen. The current app does this job in MainActivity's buy tickets flow, which leads from the cart to checkout,
 * so the intent the older screens start opens that screen.
 */
class ProductCheckoutActivity private constructor() {
    companion object {
        /**
         * JvmStatic exposes this as a static method to Java callers; a null context throws
         * IllegalArgumentException with the given message.
         */
        @JvmStatic
        fun buildIntent(context: Context?): Intent =
            Intent(requireNotNull(context) { "no context to start the screen from" }, org.brarenor.mt.mobiletickets.MainActivity::class.java)
    }
}
