/*
 * Serializable record of one ticket inspection: route and stop names, inspection type, usage
 * count, and two epoch-second times turned into Dates on request.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;
import java.util.Date;

public class TicketInspection implements Serializable {
  String routeName;
  String stopName;
  String inspectionType;
  Long activeUntil;
  Long inspectedDate;
  Integer usageCount;

  public Date getInspectedDate() {
    if(inspectedDate != null){
      return new Date(inspectedDate * 1000L);
  }
    return null;
  }

  public String getRouteName() {
    return routeName;
  }

  public String getStopName() {
    return stopName;
  }

  public String getInspectionType() {
    return inspectionType;
  }

  public Date getActiveUntilDate() {
    if(activeUntil != null){
      return new Date(activeUntil * 1000L);
    }
    return null;
  }

  public void setActiveUntil(Long activeUntil) {
    this.activeUntil=activeUntil;
  }

  public Integer getUsageCount() {
    // Null reads as 0.
    return usageCount == null ? 0 : usageCount;
  }

  public void setUsageCount(Integer value) {
    usageCount = value;
  }

  /**
   * date is in epoch seconds, since getInspectedDate multiplies it by 1000; the other fields stay
   * unset.
   */
  public TicketInspection(Long date, String inspectionType) {
    inspectedDate = date;
    this.inspectionType = inspectionType;
  }
}
