/*
 * Reads the current cart and removes one order item by id. The delete discards its response body,
 * so the updated cart has to be fetched again with getCart.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import org.brarenor.mt.mobiletickets.api.models.Cart;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface CartController {

    @GET("/cart")
    Observable<Cart> getCart();

    @DELETE("/cart/{orderItemId}")
    Observable<Void> deleteItemFromCart(@Path("orderItemId") int orderItemId);
}
