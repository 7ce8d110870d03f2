/*
 * Holds a promotion code given at construction plus a discount amount, message and order id, which
 * have no setters here and stay null or 0.0 unless filled some other way.
 */
package org.brarenor.mt.mobiletickets.api.models;

public class PromotionModel {
  private String promotionCode;
  private String discountMessage;
  private String orderId;
  private double discount;

  public PromotionModel(String promotionCode) {
    this.promotionCode = promotionCode;
  }

  public String getPromotionCode() {
    return promotionCode;
  }

  public String getDiscountMessage() {
    return discountMessage;
  }

  public String getOrderId() {
    return orderId;
  }

  public double getDiscount() {
    return discount;
  }
}
