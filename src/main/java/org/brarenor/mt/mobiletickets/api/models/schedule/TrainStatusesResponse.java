/*
 * Bundles the results of one train-status fetch: arrival alerts, external schedules, service
 * alerts, the train statuses and the time they were last updated. Each list stays null until its
 * setter runs, because nothing here fills in defaults.
 */
package org.brarenor.mt.mobiletickets.api.models.schedule;

import java.util.List;

public class TrainStatusesResponse {
    private List<ArrivalAlert> arrivalAlerts;
    /**
     * Exposed through getDisplayExternalSchedules and setDisplayExternalSchedules, whose names
     * differ from this field's name.
     */
    private List<DisplayExternalSchedule> externalSchedules;
    private List<ServiceAlert> serviceAlerts;
    /**
     * Kept as the raw string; no parsing or format check happens here.
     */
    private String trainStatusLastUpdatedDate;
    private List<TrainStatus> trainStatuses;

    public List<ArrivalAlert> getArrivalAlerts() {
        return arrivalAlerts;
    }

    public void setArrivalAlerts(List<ArrivalAlert> arrivalAlerts) {
        this.arrivalAlerts = arrivalAlerts;
    }

    public List<DisplayExternalSchedule> getDisplayExternalSchedules() { return externalSchedules;   }

    public void setDisplayExternalSchedules(List<DisplayExternalSchedule> externalSchedules) { this.externalSchedules = externalSchedules;   }

    public List<ServiceAlert> getServiceAlerts() {
        return serviceAlerts;
    }

    public void setServiceAlerts(List<ServiceAlert> serviceAlerts) {
        this.serviceAlerts = serviceAlerts;
    }

    public String getTrainStatusLastUpdatedDate() {
        return trainStatusLastUpdatedDate;
    }

    public void setTrainStatusLastUpdatedDate(String trainStatusLastUpdatedDate) {
        this.trainStatusLastUpdatedDate = trainStatusLastUpdatedDate;
    }

    public List<TrainStatus> getTrainStatuses() {
        return trainStatuses;
    }

    public void setTrainStatuses(List<TrainStatus> trainStatuses) {
        this.trainStatuses = trainStatuses;
    }
}
