/*
 * Supplies the typeface in which glyph icons are drawn.
 */
package com.cynenix.ui.font;

import android.graphics.Typeface;

/**
 * The typefaces of the app's text and glyph icons (a Java interface, so Kotlin callers may use
 * both getGlyphTypeface() and glyphTypeface).
 */
public interface FontProvider {

    Typeface getGlyphTypeface();
}
