/*
 * Both methods POST the same list of cart items to /cart and differ only in how the response is
 * parsed, as a Cart or as a CartResponse. Callers pick the method by the model they need.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import java.util.List;

import org.brarenor.mt.mobiletickets.api.models.Cart;
import org.brarenor.mt.mobiletickets.api.models.CartResponse;
import org.brarenor.mt.mobiletickets.api.models.requests.AddToCartItem;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AddToCartController {

    @POST("/cart")
    Observable<Cart> addToCart(@Body List<AddToCartItem> addToCartItemList);

    @POST("/cart")
    Observable<CartResponse> addToCartForWallet(@Body List<AddToCartItem> addToCartItemList);
}
