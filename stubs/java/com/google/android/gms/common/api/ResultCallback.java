// Stand-in for Google Play services' com.google.android.gms.common.api.ResultCallback: receives
// the result of a PendingResult on the main thread.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
