/*
 * Read-only lot entry with no setters. freeSpaces is boxed so that an unreported count can stay
 * null instead of looking like zero free spaces.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;

/**
 * A stop's parking lot, shown as a child row under its route. freeSpaces is null when the lot
 * reports no count.
 */
public class RouteStop implements Serializable {
    private String name;
    private Integer freeSpaces;

    public String getName() {
        return name;
    }

    public Integer getFreeSpaces() {
        return freeSpaces;
    }
}
