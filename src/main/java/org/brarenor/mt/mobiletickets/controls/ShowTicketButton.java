/*
 * Draws a button shaped like a ticket stub: a filled rectangle with a notch cut into its right
 * edge. On top is one centered white text block made of two strings, each in its own typeface.
 * setTicketColor picks the fill and setTicketText supplies the strings; the text must be set
 * before the first draw. Like ActivateTicketButton, it lays out in dp and scales the canvas by the
 * density.
 */
package org.brarenor.mt.mobiletickets.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.bravozo.base.controls.FontTypefaceSpan;
import com.bravozo.base.utils.Fonts;

import org.brarenor.mt.mobiletickets.R;

public class ShowTicketButton extends androidx.appcompat.widget.AppCompatButton {
    String ticketText;
    String showText;
    /**
     * In ARGB, 0 is fully transparent, so the shape stays invisible until setTicketColor runs.
     */
    int ticketBackgroundColor = 0;


    Context context;

    public ShowTicketButton(Context context) {
        this(context, null);
    }

    public ShowTicketButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ShowTicketButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void setTicketText(String showText, String ticketText) {
        this.showText = showText;
        this.ticketText = ticketText;
    }

    public void setTicketColor(String color) {
        // A null color and an unparseable color both fall back to the app's primary color. The
        // parse error is printed and swallowed.
        if (color != null) {
            try {
                ticketBackgroundColor = Color.parseColor(color);
            }catch (Exception ignored){
                ticketBackgroundColor = ContextCompat.getColor(context, R.color.colorPrimary);
                ignored.printStackTrace();
            }
        }else{
            ticketBackgroundColor = ContextCompat.getColor(context, R.color.colorPrimary);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float density = getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.TRANSPARENT);

        final float textOffset = -25;
        final float lineSpacingMultiplier = 1.0f;
        setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textOffset, getResources().getDisplayMetrics()), lineSpacingMultiplier);
        float width = getWidth();
        float height = getHeight();


        float startPointX = 0;
        float startPointY = 0;
        // Example: a view 200 px high at density 2 gives a shape 100 dp tall and halfHeight 50.
        // The notch then spans y 27 to 73 dp and is deepest, 14 dp in from the right edge, at y
        // 50.
        float halfHeight = height / density / 2;
        // Ticket shape with a semicircular notch cut into the right edge
        Path ticket  = new Path();
        // All coordinates are in dp, and the canvas is scaled to pixels afterwards, so the
        // shape matches the view on every screen density.
        ticket.moveTo(width/density, startPointY);
        // The first control point equals the start point and all x values match, so this segment
        // runs straight down the right edge to halfHeight-23.
        ticket.cubicTo(width/density, startPointY, width/density, halfHeight-35, width/density, halfHeight-23);
        ticket.cubicTo(width/density-10, halfHeight-15, width/density-14, halfHeight-8, width/density-14, halfHeight);
        ticket.cubicTo(width/density-14, halfHeight+8, width/density-8, halfHeight+15, width/density, halfHeight+23);
        ticket.cubicTo(width/density, halfHeight+35, width/density, height/density, width/density, height/density);
        ticket.lineTo(startPointX, height/density);
        ticket.lineTo(startPointX, startPointY);
        ticket.lineTo(width/density, startPointY);
        ticket.close();


        canvas.scale(density, density);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ticketBackgroundColor);
        canvas.drawPath(ticket, paint);

        // DRAW TEXT

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // showText and ticketText must be non-null, because their lengths are read here. No
        // separator is added, so any line break between them must be part of the strings.
        SpannableString spannableString = new SpannableString(showText);
        spannableString.setSpan(new FontTypefaceSpan(Fonts.getTypeFace(context, 2)),
                0,
                showText.length(),
                0);
        stringBuilder.append(spannableString);

        spannableString = new SpannableString(ticketText);
        spannableString.setSpan(new FontTypefaceSpan(Fonts.getTypeFace(context, 3)),
                0,
                ticketText.length(),
                0);
        stringBuilder.append(spannableString);


        // Unlike the activate button, there is no inset: the text block is centered over the whole
        // view, notch included, and wraps at the full dp width.
        RectF textRect = new RectF(0, 0, (width / density), (height / density));

        int textColor = Color.WHITE;
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(textColor);
        float textSize = 19;
        // The size is in dp because the canvas is already scaled, so 19 becomes 38 px at density
        // 2.
        textPaint.setTextSize(textSize);
        StaticLayout staticLayout = new StaticLayout(stringBuilder, textPaint, (int) textRect.width(), Layout.Alignment.ALIGN_CENTER, 1.1f, 0f, false);
        canvas.save();
        canvas.clipRect(textRect);
        canvas.translate(textRect.left, (textRect.top + (textRect.height() - staticLayout.getHeight()) / 2));
        staticLayout.draw(canvas);
        canvas.restore();
    }

}
