/*
 * Slides a text strip down into place from above when it is shown.
 */
package com.cynenix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A message strip at the top of a screen; hidden until a message is animated in.
 */
class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        visibility = View.GONE
    }

    fun animateIn() {
        visibility = View.VISIBLE
        // Starts one own height above its slot so the animation brings it down into view.
        translationY = -height.toFloat()
        animate().translationY(0F).start()
    }
}
