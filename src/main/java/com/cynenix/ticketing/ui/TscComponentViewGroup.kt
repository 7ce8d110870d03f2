/*
 * Lays ticket symbol components out in one horizontal row. Each component is moved into this group
 * and told its new container and position, so it can refer back to both.
 */
package com.cynenix.ticketing.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cynenix.ui.ticketStack.TscBasicLayout

/**
 * A row of ticket symbol components, shown side by side in the order given.
 */
class TscComponentViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /** The components shown, in order. */
    var components: List<TscBasicLayout> = emptyList()
        private set

    init {
        orientation = HORIZONTAL
    }

    /**
     * Replaces the shown components; each is taken from the group it was in before and told its
     * new container and index.
     */
    fun setComponents(components: List<TscBasicLayout>) {
        // Clears the previous row, so each call replaces the row rather than appending to it.
        removeAllViews()
        // A view can have only one parent. Each component is detached from its earlier group
        // first, because addView throws for a child that still has a parent.
        components.forEachIndexed { index, component ->
            (component.parent as? ViewGroup)?.removeView(component)
            component.containingView = this
            component.indexInContainer = index
            addView(component)
        }
        this.components = components
    }
}
