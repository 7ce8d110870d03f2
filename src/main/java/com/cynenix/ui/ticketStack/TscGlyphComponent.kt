/*
 * T is the type setGlyphTypeface returns. containingView and indexInContainer are set by
 * TscComponentViewGroup.setComponents when the component is placed.
 */
package com.cynenix.ui.ticketStack

import android.graphics.Typeface
import android.view.ViewGroup

/**
 * A component of a ticket's symbol stack: where it sits in its container, whether it is laid out
 * from the right, and a typeface for its glyphs. setGlyphTypeface returns the component for
 * chaining.
 */
interface TscGlyphComponent<T> {
    var containingView: ViewGroup
    var isOrientedRight: Boolean
    var indexInContainer: Int

    fun setGlyphTypeface(typeface: Typeface): T
}
