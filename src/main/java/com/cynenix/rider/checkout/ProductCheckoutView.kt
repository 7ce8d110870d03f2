/*
 * Declares the contract a checkout screen implements on top of CynenixBaseView: a read-only
 * Activity, two writable flags, and commands that take display values such as prices, counts,
 * resource ids, colors and alpha levels. The only function that returns a value is
 * shouldSeeSplitChangeDialog, so callers drive the screen by pushing state into it rather than
 * reading state back. Several commands declare default arguments, which in Kotlin belong to this
 * interface and cannot be redeclared by overriding implementations.
 */
package com.cynenix.rider.checkout

import android.app.Activity
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.rider.checkout.adapter.CheckoutMode
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.ticketing.model.TicketDataModel

interface ProductCheckoutView : CynenixBaseView {
    val activity: Activity
    /**
     * Declared as var, so every implementation must supply both a getter and a setter.
     */
    var isLimitShown: Boolean

    var purchaseWarningMessageDisplayed: Boolean

    fun moveBack()
    fun hideCheckoutMessage()
    fun animateOutCheckoutMessage()
    /**
     * Both mode switches default shouldAnimate to true, so a bare call asks for animation and
     * callers must pass false to switch without it.
     */
    fun moveToCheckoutMode(shouldAnimate: Boolean = true)
    fun moveToConfirmPurchaseMode(shouldAnimate: Boolean = true)

    fun announceWarnOnPurchaseMessage(resId: Int)
    fun announcePurchaseLimitMessage()

    fun promptUserToSecurePurchase(fingerprintIsEnabled: Boolean)
    fun navigateToMainActivityAfterPurchase(numberOfTicketsPurchased: Int)
    fun navigateToTicketSelection()
    fun navigateToPaymentSelection()
    fun navigateToMainActivity()

    fun showRemoveTicketDialog(ticket: TicketDataModel)
    fun showConfirmRemoveProductDialog(ticketDataModel: TicketDataModel)
    /**
     * When isCancelable is omitted it is true; only callers that pass false get a non-cancelable
     * loading view.
     */
    fun toggleLoadingView(shouldDisplay: Boolean, isCancelable: Boolean = true)
    /**
     * Both navigation calls fall back to requestCode 0 when none is given.
     */
    fun navigateToLoginActivity(requestCode: Int = 0)
    fun navigateToCreateAccountActivity(requestCode: Int = 0)
    fun showErrorMessage(message: String)
    /**
     * This overload is picked when the argument is an Int resource id rather than a String.
     */
    fun showErrorMessage(resId: Int)
    fun showSmartBenefitsInsufficientFundsDialog()
    fun initiateAddAnotherProduct()
    fun updateTotalPrice(totalPrice: String)
    fun updateTotalNumberTickets(totalNumberTickets: Int)
    fun updateCheckoutButtonContentDescription(totalPrice: String, totalNumberTickets: Int)
    fun setCheckoutButtonBackgroundColor(primaryColor: Int)
    fun setCheckoutButtonAlpha(alpha: Float)
    fun setCheckoutMinMaxSatisfied(toBoolean: Boolean)
    fun setPurchaseMessageAlertText(resId: Int)
    fun setPurchaseMessageAlertTextColor()
    fun displayCheckoutAlertMessage()

    fun applyStyle(style: Style, currentMode: CheckoutMode)

    fun setConfirmButtonAlpha(alpha: Float)

    fun showSecurityDialog(trackSecuritySettings: Boolean)

    fun setPaymentOption(paymentMethodPurchaseOption: PaymentMethodPurchaseOption)

    fun setData(ticketsByGroupKey: Map<String, List<TicketDataModel>>)

    fun shouldSeeSplitChangeDialog(): Boolean
    fun setWarnOnPurchaseMessage(containsWarnOnPurchaseProducts: Boolean, currentMode: CheckoutMode)
    fun toggleIncrementers(isVisible: Boolean)
    fun toggleAddAnotherTicketButton(isVisible: Boolean)
    fun showConnectAccountDialog(isFromAddPaymentClick: Boolean)
    fun showAddPaymentMethodDialog()
    fun showSplitPaymentTicketCountDialog(wasFromAddAnotherTicketButton: Boolean)
    fun resetSplitPaymentDialog()
    fun showMustBeBelowMaximumError(maxFareFormatted: String)
    fun showMustBeAboveMinimumError(minFareFormatted: String)
    fun toggleMaxPurchaseSeparator(isExceeding: Boolean)
    fun showRestartPurchaseDialog(localizedMessage: String)
    fun showCancellationDialog(numTicketsPurchased: Int, isPurchaseComplete: Boolean)
}
