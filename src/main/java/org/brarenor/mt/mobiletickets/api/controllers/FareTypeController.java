/*
 * Fetches fare types, either unfiltered, filtered by trip and date in the query string, or for a
 * route between an origin and a destination stop given as path segments.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import java.util.List;

import org.brarenor.mt.mobiletickets.api.models.FareType;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface FareTypeController {

    String cacheFolder = "faretypes";
    /**
     * Evaluates to 300, and the stale limit to 86400: five minutes and one day in seconds.
     */
    int cacheMaxAge = 60 * 5;
    int cacheMaxStale = 60 * 60 * 24;

    @GET("/faretypes")
    Observable<List<FareType>> getFareTypes();

    /**
     * Retrofit omits a query parameter whose value is null, so calling getFareTypes(null, null)
     * sends exactly the same request as getFareTypes().
     */
    @GET("/faretypes")
    Observable<List<FareType>> getFareTypes(@Query("tripId") Integer tripId, @Query("tripDate") Long tripDate);

    @GET("/faretypes/{routeId}/origin-stop/{originStopId}/destination-stop/{destinationStopId}")
    Observable<List<FareType>> getFareTypesForRouteFromOriginToDestination(@Path("routeId") Integer routeId, @Path("originStopId") Integer originStopId,
                                                                           @Path("destinationStopId") Integer destinationStopId);


}
