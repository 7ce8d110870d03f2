package org.brarenor.mt.mobiletickets.api.models.requests;

/**
 * Completes an order that costs nothing, so no payment method is charged; only the common fields
 * (the order id and location) are sent.
 */
public class NoPaymentRequest extends PaymentRequest {
}
