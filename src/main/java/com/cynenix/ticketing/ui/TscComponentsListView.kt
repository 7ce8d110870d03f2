/*
 * Shows a ticket's component groups as a scrolling list. setComponents passes its inputs to a
 * ComponentListAdapter, which builds the rows. Every call installs a new adapter, so the whole
 * list is replaced.
 */
package com.cynenix.ticketing.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.ui.ticketStack.TscBasicLayout

/**
 * The list of a ticket's symbol component groups, each with how many of it there are; a click on a
 * row reports that group's id.
 */
class TscComponentsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    interface OnItemSelectedListener {
        fun onItemSelected(componentId: String)
    }

    init {
        // A RecyclerView draws nothing without a layout manager; LinearLayoutManager stacks the
        // rows vertically by default.
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Shows one row per key of componentsMap, in the map's order, with the count and the
     * accessibility description stored under the same key.
     */
    fun setComponents(
        componentsMap: Map<String, List<TscBasicLayout>>,
        countsMap: Map<String, Int>,
        accessibilityDescriptions: Map<String, String>,
        onItemSelectedListener: OnItemSelectedListener?
    ) {
        // A fresh adapter each time discards the earlier rows and listener; all three maps are
        // read by the same group key.
        adapter = ComponentListAdapter(componentsMap, countsMap, onItemSelectedListener, accessibilityDescriptions)
    }
}
