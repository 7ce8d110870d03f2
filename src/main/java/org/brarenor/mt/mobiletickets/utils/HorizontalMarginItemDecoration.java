/*
 * RecyclerView decoration that gives every item the same left and right margin from a dimension
 * resource, so adjacent items in a row sit twice the margin apart.
 */
package org.brarenor.mt.mobiletickets.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {
    private int mMargin;

    public HorizontalMarginItemDecoration(Context context, @DimenRes int dimenId) {
        // Resolved to pixels once; the cast truncates, so 12.75px becomes 12.
        mMargin = (int) context.getResources().getDimension(dimenId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.right = mMargin;
        outRect.left = mMargin;
    }
}
