/*
 * Applies a promotion code to the cart and reads the member's payment options, with cache
 * constants of 1800 and 86400, thirty minutes and one day in seconds.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import org.brarenor.mt.mobiletickets.api.models.PaymentOptions;
import org.brarenor.mt.mobiletickets.api.models.PromotionModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface PaymentOptionsController {

    String cacheFolder = "card";
    int cacheMaxAge = 60 * 30;
    int cacheMaxStale = 60 * 60 * 24;

    /**
     * The same PromotionModel type serves as both the request body and the parsed response.
     */
    @POST("/cart/promotion")
    Observable<PromotionModel> updatePromoCode(@Body PromotionModel promotionModel);

    @GET("/account/payment-options")
    Observable<PaymentOptions> getPaymentOptions();
}
