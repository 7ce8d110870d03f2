/*
 * Read-mostly holder of the member's account data. It is either built empty, to be filled from
 * JSON, or built with name and phone for an update. Getters return the stored objects themselves,
 * so a caller that changes the returned list or address changes this profile.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in member's profile. The app caches it as JSON in the user preferences, and posts it
 * back (name and phone only) to update the account. accountCode is the member's account serial,
 * shown as the account QR code.
 */
public class MemberProfile {
    private String accountCode;
    private String firstName;
    private String middleInitial;
    private String lastName;
    private String phone;
    private Address billingAddress;
    /**
     * This list may be absent in the data; getIds puts an empty list in its place on the first
     * read.
     */
    private List<MemberId> ids;

    public MemberProfile() {
    }

    /**
     * Body of the account update: only the name and phone are sent, the other fields stay null.
     */
    public MemberProfile(String firstName, String lastName, String phone) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleInitial() {
        return middleInitial;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public Address getBillingAddress() {
        return billingAddress;
    }

    /**
     * The member's identification records; an absent list reads as empty.
     */
    public List<MemberId> getIds() {
        if (ids == null) {
            // The new list is stored, not just returned, so later calls hand back the same
            // instance and items added to it stay in the profile.
            ids = new ArrayList<>();
        }
        return ids;
    }
}
