/*
 * Serializable holder for one vehicle's map entry: a name, X and Y axis values, a route id and a
 * delay flag, read and written through plain accessors.
 */
package org.brarenor.mt.mobiletickets.adapters.trainstatus;

import java.io.Serializable;

public class VehicleMapPosition implements Serializable {
    private String name;

    /**
     * The coordinates and route id are boxed Integers, so they stay null until set, and toString
     * then prints 'null'.
     */
    private Integer axisX;

    private Integer axisY;

    private Integer routeId;

    /**
     * The delay flag is a primitive, so it reads false until setIsDelayed is called.
     */
    private boolean isDelayed;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAxisX(Integer axisX) {
        this.axisX = axisX;
    }

    public Integer getAxisX() {
        return axisX;
    }

    public void setAxisY(Integer axisY) {
        this.axisY = axisY;
    }

    public Integer getAxisY() {
        return axisY;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setIsDelayed(boolean isDelayed) {
        this.isDelayed = isDelayed;
    }

    public boolean isIsDelayed() {
        return isDelayed;
    }

    @Override
    public String toString() {
        // toString prints every field quoted, under the label VehicleMapPositionsItem.
        return "VehicleMapPositionsItem{" + 
                "name = '" + name + '\'' +
                ",axisX = '" + axisX + '\'' +
                ",axisY = '" + axisY + '\'' +
                ",routeId = '" + routeId + '\'' +
                ",isDelayed = '" + isDelayed + '\'' +
                "}";
    }
}
