// Stand-in for Google Play services' com.google.android.gms.tasks.OnCompleteListener: called on
// the main thread when a Task completes, successfully or not.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
