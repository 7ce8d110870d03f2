/*
 * Converts the configuration's colour strings to colour ints once, when a UiColors is built, so
 * later reads are plain field reads. uiColors and UiTopLevelFunctions.uiColors both just construct
 * one.
 */
package com.cynenix.ui.util

import android.graphics.Color
import com.cynenix.configuration.model.Colors

/**
 * The configuration's colour strings as colour ints. A colour the configuration leaves out, or
 * writes in a form Color.parseColor can't read, falls back to the plain colour its name says.
 */
class UiColors(colors: Colors) {
    val primaryColor: Int = parse(colors.primary, Color.BLACK)
    val blackColor: Int = parse(colors.black, Color.BLACK)
    val whiteColor: Int = parse(colors.white, Color.WHITE)
    val white2Color: Int = parse(colors.white2, Color.WHITE)
    /**
     * Not taken from the configuration at all.
     */
    val errorColor: Int = Color.RED
    /** Secondary text and unavailable choices; the configuration names no grey, so a fixed one. */
    val midGrayColor: Int = Color.GRAY

    /**
     * "#00FF00" parses to green. Null, or a string like "greenish", gives the fallback, because
     * parseColor throws on unknown forms and runCatching turns that into null.
     */
    private fun parse(color: String?, fallback: Int): Int =
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: fallback
}

fun uiColors(colors: Colors): UiColors = UiColors(colors)

/**
 * The top-level functions of this package for callers that name them through an object.
 */
object UiTopLevelFunctions {
    @JvmStatic
    fun uiColors(colors: Colors): UiColors = UiColors(colors)
}
