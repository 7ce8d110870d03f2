/*
 * Serializable payment method entry with a default flag, a numeric type and a description; the
 * constants are the type codes to compare against getPaymentType.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;

public class PaymentMethod implements Serializable {

  public static final int PAYMENT_METHOD_CREDIT_CARD = 1;
  public static final int PAYMENT_METHOD_PAYPAL = 2;
  public static final int PAYMENT_METHOD_GOOGLE_PAY = 6;
  public static final int PAYMENT_METHOD_WALLET = 11;

  private Boolean isDefault;
  private Integer paymentType;
  private String paymentDescription;

  /**
   * Boxed, so it returns null when the flag was never set; unboxing the result directly would then
   * throw.
   */
  public Boolean isDefault() {
    return isDefault;
  }

  public void setIsDefault(boolean value) {
    isDefault = value;
  }

  public Integer getPaymentType() {
    return paymentType;
  }

  public String getPaymentDescription() {
    return paymentDescription;
  }
}
