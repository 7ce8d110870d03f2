/*
 * Stand-alone static helpers for connectivity, money text, resources, streams, file names and
 * bitmaps; no method keeps state between calls.
 */
package com.bravozo.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * General helpers shared by the base library and the app.
 */
public class Utils {

    /**
     * True when the device has an active, connected network. A null context counts as offline.
     */
    public static boolean isOnline(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * US dollar text with two decimals, e.g. 3.5 gives "$3.50" and -2 gives "-$2.00".
     */
    public static String formatCurrency(double amount) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        // Fixing both digit limits gives exactly two decimals. Rounding is half-even, so 0.125
        // gives "$0.12", and grouping adds commas, so 1234.5 gives "$1,234.50".
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(amount);
    }

    /**
     * A null amount is shown as zero.
     */
    public static String formatCurrency(Double amount) {
        return formatCurrency(amount == null ? 0.0 : amount.doubleValue());
    }

    public static int getColor(Context context, int colorRes) {
        // An unknown resource id throws Resources.NotFoundException.
        return ContextCompat.getColor(context, colorRes);
    }

    public static int abs(int value) {
        // Integer.MIN_VALUE has no positive counterpart, so it comes back unchanged and still
        // negative.
        return value < 0 ? -value : value;
    }

    public static float abs(float value) {
        // -0.0f is not below zero and NaN fails the comparison, so both come back as given.
        return value < 0 ? -value : value;
    }

    /**
     * The app's version name from its package info, or an empty string when it can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String convertStreamToString(InputStream is) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Bytes are collected first and decoded once at the end, so a multi-byte character
            // split across two 4096-byte reads still decodes correctly.
            while ((read = is.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // Runs whether reading succeeds or fails, so the stream is closed in both cases.
            is.close();
        }
    }

    /**
     * Keeps letters, digits, '.', '-' and '_' and turns every other character into '_', so the
     * name is safe as a file name, e.g. "a/b c" gives "a_b_c".
     */
    public static String sanitizeFileName(String name) {
        // The character class is ASCII only, so "é" becomes "_"; dots are kept, so "../x" gives
        // ".._x". A null name throws.
        return name.replaceAll("[^a-zA-Z0-9._-]", "_");
    }

    /**
     * Draws the drawable into a new bitmap of its intrinsic size (at least 1 x 1). A bitmap
     * drawable gives its own bitmap.
     */
    public static Bitmap convertDrawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // Returns the drawable's own bitmap, not a copy, so changes to it also show in the
            // drawable.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size, such as a plain color, report -1 and so give a 1 x 1
        // bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This also resets the drawable's bounds, and the new bounds remain after the call.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * A copy of the bitmap with every non-transparent pixel painted in the given color; the alpha
     * of each pixel is kept.
     */
    public static Bitmap changeImageColor(Bitmap source, int color) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN keeps the color's RGB and multiplies its alpha by each pixel's alpha, e.g. opaque
        // red over a pixel of alpha 128 gives red at alpha 128. The source bitmap is not modified.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }
}
