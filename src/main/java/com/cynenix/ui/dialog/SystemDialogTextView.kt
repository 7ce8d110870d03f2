/*
 * Marks itself as an accessibility heading on devices at API level P or later.
 */
package com.cynenix.ui.dialog

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The title and body text of a SystemDialog; a screen reader reads it as a heading of the dialog.
 */
class SystemDialogTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        // isAccessibilityHeading exists only from API P on, so older devices get an ordinary text
        // view.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            isAccessibilityHeading = true
        }
    }
}
