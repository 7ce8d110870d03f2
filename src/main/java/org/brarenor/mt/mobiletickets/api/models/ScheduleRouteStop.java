/*
 * Serializable route stop with an int id that defaults to 0, a name, a zone id and name, and a
 * boxed transfer price that may be null.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;

public class ScheduleRouteStop implements Serializable {
  private int stopId;
  private String stopName;
  private Double transferPrice;
  private String zoneId;
  private String zoneName;

  public String getZoneId() {
    return zoneId;
  }

  public int getStopId() {
    return stopId;
  }

  public Double getTransferPrice() {
    return transferPrice;
  }

  public String getZoneName() {
    return zoneName;
  }

  public String getStopName() {
    return stopName;
  }
}
