/*
 * Retrofit interface with a single POST that sends the device id and push token pair as the
 * request body.
 */
package com.bravozo.base.api.controllers;

import com.bravozo.base.api.models.DevicePushToken;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Registers this device's push messaging token with the server.
 */
public interface PushToken {

    @POST("device/push-token")
    Observable<Void> postPushToken(@Body DevicePushToken devicePushToken);
}
