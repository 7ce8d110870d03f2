/*
 * Both fields are boxed and set only in the constructor, so a null paymentType or card id stays
 * null in the body.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

/**
 * Request body making a payment method the default: its payment type and, for a card, the saved
 * card's id (null for the other types).
 */
public class DefaultPayment {
    private Integer paymentType;
    private String paymentCardId;

    public DefaultPayment(Integer paymentType, String paymentCardId) {
        this.paymentType = paymentType;
        this.paymentCardId = paymentCardId;
    }
}
