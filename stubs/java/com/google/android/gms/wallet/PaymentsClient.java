// Stand-in for Google Play services' com.google.android.gms.wallet.PaymentsClient. Google Pay is a
// host service absent here: isReadyToPay answers false (true only when a test declared Google Pay
// available and the request allows a payment method) and the payment sheet never pays: it fails
// as unavailable, or as cancelled when a test made Google Pay "available".
package com.google.android.gms.wallet;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class PaymentsClient {

    private final Context context;
    private final Wallet.WalletOptions options;

    PaymentsClient(Context context, Wallet.WalletOptions options) {
        this.context = context;
        this.options = options;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        // The Task is already complete when returned, whereas the real client answers later
        // through Google Play services.
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        if (request == null) {
            source.setException(new ApiException(new Status(Status.CODE_INTERNAL_ERROR, "IsReadyToPayRequest is null")));
        } else {
            source.setResult(Wallet.isGooglePayAvailable() && request.allowedPaymentMethodCount() > 0);
        }
        return source.getTask();
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        TaskCompletionSource<PaymentData> source = new TaskCompletionSource<>();
        if (request == null) {
            source.setException(new ApiException(new Status(Status.CODE_INTERNAL_ERROR, "PaymentDataRequest is null")));
        } else if (!Wallet.isGooglePayAvailable()) {
            source.setException(new ApiException(new Status(Status.CODE_API_NOT_AVAILABLE, "Google Pay is not available on this device")));
        } else {
            source.setException(new ApiException(new Status(Status.CODE_CANCELED, "The Google Pay sheet was closed without paying")));
        }
        return source.getTask();
    }

}
