/*
 * Hosts a selection screen inflated from a layout resource and hands its list container and
 * full-page container to a SelectionLayoutAdapter. The adapter renders a target node, its children
 * and their items. The full constructor configures and fills the adapter once, and
 * updateLayoutsMenuNodes later refills it with new nodes.
 */
package com.cynenix.ticketing.selection.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Colors
import com.cynenix.ticketing.R
import com.cynenix.ticketing.menu.DisplayItemCache
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.selection.engine.MenuNodeSelectedListener
import com.cynenix.ui.font.FontProvider

class SelectionLayout : FrameLayout {

    private var fontProvider: FontProvider? = null
    /**
     * Set only by the full constructor; with the one-argument constructor, updateLayoutsMenuNodes
     * would throw because this property is still uninitialised.
     */
    lateinit var selectionLayoutAdapter: SelectionLayoutAdapter
    private var colors: Colors? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        fontProvider: FontProvider,
        colors: Colors,
        displayItemsCache: DisplayItemCache,
        currencyFormatter: CurrencyFormatter,
        menuItemSelectedListener: MenuNodeSelectedListener,
        onFilterChangedListener: OnFilterChanged?,
        onInputValueSubmitted: OnInputValueSubmitted?,
        targetNode: MenuNode,
        childNodes: List<MenuNode>,
        nodeItemsLookup: Map<String, MenuNode>,
        isSearchable: Boolean
    ) : this(context) {
        this.colors = colors
        this.fontProvider = fontProvider
        // Inflation must come first, since the two containers looked up below exist only in this
        // layout.
        inflate(context, R.layout.custom_selection_container, this)

        findViewById<LinearLayout>(R.id.vg_selection_layout_container).also { layoutContainer ->
            val fullPageContainer: ViewGroup = findViewById<FrameLayout>(R.id.vg_selection_full_page_container)
            selectionLayoutAdapter = SelectionLayoutAdapter(
                layoutContainer,
                fullPageContainer,
                fontProvider,
                colors,
                displayItemsCache,
                currencyFormatter,
                menuItemSelectedListener
            ).apply {
                // Options and listeners are set before setData, and layouts built here start
                // collapsed.
                setSearchable(isSearchable)
                setOnFilterChangedListener(onFilterChangedListener)
                setOnInputValueSubmitted(onInputValueSubmitted)
                setExpandByDefault(false)
                setData(targetNode, childNodes, nodeItemsLookup)
            }
        }
    }

    fun updateLayoutsMenuNodes(
        targetNode: MenuNode,
        childNodes: List<MenuNode>,
        nodeItemsLookup: Map<String, MenuNode>,
        expandByDefault: Boolean
    ) {
        // The expand flag is applied before the data, matching the order used in the constructor.
        selectionLayoutAdapter.setExpandByDefault(expandByDefault)
        selectionLayoutAdapter.setData(targetNode, childNodes, nodeItemsLookup)
    }

}
