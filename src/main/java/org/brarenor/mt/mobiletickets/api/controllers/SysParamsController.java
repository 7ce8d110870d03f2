/*
 * Fetches three lists of SysParam from the base library, for paratransit, for consumers and
 * global, with cache constants of 900 and 31536000, fifteen minutes and one year in seconds.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import com.bravozo.base.api.models.SysParam;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface SysParamsController {

    String cacheFolder = "sysparams";
    int cacheMaxAge = 60 * 15;
    int cacheMaxStale = 60 * 60 * 24 * 365;

    @GET("/settings/params/paratransit")
    Observable<List<SysParam>> getParatransitSysParams();

    @GET("/settings/params/consumer")
    Observable<List<SysParam>> getSysParams();

    @GET("/settings/params/")
    Observable<List<SysParam>> getGlobalSysParams();
}
