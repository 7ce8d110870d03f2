/*
 * Keeps two parallel lists, where choices[i] is the node picked while steps[i] was shown.
 * selectNode adds a choice and appends the next step when a list or group names a next key that
 * nodeCache holds. The generate methods turn the two lists into step-key to choice-key maps. start
 * must run first: before it, currentIndex is -1 and the index-based reads fail.
 */
package com.cynenix.ticketing.selection.engine

import com.cynenix.ticketing.model.LinkedMenuNode
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeGroup
import com.cynenix.ticketing.model.MenuNodeList
import javax.inject.Inject

/**
 * The rider's way through the ticket menu: the menu's nodes by key, the node shown at each step
 * (step 0 is the menu's root) and the node chosen at each step already passed.
 */
class MenuNodeTracker @Inject constructor() {

    /**
     * Public and mutable; start fills it from the menu, and a later node with a duplicate key
     * replaces the earlier one.
     */
    val nodeCache = mutableMapOf<String, MenuNode>()
    private val steps = mutableListOf<MenuNode>()
    private val choices = mutableListOf<MenuNode>()

    /** The step shown now. */
    val currentIndex: Int
        get() = steps.lastIndex

    /** Starts over at the node [rootKey] names, with [menuNodes] as the menu. */
    fun start(menuNodes: Collection<MenuNode>, rootKey: String) {
        nodeCache.clear()
        menuNodes.associateByTo(nodeCache) { it.key }
        steps.clear()
        choices.clear()
        // A missing root throws IllegalArgumentException, which leaves the cache filled but no
        // step shown.
        steps += requireNotNull(nodeCache[rootKey]) { "no menu node $rootKey" }
    }

    /**
     * Records [node] as the choice at the current step (replacing an earlier one) and moves on to
     * the node the step leads to, if any.
     */
    fun selectNode(node: MenuNode) {
        // Trims choices to currentIndex entries so the new choice lands at the current step.
        // Example: steps [A, B] with choices [a, b], where B led nowhere, drops b before the new
        // node is added.
        while (choices.size > currentIndex) choices.removeAt(choices.lastIndex)
        choices += node
        getNextNode(currentIndex)?.let { steps += it }
    }

    fun menuNodeForIndex(index: Int = currentIndex): MenuNode = steps[index]

    /** The node step [index] leads to, or null when it leads nowhere known. */
    fun getNextNode(index: Int): MenuNode? =
        (steps.getOrNull(index) as? LinkedMenuNode)?.nextNodeKey()?.let { nodeCache[it] }

    /** The choices step [index] shows, as far as the menu holds them. */
    fun childNodesForIndex(index: Int): List<MenuNode> = when (val node = steps[index]) {
        is MenuNodeList -> node.items
        is MenuNodeGroup -> node.items
        else -> null
    }.orEmpty().mapNotNull { nodeCache[it] }

    /** Each passed step's key mapped to the key of the node chosen there; a new map each call. */
    fun generateSelectionData(): MutableMap<String, String> =
        choices.withIndex().associateTo(mutableMapOf()) { (index, choice) -> steps[index].key to choice.key }

    /**
     * Like generateSelectionData, but a choice made inside a group among the step's choices is
     * given as that group's key.
     */
    fun generateGroupedData(): MutableMap<String, String> =
        choices.withIndex().associateTo(mutableMapOf()) { (index, choice) ->
            val group = childNodesForIndex(index).firstOrNull {
                // The first group among the step's choices that lists the chosen key wins; with
                // none, the choice's own key is used. Example: root lists g1 and p3, and g1 holds
                // p2, so choosing p2 maps root to g1.
                it is MenuNodeGroup && it.items?.contains(choice.key) == true
            }
            steps[index].key to (group ?: choice).key
        }
}
