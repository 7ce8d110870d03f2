/*
 * Defines how callers check Google Pay readiness and launch the payment sheet, whose result comes
 * back under a fixed request code.
 */
package com.cynenix.payment.android

import android.app.Activity
import com.cynenix.payment.braintree.TokenizationParameters
import com.cynenix.payment.model.GooglePayConfiguration
import io.reactivex.Observable

interface GooglePayManager {

    fun requestGooglePaymentData(
        activity: Activity,
        totalPrice: String,
        params: TokenizationParameters,
        googlePayConfiguration: GooglePayConfiguration
    )

    fun isReadyToPay(activity: Activity?): Observable<Boolean>

    companion object {
        // Passed to AutoResolveHelper, so the host activity must match this code in
        // onActivityResult to read the payment data.
        const val GOOGLE_PAY_PAYMENT_DATA_REQUEST_CODE = 50
    }
}
