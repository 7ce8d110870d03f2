/*
 * Describes one stop of a trip: its latitude and longitude, name and description, fare zone, and
 * scheduled arrival and departure times. The times stay as strings and are not parsed here. Zone
 * code is the only value callers outside the package can change.
 */
package org.brarenor.mt.mobiletickets.api.models.schedule;

import java.io.Serializable;

public class ScheduleTripStop implements Serializable{
    double lng;
    double lat;
    String description;
    String name;
    int stopId;
    String zoneName;
    String zoneCode;
    private String scheduledDepartureTime;
    private String scheduledArrivalTime;

    public int getStopId() {
        return stopId;
    }

    public String getScheduledArrivalTime() {
        return scheduledArrivalTime;
    }

    public String getScheduledDepartureTime() {
        return scheduledDepartureTime;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getZoneCode() {
        return zoneCode;
    }
    /**
     * Overwrites the value read with the stop without any check.
     */
    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
    }
}
