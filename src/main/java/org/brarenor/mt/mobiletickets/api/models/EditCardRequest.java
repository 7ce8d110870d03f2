/*
 * Bundles an address id, nickname and expiry month and year for editing a card; values are set
 * once in the constructor and have no getters.
 */
package org.brarenor.mt.mobiletickets.api.models;

public class EditCardRequest {
    private int addressId;
    private String nickname;
    private int expiryMonth;
    private int expiryYear;

    public EditCardRequest(int addressId, String nickname, int expiryMonth, int expiryYear) {
        this.addressId = addressId;
        this.nickname = nickname;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }
}
