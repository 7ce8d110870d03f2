/*
 * Pairs a PayPal client token with an expiration value held as a nullable Long; nothing here
 * compares that value with the clock, so this class performs no expiry check itself.
 */
package org.brarenor.mt.mobiletickets.api.models;

public class CachedPaypalInfo {

    private Long expirationDate;

    private String paypalClientToken;

    public CachedPaypalInfo(Long expirationDate, String paypalClientToken) {
        this.expirationDate = expirationDate;
        this.paypalClientToken = paypalClientToken;
    }

    public Long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getPaypalClientToken() {
        return paypalClientToken;
    }

    public void setPaypalClientToken(String paypalClientToken) {
        this.paypalClientToken = paypalClientToken;
    }
}
