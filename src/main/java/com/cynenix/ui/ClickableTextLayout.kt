/*
 * Renders the message in one TextView whose matched substrings carry ClickableSpans.
 * LinkMovementMethod turns touches on those spans into onClick calls, and each call passes the
 * matching ClickTarget to the listener. The clickable colour is read each time a span is drawn, so
 * setting it after setMessage still recolours the links on the next redraw.
 */
package com.cynenix.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cynenix.ui.util.CynenixCompat

/**
 * A message in which the parts matching its click targets are links: drawn in the clickable colour
 * and reported to the listener when clicked.
 */
class ClickableTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val messageView = TextView(context)
    /**
     * Null until setClickableMessageColor is called; until then the spans fall back to the text's
     * current colour.
     */
    private var clickableMessageColor: Int? = null

    init {
        // Without a movement method, the ClickableSpans would be drawn but never receive clicks.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setMessageColor(color: Int) {
        messageView.setTextColor(color)
    }

    /** Colour of the clickable parts; without one they keep the message colour. */
    fun setClickableMessageColor(color: Int) {
        clickableMessageColor = color
        messageView.setLinkTextColor(color)
    }

    fun setMessageTextAppearance(style: Int) {
        CynenixCompat.setTextAppearance(messageView, context, style)
    }

    fun setMessageTextGravity(gravity: Int) {
        messageView.gravity = gravity
    }

    /**
     * Shows the message; the first occurrence of each target's match becomes clickable. A target
     * whose match is not in the message stays unclickable.
     */
    fun setMessage(message: String, clickTargets: List<ClickTarget>, listener: OnClickTargetClickedListener?) {
        val text = SpannableString(message)
        clickTargets.forEach { target ->
            val start = message.indexOf(target.match)
            // An empty match is found at index 0 and would make a zero-length span, so it is
            // skipped. For the message "Tap here or here" and the match "here", only characters 4
            // to 8 become a link.
            if (target.match.isNotEmpty() && start >= 0) {
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The listener is captured when setMessage runs. When it is null, the span
                        // still takes the click but reports it nowhere.
                        listener?.onClick(target)
                    }

                    override fun updateDrawState(paint: TextPaint) {
                        // super sets the link colour and the underline; the next line overrides
                        // only the colour, so the underline stays.
                        super.updateDrawState(paint)
                        paint.color = clickableMessageColor ?: messageView.currentTextColor
                    }
                }, start, start + target.match.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        messageView.text = text
    }
}
