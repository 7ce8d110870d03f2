/*
 * Describes one trip on a route: its id, names, start time, direction, next-day and cancelled
 * flags, and the stops it serves. Most fields are private and have getters only; isCancelled is
 * also a public field that any caller can change.
 */
package org.brarenor.mt.mobiletickets.api.models.schedule;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ScheduleTrip implements Serializable {
    int tripId;
    private boolean isNextDay;
    private String tripShortName;
    public boolean isCancelled;

    public String getTripHeadSign() {
        return tripHeadSign;
    }

    private String tripHeadSign;
    private long tripStartTime;
    private boolean isInbound;

    public String getTripShortName(){
        // A null or empty short name falls back to the head sign, which may itself be null.
        if (TextUtils.isEmpty(this.tripShortName)){
            return tripHeadSign;
        }
        return this.tripShortName;
    }

    private List<ScheduleTripStop> stops = null;

    public int getTripId() {
        return tripId;
    }

    /**
     * The long start time is widened to double, which stays exact up to 2^53.
     */
    public double getTripStartTime() {
        return tripStartTime;
    }

    public boolean isNextDay() {
        return isNextDay;
    }

    public boolean isInbound() {
        return isInbound;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public List<ScheduleTripStop> getStops() {
        return stops;
    }
}
