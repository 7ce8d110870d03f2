/*
 * Stand-in for circleprogress's DonutProgress (the registry serves only a version without
 * setText): a ring that shows progress of max, with a text in its middle. Called members only.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 100;
    private int progress;
    private String text = "";

    /**
     * None of the library's own layout attributes, such as its colors, max or progress, are read
     * from attrs here; only the View's attributes reach super.
     */
    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        label.setTextAlign(Paint.Align.CENTER);
        label.setColor(Color.BLACK);
    }

    public void setMax(int max) {
        if (max > 0) this.max = max;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 10f);
        ring.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        ring.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 0, 360, false, ring);
        ring.setColor(Color.rgb(0x15, 0x65, 0xC0));
        canvas.drawArc(bounds, -90, 360f * progress / max, false, ring);
        label.setTextSize(bounds.height() / 3f);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (label.descent() + label.ascent()) / 2f, label);
    }
}
