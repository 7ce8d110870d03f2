package com.cynenix.ticketing.menu

import com.cynenix.ticketing.model.MenuNode

/**
 * The catalog's display items' texts by display item key, as the menu shows them.
 */
class DisplayItemCache(private val textsByDisplayItem: Map<String, String>) {

    /** The text [node] is shown with, or null when its display item is missing or unknown. */
    fun generatePresentableText(node: MenuNode): String? = node.displayItem?.let { textsByDisplayItem[it] }
}
