/*
 * Wraps one TicketSelectionSingleNodeView. bind rewrites the text, price, disabled flag,
 * description and click listener, so a recycled row keeps nothing of its last choice except its
 * colors, which bind never sets.
 */
package com.cynenix.ticketing.selection.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.ticketing.R
import com.cynenix.ticketing.selection.ui.TicketSelectionSingleNodeView
import com.cynenix.ui.font.FontProvider

/**
 * Holds one TicketSelectionSingleNodeView and fills it with a choice.
 */
class TicketSelectionSingleNodeViewHolder(val ticketSelectionSingleNodeView: TicketSelectionSingleNodeView) :
    RecyclerView.ViewHolder(ticketSelectionSingleNodeView) {

    /** Shows [displayItem] with its price, if any; a disabled choice still gets the taps. */
    fun bind(
        fontProvider: FontProvider,
        displayItem: String,
        priceText: String?,
        isDisabled: Boolean,
        onClickListener: View.OnClickListener
    ) = with(ticketSelectionSingleNodeView) {
        this.fontProvider = fontProvider
        // Recolors with whatever colors the view already has.
        isNodeDisabled = isDisabled
        titleTextView.text = displayItem
        priceTextView.text = priceText
        priceTextView.visibility = if (priceText.isNullOrEmpty()) View.GONE else View.VISIBLE
        val unavailable = if (isDisabled) context.getString(R.string.ra_selection_unavailable) else null
        // Example: "Adult" with price "$2.50", not disabled, reads "Adult, $2.50"; a null price is
        // left out.
        contentDescription = listOfNotNull(displayItem, priceText, unavailable).joinToString(", ")
        setOnClickListener(onClickListener)
    }
}
