// Stand-in for Google Play services' com.google.android.gms.wallet.AutoResolveHelper: waits for a
// payment Task and hands its outcome to the activity's onActivityResult under the given request
// code: RESULT_OK with the PaymentData, RESULT_CANCELED when the user closed the sheet, or
// RESULT_ERROR with the failure's Status (read back with getStatusFromIntent).
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AutoResolveHelper {

    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;

    private static final String TAG = "AutoResolveHelper";
    private static final String EXTRA_STATUS_CODE = "com.google.android.gms.wallet.stub.STATUS_CODE";
    private static final String EXTRA_STATUS_MESSAGE = "com.google.android.gms.wallet.stub.STATUS_MESSAGE";

    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<PaymentData> task, final Activity activity, final int requestCode) {
        task.addOnCompleteListener(completed -> {
            Intent data = new Intent();
            int resultCode;
            Exception failure = completed.getException();
            if (failure == null) {
                PaymentData paymentData = completed.getResult();
                if (paymentData != null) {
                    paymentData.putInto(data);
                }
                resultCode = Activity.RESULT_OK;
            } else {
                Status status = failure instanceof ApiException
                        ? ((ApiException) failure).getStatus()
                        : new Status(Status.CODE_INTERNAL_ERROR, failure.getMessage());
                if (status.getStatusCode() == Status.CODE_CANCELED) {
                    resultCode = Activity.RESULT_CANCELED;
                } else {
                    putStatus(data, status);
                    resultCode = RESULT_ERROR;
                }
            }
            deliver(activity, requestCode, resultCode, data);
        });
    }

    /** The Status a RESULT_ERROR Intent carries, or null. */
    public static Status getStatusFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_STATUS_CODE)) {
            return null;
        }
        // The rebuilt Status holds only code and message, so any resolution of the failure's
        // Status is lost and startResolutionForResult on it throws.
        return new Status(data.getIntExtra(EXTRA_STATUS_CODE, Status.CODE_INTERNAL_ERROR), data.getStringExtra(EXTRA_STATUS_MESSAGE));
    }

    private static void putStatus(Intent data, Status status) {
        data.putExtra(EXTRA_STATUS_CODE, status.getStatusCode());
        data.putExtra(EXTRA_STATUS_MESSAGE, status.getStatusMessage());
    }

    /**
     * Hands the outcome to the activity's onActivityResult on the main thread (this listener
     * already runs there), as the closed payment sheet would.
     */
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "No activity to deliver the payment result to");
            return;
        }
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "Payment result could not be delivered", e);
        }
    }
}
