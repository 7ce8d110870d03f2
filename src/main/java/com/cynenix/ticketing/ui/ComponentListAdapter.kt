/*
 * Shows one list row per key of the components map, with that key's components, its count and its
 * accessibility description, and reports taps back to the listener by key. The key order is fixed
 * when the adapter is built, so each position keeps the same key for the adapter's lifetime. The
 * count's text colour follows the first component shown in the row.
 */
package com.cynenix.ticketing.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cynenix.ticketing.R
import com.cynenix.ui.ticketStack.TscBasicLayout

internal class ComponentListAdapter(
    componentsMap: Map<String, List<TscBasicLayout>>,
    private val countsMap: Map<String, Int>,
    private val onItemSelectedListener: TscComponentsListView.OnItemSelectedListener?,
    private val accessibilityDescriptions: Map<String, String>
) : RecyclerView.Adapter<ComponentListItemViewHolder>() {
    /**
     * Snapshot of the map's keys in its iteration order: position n shows keyList[n], and
     * getItemCount returns its size.
     */
    val keyList = componentsMap.keys.toList()
    private val componentsMap = componentsMap

    override fun onBindViewHolder(viewHolder: ComponentListItemViewHolder, position: Int) {
        val componentWithId = keyList[position]
        // A key that is missing from the map shows an empty group instead of failing.
        val components = componentsMap[componentWithId] ?: emptyList()
        val count = countsMap[componentWithId]
        val accessibilityDescription = accessibilityDescriptions[componentWithId]
        viewHolder.componentListItem.contentDescription = accessibilityDescription
        viewHolder.componentListItem.findViewById<TscComponentViewGroup>(R.id.component_group)
            .setComponents(components)
        viewHolder.componentListItem.findViewById<TextView>(R.id.component_count).text =
            count.toString()
        // This is read after setComponents so the colour comes from this row's first component; an
        // empty group falls back to black.
        val componentColor =
            viewHolder.componentListItem.findViewById<TscComponentViewGroup>(R.id.component_group).components.firstOrNull()?.getTscTextColor()
                ?: Color.BLACK
        viewHolder.componentListItem.findViewById<TextView>(R.id.component_count).setTextColor(
            componentColor
        )
        viewHolder.componentListItem.setOnClickListener {
            onItemSelectedListener?.onItemSelected(componentWithId)
        }
        // Only the last row hides its separator: with 3 items, positions 0 and 1 show it and
        // position 2 does not.
        viewHolder.componentListItem.findViewById<View>(R.id.component_separator).visibility =
            if (position < itemCount - 1) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentListItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_component_with_count_list_item, parent, false)
        return ComponentListItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return keyList.size
    }
}
