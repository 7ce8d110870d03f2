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
        if (view == null || context == null) return
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        if (!accessibilityManager.isEnabled) return
        val announcement = StringBuilder()
        stringIds.forEach { id ->
            if (id < 0) {
                announcement.append(". ")
            } else {
                if (announcement.isNotEmpty() && !announcement.endsWith(" ")) announcement.append(' ')
                announcement.append(context.getString(id))
            }
        }
        view.announceForAccessibility(announcement.toString())
    }
}
