// Stand-in for Braintree 2's com.braintreepayments.api.models.PayPalRequest: a PayPal billing
// agreement request (locale and the agreement's description).
package com.braintreepayments.api.models;

public class PayPalRequest {
    private String localeCode;
    private String billingAgreementDescription;

    public PayPalRequest() {
    }

    public PayPalRequest localeCode(String localeCode) {
        this.localeCode = localeCode;
        return this;
    }

    public PayPalRequest billingAgreementDescription(String description) {
        this.billingAgreementDescription = description;
        return this;
    }

    public String getBillingAgreementDescription() {
        return billingAgreementDescription;
    }
}
