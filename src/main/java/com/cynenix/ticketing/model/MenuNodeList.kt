/*
 * items and next hold node keys; MenuNodeTracker follows next only when that key is in its node
 * cache.
 */
package com.cynenix.ticketing.model

/**
 * A step of the menu listing the nodes [items] names as its choices; [next] names the node that
 * follows once one is chosen.
 */
data class MenuNodeList(
    override val key: String,
    override val displayItem: String?,
    val items: List<String>?,
    val next: String?
) : MenuNode(), LinkedMenuNode {
    override fun nextNodeKey(): String? = next
}
