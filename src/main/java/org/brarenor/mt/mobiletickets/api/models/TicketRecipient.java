/*
 * Read-only recipient entry. memberId is boxed, so a recipient without an id reads as null rather
 * than 0. Being Serializable, it can be put whole into a Bundle or an intent.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;

/**
 * A member a ticket can be sent to, from the recent list or a search. memberId identifies the
 * recipient in a send request.
 */
public class TicketRecipient implements Serializable {
    private Integer memberId;
    private String firstName;
    private String lastName;
    private String phone;

    public Integer getMemberId() {
        return memberId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }
}
