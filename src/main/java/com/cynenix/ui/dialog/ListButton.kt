/*
 * Styles a list button as borderless, sets its weight from its ButtonStyle, and tints it with an
 * optional colour string.
 */
package com.cynenix.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatButton

/**
 * A borderless text button of a dialog's button list, in the colour given; the focus style is the
 * dialog's main choice and is drawn bold.
 */
class ListButton(context: Context) : AppCompatButton(context) {

    enum class ButtonStyle {
        Normal,
        Focus
    }

    fun setButtonStyle(buttonStyle: ButtonStyle, color: String?) {
        setBackgroundColor(Color.TRANSPARENT)
        setTypeface(typeface, if (buttonStyle == ButtonStyle.Focus) Typeface.BOLD else Typeface.NORMAL)
        // A null or unparsable colour leaves the current text colour unchanged; runCatching
        // absorbs the exception from parseColor.
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let { setTextColor(it) }
    }
}
