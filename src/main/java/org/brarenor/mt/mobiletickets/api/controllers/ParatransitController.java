/*
 * Reads and submits the member's paratransit account id, fetches reload items for a fare type
 * named by the caller, and buys a manual paratransit ticket. That purchase returns the base
 * library's Ticket model.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import com.bravozo.base.api.models.Ticket;

import org.brarenor.mt.mobiletickets.api.models.FareType;
import org.brarenor.mt.mobiletickets.api.models.ParatransitAccountInfo;
import org.brarenor.mt.mobiletickets.api.models.requests.ParatransitAccountSubmission;
import org.brarenor.mt.mobiletickets.api.models.requests.ParatransitManualTicketRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ParatransitController {

    String cacheFolder = "paratransit";
    /**
     * 10 * 6 is 60, one minute in seconds, which is far shorter than the one-year stale limit
     * below.
     */
    int cacheMaxAge = 10 * 6;
    int cacheMaxStale = 60 * 60 * 24 * 365;

    @GET("/account/paratransit-id/")
    Observable<ParatransitAccountInfo> getParatransitAccountInfo();

    @POST("/account/paratransit-id/")
    Observable<Void> submitParatransitAccountId(@Body ParatransitAccountSubmission paratransitAccountSubmission);

    /**
     * The whole first path segment comes from the argument. Retrofit URL-encodes it, so a slash
     * inside becomes %2F and cannot add segments, and a null value throws before sending.
     */
    @GET("/{paratransitReloadFareType}/items/")
    Observable<FareType> getParatransitReloadItems(@Path("paratransitReloadFareType") String paratransitReloadFareType);

    @POST("/tickets/paratransit/")
    Observable<Ticket> purchaseManualParatransitTicket(@Body ParatransitManualTicketRequest paratransitManualTicketRequest);
}
