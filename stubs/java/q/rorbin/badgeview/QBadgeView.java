// Stand-in for the BadgeView library's q.rorbin.badgeview.QBadgeView: a small coloured badge with
// a text (e.g. a count) drawn over a corner of a target view. bindTarget puts the badge on top of
// the target: inside it when the target is a FrameLayout, otherwise in a FrameLayout that takes
// the target's place in its parent.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private final Rect textBounds = new Rect();

    private String badgeText;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float oneDp = dp(1);
        offsetX = oneDp;
        offsetY = oneDp;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Corner of the target the badge sits in: Gravity.START/END/CENTER_HORIZONTAL with TOP/BOTTOM/CENTER_VERTICAL. */
    public QBadgeView setBadgeGravity(int gravity) {
        // Any gravity is accepted here: horizontal bits that match no case draw at the right, and
        // vertical ones at the top. The library instead throws IllegalStateException for any value
        // other than its supported corner and centre combinations.
        badgeGravity = gravity;
        invalidate();
        return this;
    }

    /** Distance of the badge from the chosen corner, in dp when isDpValue, else in pixels. */
    public QBadgeView setGravityOffset(float x, float y, boolean isDpValue) {
        offsetX = isDpValue ? dp(x) : x;
        offsetY = isDpValue ? dp(y) : y;
        invalidate();
        return this;
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    /** Text of the badge; an empty text draws a plain dot, null draws nothing. */
    public QBadgeView setBadgeText(String text) {
        badgeText = text;
        invalidate();
        return this;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public QBadgeView bindTarget(View newTarget) {
        if (newTarget == null) {
            throw new IllegalArgumentException("target view must not be null");
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (newTarget instanceof FrameLayout) {
            ((FrameLayout) newTarget).addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (newTarget.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) newTarget.getParent();
            int index = parent.indexOfChild(newTarget);
            ViewGroup.LayoutParams params = newTarget.getLayoutParams();
            parent.removeView(newTarget);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(newTarget, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        } else {
            throw new IllegalStateException("The badge target must have a parent or be a FrameLayout");
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeText == null) {
            return;
        }
        float height;
        float width;
        if (badgeText.isEmpty()) {
            height = width = dp(8);
        } else {
            textPaint.getTextBounds(badgeText, 0, badgeText.length(), textBounds);
            height = Math.max(textPaint.getTextSize() + dp(4), dp(16));
            width = Math.max(height, textBounds.width() + dp(10));
        }

        int layoutDirection = getLayoutDirection();
        int absolute = Gravity.getAbsoluteGravity(badgeGravity, layoutDirection);
        float left;
        switch (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                left = offsetX;
                break;
            case Gravity.CENTER_HORIZONTAL:
                left = (getWidth() - width) / 2f + offsetX;
                break;
            default:
                left = getWidth() - width - offsetX;
                break;
        }
        float top;
        switch (badgeGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                top = getHeight() - height - offsetY;
                break;
            case Gravity.CENTER_VERTICAL:
                top = (getHeight() - height) / 2f + offsetY;
                break;
            default:
                top = offsetY;
                break;
        }
        badgeRect.set(left, top, left + width, top + height);
        float radius = height / 2f;
        canvas.drawRoundRect(badgeRect, radius, radius, backgroundPaint);
        if (!TextUtils.isEmpty(badgeText)) {
            float baseline = badgeRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(badgeText, badgeRect.centerX(), baseline, textPaint);
        }
    }
}
