/*
 * Wraps a map from ticket ID to route ticket, so the whole set of offline-activated tickets can be
 * stored and passed as one object.
 */
package org.brarenor.mt.mobiletickets.dataobjects;

import java.util.HashMap;
import java.util.Map;

import org.brarenor.mt.mobiletickets.api.models.RouteTicket;

public class OfflineTicketWrapper {

    private Map<String, RouteTicket> mOfflineActivatedTickets;

    public OfflineTicketWrapper() {
        this.mOfflineActivatedTickets = new HashMap<>();
    }

    /**
     * Stores the given map itself, not a copy, so later changes to that map show through the
     * getter.
     */
    public OfflineTicketWrapper(Map<String, RouteTicket> mOfflineActivatedTickets) {
        this.mOfflineActivatedTickets = mOfflineActivatedTickets;
    }

    public Map<String, RouteTicket> getOfflineActivatedTickets() {
        return mOfflineActivatedTickets;
    }

}
