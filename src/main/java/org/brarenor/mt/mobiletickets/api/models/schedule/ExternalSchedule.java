/*
 * Holds one departure row as three strings with getters only. The time is kept as text and never
 * parsed here.
 */
package org.brarenor.mt.mobiletickets.api.models.schedule;

import java.io.Serializable;

/**
 * One departure of another agency's service: time, route and destination, each as display text.
 */
public class ExternalSchedule implements Serializable {
    private String time;
    private String route;
    private String to;

    public String getTime() {
        return time;
    }

    public String getRoute() {
        return route;
    }

    public String getTo() {
        return to;
    }
}
