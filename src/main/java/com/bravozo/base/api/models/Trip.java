/*
 * Holds one trip and its reservation as a Serializable data object with read-only getters. Trip
 * date and reservation start and end are stored as epoch seconds and converted to Date on each
 * read. getFormattedTripLabel builds the display label, and its overload can prefix it with "Next
 * Trip: ".
 */
package com.bravozo.base.api.models;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * Data object representing a trip
 *
 */
public class Trip implements Serializable
{
    /**
     * A fixed ID keeps deserialization working; a mismatch with the stored stream makes Java throw
     * InvalidClassException.
     */
    private static final long serialVersionUID = -65482130492775843L;

    private Integer tripId;
    private Integer routeId;
    private String tripHeadSign;
    private String routeName;
    /**
     * Read as seconds since the epoch: each conversion multiplies by 1000 to get milliseconds.
     */
    private Long tripDate;
    private Integer availableCapacity;
    private Integer reservationId;
    private String seatName;
    private Long reservationStartDate;
    private Long reservationEndDate;
    private Long usageDate;
    private Boolean isCancelled;

    public Integer getTripId() { return tripId; }

    public Integer getRouteId() { return routeId; }

    public String getTripHeadSign()
    {
        return tripHeadSign;
    }

    public String getRouteName()
    {
        return routeName;
    }

    public Date getTripDateDate() {
        // The null check is required, because unboxing a null Long in the multiplication would
        // throw.
        return tripDate == null ? null : new Date(tripDate * 1000L);
    }

    public Long getTripDate() { return tripDate; }

    public Integer getAvailableCapacity() {
        return availableCapacity;
    }

    public Integer getReservationId() {
        return reservationId;
    }

    public Long getUsageDate() {
        return usageDate;
    }

    public Boolean getCancelled() {
        return isCancelled;
    }

    /**
     * Uses the device's default time zone. Example: 13:05 on March 7 becomes "3/7 1:05 PM "
     * followed by the head sign.
     */
    public String getFormattedTripLabel()
    {
        if (tripDate == null) return "No Trip Date";
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(tripDate * 1000L);
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        int amPm = cal.get(Calendar.AM_PM);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        // Only hours 13 to 23 are shifted; hour 12 stays 12, and hour 0 is shown as "12" below.
        if (hour > 12) hour -= 12;
        int minutes = cal.get(Calendar.MINUTE);
        // Calendar months start at 0, hence the +1. Minutes under 10 get a leading zero.
        return String.format("%d/%d %s:%s%s %s", month + 1, dayOfMonth, hour == 0 ? "12" : hour, minutes < 10 ? "0" + minutes : minutes, amPm == 0 ? " AM" : " PM", getTripHeadSign());
    }

    public Date getReservationStartDate()
    {
        if (reservationStartDate != null)
            return new Date(reservationStartDate * 1000L);
        else
            return null;
    }

    public Date getReservationEndDate()
    {
        if (reservationEndDate != null)
            return new Date(reservationEndDate * 1000L);
        else
            return null;
    }

    public String getSeatName() {
        return seatName;
    }

    /**
     * Adds the "Next Trip: " prefix to the same label the no-argument overload builds.
     */
    public String getFormattedTripLabel(boolean isNextTrip) {
        if (isNextTrip)
            return String.format("Next Trip: %s", getFormattedTripLabel());
        else
            return getFormattedTripLabel();
    }

}
