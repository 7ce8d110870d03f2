/*
 * Reads display metrics and orientation: density comes from system resources, while size and
 * orientation come from the given context.
 */
package com.bravozo.base.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and density helpers.
 */
public class LayoutUtils {

    /**
     * The screen's density scale, e.g. 2.0 on an xhdpi screen.
     */
    public static float screenDensity() {
        // Needs no context, so it reflects the system's default display metrics rather than any
        // context's own.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Converts dp to whole pixels with the screen's density, rounding to nearest, e.g. 10 dp at
     * density 2.75 gives 28 px.
     */
    public static int dpToPx(int dp) {
        // Halves round up, e.g. 15 dp at density 1.5 is 22.5 and gives 23.
        return Math.round(dp * screenDensity());
    }

    public static int getDisplayWidthPx(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getDisplayHeightPx(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static boolean isLandscape(Context context) {
        // Only an explicit landscape orientation gives true; portrait or undefined both give
        // false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
