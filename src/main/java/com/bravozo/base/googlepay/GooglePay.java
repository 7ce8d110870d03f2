/*
 * Assembles Google Pay API JSON from layered builders: getBaseRequest carries the version,
 * getBaseCardPaymentMethod adds card networks and auth methods, and getCardPaymentMethod adds
 * gateway tokenization on top. The ready-check request uses the plain card method, while the
 * payment request uses the tokenized one plus transaction info. Both public builders consult
 * sAvailable first; getPaymentClient does not depend on it.
 */
package com.bravozo.base.googlepay;

import android.content.Context;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the Google Pay client and the JSON requests (Google Pay API version 2) for card payments
 * tokenized by the payment gateway.
 *
 * Google Pay is a host service that this build does not have, so it reports itself as not
 * available: both request builders answer null and callers keep Google Pay hidden. Only a test's
 * own call to setAvailable(true) changes that.
 */
public class GooglePay {

    /**
     * Sent as the gateway parameter of the tokenization specification.
     */
    private static final String GATEWAY = "braintree";
    private static final String CURRENCY_CODE = "USD";
    private static final String[] ALLOWED_CARD_NETWORKS = {"AMEX", "DISCOVER", "MASTERCARD", "VISA"};
    private static final String[] ALLOWED_AUTH_METHODS = {"PAN_ONLY", "CRYPTOGRAM_3DS"};

    /**
     * Shared static flag, read by both request builders on every call.
     */
    private static boolean sAvailable = false;

    /**
     * For tests only: lets a test pretend the device offers Google Pay.
     */
    public static void setAvailable(boolean available) {
        sAvailable = available;
    }

    /**
     * A payments client for the test environment.
     */
    public static PaymentsClient getPaymentClient(Context context) {
        // Always uses the test environment; nothing here switches to production.
        Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                .build();
        return Wallet.getPaymentsClient(context, walletOptions);
    }

    /**
     * The request asking whether the user can pay with a card. Null when Google Pay is not
     * available or the request can't be built.
     */
    public static JSONObject getIsReadyToPayRequest() {
        if (!sAvailable) {
            return null;
        }
        try {
            JSONObject request = getBaseRequest();
            // Yields for example
            // {"apiVersion":2,"apiVersionMinor":0,"allowedPaymentMethods":[{"type":"CARD","parameters":{...}}]},
            // with no tokenization, because only the ability to pay is asked about.
            request.put("allowedPaymentMethods", new JSONArray().put(getBaseCardPaymentMethod()));
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The request that opens the payment sheet for a card tokenized by the gateway; the final
     * price is not known yet. Null when Google Pay is not available or the request can't be
     * built.
     */
    public static JSONObject getPaymentDataRequest() {
        if (!sAvailable) {
            return null;
        }
        try {
            JSONObject request = getBaseRequest();
            request.put("allowedPaymentMethods", new JSONArray().put(getCardPaymentMethod()));
            JSONObject transactionInfo = new JSONObject();
            // The sheet opens without an amount, priced in the currency given by CURRENCY_CODE.
            transactionInfo.put("totalPriceStatus", "NOT_CURRENTLY_KNOWN");
            transactionInfo.put("currencyCode", CURRENCY_CODE);
            request.put("transactionInfo", transactionInfo);
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONObject getBaseRequest() throws JSONException {
        return new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
    }

    private static JSONObject getBaseCardPaymentMethod() throws JSONException {
        JSONObject parameters = new JSONObject();
        parameters.put("allowedAuthMethods", toJsonArray(ALLOWED_AUTH_METHODS));
        parameters.put("allowedCardNetworks", toJsonArray(ALLOWED_CARD_NETWORKS));

        JSONObject cardPaymentMethod = new JSONObject();
        cardPaymentMethod.put("type", "CARD");
        cardPaymentMethod.put("parameters", parameters);
        return cardPaymentMethod;
    }

    private static JSONObject getCardPaymentMethod() throws JSONException {
        JSONObject tokenizationSpecification = new JSONObject();
        tokenizationSpecification.put("type", "PAYMENT_GATEWAY");
        tokenizationSpecification.put("parameters", new JSONObject().put("gateway", GATEWAY));

        // A fresh base object is built on each call, so adding tokenizationSpecification never
        // alters a method already placed in another request.
        JSONObject cardPaymentMethod = getBaseCardPaymentMethod();
        cardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification);
        return cardPaymentMethod;
    }

    /**
     * Keeps the order of the source array, so AMEX comes first in allowedCardNetworks.
     */
    private static JSONArray toJsonArray(String[] values) {
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        return array;
    }
}
