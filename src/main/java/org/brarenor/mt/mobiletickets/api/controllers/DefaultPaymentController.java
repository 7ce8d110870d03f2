/*
 * Posts a DefaultPayment body to the default payment-options endpoint and discards the response
 * body.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import org.brarenor.mt.mobiletickets.api.models.requests.DefaultPayment;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface DefaultPaymentController {

    @POST("/account/payment-options/default")
    Observable<Void> setPayment(@Body DefaultPayment defaultPayment);
}
