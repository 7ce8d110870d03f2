/*
 * Serializable, mutable record of one member wallet: identity and type, an optional linked smart
 * card, autoload settings with the saved payment card used for them, the stored balance, display
 * image and nickname, a status code and a selection flag. Almost every field has a plain
 * getter/setter pair with no validation or cross-field checks. The only logic is the null handling
 * of the autoload flag and the stored balance.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;

public class Wallet implements Serializable {
    /**
     * Fields are package-private, so classes in the same package can read and write them without
     * going through the accessors below.
     */
    String id;
    Integer memberId;
    Integer walletType;
    String walletTypeName;
    String serialNumber;
    String smartCardId;
    String smartCardTypeId;
    String smartCardType;
    /**
     * autoloadCardId and autoloadCard are stored independently, and nothing here keeps the id in
     * step with the card object.
     */
    String  autoloadCardId;
    Boolean isAutoload;
    Integer autoloadAmount;
    Integer autoloadThreshold;
    PaymentSavedCard autoloadCard;
    Double storedValue;
    String image;
    String nickName;
    Integer status;
    /**
     * The constructor starts this flag at false, but setSelected accepts null and getSelected
     * returns whatever was stored.
     */
    Boolean isSelected;

    public Wallet(){
        isSelected = false;
    }

    public String getSmartCardId() {
        return smartCardId;
    }

    public void setSmartCardId(String smartCardId) {
        this.smartCardId = smartCardId;
    }

    public String getSmartCardTypeId() {
        return smartCardTypeId;
    }

    public void setSmartCardTypeId(String smartCardTypeId) {
        this.smartCardTypeId = smartCardTypeId;
    }

    public String getSmartCardType() {
        return smartCardType;
    }

    public void setSmartCardType(String smartCardType) {
        this.smartCardType = smartCardType;
    }

    public String getAutoloadCardId() {
        return autoloadCardId;
    }

    public void setAutoloadCardId(String autoloadCardId) {
        this.autoloadCardId = autoloadCardId;
    }

    /**
     * Null-safe view of isAutoload, where a missing flag reads as false. getAutoload below returns
     * the same field without this default, so the two can disagree when the field is null.
     */
    public Boolean getIsAutoload() {
        return isAutoload == null ? false : isAutoload;
    }

    public void setIsAutoload(Boolean isAutoload) {
        this.isAutoload = isAutoload;
    }

    public Integer getAutoloadAmount() {
        return autoloadAmount;
    }

    public void setAutoloadAmount(Integer autoloadAmount) {
        this.autoloadAmount = autoloadAmount;
    }

    public Integer getAutoloadThreshold() {
        return autoloadThreshold;
    }

    public void setAutoloadThreshold(Integer autoloadThreshold) {
        this.autoloadThreshold = autoloadThreshold;
    }

    public PaymentSavedCard getAutoloadCard() {
        return autoloadCard;
    }

    public void setAutoloadCard(PaymentSavedCard autoloadCard) {
        this.autoloadCard = autoloadCard;
    }

    /**
     * A missing balance reads as 0.0. The int literal and the Double are unified as a double, and
     * the null check comes first, so a null is never unboxed.
     */
    public Double getStoredValue() {
        return this.storedValue == null ? 0 : storedValue;
    }

    public void setStoredValue(Double storedValue) {
        this.storedValue = storedValue;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Second accessor pair for isAutoload. It returns the raw value, which may be null, and
     * setAutoload writes the same field as setIsAutoload.
     */
    public Boolean getAutoload() {
        return isAutoload;
    }

    public void setAutoload(Boolean autoload) {
        isAutoload = autoload;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public Integer getWalletType() {
        return walletType;
    }

    public void setWalletType(Integer walletType) {
        this.walletType = walletType;
    }

    public String getWalletTypeName() {
        return walletTypeName;
    }

    public void setWalletTypeName(String walletTypeName) {
        this.walletTypeName = walletTypeName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
