/*
 * Resolves a style number to a Typeface through a static cache. The first call for a style tries
 * its asset, falls back to a system face if needed, and caches whichever it got. The constants
 * double as indexes into FONT_FILES, so their values and the array order must stay aligned.
 */
package com.bravozo.base.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;

/**
 * The app's font faces by style number, loaded from the asset files named below and kept once
 * loaded. A style without a face, or a face whose asset is missing, falls back to the system
 * font in the nearest weight.
 */
public class Fonts {
    public static final int LIGHT = 0;
    public static final int LIGHT_ITALIC = 1;
    public static final int REGULAR = 2;
    public static final int SEMIBOLD = 3;
    public static final int BOLD = 4;
    public static final int EXTRA_BOLD = 5;
    public static final int ITALIC = 6;
    public static final int BOLD_ITALIC = 7;

    private static final String[] FONT_FILES = {
            "OpenSans-Light.ttf",
            "OpenSans-LightItalic.ttf",
            "OpenSans-Regular.ttf",
            "OpenSans-Semibold.ttf",
            "OpenSans-Bold.ttf",
            "OpenSans-ExtraBold.ttf",
            "OpenSans-Italic.ttf",
            "OpenSans-BoldItalic.ttf"
    };

    /**
     * Shared static state; getTypeFace is synchronized because SparseArray does not guard
     * concurrent access.
     */
    private static final SparseArray<Typeface> sCache = new SparseArray<>();

    public static synchronized Typeface getTypeFace(Context context, int fontStyle) {
        Typeface typeface = sCache.get(fontStyle);
        if (typeface != null) {
            return typeface;
        }
        // An out-of-range style such as 9, or a null context, skips the asset and goes straight to
        // the fallback.
        if (fontStyle >= 0 && fontStyle < FONT_FILES.length && context != null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), FONT_FILES[fontStyle]);
            } catch (RuntimeException e) {
                Log.w("Fonts", "Font asset missing: " + FONT_FILES[fontStyle]);
            }
        }
        if (typeface == null) {
            typeface = Typeface.create(Typeface.DEFAULT, systemStyle(fontStyle));
        }
        // The fallback is cached too, so a missing asset is tried and logged only once per style,
        // and that style keeps the system face afterwards.
        sCache.put(fontStyle, typeface);
        return typeface;
    }

    private static int systemStyle(int fontStyle) {
        // SEMIBOLD and EXTRA_BOLD become BOLD; LIGHT, REGULAR and unknown numbers become NORMAL.
        switch (fontStyle) {
            case LIGHT_ITALIC:
            case ITALIC:
                return Typeface.ITALIC;
            case SEMIBOLD:
            case BOLD:
            case EXTRA_BOLD:
                return Typeface.BOLD;
            case BOLD_ITALIC:
                return Typeface.BOLD_ITALIC;
            default:
                return Typeface.NORMAL;
        }
    }
}
