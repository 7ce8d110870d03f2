/*
 * Splits the result of a multi-ticket operation into tickets processed successfully and tickets
 * that failed, each held in its own list.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;
import java.util.List;

public class MultiTicketsResponse implements Serializable {

    private List<RouteTicket> processedTickets;

    /**
     * Null until set, like processedTickets, since neither list is initialised.
     */
    private List<TicketError> erroredTickets;

    public List<RouteTicket> getProcessedTickets() {
        return processedTickets;
    }

    public void setProcessedTickets(List<RouteTicket> processedTickets) {
        this.processedTickets = processedTickets;
    }

    public List<TicketError> getErroredTickets() {
        return erroredTickets;
    }

    public void setErroredTickets(List<TicketError> erroredTickets) {
        this.erroredTickets = erroredTickets;
    }
}
