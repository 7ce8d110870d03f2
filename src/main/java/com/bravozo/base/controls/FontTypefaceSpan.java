/*
 * Swaps the paint's typeface for a fixed one, both while measuring and while drawing, so text
 * widths and drawn glyphs agree.
 */
package com.bravozo.base.controls;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Span that draws its text in the given typeface. Bold or italic asked for by other spans, and
 * not provided by the typeface itself, is faked on the paint.
 */
public class FontTypefaceSpan extends MetricAffectingSpan {

    private final Typeface mTypeface;

    public FontTypefaceSpan(Typeface typeface) {
        mTypeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        apply(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        apply(textPaint);
    }

    private void apply(Paint paint) {
        if (mTypeface == null) {
            return;
        }
        Typeface old = paint.getTypeface();
        int oldStyle = old != null ? old.getStyle() : Typeface.NORMAL;
        // These are the style bits the old paint asked for that the new face lacks. For example,
        // old BOLD_ITALIC (3) with a BOLD face (1) leaves 3 & ~1 = 2, which is ITALIC only.
        int missing = oldStyle & ~mTypeface.getStyle();
        if ((missing & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((missing & Typeface.ITALIC) != 0) {
            // A negative skew slants glyphs to the right, the usual fake italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(mTypeface);
    }
}
