package com.cynenix.rider.payment.ui.incomm

/**
 * Handed to the payment list, which tells it of the user's cash account choices.
 */
interface InCommCashPaymentListener
