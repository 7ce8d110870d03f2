/*
 * Carries the four search fields for finding a member. The constructor sets all of them at once,
 * and the class has no getters or setters.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

/**
 * Request body searching for the member to send a ticket to, by name and by email or phone (the
 * one not given is null).
 */
public class SearchUserRequestObject {
    private String firstName;
    private String lastName;
    private String email;
    private String phone;

    public SearchUserRequestObject(String firstName, String lastName, String email, String phone) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
    }
}
