/*
 * Holds one payment-method row, with plain getters and setters plus two display helpers.
 * getDisplayTextShort and getDisplayTextLong both first ask isMaskedNumber whether last4Digits is
 * a non-empty string of digits. Only then do they put bullet groups in front; otherwise they
 * return the text unchanged, or an empty string for null. The one-off card fields are kept apart
 * from the saved-card fields, and saveCard has a setter but no getter here.
 */
package org.brarenor.mt.mobiletickets.api.models;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A payment card stored on the member's account (paymentCardId set), or one entered for this
 * purchase only (paymentCardId empty), in which case the full card data is kept here so it can be
 * sent with the payment. The payments screen also uses it for Google Pay and PayPal rows, with
 * last4Digits holding the method's name.
 */
public class PaymentSavedCard implements Serializable {
    private String paymentCardId;
    /**
     * Boxed, so a missing type reads as null; the long display text treats only the value 3 as the
     * wide grouping.
     */
    private Integer cardTypeId;
    private String last4Digits;
    private String nickname;
    private Integer addressId;
    private String expDate;
    /**
     * Null means the flag was not given; isDefault() reads that as false.
     */
    private Boolean isDefault;

    // Only for a card that is not saved on the account.
    private String cardholderName;
    private String cardNumber;
    private Integer expiryMonth;
    private Integer expiryYear;
    private String cvv;
    /**
     * Only written through setSaveCard; nothing in this class reads it.
     */
    private Boolean saveCard;

    public String getPaymentCardId() {
        return paymentCardId;
    }

    public void setPaymentCardId(String paymentCardId) {
        this.paymentCardId = paymentCardId;
    }

    public Integer getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(Integer cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public String getLast4Digits() {
        return last4Digits;
    }

    public void setLast4Digits(String last4Digits) {
        this.last4Digits = last4Digits;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    /**
     * Expiry as month/four-digit year, e.g. "03/2027".
     */
    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    /**
     * A missing flag counts as not default.
     */
    public boolean isDefault() {
        return isDefault != null && isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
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

    public void setSaveCard(Boolean saveCard) {
        this.saveCard = saveCard;
    }

    /**
     * Short row text: "•••• 1234". A last4Digits that is not a number (the Google Pay and PayPal
     * rows) is shown as it is.
     */
    public String getDisplayTextShort() {
        // Example: last4Digits "1234" passes the check and gives four bullets, a space and "1234".
        // A label made of letters, or an empty string, skips the bullets.
        if (!isMaskedNumber()) {
            return last4Digits == null ? "" : last4Digits;
        }
        return "\u2022\u2022\u2022\u2022 " + last4Digits;
    }

    /**
     * The whole masked number in the card's grouping: "•••• •••• •••• 1234", or
     * "•••• •••••• •1234" for American Express (card type 3).
     */
    public String getDisplayTextLong() {
        if (!isMaskedNumber()) {
            return last4Digits == null ? "" : last4Digits;
        }
        String dot = "\u2022";
        // The null check comes first because unboxing a null cardTypeId in the == comparison would
        // throw a NullPointerException.
        if (cardTypeId != null && cardTypeId == 3) {
            // Groups of 4 and 6 bullets, then one bullet joined to the last four digits, so the
            // masked part and the digits span 15 positions.
            return dot + dot + dot + dot + " " + dot + dot + dot + dot + dot + dot + " " + dot + last4Digits;
        }
        // Every other type, including an unknown or null type, gets three groups of four bullets,
        // 12 in all, and then the four digits.
        return dot + dot + dot + dot + " " + dot + dot + dot + dot + " " + dot + dot + dot + dot + " " + last4Digits;
    }

    private boolean isMaskedNumber() {
        // TextUtils.isEmpty covers both null and the empty string, so isDigitsOnly is only reached
        // with at least one character.
        return !TextUtils.isEmpty(last4Digits) && TextUtils.isDigitsOnly(last4Digits);
    }
}
