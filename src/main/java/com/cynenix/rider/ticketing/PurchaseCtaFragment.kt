/*
 * Shows a buy-tickets call-to-action button and forwards its taps to the presenter, which calls
 * back into this fragment to navigate or restyle it. Dagger fills the injected fields before the
 * base onCreate runs. onCreateView inflates the data-binding layout that applyStyle later updates,
 * so applyStyle can only run after the view exists. onViewCreated colors the button from the
 * configured rider app colors, and onResume asks the presenter to record a screen view.
 */
package com.cynenix.rider.ticketing

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.LifecycleAwarePresenterFragment
import com.cynenix.rider.R
import com.cynenix.rider.checkout.ProductCheckoutActivity
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.util.uiColors

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class PurchaseCtaFragment : LifecycleAwarePresenterFragment<PurchaseCtaView, PurchaseCtaPresenter>(), PurchaseCtaView {

    companion object {

        /**
         * Used when the configuration manager, the configuration, its riderApp, style or colors,
         * or the uiColors result yields null.
         */
        const val DEFAULT_BTN_TEXT_COLOR = Color.WHITE

        @JvmStatic
        fun newInstance(): PurchaseCtaFragment = PurchaseCtaFragment()
    }

    @Inject @JvmField var configManager: ConfigurationManager? = null
    @Inject lateinit var fontProvider: FontProvider

    /**
     * Assigned in onCreateView; reading it before then, as an early applyStyle call would, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so the fields are set before the base fragment's own
        // onCreate logic runs.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_purchase_cta, container,
            false
        )
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btnBuyTickets = requireView().findViewById<Button>(R.id.btn_buy_tickets_cta)
        // Each safe call ends the chain at the first null. For example, with no riderApp in the
        // configuration, the whole expression becomes null and the elvis picks white.
        btnBuyTickets.setTextColor(
            configManager?.get()?.run { riderApp?.style?.colors }
                ?.run { uiColors(this)?.whiteColor } ?: DEFAULT_BTN_TEXT_COLOR
        )

        // The presenter decides whether the tap opens contactless onboarding first or goes
        // straight to ticket selection.
        requireView().findViewById<Button>(R.id.btn_buy_tickets_cta)
            .setOnClickListener { presenter.buyTicketsClicked() }
    }

    override fun onResume() {
        super.onResume()
        presenter.trackView()
    }

    override fun navigateToTicketSelection() {
        // activity?. skips the launch when the fragment is not attached to an activity.
        activity?.startActivity(TicketSelectionActivity.buildIntent(activity as Context))
    }

    override fun navigateToTicketPurchase() {
        activity?.startActivity(ProductCheckoutActivity.buildIntent(activity as Context))
    }

    override fun applyStyle(style: Style) {
        // binding variable id of the layout's style variable
        viewDataBinding.setVariable(2, style)
        // Applies the new style binding right away rather than waiting for the next frame.
        viewDataBinding.executePendingBindings()
    }
}
