/*
 * One login, set in the constructor, with no getter or setter.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

/**
 * Request body asking for a password reset of the given login (email).
 */
public class ResetPassword {
    private String login;

    public ResetPassword(String login) {
        this.login = login;
    }
}
