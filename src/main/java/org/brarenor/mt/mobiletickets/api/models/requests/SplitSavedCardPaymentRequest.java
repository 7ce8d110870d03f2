/*
 * Built with the no-argument constructor and then filled through setters, one per payment method.
 * A share that is never set stays null, while the card list starts out empty.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

import java.util.ArrayList;
import java.util.List;

/**
 * Pays one order with several methods: any number of cards, each with its amount, plus at most
 * one wallet share and one PayPal share (with the PayPal nonce).
 */
public class SplitSavedCardPaymentRequest extends PaymentRequest {
    /**
     * Starts as an empty list, so a split with no cards still has a list. setCreditCards replaces
     * the whole list, including with null.
     */
    private List<CardRequest> creditCards = new ArrayList<>();
    private WalletPaymentRequest.WalletPayment walletPayment;
    private PaypalPaymentRequest.PayPalPayment payPalPayment;
    /**
     * Set apart from payPalPayment, so a caller adding a PayPal share must call both setters.
     */
    private String paymentMethodNonce;

    public void setCreditCards(List<CardRequest> creditCards) {
        this.creditCards = creditCards;
    }

    public void setWalletPayment(WalletPaymentRequest.WalletPayment walletPayment) {
        this.walletPayment = walletPayment;
    }

    public void setPayPalPayment(PaypalPaymentRequest.PayPalPayment payPalPayment) {
        this.payPalPayment = payPalPayment;
    }

    public void setPaymentMethodNonce(String paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }
}
