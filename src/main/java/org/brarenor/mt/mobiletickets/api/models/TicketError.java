/*
 * Serializable error result about a ticket, with a message, a skip-retry flag, the ticket
 * concerned and related tickets.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;
import java.util.List;

public class TicketError implements Serializable {

  private String message;
  private Boolean skipRetry;
  private RouteTicket ticket;
  private List<RouteTicket> relatedTickets;

  public String getMessage() {
    return message;
  }

  public void setMessage(String value) {
    message = value;
  }

  /**
   * Boxed flag, so it returns null when unset; callers that unbox it must handle that.
   */
  public Boolean doSkipRetry(){
    return skipRetry;
  }

  public void setSkipRetry(Boolean value){
    skipRetry = value;
  }

  public RouteTicket getTicket() {
    return ticket;
  }

  public void setTicket(RouteTicket value){
    ticket = value;
  }

  public List<RouteTicket> getRelatedTickets() {
    return relatedTickets;
  }

  public void setRelatedTickets(List<RouteTicket> relatedTickets) {
    this.relatedTickets = relatedTickets;
  }
}
