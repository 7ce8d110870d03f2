/*
 * Fetches Amtrak stations and the trains for a ticket, and holds cache constants for these
 * responses.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import java.util.List;

import org.brarenor.mt.mobiletickets.api.models.AmtrakStation;
import org.brarenor.mt.mobiletickets.api.models.AmtrakTrain;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface AmtrakController {
    String cacheFolder = "amtrak";
    /**
     * Interface fields are implicitly public static final; this evaluates to 600, which is ten
     * minutes if counted in seconds.
     */
    int cacheMaxAge = 60 * 10;
    /**
     * Evaluates to 604800, seven days in seconds.
     */
    int cacheMaxStale = 60 * 60 * 24 * 7;

    @GET("/amtrak/stations")
    Observable<List<AmtrakStation>> getAmtrakStations();

    /**
     * Each argument is URL-encoded into its own path segment, and a null one, including
     * usageCount, makes Retrofit throw instead of sending.
     */
    @GET("/amtrak/trains/{fromStation}/{toStation}/{ticketNumber}/{usageCount}")
    Observable<List<AmtrakTrain>> getAmtrakTrains(@Path("fromStation") String fromStation, @Path("toStation") String toStation, @Path("ticketNumber") String ticketNumber, @Path("usageCount") Integer usageCount);

}
