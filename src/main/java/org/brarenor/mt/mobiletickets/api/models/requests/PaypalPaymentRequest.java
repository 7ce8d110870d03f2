/*
 * Adds the PayPal nonce and a nested payer-and-amount object to the common payment fields.
 * setPayPalPayment replaces the nested object outright, while setPayPalPaymentAmount changes only
 * its amount.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

import java.io.Serializable;

/**
 * Pays the order, or a share of it, with PayPal. It can be sent only once the PayPal sign-in has
 * given a payment method nonce and the payer id.
 */
public class PaypalPaymentRequest extends PaymentRequest {
    private String paymentMethodNonce;
    private PayPalPayment payPalPayment;

    public String getPaymentMethodNonce() {
        return paymentMethodNonce;
    }

    public void setPaymentMethodNonce(String paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }

    public PayPalPayment getPayPalPayment() {
        return payPalPayment;
    }

    public void setPayPalPayment(String payerId, Double amount) {
        // Always builds a new object, so any earlier payer id and amount are dropped.
        this.payPalPayment = new PayPalPayment(payerId, amount);
    }

    /**
     * Sets the share of a split payment paid with PayPal, keeping any payer id already known.
     */
    public void setPayPalPaymentAmount(Double amount) {
        if (payPalPayment == null) {
            // With no object yet, the payer id starts as null; a later setPayPalPayment call
            // supplies it together with an amount.
            payPalPayment = new PayPalPayment(null, amount);
        } else {
            // Writes the nested object's private field directly, which Java allows because the
            // nested class is a member of this class.
            payPalPayment.amount = amount;
        }
    }

    /**
     * The PayPal payer and the amount charged to PayPal.
     */
    public static class PayPalPayment implements Serializable {
        private String payerId;
        private Double amount;

        public PayPalPayment(String payerId, Double amount) {
            this.payerId = payerId;
            this.amount = amount;
        }

        public String getPayerId() {
            return payerId;
        }

        public Double getAmount() {
            return amount;
        }
    }
}
