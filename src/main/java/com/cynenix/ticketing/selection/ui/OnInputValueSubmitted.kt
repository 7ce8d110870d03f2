/*
 * A fun interface; SelectionLayoutAdapter passes the field's raw text.
 */
package com.cynenix.ticketing.selection.ui

/**
 * Told the text the rider submitted from a step's search field (the keyboard's action key).
 */
fun interface OnInputValueSubmitted {
    fun onInputValueSubmitted(value: String)
}
