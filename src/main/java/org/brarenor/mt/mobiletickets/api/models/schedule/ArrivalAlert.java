/*
 * Read-only holder of the two names for an arrival alert. With no constructor or setters, its
 * fields stay null unless something fills them by reflection.
 */
package org.brarenor.mt.mobiletickets.api.models.schedule;

import java.io.Serializable;

/**
 * A train now arriving: the route's name and the train (vehicle) name, shown in the arrival
 * alert dialog.
 */
public class ArrivalAlert implements Serializable {
    private String routeName;
    private String vehicleName;

    public String getRouteName() {
        return routeName;
    }

    public String getVehicleName() {
        return vehicleName;
    }
}
