/*
 * A plain mutable holder for one car of a train: an id, a name, an occupancy value and whether the
 * car is the engine.
 */
package org.brarenor.mt.mobiletickets.api.models.schedule;

public class TrainCar {
    /**
     * Occupancy and id are boxed, so null means no value; isEngine starts false.
     */
    private Integer occupancy;
    private Integer trainCarId;
    private boolean isEngine = false;
    private String trainCarName;


    public Integer getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(Integer occupancy) {
        this.occupancy = occupancy;
    }

    public Integer getTrainCarId() {
        return trainCarId;
    }

    public void setTrainCarId(Integer trainCarId) {
        this.trainCarId = trainCarId;
    }

    public boolean isEngine() { return isEngine; }

    public void setIsEngine(boolean isEngine) { this.isEngine = isEngine;    }

    public String getTrainCarName() {  return trainCarName;   }

    public void setTrainCarName(String trainCarName) {  this.trainCarName = trainCarName;  }
}
