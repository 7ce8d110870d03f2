/*
 * Lists schedule routes and the stops of one route, with cache constants of 600 and 604800.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import java.util.List;

import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.RouteStopResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface RouteController {

    String cacheFolder = "route";
    int cacheMaxAge = 60 * 10;
    int cacheMaxStale = 60 * 60 * 24 * 7;

    @GET("/schedule/routes")
    Observable<List<Route>> getRoutes();

    /**
     * routeId is a query parameter, so a null value drops it and the request goes to
     * /schedule/stops with no filter.
     */
    @GET("/schedule/stops")
    Observable<RouteStopResponse> getRouteStops(@Query("routeId") String routeId);
}
