/*
 * Holds one train option with its name, number, availability text and departure and arrival times,
 * which come in as whole seconds and go out as Date objects or a formatted string.
 */
package org.brarenor.mt.mobiletickets.api.models;

import com.bravozo.base.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class AmtrakTrain implements Serializable {

    String availableCount;

    /**
     * Seconds, as the getters show by multiplying by 1000 for Date; the setter stores the value
     * unchanged.
     */
    Long fromStationScheduleTime;

    Long toStationScheduleTime;

    String trainName;

    String trainNumber;

    public String getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(String availableCount) {
        this.availableCount = availableCount;
    }

    /**
     * Null stays null; 1500 seconds becomes Date(1500000), that many milliseconds after the epoch.
     */
    public Date getFromStationScheduleTime() {
        if (fromStationScheduleTime != null)
            return new Date(fromStationScheduleTime * 1000);
        else
            return null;
    }

    /**
     * Formats the departure time with a 12-hour clock and an AM/PM marker, and yields an empty
     * string rather than null when no time is set.
     */
    public String getFormattedStationScheduleTime() {
        Date date = getFromStationScheduleTime();
        if (date != null)
            return DateUtils.GetFormattedDate(date, "dd/MM/yyyy, hh:mm a");
        return "";
    }

    public void setFromStationScheduleTime(Long fromStationScheduleTime) {
        this.fromStationScheduleTime = fromStationScheduleTime;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public Date getToStationScheduleTime() {
        if (toStationScheduleTime != null)
            return new Date(toStationScheduleTime * 1000);
        else
            return null;
    }

    public void setToStationScheduleTime(Long toStationScheduleTime) {
        this.toStationScheduleTime = toStationScheduleTime;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }
}
