/*
 * Wraps a list of ticket types as one object; the no-argument constructor starts with an empty
 * list, and the other keeps the given list by reference.
 */
package org.brarenor.mt.mobiletickets.dataobjects;

import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.api.models.TicketType;

public class OfflineTicketsWrapper {

    private List<TicketType> mOfflineTickets;

    public OfflineTicketsWrapper() {
        this.mOfflineTickets = new ArrayList<>();
    }

    public OfflineTicketsWrapper(List<TicketType> mOfflineTickets) {
        this.mOfflineTickets = mOfflineTickets;
    }

    public List<TicketType> getOfflineTickets(){
        return this.mOfflineTickets;
    }

}
