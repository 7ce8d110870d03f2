/*
 * Builds one collapsible menu group: a header row in the top pane and, in the bottom pane, an
 * alert block followed by one tappable row for each child menu node. Each property setter writes
 * straight into the header views, which it looks up by id, so the layout must already be inflated
 * when a setter runs. generateChildViews rebuilds the bottom pane and forwards debounced taps on
 * enabled rows to menuNodeSelectedListener. bindAlertView then fills the alert block that
 * generateChildViews created, so it must be called after it. expand and collapse flip the expander
 * glyph and make accessibility announcements.
 */
package com.cynenix.ticketing.selection.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Colors
import com.cynenix.phrase.common.formatPrice
import com.cynenix.ticketing.R
import com.cynenix.ticketing.menu.DisplayItemCache
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeProduct
import com.cynenix.ticketing.selection.engine.MenuNodeSelectedListener
import com.cynenix.ticketing.selection.ui.viewholder.TicketSelectionSingleNodeViewHolder
import com.cynenix.ui.AccordionBaseView
import com.cynenix.ui.TopLevelFunctions
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.util.UiTopLevelFunctions
import java.util.concurrent.TimeUnit

class TicketSelectionGroupView : AccordionBaseView {

    // expander
    var expanderText: String? = null
        set(value) {
            field = value
            this.findViewById<TextView>(R.id.tv_expander)?.run {
                text = value
            }
        }
    /**
     * Applies the same face to the expander glyph and to the start icon, so both should be set
     * from one glyph font.
     */
    var glyphTypeface: Typeface? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_expander)?.setTypeface(value)
            findViewById<TextView>(R.id.tv_icon_start).setTypeface(value)
        }
    // text
    var textTypeface: Typeface? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_title).setTypeface(value)
            findViewById<TextView>(R.id.tv_subtitle).setTypeface(value)
        }
        get

    var fontProvider: FontProvider? = null
    var titleText: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_title).run {
                text = titleText
            }
        }
    /**
     * A null or empty subtitle hides the view with GONE, so the header takes no space for it.
     */
    var subtitleText: String? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_subtitle).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_subtitle).run {
                    text = value
                }
                findViewById<TextView>(R.id.tv_subtitle).visibility = View.VISIBLE
            }
        }


    /**
     * Sets the text before it shows the view, so the icon is never visible with stale text; null
     * or empty hides it.
     */
    var icon: String? = null
        set(value) {
            field = value
            if (!icon.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_icon_start).text = icon
                findViewById<TextView>(R.id.tv_icon_start).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_icon_start).visibility = View.GONE
            }
        }

    /**
     * A null or empty value changes nothing, so the icon keeps the color it last had.
     */
    var iconColor: String? = null
        set(value) {
            field = value
            if (!iconColor.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_icon_start).setTextColor(Color.parseColor(iconColor))
            }
        }

    // alert view
    private var alertViewGroup: ViewGroup? = null
    /**
     * These alert views are replaced each time generateChildViews runs and are null until its
     * first call.
     */
    private var alertTextView: TextView? = null
    private var alertDescTextView: TextView? = null

    var displayItemCache: DisplayItemCache? = null
    var currencyFormatter: CurrencyFormatter? = null

    var menuNodeSelectedListener: MenuNodeSelectedListener? = null

    /**
     * Only the title and expander colors are set here; the alert colors are read once, when
     * generateChildViews builds them. A null value keeps the current colors.
     */
    var colors: Colors? = null
        set(value) {
            field = value
            colors?.run {
                val uiColors = UiTopLevelFunctions.uiColors(this)

                findViewById<TextView>(R.id.tv_title).run {
                    setTextColor(uiColors.blackColor)
                }

                findViewById<TextView>(R.id.tv_expander)?.run {
                    setTextColor(uiColors.primaryColor)
                }
            }
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1) {
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun initializeViews() {
        View.inflate(context, R.layout.custom_selection_item_parent_view, this)
        topViewGroup = findViewById<View>(com.cynenix.ui.R.id.vg_top) as ViewGroup
        bottomViewGroup = findViewById<View>(com.cynenix.ui.R.id.vg_bottom) as ViewGroup
    }

    /**
     * Setting scaleY to -1 mirrors the expander glyph vertically to show the open state, and
     * collapse sets it back to 1.
     */
    override fun expand() {
        super.expand()
        findViewById<TextView>(R.id.tv_expander)?.run {
            scaleY = -1F
        }

        TopLevelFunctions.performAccessibilityAnnouncementIfEnabled("expanding $titleText", this, context)

        processAccessibilityExpandAction()
    }

    override fun collapse() {
        super.collapse()

        TopLevelFunctions.performAccessibilityAnnouncementIfEnabled("collapsing $titleText", this, context)

        findViewById<TextView>(R.id.tv_expander)?.run {
            scaleY = 1F
        }
    }

    /**
     * The first child of the bottom pane is the alert block, because addAlertViewToList adds it
     * before any node rows, so focus goes there first.
     */
    private fun processAccessibilityExpandAction() {
        if (TopLevelFunctions.accessibilityEnabled(context)) {
            findViewById<LinearLayout>(R.id.vg_bottom).getChildAt(0)?.run {
                TopLevelFunctions.performAccessibilityAnnouncementIfEnabled("moving focus to  ",
                        this@TicketSelectionGroupView, this@TicketSelectionGroupView.context)
                performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }
        }
    }

    /**
     * Uses safe calls, so before generateChildViews has run there are no alert views and nothing
     * happens. The block is hidden only when both texts are null or empty; if just one is given,
     * the other view gets that null or empty text.
     */
    fun bindAlertView(alertDisplayText: String?, alertDescriptionDisplayText: String?) {
        if (alertDisplayText.isNullOrEmpty() && alertDescriptionDisplayText.isNullOrEmpty()) {
            alertViewGroup?.visibility = View.GONE
            return
        }

        // When someone send the updated state, it should be VISIBLE only..
        alertViewGroup?.visibility = View.VISIBLE
        alertTextView?.run {
            text = alertDisplayText
        }
        alertDescTextView?.run {
            text = alertDescriptionDisplayText
        }
    }

    /**
     * Clears the pane and adds the alert block again, so alert text set by an earlier
     * bindAlertView call is lost.
     */
    fun generateChildViews(childNodes: List<MenuNode>) {
        bottomViewGroup.removeAllViews()

        val layoutInflater = LayoutInflater.from(context)
        val parentViewGroup = findViewById<LinearLayout>(R.id.vg_bottom)

        addAlertViewToList(layoutInflater, parentViewGroup)

        for (childNode in childNodes) {
            // A node is skipped when there is no cache or the cache returns null for it.
            val displayItem = displayItemCache?.generatePresentableText(childNode) ?: continue
            val isDisabled = (childNode as? MenuNodeProduct)?.disabled ?: false

            // If fontProvider is null, no rows are added at all, and only the alert block stays in
            // the pane.
            fontProvider?.run {
                val singleNodeView = TicketSelectionSingleNodeView(context, fontProvider = this)
                singleNodeView.colors = colors
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    singleNodeView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
                val ticketSelectionSingleNodeViewHolder = TicketSelectionSingleNodeViewHolder(singleNodeView)
                // A price is shown only for a MenuNodeProduct that has a price and when a
                // formatter is set; otherwise priceText is null.
                val priceText = currencyFormatter?.let {
                    val item = (childNode as? MenuNodeProduct)
                    item?.price?.let { price -> formatPrice(price, it) }
                }
                // This is 1000 ms. Each row gets its own listener, so the debounce is tracked
                // separately for each row.
                val debounceTime = TimeUnit.SECONDS.toMillis(1)
                ticketSelectionSingleNodeViewHolder.bind(this,
                        displayItem,
                        priceText,
                        isDisabled,
                        object : View.OnClickListener {
                            // clicks arriving within the debounce time of the previous one are ignored
                            private var lastClickTime = 0L

                            override fun onClick(v: View) {
                                val now = SystemClock.elapsedRealtime()
                                // The time is measured from the last accepted click. With an
                                // accepted click at 5000 ms, a click at 5600 is dropped (600 <
                                // 1000), and one at 6100 is accepted (1100). Dropped clicks leave
                                // lastClickTime unchanged.
                                if (now - lastClickTime < debounceTime) return
                                lastClickTime = now
                                // A disabled row still records the time, but it never calls the
                                // listener.
                                if (!isDisabled) {
                                    menuNodeSelectedListener?.onMenuNodeSelected(childNode)
                                }
                            }
                        }
                )
                bottomViewGroup.addView(ticketSelectionSingleNodeViewHolder.ticketSelectionSingleNodeView)
            }
        }
    }

    private fun addAlertViewToList(layoutInflater: LayoutInflater, parentViewGroup: ViewGroup) {
        // The view is inflated with attachToRoot set to false, so that it takes its layout params
        // from the parent while addView below attaches it.
        alertViewGroup = layoutInflater.inflate(R.layout.custom_selection_alert_view, parentViewGroup, false) as? ViewGroup
        alertTextView = alertViewGroup?.findViewById<TextView>(R.id.tv_alert)
        alertDescTextView = alertViewGroup?.findViewById<TextView>(R.id.tv_alert_desc)

        // The typeface and colors are copied now, so later changes to textTypeface or colors do
        // not reach these views until the next generateChildViews call.
        alertTextView?.setTypeface(textTypeface)
        alertDescTextView?.setTypeface(textTypeface)

        colors?.run {
            UiTopLevelFunctions.uiColors(this)?.let {
                alertTextView?.setTextColor(it.blackColor)
                alertDescTextView?.setTextColor(it.midGrayColor)
            }
        }

        parentViewGroup.addView(alertViewGroup)
    }

    /**
     * These ids name the same top and bottom panes that initializeViews looks up.
     */
    override val topPaneResourceId: Int
        get() = R.id.vg_top
    override val bottomPaneResourceId: Int
    get() = R.id.vg_bottom
}
