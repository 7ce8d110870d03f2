// Stand-in for the StickyScrollViewItems library (com.emilsjolander.components.StickyScrollViewItems
// .StickyScrollView): a ScrollView in which descendants whose tag contains "sticky" stay pinned to
// the top edge once scrolled past, until the next sticky view pushes them away.
package com.emilsjolander.components.StickyScrollViewItems;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class StickyScrollView extends ScrollView {

    private static final String STICKY_TAG = "sticky";

    private final List<View> stickyViews = new ArrayList<>();
    private View currentSticky;
    private float stickyOffset;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        stickyViews.clear();
        if (getChildCount() > 0) {
            collectStickyViews(getChildAt(0));
        }
        updateSticky();
    }

    private void collectStickyViews(View view) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).contains(STICKY_TAG)) {
            stickyViews.add(view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectStickyViews(group.getChildAt(i));
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
    }

    /** Top of a descendant relative to this view's content. */
    private int contentTop(View view) {
        int top = 0;
        View v = view;
        while (v != null && v != this) {
            top += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return top;
    }

    private void updateSticky() {
        int scrollY = getScrollY() + getPaddingTop();
        View pinned = null;
        View next = null;
        for (View view : stickyViews) {
            if (view.getVisibility() != VISIBLE) {
                continue;
            }
            int top = contentTop(view);
            if (top <= scrollY) {
                if (pinned == null || top > contentTop(pinned)) {
                    pinned = view;
                }
            } else if (next == null || top < contentTop(next)) {
                next = view;
            }
        }
        float offset = 0;
        if (pinned != null && next != null) {
            int distance = contentTop(next) - scrollY;
            offset = Math.min(0, distance - pinned.getHeight());
        }
        if (pinned != currentSticky || offset != stickyOffset) {
            currentSticky = pinned;
            stickyOffset = offset;
            invalidate();
        }
    }

    /**
     * Only the drawing is pinned here: touches on the pinned copy reach the views underneath,
     * while the library redirects them to the sticky view.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentSticky == null) {
            return;
        }
        int save = canvas.save();
        // Draw the pinned view again at the top edge of the visible area.
        canvas.translate(contentLeft(currentSticky), getScrollY() + getPaddingTop() + stickyOffset);
        canvas.clipRect(0, 0, currentSticky.getWidth(), currentSticky.getHeight());
        currentSticky.draw(canvas);
        canvas.restoreToCount(save);
    }

    private int contentLeft(View view) {
        int left = 0;
        View v = view;
        while (v != null && v != this) {
            left += v.getLeft();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return left;
    }
}
