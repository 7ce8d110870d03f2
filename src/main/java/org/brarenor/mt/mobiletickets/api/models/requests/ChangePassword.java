/*
 * Three strings fixed at construction, with no getters. This class does not compare newPassword
 * with confirmNewPassword, so any check that the two match happens outside it.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

/**
 * Request body to change the password: the current password to confirm who asks, and the new
 * password typed twice.
 */
public class ChangePassword {
    private String confirmCurrentPassword;
    private String newPassword;
    private String confirmNewPassword;

    public ChangePassword(String confirmCurrentPassword, String newPassword, String confirmNewPassword) {
        this.confirmCurrentPassword = confirmCurrentPassword;
        this.newPassword = newPassword;
        this.confirmNewPassword = confirmNewPassword;
    }
}
