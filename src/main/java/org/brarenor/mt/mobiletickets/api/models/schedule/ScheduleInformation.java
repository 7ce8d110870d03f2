/*
 * Read-only holder of a route's id, name, service description and timetable link. With no
 * constructor or setters, the fields stay null until filled by reflection, and the boxed routeId
 * may be null.
 */
package org.brarenor.mt.mobiletickets.api.models.schedule;

import java.io.Serializable;

/**
 * Schedule information of a (transfer) route: the route, a description of its service and the
 * link to its full timetable.
 */
public class ScheduleInformation implements Serializable {
    private Integer routeId;
    private String routeName;
    private String description;
    private String scheduleUrl;

    public Integer getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getDescription() {
        return description;
    }

    public String getScheduleUrl() {
        return scheduleUrl;
    }
}
