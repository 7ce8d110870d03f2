/*
 * Holds one route's schedule for a day: route id, names, map URL, and separate trip and stop lists
 * for each direction. It offers getters only, so its fields are set by code in this package or by
 * reflection. Serializing it needs each list implementation to be Serializable; the element types
 * are.
 */
package org.brarenor.mt.mobiletickets.api.models.schedule;

import java.io.Serializable;
import java.util.List;

public class DailySchedule implements Serializable {
    public int getRouteId() {
        return routeId;
    }

    int routeId;
    List<ScheduleTrip> inBoundTrips;

    public List<ScheduleTripStop> getInBoundStops() {
        return inBoundStops;
    }

    List<ScheduleTripStop> inBoundStops;

    List<ScheduleTrip> outBoundTrips;

    public List<ScheduleTripStop> getOutBoundStops() {
        return outBoundStops;
    }

    List<ScheduleTripStop> outBoundStops;

    public List<ScheduleTrip> getInBoundTrips() {
        return inBoundTrips;
    }

    public List<ScheduleTrip> getOutBoundTrips() {
        return outBoundTrips;
    }

    String routeMapUrl;

    public String getRouteMapUrl() {
        return routeMapUrl;
    }

    String routeName;
    String routeShortName;

    public String getRouteName() {
        return routeName;
    }

    public String getRouteShortName() {
        return routeShortName;
    }
}
