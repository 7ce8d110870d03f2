/*
 * Read-only pair of a numeric card type id and its display name.
 */
package org.brarenor.mt.mobiletickets.api.models;

public class PaymentCardType {

  private int cardTypeId;
  private String name;

  public int getCardTypeId() {
    return cardTypeId;
  }

  public String getName() {
    return name;
  }


}
