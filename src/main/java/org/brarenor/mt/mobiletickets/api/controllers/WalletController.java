/*
 * Declares the wallet and smart-card HTTP endpoints as a Retrofit interface. Each call returns an
 * RxJava Observable of the parsed response, while the Void calls only report completion or
 * failure. The constants are implicitly public, static and final.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import java.util.List;

import org.brarenor.mt.mobiletickets.api.models.SmartBenefitRequest;
import org.brarenor.mt.mobiletickets.api.models.SmartCard;
import org.brarenor.mt.mobiletickets.api.models.Wallet;
import org.brarenor.mt.mobiletickets.api.models.WalletHistory;
import org.brarenor.mt.mobiletickets.api.models.requests.SmartCardAutoload;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface WalletController {

    String cacheFolder = "wallet";
    int cacheMaxAge = 60;
    /**
     * Evaluates to 604800, the number of seconds in seven days.
     */
    int cacheMaxStale = 60 * 60 * 24 * 7;

    @GET("/wallet/{walletType}/")
    Observable<Wallet> getWallet(@Path("walletType") int walletType);

    @GET("/smart-card/transactions/{cardId}")
    Observable<WalletHistory> getWalletHistory(@Path("cardId") String cardId);

    @POST("/wallet/")
    Observable<Void> enableWallet();

    @POST("/wallet/link-transit-benefits")
    Observable<Void> linkSmartBenefitWallet(@Body SmartBenefitRequest request);

    @GET("/smart-card/cards/")
    Observable<List<SmartCard>> getSmartCards();

    /**
     * Posts to the same path as enableWallet with the card id appended, so the path segment alone
     * separates the two calls.
     */
    @POST("/wallet/{cardId}")
    Observable<Void> deactivateWallet(@Path("cardId") String cardId);

    @POST("/smart-card/card/autoload/")
    Observable<Void> updateWalletAutoload(@Body SmartCardAutoload request);
}
