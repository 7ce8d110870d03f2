/*
 * Posts ticket activation requests. The two activate overloads are chosen at compile time by
 * argument type: one sends a TicketAction to /activate/ticket/ and the other sends an
 * ActivateMultipleTicket to /activate/tickets/.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import org.brarenor.mt.mobiletickets.api.models.ActivateMultipleTicket;
import org.brarenor.mt.mobiletickets.api.models.MultiTicketsResponse;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TicketAction;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ActivateTicketController {

    @POST("/activate/ticket/")
    Observable<RouteTicket> activate(@Body TicketAction ticketAction);

    @POST("/activate/tickets/")
    Observable<MultiTicketsResponse> activate(@Body ActivateMultipleTicket ticketAction);
}
