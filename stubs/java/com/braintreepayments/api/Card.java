// Stand-in for Braintree 2's com.braintreepayments.api.Card: tokenizes card data through the
// fragment. Card data that fails validation is refused with an ErrorWithResponse (422) naming the
// fields; well-formed data can't be tokenized because Braintree is not reachable here.
package com.braintreepayments.api;

import com.braintreepayments.api.models.CardBuilder;
import java.util.List;

public class Card {

    private Card() {
    }

    public static void tokenize(BraintreeFragment fragment, CardBuilder cardBuilder) {
        if (cardBuilder.isValidate()) {
            List<BraintreeError> errors = cardBuilder.validationErrors();
            if (!errors.isEmpty()) {
                fragment.postError(new ErrorWithResponse(422, "Credit card is invalid",
                        java.util.Collections.singletonList(new BraintreeError("creditCard", "Credit card is invalid", errors))));
                return;
            }
        }
        // Card data that passes validation always ends in this error; Braintree 2 would post a
        // nonce to the PaymentMethodNonceCreatedListener.
        fragment.postError(new Exception("Braintree is not available on this device: the card was not tokenized"));
    }
}
