/*
 * Holds a list of Route objects; the no-argument constructor starts with an empty list, while the
 * other stores the given list reference as is, including null.
 */
package org.brarenor.mt.mobiletickets;

import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.api.models.Route;

/**
 * Wrapper holding a list of routes for caching.
 */
public class CachedRoutes {

    private List<Route> routes;

    public CachedRoutes() {
        this.routes = new ArrayList<>();
    }

    public CachedRoutes(List<Route> routes) {
        this.routes = routes;
    }

    public List<Route> getRoutes() {
        return routes;
    }

}
