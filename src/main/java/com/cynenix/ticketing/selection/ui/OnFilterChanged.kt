/*
 * A fun interface; SelectionLayoutAdapter passes the field's untrimmed text.
 */
package com.cynenix.ticketing.selection.ui

/**
 * Told the text the rider filters a step's choices by, on every change.
 */
fun interface OnFilterChanged {
    fun onFilterChanged(filterText: String)
}
