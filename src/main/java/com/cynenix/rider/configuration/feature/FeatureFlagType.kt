/*
 * Names each feature flag that the configuration can carry and turns configured names back into
 * constants. `fromName` matches names case-insensitively and falls back to `UNDEFINED`, so callers
 * never get null. `UNDEFINED` also serves as the marker for names to ignore.
 */
package com.cynenix.rider.configuration.feature

import timber.log.Timber

/**
 * `featureName` is the string compared against configuration names, and it does not always match
 * the constant, as with `USE_PUSH_NOTIFICATIONS`.
 */
enum class FeatureFlagType constructor(val featureName: String) {

    ANONYMOUS_ACCESS("anonymousAccess"),
    RUNTIME_CONFIG_SYNC("runtimeConfigSync"),
    UNDEFINED("undefined"),
    TICKETING("ticketing"),
    TRANSIT_CARD("transitCard"),
    TRIP_UTILITIES("tripUtilities"),
    ACCOUNT_MANAGEMENT("accountManagement"),
    PROMO_CODES("promoCodes"),
    PERSONAL_INFO("personalInfo"),
    PAYMENT_PAYPAL("paymentPaypal"),
    PAYMENT_APPLE_PAY("paymentApplePay"),
    PAYMENT_GOOGLE_PAY("paymentGooglePay"),
    PAYMENT_SMART_BENEFIT("paymentSmartBenefit"),
    PAYMENT_STORED_VALUE("paymentStoredValue"),
    PAYMENT_SPLIT("paymentSplit"),
    CREDIT_CARD_VISA("creditCardVisa"),
    CREDIT_CARD_DISCOVER("creditCardDiscover"),
    CREDIT_CARD_AMERICAN_EXPRESS("creditCardAmericanExpress"),
    CREDIT_CARD_MASTER_CARD("creditCardMasterCard"),
    CREDIT_CARD_DINERS("creditCardDiners"),
    FAQ("faq"),
    SPLASH_PAGE_ANIMATION("splashPageAnimation"),
    WARN_ON_PURCHASE("warnOnPurchase"),
    USE_TRIP_TOOLS_MAP("useTripToolsMap"),
    USE_PUSH_NOTIFICATIONS("pushNotifications"),
    CASH_PAYMENTS("cashPayments");

    companion object {
        fun fromName(featureName: String?): FeatureFlagType {
            try {
                // Matching ignores case, so "PROMOCODES" resolves to `PROMO_CODES`, and a name
                // with no match gives `UNDEFINED`; a null name makes `!!` throw, which the catch
                // below logs.
                return values().firstOrNull { it.featureName.equals(featureName!!, ignoreCase = true) } ?: UNDEFINED
            } catch (throwable: Throwable) {
                Timber.d("Unable to resolve flag %s", featureName)
            }
            // Reached only after a caught exception, so null input also yields `UNDEFINED`.
            return UNDEFINED
        }
    }
}
