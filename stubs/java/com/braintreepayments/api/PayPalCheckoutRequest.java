// Stand-in for Braintree's com.braintreepayments.api.PayPalCheckoutRequest: a one-time PayPal
// payment of an amount (decimal text) with its currency, intent and line items.
package com.braintreepayments.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PayPalCheckoutRequest {

    public static final String INTENT_AUTHORIZE = "authorize";
    public static final String INTENT_SALE = "sale";

    private final String amount;
    private String currencyCode;
    private String intent = INTENT_AUTHORIZE;
    private List<PayPalLineItem> lineItems = Collections.emptyList();

    public PayPalCheckoutRequest(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setIntent(String intent) {
        if (!INTENT_AUTHORIZE.equals(intent) && !INTENT_SALE.equals(intent)) {
            throw new IllegalArgumentException("Unknown PayPal intent " + intent);
        }
        this.intent = intent;
    }

    public void setLineItems(List<PayPalLineItem> lineItems) {
        this.lineItems = lineItems == null ? Collections.<PayPalLineItem>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(lineItems));
    }

    public List<PayPalLineItem> getLineItems() {
        return lineItems;
    }
}
