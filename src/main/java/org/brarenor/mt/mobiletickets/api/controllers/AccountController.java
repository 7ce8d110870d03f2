/*
 * Declares the member-account endpoints as a Retrofit interface: registration, profile reads and
 * updates, identification types and their fields, the address book, and credential changes.
 * Retrofit builds the implementation, and each call returns an RxJava Observable that runs the
 * request when subscribed and emits the converted body. A non-2xx status arrives as an error.
 * Where the type is Observable<Void>, the response body is discarded, so subscribers learn only
 * success or failure.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import java.util.List;

import okhttp3.RequestBody;

import org.brarenor.mt.mobiletickets.api.models.Address;
import org.brarenor.mt.mobiletickets.api.models.MemberIdTypesFields;
import org.brarenor.mt.mobiletickets.api.models.MemberIdentificationType;
import org.brarenor.mt.mobiletickets.api.models.MemberProfile;
import org.brarenor.mt.mobiletickets.api.models.requests.ChangePassword;
import org.brarenor.mt.mobiletickets.api.models.requests.ChangeUsername;
import org.brarenor.mt.mobiletickets.api.models.requests.RegisterMember;
import org.brarenor.mt.mobiletickets.api.models.requests.ResetPassword;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface AccountController {

    @POST("/account/register")
    Observable<Void> register(@Body RegisterMember registerMember);

    @GET("/account/profile")
    Observable<MemberProfile> getProfile();

    /**
     * typeId is a primitive int, so it can never be null, and its decimal value becomes the path
     * segment; for example, 3 requests /account/member-identification-type-fields/3.
     */
    @GET("/account/member-identification-type-fields/{typeId}")
    Observable<List<MemberIdTypesFields>> getIdentificationTypesFields(@Path("typeId") int typeId);

    @GET("/account/member-identification-types")
    Observable<List<MemberIdentificationType>> getIdentificationTypes();

    @POST("/account/account-info")
    Observable<Void> updateAccountInfo(@Body MemberProfile profile);

    @GET("/account/addressbook")
    Observable<List<Address>> getAddressBook();

    @GET("/account/address/billing")
    Observable<Address> getAddress();

    /**
     * The address id travels in the path and the new contents travel as the converted body of a
     * PUT.
     */
    @PUT("/account/address/{addressId}")
    Observable<Void> updateProfile(@Path("addressId") int addressId, @Body Address address);

    /**
     * Unlike the PUT above, this POST has no id in the path and returns an Address parsed from the
     * response.
     */
    @POST("/account/address")
    Observable<Address> addAddress(@Body Address address);

    @DELETE("/account/address/{addressId}")
    Observable<Void> deleteAddress(@Path("addressId") int addressId);

    /**
     * Sends request to reset member's password.
     *
     * @param requestPasswordReset Username to reset the password for.
     */
    @POST("/account/request-password-reset")
    Observable<Void> reset(@Body ResetPassword requestPasswordReset);

    /**
     * Sends request to change member's username.
     *
     * @param changeUsername Username Object that includes member's current and new username.
     */
    @POST("/account/username")
    Observable<Void> changeUsername(@Body ChangeUsername changeUsername);

    /**
     * Sends request to change member's password.
     *
     * @param changePassword Password Object that includes member's current and new password.
     */
    @POST("/account/password")
    Observable<Void> changePassword(@Body ChangePassword changePassword);

    /**
     * The body is a prebuilt okhttp3 RequestBody, which Retrofit sends as-is without running the
     * converter. The static header declares application/json, so the caller must supply bytes in
     * that format.
     */
    @Headers("Content-Type: application/json")
    @POST("/account/verify-id")
    Observable<Void> verifyId(@Body okhttp3.RequestBody verifyId);
}
