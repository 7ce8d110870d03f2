/*
 * Write-only position record. Each value is set separately through its setter and none is read
 * back here, so every field stays null until it is set and the object is sent as built.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;

/**
 * Device position attached to a ticket when it is activated. time is the fix time in epoch
 * seconds; heading is the bearing in degrees.
 */
public class RouteLocation implements Serializable {
    private Double lat;
    private Double lng;
    private Float speed;
    private Long time;
    private Float heading;

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setHeading(Float heading) {
        this.heading = heading;
    }
}
