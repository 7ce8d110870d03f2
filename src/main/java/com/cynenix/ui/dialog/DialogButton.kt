package com.cynenix.ui.dialog

import android.view.View

/**
 * One button of a SystemDialog: its label, style, colour string ("#RRGGBB") and click listener.
 */
data class DialogButton(
    val text: String,
    val style: ListButton.ButtonStyle,
    val color: String?,
    val onClickListener: View.OnClickListener
)
