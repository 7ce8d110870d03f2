/*
 * A horizontal LinearLayout lays out a row of glyph views and applies one typeface and one text
 * colour to every TextView child. setViews appends the children with gaps between them.
 * setGlyphTypeface and setTscTextColor then walk the current children, and getTscTextColor reads
 * the colour back from the first TextView. orientRight records the orientation flag and pins the
 * content to the bottom end.
 */
package com.cynenix.ui.ticketStack

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.cynenix.ui.R

/**
 * Horizontal layout of TSC elements.
 */
open class TscBasicLayout : LinearLayout, TscGlyphComponent<TscBasicLayout> {
    override lateinit var containingView: ViewGroup
    override var isOrientedRight = false
    override var indexInContainer = -1

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(
        context,
        attrs,
        defStyle
    ) {
        // Both shorter constructors delegate here, so every instance is horizontal.
        this.orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    /**
     * Appends to any existing children rather than replacing them. The first and last checks look
     * only at this list, so a second call places its first view flush against the previous last
     * one.
     */
    fun setViews(views: List<View>) {
        val margin = context.resources.getDimensionPixelSize(R.dimen.common_layout_margin_quarter)
        views.forEachIndexed { index, view ->
            val params = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Outer edges get no margin and inner edges get the quarter margin, so neighbours
                // sit two margins apart. For three views with margin m, the (left, right) pairs
                // are (0, m), (m, m) and (m, 0); a single view gets (0, 0).
                setMargins(
                    if (index == 0) 0 else margin,
                    0,
                    if (index == views.size - 1) 0 else margin,
                    0
                )
            }

            addView(view, params)
        }
    }

    /**
     * Non-TextView children are left untouched, and returning this lets the setters be chained.
     */
    override fun setGlyphTypeface(typeface: Typeface): TscBasicLayout {
        (0 until childCount)
            .filter { getChildAt(it) is TextView }
            .forEach { (getChildAt(it) as TextView).typeface = typeface }

        return this
    }

    fun setTscTextColor(textColor: Int): TscBasicLayout {
        (0 until childCount)
            .filter { getChildAt(it) is TextView }
            .forEach { (getChildAt(it) as TextView).setTextColor(textColor) }

        return this
    }

    fun getTscTextColor(): Int? {
        // Returns null when no child is a TextView. The colour comes from the first TextView,
        // which setTscTextColor keeps in sync
        // with the others.
        val index = (0 until childCount).firstOrNull { getChildAt(it) is TextView } ?: return null
        return (getChildAt(index) as TextView).currentTextColor
    }

    fun orientRight() {
        this.isOrientedRight = true
        // END with BOTTOM aligns the row's children to the trailing bottom corner of this layout.
        this.gravity = Gravity.END or Gravity.BOTTOM
    }
}
