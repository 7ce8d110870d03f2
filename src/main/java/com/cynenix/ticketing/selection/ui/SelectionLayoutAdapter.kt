/*
 * Rebuilds both containers from scratch on each setData and keeps the group views it made there.
 * The search field's text watcher walks those views to hide rows that do not match. Each group
 * view is handed the adapter's fonts, colors, text cache, formatter and menuNodeSelectedListener,
 * so the adapter keeps no state for single rows.
 */
package com.cynenix.ticketing.selection.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Colors
import com.cynenix.ticketing.R
import com.cynenix.ticketing.menu.DisplayItemCache
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeGroup
import com.cynenix.ticketing.model.MenuNodeList
import com.cynenix.ticketing.selection.engine.MenuNodeSelectedListener
import com.cynenix.ui.font.FontProvider

/**
 * Lays out one step of the ticket menu: each group or list among the target node's choices as a
 * TicketSelectionGroupView of its items in the layout container, the plain choices as one open
 * TicketSelectionGroupView under the target's title in the full-page container. A searchable
 * step gets a search field above the groups that filters the rows by their text.
 */
class SelectionLayoutAdapter(
    private val layoutContainer: ViewGroup,
    private val fullPageContainer: ViewGroup,
    private val fontProvider: FontProvider,
    private val colors: Colors,
    private val displayItemCache: DisplayItemCache,
    private val currencyFormatter: CurrencyFormatter,
    private val menuNodeSelectedListener: MenuNodeSelectedListener
) {
    /**
     * searchable and expandByDefault are read only inside setData, so a change takes effect at the
     * next setData call.
     */
    private var searchable = false
    private var expandByDefault = false
    /**
     * The two listeners are read when the field fires, so they may be set or cleared at any time.
     */
    private var onFilterChanged: OnFilterChanged? = null
    private var onInputValueSubmitted: OnInputValueSubmitted? = null
    /**
     * Every group view made by the last setData, the full-page one included; applyFilter walks
     * this list.
     */
    private val groupViews = mutableListOf<TicketSelectionGroupView>()

    fun setSearchable(searchable: Boolean) {
        this.searchable = searchable
    }

    /** Whether the groups of the next setData start open. */
    fun setExpandByDefault(expandByDefault: Boolean) {
        this.expandByDefault = expandByDefault
    }

    fun setOnFilterChangedListener(listener: OnFilterChanged?) {
        onFilterChanged = listener
    }

    fun setOnInputValueSubmitted(listener: OnInputValueSubmitted?) {
        onInputValueSubmitted = listener
    }

    /**
     * Replaces the shown step: [childNodes] are the target's choices, [nodeItemsLookup] holds the
     * items of its groups and lists by key (items it lacks are left out).
     */
    fun setData(targetNode: MenuNode, childNodes: List<MenuNode>, nodeItemsLookup: Map<String, MenuNode>) {
        // Clearing both containers and groupViews first makes setData replace the step rather than
        // add to it.
        layoutContainer.removeAllViews()
        fullPageContainer.removeAllViews()
        groupViews.clear()
        if (searchable) layoutContainer.addView(createSearchField())

        // Groups and lists become their own group views, and everything else is gathered as plain
        // choices. partition keeps the original order in both lists.
        val (containers, plainNodes) = childNodes.partition { it is MenuNodeGroup || it is MenuNodeList }
        containers.forEach { node ->
            val items = when (node) {
                is MenuNodeGroup -> node.items
                is MenuNodeList -> node.items
                else -> null
            }.orEmpty().mapNotNull { nodeItemsLookup[it] }
            // A group the cache can't present is left out, like a row.
            val title = displayItemCache.generatePresentableText(node) ?: return@forEach
            createGroupView(title, items).let {
                layoutContainer.addView(it)
                // expandByDefault applies only to these groups; the full-page group is always
                // opened.
                if (expandByDefault) it.expand()
            }
        }
        val plainGroup = if (plainNodes.isEmpty()) null
        else createGroupView(displayItemCache.generatePresentableText(targetNode), plainNodes)
        // The full-page container is hidden when the step has no plain choices.
        fullPageContainer.visibility = if (plainGroup == null) View.GONE else View.VISIBLE
        plainGroup?.let {
            fullPageContainer.addView(it)
            it.expand()
        }
    }

    private fun createGroupView(title: String?, nodes: List<MenuNode>): TicketSelectionGroupView =
        TicketSelectionGroupView(layoutContainer.context).apply {
            // The this@SelectionLayoutAdapter qualifier is needed because inside apply the view's
            // own properties of the same names would be read instead.
            fontProvider = this@SelectionLayoutAdapter.fontProvider
            glyphTypeface = this@SelectionLayoutAdapter.fontProvider.glyphTypeface
            colors = this@SelectionLayoutAdapter.colors
            displayItemCache = this@SelectionLayoutAdapter.displayItemCache
            currencyFormatter = this@SelectionLayoutAdapter.currencyFormatter
            menuNodeSelectedListener = this@SelectionLayoutAdapter.menuNodeSelectedListener
            titleText = title
            expanderText = context.getString(R.string.selection_expander_glyph)
            generateChildViews(nodes)
        }.also { groupViews += it }

    private fun createSearchField() = EditText(layoutContainer.context).apply {
        hint = context.getString(R.string.ra_selection_search_hint)
        setSingleLine()
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val filterText = s?.toString().orEmpty()
                // The filter gets the trimmed text but the listener gets the raw text. Example: "
                // bus " filters by "bus", and a field holding only spaces shows every row.
                applyFilter(filterText.trim())
                onFilterChanged?.onFilterChanged(filterText)
            }
        })
        setOnEditorActionListener { view, _, _ ->
            onInputValueSubmitted?.onInputValueSubmitted(view.text.toString())
            // The action counts as handled only when a listener is set; otherwise false leaves it
            // to the system.
            onInputValueSubmitted != null
        }
    }

    /**
     * Shows only the rows whose text holds [filterText] (any case) and the groups with such rows,
     * opened; an empty filter shows every row and leaves the groups as they are.
     */
    private fun applyFilter(filterText: String) {
        // Only direct children of each group's bottomViewGroup that are
        // TicketSelectionSingleNodeView count as rows; other children are left as they are.
        groupViews.forEach { group ->
            val rows = (0 until group.bottomViewGroup.childCount)
                .map { group.bottomViewGroup.getChildAt(it) }
                .filterIsInstance<TicketSelectionSingleNodeView>()
            rows.forEach { row ->
                val matches = row.titleTextView.text.contains(filterText, ignoreCase = true)
                row.visibility = if (matches) View.VISIBLE else View.GONE
            }
            val anyMatch = rows.any { it.visibility == View.VISIBLE }
            // Example: rows Adult and Senior with filter "ad" leave Adult shown and the group
            // visible; filter "zz" hides both rows and the group.
            group.visibility = if (anyMatch || filterText.isEmpty()) View.VISIBLE else View.GONE
            // A match opens a group, but clearing the filter never closes it again.
            if (anyMatch && filterText.isNotEmpty() && !group.isExpanded) group.expand()
        }
    }
}
