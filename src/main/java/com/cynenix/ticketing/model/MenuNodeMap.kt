package com.cynenix.ticketing.model

/**
 * Resolves the choices made at the steps [menus] names to a node: each row of [map] holds one
 * chosen key per step (in the order of [menus], or in any order when [unordered]) and ends with
 * the key of the resulting node. With [groupAsKey] the choices are read by group.
 */
data class MenuNodeMap(
    override val key: String,
    override val displayItem: String?,
    val menus: List<String>?,
    val map: List<List<String>>?,
    val groupAsKey: Boolean?,
    val unordered: Boolean?
) : MenuNode()
