/*
 * Draws a copy of the current section's header on top of the list as an ItemDecoration, on each
 * onDrawOver pass. It finds the top row's header position through the adapter's
 * StickyHeaderInterface and binds one cached header view. That view is measured and laid out by
 * hand because it never joins the list. If the row under the header's bottom edge is itself a
 * header, the copy is shifted up by the overlap, so the next header appears to push it out.
 */
package org.brarenor.mt.mobiletickets.utils;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the section at the top of a list over the list, so it stays in view while
 * its rows scroll under it. The next section's header pushes it up as it arrives. The adapter
 * tells which rows are headers and binds the drawn copy.
 */
public class StickyHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Implemented by an adapter whose list has section headers.
     */
    public interface StickyHeaderInterface {

        /**
         * The position of the header of the section the item belongs to; it may be the item
         * itself.
         */
        int getHeaderPositionForItem(int itemPosition);

        /**
         * The layout resource used to draw the header at this position.
         */
        int getHeaderLayout(int headerPosition);

        /**
         * Fills the drawn header view with the data of the header at this position.
         */
        void bindHeaderData(View header, int headerPosition);

        /**
         * Whether the item at this position is itself a header. Only such a row in contact pushes
         * the drawn header up.
         */
        boolean isHeader(int itemPosition);
    }

    private final StickyHeaderInterface mListener;
    /**
     * The single inflated header, reused for every position whose header layout equals
     * mHeaderLayout.
     */
    private View mHeaderView;
    private int mHeaderLayout;

    public StickyHeaderItemDecoration(@NonNull StickyHeaderInterface listener) {
        mListener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // The first attached child is taken as the top row of the list.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        // A child with no adapter position, such as one being removed, draws no header for this
        // frame.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = mListener.getHeaderPositionForItem(topChildPosition);
        // RecyclerView.NO_POSITION is -1, so the second test also covers any other negative value
        // an adapter returns.
        if (headerPosition == RecyclerView.NO_POSITION || headerPosition < 0) {
            return;
        }

        View header = getHeaderView(headerPosition, parent);
        // Measured on every draw, since binding new data can change the header's height.
        fixLayoutSize(parent, header);

        // The first row below the header's bottom edge decides whether the header is pushed up.
        View childInContact = getChildInContact(parent, header.getBottom(), headerPosition);
        if (childInContact != null) {
            int contactPosition = parent.getChildAdapterPosition(childInContact);
            if (contactPosition != RecyclerView.NO_POSITION && mListener.isHeader(contactPosition)) {
                // For example, with a header 60 high and the next header's top at 40, the copy is
                // shifted by -20 so its bottom meets that header.
                moveHeader(c, header, childInContact);
                return;
            }
        }

        // Drawn at the canvas origin, the list's top-left corner, with no offset for the list's
        // padding.
        drawHeader(c, header);
    }

    private View getHeaderView(int headerPosition, RecyclerView parent) {
        int layout = mListener.getHeaderLayout(headerPosition);
        // The inflated view is reused while the layout stays the same.
        if (mHeaderView == null || mHeaderLayout != layout) {
            // Inflated against the list only for its layout params. The false flag keeps it
            // unattached.
            mHeaderView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            mHeaderLayout = layout;
        }
        // Bound again on every frame, since the same view serves whichever header is current.
        mListener.bindHeaderData(mHeaderView, headerPosition);
        return mHeaderView;
    }

    private void drawHeader(Canvas c, View header) {
        c.save();
        header.draw(c);
        c.restore();
    }

    private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
        c.save();
        // The shift is the next header's top minus this header's height. A next header far below
        // gives no shift, but that case is drawn by drawHeader instead.
        c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    private View getChildInContact(RecyclerView parent, int contactPoint, int currentHeaderPosition) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The current header itself never pushes.
            if (position == currentHeaderPosition) {
                continue;
            }
            // A child counts when the contact point falls in its span, top inclusive and bottom
            // exclusive. With a point of 60, a child spanning 50 to 110 is in contact.
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                return child;
            }
        }
        return null;
    }

    /**
     * The drawn header is not attached to the list, so it is measured and laid out by hand at the
     * list's width.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {
        // The height spec is UNSPECIFIED, so the header takes its natural height whatever the
        // list's height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The list's horizontal padding is subtracted from its width. A view without params is
        // treated as match-parent wide and wrap-content high.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT);

        view.measure(childWidthSpec, childHeightSpec);
        // Placed at (0,0), which is where drawHeader draws it.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
