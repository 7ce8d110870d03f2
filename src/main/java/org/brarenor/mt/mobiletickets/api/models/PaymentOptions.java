/*
 * Groups the available payment methods, saved cards, card types and wallets into four lists.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.util.ArrayList;
import java.util.List;

public class PaymentOptions {
  /**
   * Each list starts empty rather than null, so callers can iterate even when nothing fills it;
   * getters return the field itself, so changes made through them change this object.
   */
  private List<PaymentMethod> methods = new ArrayList<>();
  private List<PaymentSavedCard> savedCards = new ArrayList<>();
  private List<PaymentCardType> cardTypes = new ArrayList<>();
  private List<Wallet> wallets = new ArrayList<>();

  public List<Wallet> getWallets() {
    return wallets;
  }

  public List<PaymentMethod> getMethods() {
    return methods;
  }

  public List<PaymentSavedCard> getSavedCards() {
    return savedCards;
  }

  public List<PaymentCardType> getCardTypes() {
    return cardTypes;
  }
}
