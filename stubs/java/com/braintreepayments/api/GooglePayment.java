// Stand-in for Braintree 2's com.braintreepayments.api.GooglePayment: the Google Pay tokenization
// parameters for the merchant's Braintree gateway, and tokenizing Google Pay's payment data. Google
// Pay never pays here (see com.google.android.gms.wallet.PaymentsClient), so payment data can't be
// tokenized.
package com.braintreepayments.api;

import com.braintreepayments.api.interfaces.TokenizationParametersListener;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.WalletConstants;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class GooglePayment {

    /** The card networks a Braintree merchant accepts through Google Pay. */
    private static final Collection<Integer> ALLOWED_CARD_NETWORKS = Collections.unmodifiableList(Arrays.asList(
            WalletConstants.CARD_NETWORK_AMEX, WalletConstants.CARD_NETWORK_DISCOVER,
            WalletConstants.CARD_NETWORK_MASTERCARD, WalletConstants.CARD_NETWORK_VISA));

    private GooglePayment() {
    }

    /**
     * Parameters naming Braintree as the payment gateway, with the fragment's authorization as the
     * client key; the listener may be null (then nothing is told).
     */
    public static void getTokenizationParameters(BraintreeFragment fragment, TokenizationParametersListener listener) {
        // Only gateway, apiVersion and clientKey are set, and the card networks are fixed;
        // Braintree 2 builds both from the merchant configuration and adds more parameters, such
        // as the merchant id.
        PaymentMethodTokenizationParameters parameters = PaymentMethodTokenizationParameters.newBuilder()
                .setPaymentMethodTokenizationType(PaymentMethodTokenizationParameters.TOKENIZATION_TYPE_PAYMENT_GATEWAY)
                .addParameter("gateway", "braintree")
                .addParameter("braintree:apiVersion", "v1")
                .addParameter("braintree:clientKey", fragment.getAuthorization())
                .build();
        if (listener != null) {
            listener.onResult(parameters, ALLOWED_CARD_NETWORKS);
        }
    }

    public static void tokenize(BraintreeFragment fragment, PaymentData paymentData) {
        if (paymentData == null) {
            fragment.postError(new IllegalArgumentException("No Google Pay payment data to tokenize"));
        } else {
            fragment.postError(new Exception("Braintree is not available on this device: Google Pay data was not tokenized"));
        }
    }
}
