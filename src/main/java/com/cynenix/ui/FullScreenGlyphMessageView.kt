/*
 * Builds three centred child views in code and fills their texts from XML attributes. The button
 * appears only once a click listener is attached, so a message without an action shows just the
 * title and body.
 */
package com.cynenix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A page-filling message: a title, a body and a primary action button, centred. The texts come
 * from the layout (fsgmvTitle, fsgmvMessage, fsgmvActionText); the button shows only once it has a
 * click listener.
 */
class FullScreenGlyphMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val titleView = TextView(context)
    private val messageView = TextView(context)
    private val primaryActionButton = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Reading through the styleable with defStyle applies style defaults. An attribute the
        // layout leaves out yields null text, which shows as an empty view.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.FullScreenGlyphMessageView, defStyle, 0)
        try {
            titleView.text = attributes.getText(R.styleable.FullScreenGlyphMessageView_fsgmvTitle)
            messageView.text = attributes.getText(R.styleable.FullScreenGlyphMessageView_fsgmvMessage)
            primaryActionButton.text = attributes.getText(R.styleable.FullScreenGlyphMessageView_fsgmvActionText)
        } finally {
            // recycle sits in finally, so the TypedArray is returned to its pool even if reading a
            // value throws.
            attributes.recycle()
        }
        titleView.gravity = Gravity.CENTER
        messageView.gravity = Gravity.CENTER
        primaryActionButton.visibility = View.GONE
        // One base params object is copied for the later children, so no two views share a
        // LayoutParams instance.
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(titleView, params)
        addView(messageView, LayoutParams(params))
        addView(primaryActionButton, LayoutParams(params))
    }

    /** Shows the primary action button, which calls the listener when clicked. */
    fun setPrimaryActionButtonClickListener(listener: View.OnClickListener) {
        primaryActionButton.setOnClickListener(listener)
        primaryActionButton.visibility = View.VISIBLE
    }
}
