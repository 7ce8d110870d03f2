/*
 * Callback that receives a list of payment requests, with an overload that also receives a list of
 * saved cards.
 */
package org.brarenor.mt.mobiletickets.interfaces;

import java.util.List;

import org.brarenor.mt.mobiletickets.api.models.PaymentSavedCard;
import org.brarenor.mt.mobiletickets.api.models.requests.PaymentRequest;

public interface PaymentRequestCallback {

    void setPayment(List<PaymentRequest> listPayment);

    void setPayment(List<PaymentRequest> listPayment, List<PaymentSavedCard> cards);
}
