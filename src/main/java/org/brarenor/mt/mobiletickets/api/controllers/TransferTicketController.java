/*
 * Posts a TicketAction to /transfer/ticket/ and parses the reply as a RouteTicket, like
 * single-ticket activation.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TicketAction;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface TransferTicketController {

    @POST("/transfer/ticket/")
    Observable<RouteTicket> transfer(@Body TicketAction ticketAction);
}
