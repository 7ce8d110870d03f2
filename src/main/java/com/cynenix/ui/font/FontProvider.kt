package com.cynenix.ui.font

import android.graphics.Typeface

/**
 * The typefaces of the app's text and glyph icons.
 */
interface FontProvider {

    val glyphTypeface: Typeface
}
