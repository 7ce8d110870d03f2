/*
 * A fun interface, so a Kotlin lambda can be passed wherever one is wanted.
 */
package com.cynenix.ticketing.selection.engine

import com.cynenix.ticketing.model.MenuNode

/**
 * Told which menu node the rider tapped.
 */
fun interface MenuNodeSelectedListener {
    fun onMenuNodeSelected(node: MenuNode)
}
