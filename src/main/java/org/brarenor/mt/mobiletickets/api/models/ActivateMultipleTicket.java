/*
 * Wraps a list of ticket actions in one serializable object; the list is stored by reference, not
 * copied, so several actions travel together.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;
import java.util.List;

public class ActivateMultipleTicket implements Serializable {

    private List<TicketAction> tickets;

    public ActivateMultipleTicket(List<TicketAction> tickets) {
        this.tickets = tickets;
    }

    public List<TicketAction> getTickets() {
        return tickets;
    }

    public void setTickets(List<TicketAction> tickets) {
        this.tickets = tickets;
    }
}
