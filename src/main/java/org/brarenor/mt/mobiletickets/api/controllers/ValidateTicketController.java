/*
 * Posts a TicketAction to /validate/ticket/; unlike activation and transfer, the reply is the base
 * library's Ticket model.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import com.bravozo.base.api.models.Ticket;

import org.brarenor.mt.mobiletickets.api.models.TicketAction;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ValidateTicketController {

    @POST("/validate/ticket/")
    Observable<Ticket> validate(@Body TicketAction ticketAction);
}
