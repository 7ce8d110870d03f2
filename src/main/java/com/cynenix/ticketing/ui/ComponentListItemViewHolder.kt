package com.cynenix.ticketing.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * One row of a TscComponentsListView: a component group with its count.
 */
internal class ComponentListItemViewHolder(val componentListItem: View) : RecyclerView.ViewHolder(componentListItem)
