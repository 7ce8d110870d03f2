/*
 * Both values are set once in the constructor and have no getter or setter, so the body is built
 * whole and sent as it is.
 */
package org.brarenor.mt.mobiletickets.api.models;

/**
 * Request body linking a SmartBenefits card to the member's wallet: the card's serial number
 * (spaces removed) and the amount as typed, without the dollar sign.
 */
public class SmartBenefitRequest {
    private String serialNumber;
    private String amount;

    public SmartBenefitRequest(String serialNumber, String amount) {
        this.serialNumber = serialNumber;
        this.amount = amount;
    }
}
