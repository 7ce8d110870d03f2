/*
 * items and next hold node keys, not nodes. MenuNodeTracker looks them up and drops unknown keys,
 * and a null next ends the path there.
 */
package com.cynenix.ticketing.model

/**
 * Choices shown together under one heading; a choice made among [items] counts as the group
 * itself for maps that resolve by group (MenuNodeMap.groupAsKey). [next] names the node that
 * follows when the group is itself a step.
 */
data class MenuNodeGroup(
    override val key: String,
    override val displayItem: String?,
    val items: List<String>?,
    val next: String?
) : MenuNode(), LinkedMenuNode {
    override fun nextNodeKey(): String? = next
}
