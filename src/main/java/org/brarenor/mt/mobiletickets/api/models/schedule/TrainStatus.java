/*
 * A mutable holder for one train's live status: departure status, destination, next station,
 * scheduled departure, track, cars, name, direction flags and id. It can be built empty and filled
 * through setters, or built from the six main text and track values. getTrackText is the only
 * method with logic; it chooses what to show for the track.
 */
package org.brarenor.mt.mobiletickets.api.models.schedule;

import android.text.TextUtils;

import java.util.List;

public class TrainStatus {
    private String departureStatus;
    private String destination;
    private boolean isAmtrak;
    private boolean isInbound;
    private String nextStation;
    private String scheduledDeparture;
    /**
     * Boxed so that a status can have no numeric track; getTrackText then falls back to a dash.
     */
    private Integer track;
    private List<TrainCar> trainCars;
    private String trainName;
    private Integer trainStatusId;
    private String trackText;

    public TrainStatus(){}

    /**
     * Leaves both boolean flags false, and leaves trainCars, trainStatusId and trackText null.
     */
    public TrainStatus(String departureStatus, String destination, String nextStation,String scheduledDeparture ,Integer track , String trainName){
        this.departureStatus = departureStatus;
        this.destination = destination;
        this.nextStation = nextStation;
        this.scheduledDeparture = scheduledDeparture;
        this.track = track;
        this.trainName = trainName;
    }

    public String getDepartureStatus() {
        return departureStatus;
    }

    public void setDepartureStatus(String departureStatus) {
        this.departureStatus = departureStatus;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public boolean getIsAmtrak() {
        return isAmtrak;
    }

    public void setIsAmtrak(boolean isAmtrak) {
        this.isAmtrak = isAmtrak;
    }

    public boolean getIsInbound() {
        return isInbound;
    }

    public void setIsInbound(boolean isInbound) {
        this.isInbound = isInbound;
    }

    public String getNextStation() {
        return nextStation;
    }

    public void setNextStation(String nextStation) {
        this.nextStation = nextStation;
    }

    public String getScheduledDeparture() {
        return scheduledDeparture;
    }

    public void setScheduledDeparture(String scheduledDeparture) {
        this.scheduledDeparture = scheduledDeparture;
    }

    public Integer getTrack() {
        return track;
    }

    public void setTrack(Integer track) {
        this.track = track;
    }

    public List<TrainCar> getTrainCars() {
        return trainCars;
    }

    public void setTrainCars(List<TrainCar> trainCars) {
        this.trainCars = trainCars;
    }

    public String getTrainName() { return trainName;   }

    public void setTrainName(String trainName) {  this.trainName = trainName;  }

    public Integer getTrainStatusId() {
        return trainStatusId;
    }

    public void setTrainStatusId(Integer trainStatusId) {
        this.trainStatusId = trainStatusId;
    }

    /**
     * Prefers the free-text track label, then the numeric track, then a dash. For example,
     * trackText "" with track 7 returns "7". trackText null with track null returns "-". trackText
     * "7A" returns "7A" whatever the track is.
     */
    public String getTrackText() {
        if (TextUtils.isEmpty(this.trackText)) {
            if (this.getTrack() == null) {
                return "-";
            }
            return this.getTrack().toString();
        }
        return this.trackText;
    }

    public void setTrackText(String trackText) {
        this.trackText = trackText;
    }
}
