/*
 * Pairs the ticket being sent with the receiving member's id. Both are set once by the
 * constructor, and the class has no getters.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

/**
 * Request body sending a ticket to another member, who is named by the memberId of a
 * TicketRecipient from the recent list or a search.
 */
public class SendTicketRequestObject {
    private String ticketId;
    private Integer recipientMemberId;

    public SendTicketRequestObject(String ticketId, Integer recipientMemberId) {
        this.ticketId = ticketId;
        this.recipientMemberId = recipientMemberId;
    }
}
