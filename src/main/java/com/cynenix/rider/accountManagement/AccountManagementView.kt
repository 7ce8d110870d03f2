/*
 * Declares the account management screen's contract on top of CynenixBaseView: navigation to
 * sub-pages, toggles that show or hide optional sections, loading and error display, style
 * application and a password dialog that reports confirmation through a callback. It holds no
 * state or logic, so each implementer decides how a call is rendered.
 */
package com.cynenix.rider.accountManagement

import android.net.Uri
import androidx.annotation.StringRes
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.rider.configuration.ConfigurationManager

interface AccountManagementView : CynenixBaseView {

    fun createAndShowDialog(configurationManager: ConfigurationManager)

    fun showPersonalInfo()
    fun showHowToUseApp(@StringRes resId: Int)
    fun showFaq()
    fun showTermsAndConditions(@StringRes resId: Int)
    fun showPaymentMethods()
    fun showPromoCodes()
    fun showAccountCustomLink(@StringRes resId: Int)
    fun showAboutUs()
    fun showSecuritySettings()
    fun showContactUs(uri: Uri, title: String, body: String)

    fun toggleLoadingView(shouldDisplay: Boolean)

    fun logoutWasProcessed()

    fun onError(@StringRes resId: Int)
    fun onError(message: String)
    fun showPasswordDialog(positiveClickCallback: () -> Unit)

    /**
     * Returns a Boolean, unlike the security settings view's applyStyle; the meaning of the result
     * is left to implementers.
     */
    fun applyStyle(style: Style): Boolean
    fun navigateToCreateAccount()
    fun navigateToSignIn()
    fun toggleHowToState(showHowTo: Boolean)
    fun togglePromoCodes(shouldShow: Boolean)
    fun toggleCustomAccountLink(showAccountLink: Boolean)
    fun toggleLoggedInAcctMgmtState(shouldShow: Boolean)
}
