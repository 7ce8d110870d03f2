/*
 * The callback type ClickableTextLayout invokes from a span's onClick.
 */
package com.cynenix.ui

/**
 * Told which ClickTarget of a ClickableTextLayout's message was clicked.
 */
interface OnClickTargetClickedListener {
    fun onClick(clickTarget: ClickTarget)
}
