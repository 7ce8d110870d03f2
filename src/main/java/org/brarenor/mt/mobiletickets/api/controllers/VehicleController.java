/*
 * Fetches current vehicle map positions with one parameterless GET, parsed into a model from the
 * adapters package.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import org.brarenor.mt.mobiletickets.adapters.trainstatus.VehicleMapPositionsResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface VehicleController {

    @GET("/vehicles/map-positions")
    Observable<VehicleMapPositionsResponse> getVehicleMapPositions();
}
