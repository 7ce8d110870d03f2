// Stand-in for Google Play services' com.google.android.gms.common.api.PendingResult: a result
// that arrives later. The callback always runs on the main thread, after the result is set.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R extends Result> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private R result;
    private ResultCallback<? super R> callback;
    private boolean delivered;

    public PendingResult() {
    }

    /** Sets the result; a callback already registered is called on the main thread. */
    public synchronized void setResult(R result) {
        if (this.result != null) {
            throw new IllegalStateException("Result already set");
        }
        this.result = result;
        deliverIfReady();
    }

    public synchronized void setResultCallback(ResultCallback<? super R> callback) {
        if (this.callback != null) {
            throw new IllegalStateException("Result callback already set");
        }
        this.callback = callback;
        deliverIfReady();
    }

    public synchronized boolean isReady() {
        return result != null;
    }

    private void deliverIfReady() {
        if (result == null || callback == null || delivered) {
            return;
        }
        delivered = true;
        final R r = result;
        final ResultCallback<? super R> c = callback;
        mainHandler.post(() -> c.onResult(r));
    }
}
