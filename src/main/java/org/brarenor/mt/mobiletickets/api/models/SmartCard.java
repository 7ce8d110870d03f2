/*
 * Serializable smart card or wallet record with stored value, nickname, status, autoload settings
 * and the saved card used for autoload. Manufactured and registered times are epoch seconds turned
 * into Dates on request, and the wallet type code decides whether the card counts as a wallet.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;
import java.util.Date;

public class SmartCard implements Serializable {
  String smartCardId;
  String smartCardTypeId;
  String smartCardType;
  String autoloadCardId;
  Boolean isAutoload;
  Double storedValue;
  String image;
  String nickName;
  Integer status;
  Integer autoloadAmount;
  Integer autoloadThreshold;
  Long manufacturedDate;
  Long registeredDate;
  Integer walletType;
  PaymentSavedCard autoloadCard;

  public String getSmartCardId() {
    return smartCardId;
  }

  public String getSmartCardTypeId() {
    return smartCardTypeId;
  }

  public String getSmartCardType() {
    return smartCardType;
  }

  public String getAutoloadCardId() {
    return autoloadCardId;
  }

  public Boolean getIsAutoload() {
    return isAutoload;
  }

  public Integer getAutoloadAmount() {
    return autoloadAmount;
  }

  public Integer getAutoloadThreshold() {
    return autoloadThreshold;
  }

  public PaymentSavedCard getAutoloadCard() {
    return autoloadCard;
  }

  public Double getStoredValue() {
    return storedValue;
  }

  public String getImage() {
    return image;
  }

  public String getNickName() {
    return nickName;
  }

  public Integer getStatus() {
    return status;
  }

  public Date getManufacturedDate() {
    if (manufacturedDate != null) {
      // A Long times the int 1000 is computed as a long, so seconds become milliseconds without
      // int overflow.
      return new Date(manufacturedDate * 1000);
    }
    return null;
  }

  public Date getRegisteredDate() {
    if (registeredDate != null) {
      return new Date(registeredDate * 1000);
    }
    return null;
  }

  /**
   * A null walletType gives false; only code 1 gives true.
   */
  public Boolean getIsWallet() {
    if (walletType == null) {
      return false;
    }

    return walletType == 1;
  }
}
