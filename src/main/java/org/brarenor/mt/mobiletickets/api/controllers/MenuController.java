/*
 * Fetches the navigation link items from /settings/menu, with cache constants of 600 and 31536000,
 * which are ten minutes and one year in seconds.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import java.util.List;

import org.brarenor.mt.mobiletickets.api.models.LeftNavigationLinkItem;

import retrofit2.http.GET;

import rx.Observable;

public interface MenuController {
    String cacheFolder = "menu";
    int cacheMaxAge = 60 * 10;
    int cacheMaxStale = 60 * 60 * 24 * 365;

    @GET("/settings/menu")
    Observable<List<LeftNavigationLinkItem>> getMenuItems();
}
