/*
 * Serializable, read-only view of one trip. Its only logic is getFormattedDisplay, which renders
 * the start time (held in epoch seconds) followed by the headsign.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;
import java.util.Calendar;

public class TripViewModel implements Serializable {
    protected Integer tripId;
    protected Integer availableCapacity;
    protected String tripHeadSign;
    protected Boolean isInbound;
    protected Long tripStartTime;
    protected Boolean isNextDay;

    public Integer getTripId() {
        return tripId;
    }
    public Integer getAvailableCapacity() {
        return availableCapacity;
    }
    public String getTripHeadSign() {
        return tripHeadSign;
    }
    public Long getTripStartTime() {
        return tripStartTime;
    }
    public Boolean getNextDay() {
        return isNextDay;
    }
    public Boolean getInbound() {
        return isInbound;
    }

    public String getFormattedDisplay() {

        Calendar calendar = Calendar.getInstance();
        // Seconds are scaled to milliseconds. A null start time throws NullPointerException on
        // unboxing, and the calendar uses the device's default time zone.
        calendar.setTimeInMillis(getTripStartTime() * 1000L);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int amPM = calendar.get(Calendar.AM_PM);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Converts to a 12-hour clock: 13 becomes 1, 12 stays 12, and 0 is printed as 12 below.
        // MONTH is zero-based, hence month+1, so 00:05 on day 4 of month index 2 renders as 3/4
        // 12:05AM followed by the headsign.
        hour = hour > 12 ? hour - 12 : hour;
        int minute = calendar.get(Calendar.MINUTE);
        return (month+1) + "/" +day+ " " + (hour != 0 ? hour : "12") + ":" + (minute < 10 ? "0"+minute : minute) + (amPM != 0 ? "PM" : "AM") + " - " +
                getTripHeadSign();
    }
}
