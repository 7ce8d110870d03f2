/*
 * Sends a ticket to another member. It lists recent recipients, searches recipients with a request
 * object, posts the send request, and lists the routes a ticket can be transferred into. The
 * search and the recent list share the TicketRecipient model.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import java.util.List;

import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.TicketRecipient;
import org.brarenor.mt.mobiletickets.api.models.requests.SearchUserRequestObject;
import org.brarenor.mt.mobiletickets.api.models.requests.SendTicketRequestObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface TicketTransferController {

    @GET("/tickets/sents")
    Observable<List<TicketRecipient>> getRecentRecipients();

    @POST("/ticket/search-recipient")
    Observable<List<TicketRecipient>> searchRecipients(@Body SearchUserRequestObject searchUserRequestObject);

    @POST("/ticket/send")
    Observable<Void> sendTicket(@Body SendTicketRequestObject sendTicketRequestObject);

    /**
     * ticketId is URL-encoded into the path, and a null value throws before the request is made.
     */
    @GET("/transfer/zones/{ticketId}")
    Observable<List<Route>> getTransferableZonesForTicket(@Path("ticketId") String ticketId);
}
