/*
 * Extension functions let a payment-list view, when it is backed by an AppCompatActivity, route
 * InComm cash actions. They wire a listener into the list fragment, open the barcode screen to
 * show or create a cash account, and open retailer-map or receipt pages in a web view.
 */
package com.cynenix.rider.payment.ui.incomm

import androidx.appcompat.app.AppCompatActivity
import com.cynenix.rider.R
import com.cynenix.rider.payment.PaymentListActivityView
import com.cynenix.rider.payment.ui.PaymentListFragment
import com.cynenix.rider.webview.WebViewActivity
import android.content.Context

fun PaymentListActivityView.setInCommCashPaymentListener(listener: InCommCashPaymentListener) {
  // If the receiver is not an AppCompatActivity, or the fragment in fl_container is not a
  // PaymentListFragment, the listener is silently not set.
  val fragmentContainer = (this as? AppCompatActivity)?.supportFragmentManager?.findFragmentById(
    R.id.fl_container)
  (fragmentContainer as? PaymentListFragment)?.setInCommCashPaymentListener(listener)
}

fun PaymentListActivityView.showInCommCashBarcodeScreen(paymentMethodId: String) {
  (this as? AppCompatActivity)?.startActivity(
    InCommBarcodeActivity.buildDisplayCashAccountIntent(this as Context, paymentMethodId))
}

/**
 * The intent carries no id, which makes the barcode screen ask its presenter to create a cash
 * account.
 */
fun PaymentListActivityView.showCreateCashAccountScreen() {
  (this as? AppCompatActivity)?.startActivity(
    InCommBarcodeActivity.buildCreateCashAccountIntent(this as Context))
}

fun PaymentListActivityView.showInCommCashRetailersMap() {
  (this as? AppCompatActivity)?.showInCommCashRetailersMap()
}

fun PaymentListActivityView.showInCommCashReceiptsScreen(barcode: String) {
  val activity = this as? AppCompatActivity
  if (activity != null) {
    activity.startActivity(
      WebViewActivity.buildIntent(this as Context, activity.getString(
        R.string.ra_payment_cash_receipts_button_title), activity.getString(
        R.string.vanilla_direct_ereceipts_url, barcode), true))
  }
}

/**
 * Declared on AppCompatActivity so InCommBarcodeActivity can call it directly, while the
 * PaymentListActivityView variant delegates here after a safe cast.
 */
fun AppCompatActivity.showInCommCashRetailersMap() {
  this.startActivity(
    WebViewActivity.buildIntent(this, this.getString(
      R.string.ra_payment_locate_retailer_button_title), this.getString(
      R.string.vanilla_direct_find_retailers_url), true))
}
