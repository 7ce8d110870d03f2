/*
 * A view that draws one straight black line, 2 px wide, between two points given at construction.
 * The points are in the view's own pixel coordinates, since the canvas is not scaled.
 */
package org.brarenor.mt.mobiletickets.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

public class DrawLine extends View {
    Paint paint;
    Point p1, p2;

    public DrawLine(Context context, Point point1, Point point2)    {
        super(context);
        init(point1, point2);
        setWillNotDraw(false);
    }

    public DrawLine(Context context, AttributeSet attrs, int defStyle, Point point1, Point point2)    {
        super(context, attrs, defStyle);
        init(point1, point2);
    }

    public DrawLine(Context context, AttributeSet attrs, Point point1, Point point2)   {
        super(context, attrs);
        init(point1, point2);
    }

    private void init(Point point1, Point point2) {
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        // The points are kept by reference, so changing one later moves the line at the next
        // redraw. Both must be non-null, because onDraw reads their fields.
        p1 = point1;
        p2 = point2;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas)  {
        canvas.drawLine(p1.x, p1.y, p2.x, p2.y, paint);
    }
}
