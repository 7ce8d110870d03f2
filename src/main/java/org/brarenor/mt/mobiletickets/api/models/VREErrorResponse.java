/*
 * Extends Throwable so it fits error callbacks: getMessage returns the text given to the
 * constructor and getCode returns the status, for example 401.
 */
package org.brarenor.mt.mobiletickets.api.models;

/**
 * Failure handed to VREAPISubscriber.onFailure for an HTTP error: the message to show (the
 * server's message when it gave one) and the HTTP status code.
 */
public class VREErrorResponse extends Throwable {
    private final int code;

    public VREErrorResponse(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
