/*
 * Describes a transit route with its scheduled stops and parking stops, and serves as a parent row
 * for the expandable RecyclerView library, whose child rows are the parking stops. Equality and
 * hashing rest only on the route id.
 */
package org.brarenor.mt.mobiletickets.api.models;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.io.Serializable;
import java.util.List;

public class Route implements Serializable, ParentListItem {
  private Integer routeId;
  private String name;
  private String shortName;

  private List<ScheduleRouteStop> stops;
  private List<RouteStop> parkingStops;

  String parkingUpdatedDate;

  public String getParkingUpdatedDate() {
    return parkingUpdatedDate;
  }

  public void setParkingUpdatedDate(String parkingUpdatedDate) {
    this.parkingUpdatedDate = parkingUpdatedDate;
  }

  public Integer getRouteId() {
    return routeId;
  }

  public String getName() {
    return name;
  }

  public String getShortName() {
    return shortName;
  }

  public List<ScheduleRouteStop> getStops() {
    return stops;
  }

  public void setStops(List<ScheduleRouteStop> stops) {
  }

  public void setParkingStops(List<RouteStop> value){
    parkingStops = value;
  }

  public List<RouteStop> getParkingStops() {
    return parkingStops;
  }

  /**
   * Hash follows the route id to match equals, so Routes with the same id collapse in hash sets
   * and maps; routeId must be non-null here.
   */
  @Override
  public int hashCode() {
    return getRouteId().hashCode();
  }

  @Override
  public boolean equals(Object o) {
    // Two Routes with equal ids are equal whatever their names or stops; for any non-Route the
    // Object fallback compares identity, which is always false here.
    if(o instanceof Route){
      return getRouteId().equals(((Route) o).getRouteId());
    }
    return super.equals(o);
  }

  /**
   * Rows shown under this one when expanded are the parking stops, not the scheduled stops.
   */
  @Override
  public List<?> getChildItemList() {
    return getParkingStops();
  }

  /**
   * The row starts collapsed, and the next overrides give it no header or footer child.
   */
  @Override
  public boolean isInitiallyExpanded() {
    return false;
  }

  @Override
  public boolean hasChildFooterView() {
    return false;
  }

  @Override
  public boolean hasChildHeaderView() {
    return false;
  }

  @Override
  public Object getChildFooterItem() {
    return null;
  }

  @Override
  public Object getChildHeaderItem() {
    return null;
  }
}
