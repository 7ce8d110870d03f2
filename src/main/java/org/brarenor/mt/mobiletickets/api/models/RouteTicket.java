/*
 * Extends the base Ticket with route-specific data: usage and reactivation counts, origin and
 * destination stops, inspections, Amtrak train and station codes, and a captured device location.
 * Two state checks compare the ticket's dates with the current time; one treats any activated,
 * unexpired ticket as active, the other can return inactive once a reactivation date has passed
 * and uses remain. The description method uses the first check to choose the label text, pulling
 * plural strings from the app's resources.
 */
package org.brarenor.mt.mobiletickets.api.models;

import com.bravozo.base.api.models.Ticket;
import com.bravozo.base.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.schedule.ScheduleTripStop;

public class RouteTicket extends Ticket implements Serializable {

  private Integer usageCount;
  private boolean isTransferable;
  private Boolean isAmtrakStepupEligible;
  /**
   * Epoch seconds; getOfflineActivationDate multiplies by 1000 to build a Date.
   */
  private Long offlineActivateDate;
  private Integer reactivationDuration;
  private Integer activeTicketsCount;

  private RouteLocation location;
  private ScheduleTripStop originStop;
  private ScheduleTripStop destinationStop;

  private Boolean expireAtEndOfDay;
  private List<TicketInspection> inspections;

  //Amtrak
  private String amtrakTrainNumber;
  private String amtrakFromStationCode;
  private String amtrakToStationCode;

  private Integer routeId;

  //location
  private Double lat;
  private Double lng;
  private Float accuracy;
  private Float course;
  private Float speed;
  private Double alt;
  private Long locationTimestamp;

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

  /**
   * Null reads as false, so callers always get a non-null Boolean.
   */
  public Boolean getAmtrakStepupEligible() {
    return isAmtrakStepupEligible == null ? false : isAmtrakStepupEligible;
  }

  public void setAmtrakStepupEligible(Boolean value) {
    isAmtrakStepupEligible = value;
  }

  public Integer getReactivationDuration() {
    return reactivationDuration;
  }

  public void setReactivationDuration(Integer value) {
    reactivationDuration = value;
  }

  public Integer getActiveTicketsCount() {
    // Null reads as 0.
    return activeTicketsCount == null ? 0 : activeTicketsCount ;
  }

  public void setActiveTicketsCount(Integer value) {
    activeTicketsCount = value;
  }

  public Integer getUsageCount() {
    return usageCount;
  }

  public void setUsageCount(Integer value){
    usageCount = value;
  }

  public Long getOfflineActivationDateEpoch() {
    return offlineActivateDate ;
  }

  public void setOfflineActivationDate(Long value){
    offlineActivateDate = value;
  }

  public Date getOfflineActivationDate(){
    if(offlineActivateDate != null){
      return new Date(offlineActivateDate * 1000L);
    }
    return null;
  }

  /**
   * Passes every argument straight to the base Ticket; the route-specific fields are left unset.
   */
  public RouteTicket(Long createDate, Long useByDate, Long expireDate, Long activationDate,
      String fareType, String itemName, String ticketNo, String ticketId,
      String ticketBackgroundColor) {
    super(createDate, useByDate, expireDate, activationDate, fareType, itemName,
        ticketNo, ticketId, ticketBackgroundColor);
  }

  /**
   * Builds through the base Ticket constructor; route-specific fields are not set here.
   */
  public RouteTicket(Ticket ticket) {
    super(ticket);
  }

  public Boolean getExpireAtEndOfDay() {
    return expireAtEndOfDay;
  }

  public List<TicketInspection> getInspections() {
    return inspections;
  }

  public void setInspections(List<TicketInspection> inspections) {
    this.inspections = inspections;
  }

  public ScheduleTripStop getOriginStop() {
    return originStop;
  }

  public ScheduleTripStop getDestinationStop() {
    return destinationStop;
  }

  public RouteLocation getLocation() {
    return location;
  }

  public void setLocation(RouteLocation value){
    location = value;
  }


  public Integer getRouteId() {
    return routeId;
  }

  public void setRouteId(Integer routeId) {
    this.routeId = routeId;
  }

  /**
   * Primitive field, so an unset value reads as false.
   */
  public boolean getIsTransferable() {
    return isTransferable;
  }

  public Double getLat() {
    return lat;
  }

  public void setLat(Double value) {
    lat = value;
  }

  public Double getLng() {
    return lng;
  }

  public void setLng(Double lng) {
    this.lng = lng;
  }

  public Float getAccuracy() {
    return accuracy;
  }

  public void setAccuracy(Float accuracy) {
    this.accuracy = accuracy;
  }

  public Float getCourse() {
    return course;
  }

  public void setCourse(Float course) {
    this.course = course;
  }
  public Float getSpeed() {
    return speed;
  }

  public void setSpeed(Float value) {
    speed = value;
  }

  public Double getAlt() {
    return alt;
  }

  public void setAlt(Double value) {
    alt = value;
  }

  public Long getLocationTimestamp() {
    return locationTimestamp;
  }

  public void setLocationTimestamp(Long locationTimestamp) {
    this.locationTimestamp = locationTimestamp;
  }

  /**
   * Order matters: a passed expire date or use-by date wins over activation, so an activated
   * ticket past either date is EXPIRED; otherwise any activation date gives ACTIVE, and none gives
   * INACTIVE. A date equal to now is not yet expired, since compareTo must be below 0.
   */
  public TICKET_STATE getTicketStateForText() {
    Date currentDate = new Date();
    if (getExpireDate() != null) {
      if (getExpireDate().compareTo(currentDate) < 0) {
        return TICKET_STATE.EXPIRED;
      }
    }

    if (getUseByDate() != null) {
      if (getUseByDate().compareTo(currentDate) < 0) {
        return TICKET_STATE.EXPIRED;
      }
    }

    if (getActivationDate() != null) {
      return TICKET_STATE.ACTIVE;
    }

    return TICKET_STATE.INACTIVE;
  }


  /**
   * Same expiry checks, but an activated ticket whose reactivate-after date has passed becomes
   * INACTIVE again when there is no actual usage limit, or when the usage limit is above 1 with
   * uses left; e.g. limit 5 with 2 remaining gives INACTIVE, while a non-null actual limit with
   * limit 1 stays ACTIVE.
   */
  public TICKET_STATE getTicketStateVRE(){
    Date currentDate = new Date();
    if (getExpireDate() != null) {
      if (getExpireDate().compareTo(currentDate) < 0) {
        return TICKET_STATE.EXPIRED;
      }
    }

    if (getUseByDate() != null) {
      if (getUseByDate().compareTo(currentDate) < 0) {
        return TICKET_STATE.EXPIRED;
      }
    }
    
    if (getActivationDate() != null) {
      if (getReactivateAfterDate() != null && getReactivateAfterDate().compareTo(currentDate) < 0) {
        if (getActualUsageLimit() == null ||
          (getUsageLimit()>1 && getUsesRemaining()>0)) {
          return TICKET_STATE.INACTIVE;
        }
      }
      return TICKET_STATE.ACTIVE;
    }

    return TICKET_STATE.INACTIVE;
  }

    /**
     * Uses getTicketStateForText, not the VRE variant. Active multi-use tickets get a plural
     * rides-remaining string and active single-use tickets a "Valid on" or "Valid until" label;
     * inactive tickets show their use-by date or an empty string.
     */
    @Override
    public String getTicketStateDescription(String dateFormat) {
        TICKET_STATE ticketState = getTicketStateForText();
        String ticketstate;
        if (ticketState == TICKET_STATE.ACTIVE) {
            if(getUsageLimit() > 1){
                ticketstate = App.getContext().getResources().getQuantityString(R.plurals.num_rides_remaining, getUsesRemaining(), getUsesRemaining());
            } else {
                if (getExpireDate() != null && getActivationDate() != null) {
                    // Expire date goes first and activation second; a result of 0 takes the
                    // same-day "Valid on" branch.
                    long daysDiff = DateUtils.daysAfterDates(getExpireDate(), getActivationDate());
                    if (daysDiff == 0) {
                        // Cutting the pattern after its last y drops any time part, so "MM/dd/yyyy
                        // h:mm a" becomes "MM/dd/yyyy"; a pattern with no y gives an empty
                        // pattern.
                        ticketstate = String.format("Valid on\n%s", DateUtils.GetFormattedDate(getActivationDate(), dateFormat.substring(0, dateFormat.lastIndexOf("y")+1)));
                    } else {
                        ticketstate = String.format("Valid until\n%s", DateUtils.GetFormattedDate(getExpireDate(), dateFormat));
                    }
                }
                else if (getExpireDate() != null) {
                    ticketstate = String.format("Valid until\n%s", DateUtils.GetFormattedDate(getExpireDate(), dateFormat));
                } else {
                    ticketstate = String.format("Valid on\n%s", DateUtils.GetFormattedDate(getActivationDate(), dateFormat.substring(0, dateFormat.lastIndexOf("y")+1)));
                }
            }
        } else if (ticketState == TICKET_STATE.EXPIRED) {
            // Expired tickets are labelled with their passed expire date, else their use-by date.
            Date expiredOn = (getExpireDate() != null && getExpireDate().compareTo(new Date()) < 0) ? getExpireDate() : getUseByDate();
            ticketstate = String.format("Used \n%s", DateUtils.GetFormattedDate(expiredOn, dateFormat));
        } else if (getUseByDate() != null) {
            ticketstate = String.format("Use by\n%s", DateUtils.GetFormattedDate(getUseByDate(), dateFormat));
        } else {
            ticketstate = "";
        }
        return ticketstate;
    }
}
