// Stand-in for Google Play services' com.google.android.gms.wallet.WalletConstants: the Google Pay
// environments and themes a PaymentsClient is created with, and (older builder API) the payment
// methods, card networks and price statuses of a request.
package com.google.android.gms.wallet;

public final class WalletConstants {

    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    public static final int THEME_DARK = 0;
    public static final int THEME_LIGHT = 1;

    private WalletConstants() {
    }

    public static final int PAYMENT_METHOD_CARD = 1;
    public static final int PAYMENT_METHOD_TOKENIZED_CARD = 2;

    public static final int CARD_NETWORK_AMEX = 1;
    public static final int CARD_NETWORK_DISCOVER = 2;
    public static final int CARD_NETWORK_JCB = 3;
    public static final int CARD_NETWORK_MASTERCARD = 4;
    /**
     * The public WalletConstants also defines CARD_NETWORK_INTERAC and CARD_NETWORK_OTHER, which
     * this stub lacks. The name helpers below are stub-only, and cardNetworkName throws for any
     * number outside these five.
     */
    public static final int CARD_NETWORK_VISA = 5;

    public static final int TOTAL_PRICE_STATUS_NOT_CURRENTLY_KNOWN = 1;
    public static final int TOTAL_PRICE_STATUS_ESTIMATED = 2;
    public static final int TOTAL_PRICE_STATUS_FINAL = 3;

    static String paymentMethodName(int paymentMethod) {
        return paymentMethod == PAYMENT_METHOD_TOKENIZED_CARD ? "TOKENIZED_CARD" : "CARD";
    }

    static String cardNetworkName(int cardNetwork) {
        switch (cardNetwork) {
            case CARD_NETWORK_AMEX: return "AMEX";
            case CARD_NETWORK_DISCOVER: return "DISCOVER";
            case CARD_NETWORK_JCB: return "JCB";
            case CARD_NETWORK_MASTERCARD: return "MASTERCARD";
            case CARD_NETWORK_VISA: return "VISA";
            default: throw new IllegalArgumentException("Unknown card network " + cardNetwork);
        }
    }

    static String totalPriceStatusName(int status) {
        switch (status) {
            case TOTAL_PRICE_STATUS_ESTIMATED: return "ESTIMATED";
            case TOTAL_PRICE_STATUS_FINAL: return "FINAL";
            default: return "NOT_CURRENTLY_KNOWN";
        }
    }
}
