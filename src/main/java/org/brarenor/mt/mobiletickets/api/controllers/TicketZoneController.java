/*
 * Lists the zone routes available for a ticket and posts a TransferTicketModel to /cart/transfer/,
 * which returns the resulting RouteTicket.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import java.util.List;

import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TransferTicketModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface TicketZoneController {

    @GET("/routes/zones/{ticketId}")
    Observable<List<Route>> getAvailableZonesForTicket(@Path("ticketId") String ticketId);

    @POST("/cart/transfer/")
    Observable<RouteTicket> transferTicket(@Body TransferTicketModel transferTicketModel);
}
