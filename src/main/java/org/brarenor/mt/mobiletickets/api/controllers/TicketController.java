/*
 * Reads the uses of one ticket and the available tickets, changes a ticket reservation, and moves
 * tickets to another device. It first reads how many tickets can move, then posts the switch with
 * the target device id.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import java.util.List;

import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TicketType;
import org.brarenor.mt.mobiletickets.api.models.TicketUseResponseModel;
import org.brarenor.mt.mobiletickets.api.models.TransferrableTicketCountObject;
import org.brarenor.mt.mobiletickets.api.models.requests.ChangeReservationRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface TicketController {
    String cacheFolder = "my_tickets";
    /**
     * Only 2, which if counted in seconds lets cached ticket lists go stale almost at once, while
     * the stale limit below keeps a copy for a year.
     */
    int cacheMaxAge = 2;
    int cacheMaxStale = 60 * 60 * 24 * 365;

    @GET("/consumer/ticket/{ticketId}")
    Observable<TicketUseResponseModel> getTicketUses(@Path("ticketId") String ticketId);

    @GET("/tickets/available")
    Observable<List<TicketType>> getTickets();

    @POST("/tickets/reserve")
    Observable<RouteTicket> changeTicketReservation(@Body ChangeReservationRequest changeReservation);

    @GET("/switch-device/transferable-tickets-count")
    Observable<TransferrableTicketCountObject> getTransferableTickets();

    @POST("/switch-device-all")
    Observable<Void> switchDevice(@Query("deviceId") String deviceId);
}
