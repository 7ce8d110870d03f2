// Stand-in for Google Play services' com.google.android.gms.tasks.Task: the outcome of an
// asynchronous call. Completion listeners run on the main thread once the task is complete; a
// task is completed through its TaskCompletionSource.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** The result of a successful task; a failed one throws its exception wrapped. */
    public synchronized TResult getResult() {
        checkComplete();
        if (exception != null) {
            // A failed task throws IllegalStateException here and in getResult(Class), while the
            // real Task throws RuntimeExecutionException, so handlers for that type never run.
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    /**
     * The result of a successful task. A failure of the given type is thrown as is; any other
     * failure is thrown wrapped.
     */
    public synchronized <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        checkComplete();
        if (exception != null) {
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        post(listener);
        return this;
    }

    void complete(TResult result, Exception exception) {
        List<OnCompleteListener<TResult>> toCall;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<TResult> listener : toCall) {
            post(listener);
        }
    }

    private void post(final OnCompleteListener<TResult> listener) {
        mainHandler.post(() -> listener.onComplete(Task.this));
    }

    private void checkComplete() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
    }
}
