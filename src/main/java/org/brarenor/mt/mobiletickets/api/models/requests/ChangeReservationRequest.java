/*
 * Fixed at construction. tripDateTime is in epoch seconds, so a millisecond time such as
 * Date.getTime() is divided by 1000 first.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

/**
 * Request body to move a reserved ticket to another trip: the ticket, the route and the new trip's
 * departure in epoch seconds.
 */
public class ChangeReservationRequest {
    private Integer ticketId;
    private Integer routeId;
    private Long tripDateTime;

    public ChangeReservationRequest(Integer ticketId, Integer routeId, Long tripDateTime) {
        this.ticketId = ticketId;
        this.routeId = routeId;
        this.tripDateTime = tripDateTime;
    }
}
