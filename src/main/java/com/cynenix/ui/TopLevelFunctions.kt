/*
 * Gathers static accessibility helpers. They announce text only when an accessibility service is
 * enabled and both a view and a context are given; otherwise they do nothing.
 */
package com.cynenix.ui

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager

object TopLevelFunctions {

    /** Entry of an announcement list that stands for a pause between the strings around it. */
    const val ANNOUNCEMENT_PAUSE = -2

    /**
     * Reads the strings out through the accessibility service when it is on: the string resources
     * in order, ANNOUNCEMENT_PAUSE (or any other negative entry) as a pause between them.
     */
    @JvmStatic
    fun performAccessibilityAnnouncementIfEnabled(stringIds: List<Int>, view: View?, context: Context?) {
        if (view == null || context == null || !accessibilityEnabled(context)) return
        val announcement = StringBuilder()
        stringIds.forEach { id ->
            if (id < 0) {
                // A pause is written as a period and a space. For ids [A, ANNOUNCEMENT_PAUSE, B]
                // whose strings are "Ticket" and "valid", the result is "Ticket. valid".
                announcement.append(". ")
            } else {
                // Puts one space between consecutive strings, but none after a pause, which
                // already ends in a space.
                if (announcement.isNotEmpty() && !announcement.endsWith(" ")) announcement.append(' ')
                announcement.append(context.getString(id))
            }
        }
        view.announceForAccessibility(announcement.toString())
    }

    /** Reads [announcement] out through the accessibility service when it is on. */
    @JvmStatic
    fun performAccessibilityAnnouncementIfEnabled(announcement: String, view: View?, context: Context?) {
        if (view == null || context == null || !accessibilityEnabled(context)) return
        view.announceForAccessibility(announcement)
    }

    /** True while an accessibility service (a screen reader, for one) is on. */
    @JvmStatic
    fun accessibilityEnabled(context: Context): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled == true
}
