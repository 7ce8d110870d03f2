/*
 * Request body that pays one order with a single card. The order id goes to the PaymentRequest
 * constructor, and the card and save flag are set once here.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

/**
 * Pays the order with one card. saveCard asks the server to keep a newly entered card on the
 * account after the payment.
 */
public class SavedCardPaymentRequest extends PaymentRequest {
    private CardRequest creditCard;
    private Boolean saveCard;

    public SavedCardPaymentRequest(String orderId, CardRequest creditCard, boolean saveCard) {
        super(orderId);
        this.creditCard = creditCard;
        // The primitive argument is boxed, so saveCard is never null when built through this
        // constructor.
        this.saveCard = saveCard;
    }

    public CardRequest getCreditCard() {
        return creditCard;
    }
}
