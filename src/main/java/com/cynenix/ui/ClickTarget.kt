package com.cynenix.ui

/**
 * A substring of a ClickableTextLayout's message that reacts to clicks, and the name its listener
 * tells targets apart by.
 */
data class ClickTarget(val match: String, val name: String)
