/*
 * Lists expired tickets and declares cache constants for that list.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import java.util.List;

import org.brarenor.mt.mobiletickets.api.models.TicketType;

import retrofit2.http.GET;

import rx.Observable;

public interface ExpiredTicketController {

    String cacheFolder = "my_tickets_expired";
    /**
     * Evaluates to 43200, twelve hours in seconds; the stale limit below gives 31536000, a 365-day
     * year.
     */
    int cacheMaxAge = 60 * 60 * 12;
    int cacheMaxStale = 60 * 60 * 24 * 365;

    @GET("/tickets/expired")
    Observable<List<TicketType>> getTickets();
}
