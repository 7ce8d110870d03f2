// Stand-in for Google Play services' com.google.android.gms.wallet.PaymentData: the JSON answer of
// the Google Pay payment sheet, carried back to the activity in the result Intent.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {

    static final String EXTRA_PAYMENT_DATA_JSON = "com.google.android.gms.wallet.stub.PAYMENT_DATA_JSON";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /** The payment data in a result Intent, or null when the Intent carries none. */
    public static PaymentData getFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        String json = data.getStringExtra(EXTRA_PAYMENT_DATA_JSON);
        return json == null ? null : new PaymentData(json);
    }

    void putInto(Intent intent) {
        intent.putExtra(EXTRA_PAYMENT_DATA_JSON, json);
    }
}
