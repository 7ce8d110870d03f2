/*
 * Holds a route's schedule split into inbound and outbound directions, each with its trips and a
 * stop table given as lists of strings. Each trip carries its stop entries through nested
 * view-model classes, which are inner non-static classes and so are tied to an enclosing
 * RouteSchedule instance.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.util.List;

public class RouteSchedule {
  private Integer routeId;
  private String name;
  private List<ScheduleTripFullViewModel> inBoundTrips;
  /**
   * Rows of string cells; this class does not fix the shape of each row.
   */
  private List<List<String>> inBoundStops;
  private List<ScheduleTripFullViewModel> outBoundTrips;
  private List<List<String>> outBoundStops;

  public Integer getRouteId() {
    return routeId;
  }

  public String getName() {
    return name;
  }


  public List<ScheduleTripFullViewModel> getInBoundTrips() {
    return inBoundTrips;
  }

  public List<List<String>> getInBoundStops() {
    return inBoundStops;
  }

  public List<ScheduleTripFullViewModel> getOutBoundTrips() {
    return outBoundTrips;
  }

  public List<List<String>> getOutBoundStops() {
    return outBoundStops;
  }

  /**
   * One stop on one trip, with arrival and departure kept as text, not parsed times.
   */
  public class ScheduleTripStopViewModel {
    private Integer tripId;
    private String stopName;
    private Integer stopId;
    private Integer tripStopId;
    private Integer runStopId;
    private String arrivalTime;
    private String departureTime;

    public Integer getTripId() {
      return tripId;
    }

    public Integer getStopId() {
      return stopId;
    }

    public Integer getTripStopId() {
      return tripStopId;
    }

    public Integer getRunStopId() {
      return runStopId;
    }

    public String getStopName() {
      return stopName;
    }

    public String getArrivalTime() {
      return arrivalTime;
    }

    public String getDepartureTime() {
      return departureTime;
    }
  }

  /**
   * Extends TripViewModel with the trip's list of stop entries.
   */
  public class ScheduleTripFullViewModel extends TripViewModel {
    private List<ScheduleTripStopViewModel> stops;

    public List<ScheduleTripStopViewModel> getStops() {
      return stops;
    }
  }
}
