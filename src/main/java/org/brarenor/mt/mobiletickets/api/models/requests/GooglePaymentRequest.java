package org.brarenor.mt.mobiletickets.api.models.requests;

/**
 * Marks Google Pay as the chosen payment method. Checkout runs the Google Pay sheet for it instead
 * of sending it to the payment endpoint, so it adds nothing to the common fields.
 */
public class GooglePaymentRequest extends PaymentRequest {
}
