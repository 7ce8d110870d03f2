/*
 * Three constructors chained from short to full, each calling the shorter one and adding fields.
 * Because every chain ends in the two-argument form, login and password are always set.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

import org.brarenor.mt.mobiletickets.api.models.Address;

/**
 * Request body creating an account. The short forms leave the name and address null; the
 * two-argument form sends no password confirmation.
 */
public class RegisterMember {
    private String firstName;
    private String lastName;
    private String login;
    private String password;
    private String confirmPassword;
    /**
     * Reuses the address-book Address type; only the six-argument constructor sets it.
     */
    private Address address;

    public RegisterMember(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public RegisterMember(String login, String password, String confirmPassword) {
        this(login, password);
        this.confirmPassword = confirmPassword;
    }

    public RegisterMember(String firstName, String lastName, String login, String password,
                          String confirmPassword, Address address) {
        this(login, password, confirmPassword);
        this.firstName = firstName;
        this.lastName = lastName;
        this.address = address;
    }
}
