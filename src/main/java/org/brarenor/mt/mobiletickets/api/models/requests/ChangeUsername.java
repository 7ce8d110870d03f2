/*
 * All three values are fixed at construction and have no getters. The constructor takes password,
 * current login and new login, all as Strings, so swapped arguments still compile.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

/**
 * Request body to change the login (email): the password to confirm, the current login and the
 * new one.
 */
public class ChangeUsername {
    private String confirmPassword;
    private String currentLoginName;
    private String newLoginName;

    public ChangeUsername(String confirmPassword, String currentLoginName, String newLoginName) {
        this.confirmPassword = confirmPassword;
        this.currentLoginName = currentLoginName;
        this.newLoginName = newLoginName;
    }
}
