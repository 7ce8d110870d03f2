/*
 * Walks a menu selection flow held by a MenuNodeTracker and turns the option a user picks at the
 * current step into the node to show next. transformToDerivedMenuNode looks ahead to the next
 * node. When that node is a map, it records the pick and matches the map's entries against all
 * picks so far, which yields either a derived node or null to hide the option.
 * generateSelectedProductNode resolves the map reached from the previous step into a final
 * product. generateNodeLookupAtIndex gathers, by key, the nodes a step's layout needs.
 */
package com.cynenix.ticketing.selection.engine

import com.cynenix.ticketing.model.LinkedMenuNode
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeGroup
import com.cynenix.ticketing.model.MenuNodeList
import com.cynenix.ticketing.model.MenuNodeMap
import com.cynenix.ticketing.model.MenuNodeProduct
import timber.log.Timber

class ProductBuilderEngine {
    /**
     * Maps each derived node returned by transformToDerivedMenuNode back to the option it was
     * built from; lookupTransformedNode reads it.
     */
    private val transformedNodeLookup = mutableMapOf<MenuNode, MenuNode>()

    fun lookupNodeByKey(nodeKey: String, menuNodeTracker: MenuNodeTracker): MenuNode? {
        return menuNodeTracker.nodeCache.get(nodeKey)
    }

    fun lookupTransformedNode(productNode: MenuNode): MenuNode? {
        return transformedNodeLookup[productNode]
    }

    /**
     * Returns the next step's node when that node is a product. Returns null when the option was
     * already picked or resolves to nothing usable. Returns the derived node when one resolves,
     * and otherwise returns the input unchanged, including when there is no next node.
     */
    fun transformToDerivedMenuNode(inputNode: MenuNode, menuNodeTracker: MenuNodeTracker): MenuNode? {
        menuNodeTracker.getNextNode(menuNodeTracker.currentIndex)
            ?.also { nextNode ->
                if (nextNode is MenuNodeProduct) {
                    return@transformToDerivedMenuNode nextNode
                }

                val groupedData = menuNodeTracker.generateGroupedData()
                val selectionData = menuNodeTracker.generateSelectionData()

                // An option whose key is already a value in either map was picked at an earlier
                // step, so it is not offered again.
                val shouldHideNode = hideNodeIfAlreadySelected(inputNode, groupedData, selectionData)
                if (shouldHideNode) return null

                // A next map with no matching entry, or a derived product without a price, hides
                // the option by returning null.
                generateDerivedMenuNode(
                    nextMenuNode = nextNode,
                    parentKey = menuNodeTracker.menuNodeForIndex().key,
                    inputNodeKey = inputNode.key,
                    inputNodeDisplayItem = inputNode.displayItem,
                    groupedData,
                    selectionData,
                    menuNodeTracker = menuNodeTracker
                ).also { transformedNode ->
                    if (nextNode.shouldHideNode(transformedNode)) return null
                    // When the derived node is null and the next step is not a map, control falls
                    // through to return the input.
                    transformedNode?.also {
                        it.also { transformedNodeProduct ->
                            transformedNodeLookup[transformedNodeProduct] = inputNode
                        }
                        return it
                    }
                }
            }

        return inputNode
    }

    private fun hideNodeIfAlreadySelected(
        inputNode: MenuNode,
        groupedData: Map<String, String>,
        selectionData: Map<String, String>
    ) = groupedData.containsValue(inputNode.key) || selectionData.containsValue(inputNode.key)

    /**
     * Collects, keyed by node key, the step node at givenIndex, its children and, for list and
     * group children, each item key found in the tracker's cache. Unknown item keys are skipped,
     * and a later node with the same key replaces an earlier one. Returns a read-only copy.
     */
    fun generateNodeLookupAtIndex(givenIndex: Int, menuNodeTracker: MenuNodeTracker): Map<String, MenuNode> {
        val nodeMap = mutableMapOf<String, MenuNode>()
        menuNodeTracker.menuNodeForIndex(givenIndex).let { menuNode ->
            nodeMap[menuNode.key] = menuNode
        }

        menuNodeTracker.childNodesForIndex(givenIndex).forEach { menuNode ->
            nodeMap[menuNode.key] = menuNode

            if (menuNode is MenuNodeList) {
                (menuNode.items ?: emptyList()).forEach { nodeKey ->
                    lookupNodeByKey(nodeKey, menuNodeTracker)?.also {
                        nodeMap[nodeKey] = it
                    }
                }
            } else if (menuNode is MenuNodeGroup) {
                (menuNode.items ?: emptyList()).forEach { nodeKey ->
                    lookupNodeByKey(nodeKey, menuNodeTracker)?.also {
                        nodeMap[nodeKey] = it
                    }
                }
            }
        }

        return nodeMap.toMap()
    }

    /**
     * Resolves the map that the previous step's linked node points to, using the picks recorded so
     * far. Returns null unless that step is linked, its next key names a map, and the resolved
     * node is a product.
     */
    fun generateSelectedProductNode(menuNodeTracker: MenuNodeTracker): MenuNodeProduct? {
        val mapNode =
            (menuNodeTracker.menuNodeForIndex(menuNodeTracker.currentIndex - 1) as? LinkedMenuNode)?.nextNodeKey()
                ?.let { nodeKey ->
                    lookupNodeByKey(nodeKey, menuNodeTracker) as? MenuNodeMap
                }
                ?: return null

        val selectedNode = resolveMapToMenuNode(
            mapNode,
            menuNodeTracker.generateGroupedData(),
            menuNodeTracker.generateSelectionData(),
            menuNodeTracker
        )

        return selectedNode as? MenuNodeProduct
    }


    private fun MenuNode.shouldHideNode(derivedProductNode: MenuNode?) =
        (this is MenuNodeMap && derivedProductNode == null) || (derivedProductNode is MenuNodeProduct && derivedProductNode.price == null)


    //true if menuProperties contain the user's selection for every key in menuPropertyKeys
    private fun nodeContainedInProperties(
        userSelectionMap: Map<String, String>,
        menuProperties: List<String>,
        menuPropertyKeys: List<String>
    ): Boolean {
        for (i in menuPropertyKeys.indices) {
            // A key with no recorded pick yields null, which a list of strings never contains, so
            // the entry is rejected.
            if (!menuProperties.contains(userSelectionMap[menuPropertyKeys[i]])) return false
        }
        return true
    }

    private fun nodeContainsPropertiesInOrder(
        userSelectionMap: Map<String, String>,
        menuProperties: List<String>,
        menuPropertyKeys: List<String>
    ): Boolean {
        for (i in menuPropertyKeys.indices) {
            // Positional match: entry element i must equal the pick for menu key i, so the entry
            // needs at least as many elements as there are keys.
            if (menuProperties[i] != userSelectionMap[menuPropertyKeys[i]]) return false
        }
        return true
    }

    /**
     * Example: menus [size, color] and picks {size=L, color=red}. Entry [L, red, P1] matches in
     * either mode, while [red, L, P1] matches only when unordered. The first match's last element,
     * P1, is looked up in the cache. With no menus, no map or no match, the result is null.
     */
    private fun resolveMapToMenuNode(
        mapNode: MenuNodeMap,
        groupedData: MutableMap<String, String>,
        selectionData: MutableMap<String, String>,
        menuNodeTracker: MenuNodeTracker
    ): MenuNode? {
        mapNode.menus?.let { menuProperties ->
            val menuMenusWithSelection = if (mapNode.groupAsKey == true) groupedData.filterKeys {
                menuProperties.contains(
                    it
                )
            } else selectionData.filterKeys { menuProperties.contains(it) }
            (if (mapNode.unordered == true) mapNode.map?.filter { mapEntry ->
                nodeContainedInProperties(
                    menuMenusWithSelection,
                    mapEntry,
                    menuProperties
                )
            } else mapNode.map?.filter { mapEntry ->
                nodeContainsPropertiesInOrder(
                    menuMenusWithSelection,
                    mapEntry,
                    menuProperties
                )
            })?.let { menuPropertiesList ->
                if (menuPropertiesList.isNotEmpty()) {
                    return lookupNodeByKey(menuPropertiesList.first().last(), menuNodeTracker)
                }
            }
        }

        return null
    }

    private fun generateDerivedMenuNode(
        nextMenuNode: MenuNode,
        parentKey: String,
        inputNodeKey: String,
        inputNodeDisplayItem: String? = null,
        groupedData: MutableMap<String, String>,
        selectionData: MutableMap<String, String>,
        menuNodeTracker: MenuNodeTracker
    ): MenuNode? {
        // The pick is written into both maps under the current step's key before resolving, so the
        // map sees it alongside earlier picks.
        groupedData[parentKey] = inputNodeKey
        selectionData[parentKey] = inputNodeKey

        val node = if (nextMenuNode is MenuNodeMap) {
            resolveMapToMenuNode(
                nextMenuNode,
                groupedData,
                selectionData,
                menuNodeTracker
            )
        } else {
            null
        }
        Timber.d("$groupedData resulted in $node")
        return MenuNode.copy(node, inputNodeDisplayItem)
    }
}
