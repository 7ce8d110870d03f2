/*
 * Parent row holder that keeps its own copy of the expansion state and turns taps into expand or
 * collapse calls. The adapter sets the state while binding and sets itself as the listener when
 * creating the holder. On a tap the holder first flips its state, then runs onExpansionToggled,
 * and only then tells the listener the row's adapter position so the adapter can insert or remove
 * rows.
 */
package com.bignerdranch.expandablerecyclerview.ViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a parent row. A tap on the row toggles the group: the holder flips its own state,
 * gives subclasses the chance to animate through onExpansionToggled, and tells the adapter so it
 * can insert or remove the child rows.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Receives the adapter position of a parent the user expanded or collapsed.
     */
    public interface ParentListItemExpandCollapseListener {
        void onParentListItemExpanded(int position);

        void onParentListItemCollapsed(int position);
    }

    private ParentListItemExpandCollapseListener mParentListItemExpandCollapseListener;
    /**
     * Starts collapsed; the adapter sets the real state before each bind.
     */
    private boolean mExpanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
        mExpanded = false;
        // A disabled row gets no clicks, which is how a holder opts out of toggling.
        itemView.setOnClickListener(this);
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    /**
     * Sets the state without any toggle callback; the adapter uses it while binding and when it
     * expands a parent itself. Subclasses override it to draw the state without animation.
     */
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /**
     * Called when the user toggles the row, with the state it had before the tap (true when the
     * group is about to collapse). The base marks the row activated while it is expanded, so
     * state-list backgrounds follow the expansion.
     */
    public void onExpansionToggled(boolean expanded) {
        // Inverts the old state, so a collapse call (true) clears activated and an expand call
        // (false) sets it.
        itemView.setActivated(!expanded);
    }

    public ParentListItemExpandCollapseListener getParentListItemExpandCollapseListener() {
        return mParentListItemExpandCollapseListener;
    }

    public void setParentListItemExpandCollapseListener(ParentListItemExpandCollapseListener listener) {
        mParentListItemExpandCollapseListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Decides from the holder's own flag, not the adapter's wrapper, so it relies on the state
        // set during binding.
        if (mExpanded) {
            collapseView();
        } else {
            expandView();
        }
    }

    protected void expandView() {
        // The state changes before the listener is called, so the adapter's expandRows sees no
        // need to update this holder.
        setExpanded(true);
        onExpansionToggled(false);

        // When the holder has no adapter position, the listener is skipped and no rows change,
        // though this holder's state has already flipped.
        int position = getAdapterPosition();
        if (mParentListItemExpandCollapseListener != null && position != RecyclerView.NO_POSITION) {
            mParentListItemExpandCollapseListener.onParentListItemExpanded(position);
        }
    }

    protected void collapseView() {
        // Mirrors expandView, passing true to onExpansionToggled since the row was expanded before
        // the tap.
        setExpanded(false);
        onExpansionToggled(true);

        int position = getAdapterPosition();
        if (mParentListItemExpandCollapseListener != null && position != RecyclerView.NO_POSITION) {
            mParentListItemExpandCollapseListener.onParentListItemCollapsed(position);
        }
    }
}
