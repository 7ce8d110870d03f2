/*
 * Reads schedule data: train statuses for a stop over a time window, a route's daily schedule,
 * trips and replacement trips for a day, and the origin and destination stops of a fare table.
 * Path arguments are boxed numbers or strings inserted as segments, so a null one makes Retrofit
 * throw before sending. The daily schedule is the only call here that posts a body.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import java.util.List;

import org.brarenor.mt.mobiletickets.api.models.RouteSchedule;
import org.brarenor.mt.mobiletickets.api.models.TripViewModel;
import org.brarenor.mt.mobiletickets.api.models.requests.RouteScheduleRequest;
import org.brarenor.mt.mobiletickets.api.models.schedule.DailySchedule;
import org.brarenor.mt.mobiletickets.api.models.schedule.ScheduleTripStop;
import org.brarenor.mt.mobiletickets.api.models.schedule.TrainStatusesResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ScheduleController {

    /**
     * startDate and endDate are written out with toString, so they travel as plain decimal
     * numbers; their unit and their order are up to the caller.
     */
    @GET("/schedule/train-status/{stopId}/{startDate}/{endDate}")
    Observable<TrainStatusesResponse> getTrainStatusForStop(@Path("stopId") Integer stopId, @Path("startDate") Long startDate, @Path("endDate") Long endDate);

    @POST("/schedule/dailyschedule")
    Observable<RouteSchedule> routeScheduleForSelectedDay(@Body RouteScheduleRequest routeScheduleRequest);

    /**
     * selectedDate is URL-encoded and sent as given, so its format must match what the server
     * parses, and a slash in it is encoded rather than splitting the path.
     */
    @GET("/route/{transferRouteId}/schedule/{selectedDate}")
    Observable<List<TripViewModel>> tripsForSelectedDay(@Path("transferRouteId") Integer transferRouteId, @Path("selectedDate") String selectedDate);

    /**
     * Uses the same path as tripsForSelectedDay plus a reservation segment, giving
     * /route/{transferRouteId}/schedule/{selectedDate}/reservation/{reservationId}.
     */
    @GET("/route/{transferRouteId}/schedule/{selectedDate}/reservation/{reservationId}")
    Observable<List<TripViewModel>> replacementTripsForSelectedDay(@Path("transferRouteId") Integer transferRouteId, @Path("selectedDate") String selectedDate, @Path("reservationId") Integer reservationId);

    @GET("/route/{transferRouteId}/schedule-day/{selectedDate}")
    Observable<DailySchedule> scheduleForRouteAndSelectedDay(@Path("transferRouteId") Integer transferRouteId, @Path("selectedDate") String selectedDate);

    @GET("/faretable/{routeId}/origin-stops")
    Observable<List<ScheduleTripStop>> getOriginStopsForRoute(@Path("routeId") Integer routeId);

    /**
     * For example, route 5 with origin 12 requests /faretable/5/origin-stop/12/destination-stops.
     */
    @GET("/faretable/{routeId}/origin-stop/{originStopId}/destination-stops")
    Observable<List<ScheduleTripStop>> getDestinationFromOriginForRoute(@Path("routeId") Integer routeId, @Path("originStopId") Integer originStopId);
}
