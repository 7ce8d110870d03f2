/*
 * Single callback reporting which row was tapped, with its view and adapter position.
 */
package com.bravozo.base.interfaces;

import android.view.View;

/**
 * Click on a RecyclerView row, reported with the row's adapter position.
 */
public interface RecycleViewItemClickListener {
    void itemClicked(View view, int adapterItemPosition);
}
