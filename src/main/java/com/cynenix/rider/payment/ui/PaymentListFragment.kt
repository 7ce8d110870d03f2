/*
 * A fragment holding an optional cash payment listener. The listener stays null until
 * setInCommCashPaymentListener is called, and a later call replaces it.
 */
package com.cynenix.rider.payment.ui

import androidx.fragment.app.Fragment
import com.cynenix.rider.payment.ui.incomm.InCommCashPaymentListener

/**
 * The list of the user's payment methods, as the payment list screen holds it in fl_container;
 * it keeps the listener told of cash account choices.
 */
class PaymentListFragment : Fragment() {

    private var inCommCashPaymentListener: InCommCashPaymentListener? = null

    fun setInCommCashPaymentListener(listener: InCommCashPaymentListener) {
        inCommCashPaymentListener = listener
    }
}
