/*
 * Bundles what describes an action on a ticket: ticket id, device id, run stop code and route id,
 * plus optional location, usage count, offline activation time and Amtrak codes. One constructor
 * takes only the four ids; the other reads ticket id, route id and every optional field from a
 * RouteTicket at that moment, so later setter calls on the ticket do not change this object's
 * fields.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.util.Date;

public class TicketAction {

  private String ticketId;
  private String deviceId;
  private String runStopCode;
  private Integer routeId;
  //location
  private RouteLocation location;
  private Double lat;
  private Double lng;
  private Float accuracy;
  private Float course;
  private Float speed;
  private Integer usageCount;
  /**
   * Epoch seconds, as in RouteTicket; stays null unless copied from a ticket or set.
   */
  private Long offlineActivateDate;
  private Double alt;
  private Long locationTimestamp;

  //Amtrak
  private String amtrakTrainNumber;
  private String amtrakFromStationCode;
  private String amtrakToStationCode;

  public String getAmtrakTrainNumber() {
    return amtrakTrainNumber;
  }

  public void setAmtrakTrainNumber(String value) {
    amtrakTrainNumber = value;
  }

  public String getAmtrakFromStationCode() {
    return amtrakFromStationCode;
  }

  public void setAmtrakFromStationCode(String value) {
    amtrakFromStationCode = value;
  }

  public String getAmtrakToStationCode() {
    return amtrakToStationCode;
  }

  public void setAmtrakToStationCode(String value) {
    amtrakToStationCode = value;
  }

  public Integer getUsageCount() {
    return usageCount;
  }

  public void setUsageCount(Integer value) {
    usageCount = value;
  }

  public Long getOfflineActivationDateEpoch() {
    return offlineActivateDate;
  }

  public void setOfflineActivationDate(Long value) {
    offlineActivateDate = value;
  }

  public Date getOfflineActivationDate() {
    if (offlineActivateDate != null) {
      return new Date(offlineActivateDate * 1000L);
    }
    return null;
  }

  /**
   * Location, usage, offline activation and Amtrak fields stay null.
   */
  public TicketAction(String ticketId, String deviceId, String runStopCode, Integer routeId) {
    this.ticketId = ticketId;
    this.deviceId = deviceId;
    this.runStopCode = runStopCode;
    this.routeId = routeId;
  }

  /**
   * ticket must be non-null, since its getters are called at once.
   */
  public TicketAction(RouteTicket ticket, String deviceId, String runStopCode) {
    this.ticketId = ticket.getTicketId();
    this.deviceId = deviceId;
    this.runStopCode = runStopCode;
    this.routeId = ticket.getRouteId();
    this.location = ticket.getLocation();
    this.lat = ticket.getLat();
    this.lng = ticket.getLng();
    this.accuracy = ticket.getAccuracy();
    this.course = ticket.getCourse();
    this.speed = ticket.getSpeed();
    this.usageCount = ticket.getUsageCount();
    // The Date form is null exactly when the raw seconds are null, so this field ends up equal to
    // the ticket's raw value either way.
    if (ticket.getOfflineActivationDate() != null) {
      offlineActivateDate = ticket.getOfflineActivationDateEpoch();
    }
    this.alt = ticket.getAlt();
    this.locationTimestamp = ticket.getLocationTimestamp();
    this.amtrakTrainNumber = ticket.getAmtrakTrainNumber();
    this.amtrakFromStationCode = ticket.getAmtrakFromStationCode();
    this.amtrakToStationCode = ticket.getAmtrakToStationCode();
  }
}
