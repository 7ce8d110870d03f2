/*
 * Manages saved cards: adds them, deletes them, renames them and edits them by card id. cardId is
 * a string path segment that Retrofit URL-encodes, and a null cardId throws before sending. Every
 * response body is discarded.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import io.card.payment.CreditCard;

import org.brarenor.mt.mobiletickets.api.models.EditCardRequest;
import org.brarenor.mt.mobiletickets.api.models.NickNameRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.CardRequest;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface SaveCardController {

    @POST("/account/saved-cards")
    Observable<Void> saveCard(@Body CardRequest card);

    @DELETE("/account/saved-cards/{cardId}")
    Observable<Void> deleteCard(@Path("cardId") String cardId);

    /**
     * Posts an io.card.payment CreditCard object directly as the body, so the converter serializes
     * that object's own fields instead of a local request model.
     */
    @POST("account/saved-cards")
    Observable<Void> addSavedCard(@Body CreditCard card);

    @POST("/account/saved-cards/update-nickname")
    Observable<Void> updateNickname(@Body NickNameRequest nickNameRequest);

    /**
     * The card id selects the record in the path, while the changes travel in the EditCardRequest
     * body of a PUT.
     */
    @PUT("/account/saved-cards/{cardId}")
    Observable<Void> editCard(@Path("cardId") String cardId, @Body EditCardRequest editCardRequest);
}
