/*
 * Records an order's number, total and guid, along with ticket identifiers as strings and full
 * Ticket objects. It is Serializable with a fixed serialVersionUID, so saved instances stay
 * readable as long as the field layout stays compatible.
 */
package org.brarenor.mt.mobiletickets.api.models;

import com.bravozo.base.api.models.Ticket;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Order Summary.
 */
public class OrderSummary implements Serializable {
    /**
     * SerialVersion UUID.
     */
    private static final long serialVersionUID = -3820582139622873209L;

    private String orderNo;

    private Double total;

    private String guid;

    /**
     * Both ticket lists start empty, so their getters return an empty list rather than null until
     * filled; only fullTickets can be replaced through a setter.
     */
    private List<String> tickets = new ArrayList<>();

    private List<Ticket> fullTickets = new ArrayList<>();

    /**
     * No constructor or setter here assigns it, so it stays null unless set another way.
     */
    private Boolean printTickets;


    public OrderSummary(String orderNo, Double total, String guid) {
        this.orderNo = orderNo;
        this.total = total;
        this.guid = guid;
    }

    /**
     * @return Order no.
     */
    public String getOrderNo() {
        return this.orderNo;
    }

    /**
     * @return Order total sum.
     */
    public Double getTotal() {
        return total;
    }

    /**
     * @return Order guid.
     */
    public String getGuid() {
        return guid;
    }

    /**
     * @return tickets.
     */
    public List<String> getTickets() {
        return tickets;
    }

    /**
     * @return full tickets.
     */
    public List<Ticket> getFullTickets() {
        return fullTickets;
    }

    public void setFullTickets(List<Ticket> fullTickets) {
        this.fullTickets = fullTickets;
    }

    /**
     * @return print tickets.
     */
    public Boolean getPrintTickets() {
        return printTickets;
    }
}
