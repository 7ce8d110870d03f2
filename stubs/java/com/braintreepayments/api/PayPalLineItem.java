// Stand-in for Braintree's com.braintreepayments.api.PayPalLineItem: one line of a PayPal checkout
// (kind "debit" or "credit", name, quantity and unit amount as decimal text).
package com.braintreepayments.api;

public class PayPalLineItem {

    public static final String KIND_CREDIT = "credit";
    public static final String KIND_DEBIT = "debit";

    private final String kind;
    private final String name;
    private final String quantity;
    private final String unitAmount;

    public PayPalLineItem(String kind, String name, String quantity, String unitAmount) {
        this.kind = kind;
        this.name = name;
        this.quantity = quantity;
        this.unitAmount = unitAmount;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnitAmount() {
        return unitAmount;
    }
}
