/*
 * Fetches the schedule information for one transfer route id, with cache constants of 1800 and
 * 2592000, thirty minutes and thirty days in seconds.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import org.brarenor.mt.mobiletickets.api.models.schedule.ScheduleInformation;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface ScheduleInformationController {
    String cacheFolder = "schedule_information";
    int cacheMaxAge = 60 * 30;
    int cacheMaxStale = 60 * 60 * 24 * 30;

    @GET("/schedule/{transferRouteId}")
    Observable<ScheduleInformation> getSchedule(@Path("transferRouteId") Integer transferRouteId);
}
