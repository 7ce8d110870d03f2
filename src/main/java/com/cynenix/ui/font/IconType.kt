/*
 * Pairs each glyph icon with the text string that draws it.
 */
package com.cynenix.ui.font

/**
 * The glyph icons the screens draw as text; defaultValue is the character drawn.
 */
enum class IconType(val defaultValue: String) {
    BADGE_ALERT_MD("\u26A0"),
    REFRESH_MD("\u21BB")
}
