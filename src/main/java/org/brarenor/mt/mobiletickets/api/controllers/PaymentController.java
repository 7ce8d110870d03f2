/*
 * Fetches a PayPal client token and submits checkout payments. The four processPayment overloads
 * post to the same /checkout/payment endpoint and differ only in the request model, so the
 * compile-time type of the argument decides which body shape is serialized. Split payments over
 * saved cards go to a separate endpoint. Every payment call yields an OrderSummary.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import org.brarenor.mt.mobiletickets.api.models.OrderSummary;
import org.brarenor.mt.mobiletickets.api.models.PayPalTokenResponse;
import org.brarenor.mt.mobiletickets.api.models.requests.NoPaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.PaypalPaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.SavedCardPaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.SplitSavedCardPaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.WalletPaymentRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface PaymentController {

    @GET("/settings/paypal-checkout-client-token")
    Observable<PayPalTokenResponse> getPayPalClientToken();

    @POST("/checkout/payment")
    Observable<OrderSummary> processPayment(@Body PaypalPaymentRequest paymentRequest);

    @POST("/checkout/payment")
    Observable<OrderSummary> processPayment(@Body SavedCardPaymentRequest paymentRequest);

    @POST("/checkout/payment")
    Observable<OrderSummary> processPayment(@Body WalletPaymentRequest paymentRequest);

    /**
     * A bare null argument matches all four overloads and will not compile without a cast that
     * picks one.
     */
    @POST("/checkout/payment")
    Observable<OrderSummary> processPayment(@Body NoPaymentRequest noPaymentRequest);

    @POST("/checkout/split-payment")
    Observable<OrderSummary> processSplitPayment(@Body SplitSavedCardPaymentRequest paymentRequest);
}
