// Stand-in for Google Play services' com.google.android.gms.common.api.Status: the outcome of a
// Play services call (code, message and, when the user can fix the problem, an Intent that opens
// the screen to fix it).
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public final class Status implements Result {

    /** The call succeeded. */
    public static final int CODE_SUCCESS = 0;
    /** The call could not be completed on this device. */
    public static final int CODE_INTERNAL_ERROR = 8;
    /** The user or the host cancelled the call. */
    public static final int CODE_CANCELED = 16;
    /** The called API is not available on this device. */
    public static final int CODE_API_NOT_AVAILABLE = 17;

    private final int statusCode;
    private final String statusMessage;
    private final Intent resolution;

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, Intent resolution) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    /**
     * Opens the resolution screen; its answer comes back to the activity's onActivityResult
     * under the given request code.
     *
     * @throws IntentSender.SendIntentException when this status has no resolution or the screen
     *                                          cannot be opened
     */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // A status without a resolution throws here, while the real Status does nothing in that
        // case.
        if (resolution == null) {
            throw new IntentSender.SendIntentException("Status " + statusCode + " has no resolution");
        }
        try {
            // The resolution is a plain Intent started with startActivityForResult, while the real
            // Status holds a PendingIntent and starts its IntentSender.
            activity.startActivityForResult(resolution, requestCode);
        } catch (RuntimeException e) {
            IntentSender.SendIntentException failure = new IntentSender.SendIntentException(e.getMessage());
            failure.initCause(e);
            throw failure;
        }
    }

    @Override
    public String toString() {
        return "Status{code=" + statusCode + ", message=" + statusMessage + ", hasResolution=" + (resolution != null) + "}";
    }
}
