/*
 * Paints a fixed "BUY TICKETS" tile onto a canvas it is given. It draws a black 243x243 square,
 * then a blue circle in a layer at about 90% opacity, then a thin white ring at about 30% opacity.
 * Last, it draws a centered label in a font loaded from the app's assets. All coordinates are
 * absolute pixels and are not scaled to the view's size. The Context saved by the constructors is
 * needed only for that asset lookup.
 */
package com.bravozo.base.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class DashboardButton extends androidx.appcompat.widget.AppCompatButton
{
    /**
     * Kept so drawDashboardButton can reach the asset manager for the label font.
     */
    Context context;

    public DashboardButton(Context ctx) {
        this(ctx, null);
    }

    public DashboardButton(Context ctx, AttributeSet attrs){
        this(ctx, attrs, 0);
    }

    /**
     * Both shorter constructors end here, passing null attrs and a 0 default style as needed.
     */
    public DashboardButton(Context ctx, AttributeSet attrs, int defStyle){
        super(ctx, attrs, defStyle);
        this.context = ctx;
    }

    void drawDashboardButton(Canvas graphicsCanvas)
    {
        int white =  Color.argb(255, 255, 255, 255);
        int blue =  Color.argb(255, 21, 149, 211);

        RectF rect = new RectF (0, 0, 243, 243);

        Path filledPath = new Path ();
        filledPath.addRect (rect, Path.Direction.CW);

        // Black background
        Paint fillPaint = new Paint (Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle (Paint.Style.FILL);
        fillPaint.setColor (Color.BLACK);
        graphicsCanvas.drawPath (filledPath, fillPaint);

        // 0.9 transparency
        graphicsCanvas.saveLayerAlpha (null, 230, Canvas.ALL_SAVE_FLAG);
        {
            RectF circleRect = new RectF (11, 10, 233, 232);

            Path circlePath = new Path ();
            circlePath.addOval (circleRect, Path.Direction.CW);

            // Blue filled circle
            Paint circlePaint = new Paint (Paint.ANTI_ALIAS_FLAG);
            circlePaint.setStyle (Paint.Style.FILL);
            circlePaint.setColor (blue);
            graphicsCanvas.drawPath (circlePath, circlePaint);
        }
        // Pops the alpha layer; without this, later drawing would also be faded.
        graphicsCanvas.restore ();

        // 0.3 transparency
        graphicsCanvas.saveLayerAlpha (null, 77 , Canvas.ALL_SAVE_FLAG);
        {
            RectF strokeRect = new RectF (1.5f, 0.5f, 243.5f, 242.5f);

            Path strokePath = new Path ();
            strokePath.addOval (strokeRect, Path.Direction.CW);

            Paint paint = new Paint (Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth (1);
            paint.setStrokeMiter (10);

            graphicsCanvas.save ();

            paint.setStyle (Paint.Style.STROKE);
            paint.setColor (white);
            graphicsCanvas.drawPath (strokePath, paint);

            graphicsCanvas.restore ();
        }
        // Closes the 30% layer, so the label text is drawn at full opacity.
        graphicsCanvas.restore ();

        // Label text
        RectF rect_1 = new RectF (33, 164, 211, 222);
        final String text = "BUY TICKETS";
        TextPaint tp = new TextPaint ();
        tp.setColor (Color.WHITE);
        // Loads the font file from assets on every draw call.
        Typeface face = Typeface.createFromAsset (
                context.getAssets ()
                , "OpenSans-Regular.ttf");
        tp.setTypeface(face);
        tp.setTextSize (20);
        // Wraps the text to the box width of 178 px and centers each line, with a spacing
        // multiplier of 1 and no extra spacing.
        StaticLayout staticLayout = new StaticLayout (text, tp, (int) rect_1.width (), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);

        graphicsCanvas.save ();
        // Clipping cuts off any text past the 58-px-tall box. The translate is needed because
        // StaticLayout draws from the canvas origin.
        graphicsCanvas.clipRect(rect_1);
        graphicsCanvas.translate (rect_1.left, rect_1.top);
        staticLayout.draw (graphicsCanvas);
        graphicsCanvas.restore ();

        // Icon area, not drawn
        RectF iconRect = new RectF (64, 49, 179, 150);

        Path iconPath = new Path ();
        iconPath.addRect (iconRect, Path.Direction.CW);

        Paint iconPaint = new Paint (Paint.ANTI_ALIAS_FLAG);
    }
}
