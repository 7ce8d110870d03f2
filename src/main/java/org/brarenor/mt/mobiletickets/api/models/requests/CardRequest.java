/*
 * Builds the card body through a chain of constructors, each adding fields to the one before it.
 * The chain starts with id, type and last four, then adds nickname, billing address id and split
 * amount; a separate branch adds the full card data. Fields not covered by the chosen constructor
 * stay null, so the body carries only what that case needs. Setters let the id, the amount and the
 * card data be filled in or replaced after construction.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

import java.io.Serializable;

/**
 * A payment card as sent to the server, either to save it on the account or to pay with it.
 * A card saved on the account is named by cardId; a card entered for one purchase has no cardId
 * and carries its full data (number, expiry, cvv, cardholder name). amount is the share of the
 * order charged to this card.
 */
public class CardRequest implements Serializable {
    private String cardId;
    private Integer cardTypeId;
    private String lastFour;
    private String nickname;
    private Integer addressId;
    /**
     * Null unless the split-payment constructor or setAmount sets it.
     */
    private Double amount;
    private String cardNumber;
    private Integer expiryMonth;
    private Integer expiryYear;
    private String cvv;
    private String cardholderName;
    private String postalCode;

    /**
     * A saved card, by its id.
     */
    public CardRequest(String cardId, Integer cardTypeId, String lastFour) {
        // Base of every chain; all the other constructors reach these three assignments through
        // this(...) calls.
        this.cardId = cardId;
        this.cardTypeId = cardTypeId;
        this.lastFour = lastFour;
    }

    public CardRequest(String cardId, Integer cardTypeId, String lastFour, String nickname) {
        this(cardId, cardTypeId, lastFour);
        this.nickname = nickname;
    }

    public CardRequest(String cardId, Integer cardTypeId, String lastFour, String nickname, Integer addressId) {
        this(cardId, cardTypeId, lastFour, nickname);
        this.addressId = addressId;
    }

    /**
     * A saved card paying part of a split payment.
     */
    public CardRequest(String cardId, Integer cardTypeId, String lastFour, String nickname, Integer addressId, Double amount) {
        this(cardId, cardTypeId, lastFour, nickname, addressId);
        this.amount = amount;
    }

    /**
     * A card scanned or typed on the card entry screen.
     */
    public CardRequest(String cardId, Integer cardTypeId, Integer expiryMonth, Integer expiryYear, String cvv,
                       String cardNumber, String cardholderName, String postalCode, String lastFour,
                       String nickname) {
        // Goes through the four-argument form, so addressId and amount stay null here; the
        // manage-card form adds addressId afterwards.
        this(cardId, cardTypeId, lastFour, nickname);
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
        this.cardNumber = cardNumber;
        this.cardholderName = cardholderName;
        this.postalCode = postalCode;
    }

    /**
     * A card typed on the manage card screen, with its billing address.
     */
    public CardRequest(String cardId, Integer cardTypeId, Integer expiryMonth, Integer expiryYear, String cvv,
                       String cardNumber, String cardholderName, String postalCode, String nickname,
                       Integer addressId, String lastFour) {
        // This call does not follow this constructor's own parameter order: it passes lastFour and
        // then nickname, the order the ten-argument form expects. Both are Strings, so swapping
        // them still compiles but would send the nickname as the last four.
        this(cardId, cardTypeId, expiryMonth, expiryYear, cvv, cardNumber, cardholderName, postalCode,
                lastFour, nickname);
        // Only this constructor sets both the full card data and addressId.
        this.addressId = addressId;
    }

    public String getCardId() {
        return cardId;
    }

    /**
     * Replaces the id after construction; when cardId is null, the body relies on the full card
     * fields instead.
     */
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Integer getCardTypeId() {
        return cardTypeId;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * Sets or changes the share charged to this card after the card was built, for example 12.50
     * of a 20.00 order.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Integer getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(Integer expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public Integer getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(Integer expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }
}
