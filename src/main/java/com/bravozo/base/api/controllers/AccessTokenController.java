package com.bravozo.base.api.controllers;

import com.bravozo.base.api.models.AccessToken;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * OAuth token endpoint. Every grant posts a form to the relative path "token".
 */
public interface AccessTokenController {

    /**
     * Password grant: signs a user in.
     */
    @FormUrlEncoded
    @POST("token")
    Observable<AccessToken> getAccessToken(@Field("grant_type") String grantType,
                                           @Field("username") String username,
                                           @Field("password") String password,
                                           @Field("client_id") String clientId,
                                           @Field("client_secret") String clientSecret,
                                           @Field("device_id") String deviceId);

    /**
     * Client credentials grant: a token for a guest with no account.
     */
    @FormUrlEncoded
    @POST("token")
    Observable<AccessToken> getGuestAccessToken(@Field("grant_type") String grantType,
                                                @Field("client_id") String clientId,
                                                @Field("client_secret") String clientSecret,
                                                @Field("device_id") String deviceId);

    /**
     * Refresh token grant: a new token in place of an expiring one.
     */
    @FormUrlEncoded
    @POST("token")
    Observable<AccessToken> refreshAccessToken(@Field("grant_type") String grantType,
                                               @Field("refresh_token") String refreshToken,
                                               @Field("client_id") String clientId,
                                               @Field("client_secret") String clientSecret,
                                               @Field("device_id") String deviceId);
}
