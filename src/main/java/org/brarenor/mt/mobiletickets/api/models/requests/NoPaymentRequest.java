package org.brarenor.mt.mobiletickets.api.models.requests;

/**
 * Completes an order that costs nothing, so no payment method is charged; only the common fields
 * that are set, such as the order id, are sent.
 */
public class NoPaymentRequest extends PaymentRequest {
}
