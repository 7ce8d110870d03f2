/*
 * Adds one TextView to a Toolbar, aligned to its end edge and as tall as the bar. Callers set its
 * look and behaviour through pass-through setters. It takes no space until it is shown.
 */
package com.cynenix.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/**
 * A toolbar with one text (glyph) action button at its end, shown on request.
 */
class CustomToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Toolbar(context, attrs) {

    /**
     * Built in a property initialiser that runs during construction, so the view is already a
     * child of the toolbar when any setter is first called.
     */
    private val actionButton = TextView(context).apply {
        visibility = View.GONE
        gravity = Gravity.CENTER
        // Toolbar.LayoutParams takes gravity as its third argument, which places the view at the
        // end edge.
        addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    fun setShowActionButton(show: Boolean) {
        actionButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setActionButtonEnabled(enabled: Boolean) {
        actionButton.isEnabled = enabled
    }

    fun setActionButtonTextSize(pixels: Float) {
        // COMPLEX_UNIT_PX applies the value as raw pixels, unscaled by density or font size, so
        // callers convert sp values themselves.
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixels)
    }

    fun setActionButtonContentDescription(description: String) {
        actionButton.contentDescription = description
    }

    fun setActionButtonTypeface(typeface: Typeface?) {
        actionButton.typeface = typeface
    }

    fun setActionButtonText(text: String) {
        actionButton.text = text
    }

    fun setOnActionSelectedListener(listener: View.OnClickListener) {
        actionButton.setOnClickListener(listener)
    }
}
