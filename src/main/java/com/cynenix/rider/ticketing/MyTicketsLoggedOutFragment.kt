/*
 * Shows the signed-out My Tickets screen and passes its clicks to MyTicketsLoggedOutPresenter,
 * which answers by calling the navigation methods back. The injected fields are set in onCreate.
 * onCreateView inflates the data-binding layout and tints the status bar, and onViewCreated wires
 * up the buy button. When the presenter calls applyStyle from its onResume, the method binds the
 * style, styles the label and sets up its sign-in and create-account links. Each navigation starts
 * an activity with a slide-in animation for the screen that opens.
 */
package com.cynenix.rider.ticketing

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.LifecycleAwarePresenterFragment
import com.cynenix.rider.R
import com.cynenix.rider.account.ui.CreateAccountActivity
import com.cynenix.rider.account.ui.LoginActivity
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity
import com.cynenix.ui.ClickTarget
import com.cynenix.ui.ClickableTextLayout
import com.cynenix.ui.OnClickTargetClickedListener
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.util.CynenixCompat
import com.cynenix.ui.util.uiColors

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Fragment showing the user a prompt to log in or create an account.
 */
class MyTicketsLoggedOutFragment : LifecycleAwarePresenterFragment<MyTicketsLoggedOutView, MyTicketsLoggedOutPresenter>(), MyTicketsLoggedOutView {

    @Inject
    @JvmField
    var configManager: ConfigurationManager? = null

    @Inject
    lateinit var fontProvider: FontProvider
    
    /**
     * Assigned in onCreateView. applyStyle reads it, so calling applyStyle before the view is
     * inflated throws UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: ViewDataBinding

    companion object {
        @JvmStatic
        fun newInstance(): MyTicketsLoggedOutFragment {
            return MyTicketsLoggedOutFragment()
        }
    }

    /**
     * overridePendingTransition runs after startActivity, so the login screen slides in and the
     * current screen uses the nop animation.
     */
    override fun navigateToSignIn() {
        startActivity(LoginActivity.buildIntent(activity))
        activity?.overridePendingTransition(R.anim.activity_slide_in, R.anim.nop)
    }

    override fun navigateToCreateAccount() {
        startActivity(CreateAccountActivity.buildIntent(activity))
        activity?.overridePendingTransition(R.anim.activity_slide_in, R.anim.nop)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as AndroidSupportInjection expects, so the
        // injected fields are set for the rest of the lifecycle.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_tickets_logged_out, container, false)
        // Tints the status bar with the white2 colour from the current configuration.
        configManager?.let { CynenixCompat.setStatusBarColorIfPossible(activity?.window,it.get().riderApp.style.colors.white2) }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The presenter decides whether contactless onboarding must show before the buy flow
        // starts.
        requireView().findViewById<Button>(R.id.btn_my_tickets_buy).setOnClickListener {
            presenter.buyTicketsSelected()
        }
    }

    override fun onResume() {
        super.onResume()
        
        // Runs on every resume, so each return to this screen tracks another screen view.
        presenter.trackView()
    }

    /**
     * The style goes to binding variable id 2, and executePendingBindings applies it now rather
     * than on the next frame.
     */
    override fun applyStyle(style: Style) {
        viewDataBinding.setVariable(2, style)
        viewDataBinding.executePendingBindings()

        val colors = uiColors(style.colors)
        requireView().findViewById<ClickableTextLayout>(R.id.tv_my_tickets_label).apply {
            setMessageColor(colors.blackColor)
            setClickableMessageColor(colors.primaryColor)
            setMessageTextAppearance(R.style.Body)
            setMessageTextGravity(Gravity.CENTER_HORIZONTAL)
        }

        requireView().findViewById<RelativeLayout>(R.id.vg_logged_out_tickets_view_container).setBackgroundColor(colors.white2Color)

        // Each ClickTarget pairs a substring of the body text with a tag, and that substring
        // becomes the clickable link.
        val signInLinkMatch = getString(R.string.ra_ticket_signed_out_sign_in_link_match)
        val signInLinkClickTarget = ClickTarget(signInLinkMatch, "login")

        val createAccountLinkMatch = getString(R.string.ra_ticket_signed_out_create_account_link_match)
        val createAccountClickTarget = ClickTarget(createAccountLinkMatch, "create")

        // This runs on every applyStyle call, so the message and its listener are set again on
        // each resume.
        requireView().findViewById<ClickableTextLayout>(R.id.tv_my_tickets_label)
                .setMessage(
                    getString(R.string.ra_ticket_signed_out_empty_body),
                    listOf(signInLinkClickTarget, createAccountClickTarget),
                    object : OnClickTargetClickedListener {
                        override fun onClick(clickTarget: ClickTarget) {
                            // Only the sign-in target goes to sign-in; any other target, here only
                            // the create-account one, goes to createAccountRequested.
                            if (clickTarget == signInLinkClickTarget) {
                                presenter.signInRequested()
                            } else {
                                presenter.createAccountRequested()
                            }
                        }
                    }
                )
    }

    /**
     * The activity is launched only while the fragment is attached, and the transition call is
     * skipped when activity is null.
     */
    override fun startBuyTicketsFlow() {
        activity?.let {
            it.startActivity(TicketSelectionActivity.buildIntent(activity))
        }
        activity?.overridePendingTransition(R.anim.activity_slide_in, R.anim.nop)
    }

}
