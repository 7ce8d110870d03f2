/*
 * Throwable for login failures; APISubscriber passes it to onFailure unchanged.
 */
package com.bravozo.base.api;

public class LoginException extends Throwable {

    public LoginException(String message, Throwable cause) {
        super(message, cause);
    }

    public LoginException(String message) {
        super(message);
    }

}
