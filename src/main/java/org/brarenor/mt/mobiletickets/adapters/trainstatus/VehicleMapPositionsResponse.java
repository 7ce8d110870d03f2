/*
 * Serializable wrapper that pairs a list of VehicleMapPosition entries with a Long last-updated
 * value, both set and read through plain accessors.
 */
package org.brarenor.mt.mobiletickets.adapters.trainstatus;

import java.io.Serializable;
import java.util.List;

public class VehicleMapPositionsResponse implements Serializable {
    private List<VehicleMapPosition> vehicleMapPositions;

    /**
     * This is a boxed Long, so it is null until set. Its unit is not fixed by this class.
     */
    private Long vehiclePositionsLastUpdatedDate;

    public void setVehicleMapPositions(List<VehicleMapPosition> vehicleMapPositions) {
        this.vehicleMapPositions = vehicleMapPositions;
    }

    public List<VehicleMapPosition> getVehicleMapPositions() {
        return vehicleMapPositions;
    }

    public void setVehiclePositionsLastUpdatedDate(Long vehiclePositionsLastUpdatedDate) {
        this.vehiclePositionsLastUpdatedDate = vehiclePositionsLastUpdatedDate;
    }

    public Long getVehiclePositionsLastUpdatedDate() {
        return vehiclePositionsLastUpdatedDate;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, which in turn calls each
        // VehicleMapPosition's toString.
        return
                "VehicleMapPositionsResponse{" +
                        "vehicleMapPositions = '" + vehicleMapPositions + '\'' +
                        ",vehiclePositionsLastUpdatedDate = '" + vehiclePositionsLastUpdatedDate + '\'' +
                        "}";
    }
}
