/*
 * Gives the four node kinds a shared key and display item; copy swaps the display item whatever
 * kind the node is.
 */
package com.cynenix.ticketing.model

/**
 * A node of the ticket menu: a step's choices (MenuNodeList, MenuNodeGroup), a product, or a map
 * that resolves the choices made to a product. [displayItem] names the catalog display item the
 * node is shown with.
 */
sealed class MenuNode {
    abstract val key: String
    abstract val displayItem: String?

    companion object {
        /** The node with its display item replaced, or null without a node. */
        fun copy(node: MenuNode?, displayItem: String?): MenuNode? = when (node) {
            // The when is exhaustive because the class is sealed, so adding a node kind fails to
            // compile until it gets a branch here.
            null -> null
            is MenuNodeList -> node.copy(displayItem = displayItem)
            is MenuNodeGroup -> node.copy(displayItem = displayItem)
            is MenuNodeMap -> node.copy(displayItem = displayItem)
            is MenuNodeProduct -> node.copy(displayItem = displayItem)
        }
    }
}
