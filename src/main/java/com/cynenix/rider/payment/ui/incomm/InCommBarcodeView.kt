/*
 * Declares the calls a presenter makes on the cash account screen: show the barcode bitmap, its
 * loading indicator or its failure, the payment method with a currency formatter, a style, and an
 * error message.
 */
package com.cynenix.rider.payment.ui.incomm

import android.graphics.Bitmap
import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.payment.model.PaymentMethod

/**
 * The cash account screen as its presenter drives it.
 */
interface InCommBarcodeView : CynenixBaseView {

    fun loadBarcode(bitmap: Bitmap)

    fun loadPaymentMethodData(paymentMethod: PaymentMethod, currencyFormatter: CurrencyFormatter)

    fun applyStyle(style: Style)

    fun toggleBarcodeLoadingView(shouldDisplay: Boolean)

    fun showBarcodeError()

    fun showError(message: String)
}
