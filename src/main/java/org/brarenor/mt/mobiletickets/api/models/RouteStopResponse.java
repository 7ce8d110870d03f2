/*
 * Read-only wrapper. getStops returns the list as stored, so it can be null, unlike the getters
 * elsewhere that swap null for an empty list.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.util.List;

/**
 * Parking data of one route: its stops' lots and when the counts were last updated, as the text
 * the server gives.
 */
public class RouteStopResponse {
    private List<RouteStop> stops;
    private String parkingUpdatedDate;

    public List<RouteStop> getStops() {
        return stops;
    }

    public String getParkingUpdatedDate() {
        return parkingUpdatedDate;
    }
}
