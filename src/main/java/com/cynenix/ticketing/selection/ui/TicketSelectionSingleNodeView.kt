/*
 * Inflates its row layout into itself and keeps the three text views. Font and color changes go
 * through property setters that restyle those views at once, so callers may set fontProvider,
 * colors and isNodeDisabled in any order.
 */
package com.cynenix.ticketing.selection.ui

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.cynenix.configuration.model.Colors
import com.cynenix.ticketing.R
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.util.UiColors

/**
 * One choice of a ticket-selection step: its text, its price and a glyph leading on; an
 * unavailable choice is drawn grey.
 */
class TicketSelectionSingleNodeView(context: Context, fontProvider: FontProvider?) : LinearLayout(context) {

    val titleTextView: TextView
    val priceTextView: TextView
    private val chevronTextView: TextView

    /**
     * The initializer stores the field without running the setter, which would touch
     * chevronTextView before it exists.
     */
    var fontProvider: FontProvider? = fontProvider
        set(value) {
            field = value
            chevronTextView.typeface = value?.glyphTypeface
        }
    var colors: Colors? = null
        set(value) {
            field = value
            applyColors()
        }
    var isNodeDisabled = false
        set(value) {
            field = value
            applyColors()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = resources.getDimensionPixelSize(R.dimen.selection_row_min_height)
        resources.getDimensionPixelSize(R.dimen.selection_row_padding).let { setPadding(it, it, it, it) }
        // Attaches the inflated layout to this row, so the findViewById calls below find its three
        // ids.
        inflate(context, R.layout.custom_selection_single_node_view, this)
        titleTextView = findViewById(R.id.tv_node_title)
        priceTextView = findViewById(R.id.tv_node_price)
        chevronTextView = findViewById(R.id.tv_node_chevron)
        // Assigning again runs the setter now that chevronTextView is found, which gives the
        // chevron the glyph typeface.
        this.fontProvider = fontProvider
    }

    private fun applyColors() {
        // Without colors nothing is recolored, so isNodeDisabled shows only once colors is set.
        val uiColors = colors?.let { UiColors(it) } ?: return
        val textColor = if (isNodeDisabled) uiColors.midGrayColor else uiColors.blackColor
        titleTextView.setTextColor(textColor)
        priceTextView.setTextColor(textColor)
        chevronTextView.setTextColor(if (isNodeDisabled) uiColors.midGrayColor else uiColors.primaryColor)
    }
}
