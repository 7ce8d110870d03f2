/*
 * Both values are set once in the constructor and nothing here checks them, so the price reaches
 * the body exactly as the caller passes it.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

/**
 * Request body buying a paratransit ticket of a price the rider enters, paid from the
 * paratransit account's smart card.
 */
public class ParatransitManualTicketRequest {
    private String smartCardId;
    private Double price;

    public ParatransitManualTicketRequest(String smartCardId, Double price) {
        this.smartCardId = smartCardId;
        this.price = price;
    }
}
