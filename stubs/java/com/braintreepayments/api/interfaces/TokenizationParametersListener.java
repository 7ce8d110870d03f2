// Stand-in for Braintree 2's com.braintreepayments.api.interfaces.TokenizationParametersListener:
// receives the Google Pay tokenization parameters and the card networks (WalletConstants ids) the
// merchant accepts.
package com.braintreepayments.api.interfaces;

import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import java.util.Collection;

public interface TokenizationParametersListener {
    void onResult(PaymentMethodTokenizationParameters parameters, Collection<Integer> allowedCardNetworks);
}
