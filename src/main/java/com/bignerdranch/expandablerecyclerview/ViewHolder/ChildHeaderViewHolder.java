/*
 * RecyclerView view holder that only passes its item view to the base class, with no added state.
 */
package com.bignerdranch.expandablerecyclerview.ViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildHeaderViewHolder extends RecyclerView.ViewHolder {
    public ChildHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
