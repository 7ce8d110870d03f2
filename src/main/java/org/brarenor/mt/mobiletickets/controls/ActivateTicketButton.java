/*
 * Draws a button as a filled opaque grey circle with white text centered on it. By default the
 * text is two lines, ACTIVATE and NOW. setButtonText replaces that text, and a null or empty value
 * brings the default back. Shapes and text are laid out in dp and the canvas is then scaled by the
 * screen density, so the circle spans the view's width on any screen.
 */
package org.brarenor.mt.mobiletickets.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.bravozo.base.utils.Fonts;

public class ActivateTicketButton extends androidx.appcompat.widget.AppCompatButton {
    String mText;
    Context context;

    public ActivateTicketButton(Context context) {
        this(context, null);
    }

    public ActivateTicketButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ActivateTicketButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void setButtonText(String text) {
        this.mText = text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float density = getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.TRANSPARENT);

        final float textOffset = -25;
        final float ticketTextOutlineOffset = 4;
        final float lineSpacingMultiplier = 1.0f;
        // Changes the spacing of the button's own text drawn by super.onDraw, not the StaticLayout
        // below, which takes its spacing from its own arguments.
        setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textOffset, getResources().getDisplayMetrics()), lineSpacingMultiplier);
        float width = getWidth();
        float height = getHeight();
        int color = Color.argb(255, 141, 141, 141);


        // The circle's bounds are a square as wide as the view on both sides, so a view taller
        // than it is wide leaves empty space below the circle. Example: a width of 300 px at
        // density 2 gives a 150 dp circle, which is 300 px after scaling.
        RectF rect = new RectF(0, 0, width / density, width / density);
        Path ticket  = new Path();
        ticket.reset();
        ticket.addOval(rect, Path.Direction.CW);


        canvas.scale(density, density);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(ticket, paint);

        // DRAW TEXT
        String text = mText;
        if (TextUtils.isEmpty(text)){
            text = "ACTIVATE\nNOW";
        }

        // Text area is the square inscribed in the circle's bounds, inset by the outline offset
        RectF textRect = new RectF(0, 0, (width / density), (height / density));
        textRect.set(ticketTextOutlineOffset, ticketTextOutlineOffset, (width / density) - ticketTextOutlineOffset, (width / density) - ticketTextOutlineOffset);


        int textSize = 14;
        int textColor = Color.WHITE;
        TextPaint textPaint = new TextPaint();
        textPaint.reset();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTypeface(Fonts.getTypeFace(context, 5));
        textPaint.setTextSize(textSize);
        StaticLayout staticLayout = new StaticLayout(text, textPaint, (int) textRect.width(), Layout.Alignment.ALIGN_CENTER, 1.1f, 0f, false);
        canvas.save();
        canvas.clipRect(textRect);
        // Centers the text block vertically in the inset square. The save and restore undo the
        // clip and the shift but keep the density scale set earlier. In the 150 dp example the
        // square runs from 4 to 146 dp, so lines wrap at 142 dp.
        canvas.translate(textRect.left, (textRect.top + (textRect.height() - staticLayout.getHeight()) / 2));
        staticLayout.draw(canvas);
        canvas.restore();

    }

}
