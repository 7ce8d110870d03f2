/*
 * Turns the given Date into whole epoch seconds at construction.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

import java.util.Date;

/**
 * Request body for a route's schedule on one day. The day is sent as epoch seconds, like the other
 * dates of the API.
 */
public class RouteScheduleRequest {
    private Integer routeId;
    private Long date;

    public RouteScheduleRequest(Integer routeId, Date date) {
        this.routeId = routeId;
        // Integer division drops the leftover milliseconds, so 90500 ms gives 90. A null date
        // stays null instead of throwing.
        this.date = date == null ? null : date.getTime() / 1000L;
    }
}
