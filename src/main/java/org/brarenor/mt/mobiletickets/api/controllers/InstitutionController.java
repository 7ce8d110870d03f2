/*
 * Lists institution types, fetches the fields for one institution, and signs the member up by
 * posting field values as a string map. The same institutionId string fills the path of both the
 * fields call and the sign-up call.
 */
package org.brarenor.mt.mobiletickets.api.controllers;

import java.util.List;
import java.util.Map;

import org.brarenor.mt.mobiletickets.api.models.institutions.Institution;
import org.brarenor.mt.mobiletickets.api.models.institutions.InstitutionField;
import org.brarenor.mt.mobiletickets.api.models.institutions.InstitutionType;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface InstitutionController {

    String cacheFolder = "institution";
    /**
     * Evaluates to 1800 and, for the stale limit, 31536000: thirty minutes and one year in
     * seconds.
     */
    int cacheMaxAge = 60 * 30;
    int cacheMaxStale = 60 * 60 * 24 * 365;

    @GET("/account/institutions/")
    Observable<List<InstitutionType>> getInstitutions();

    @GET("/account/institutions/{institutionId}/fields/")
    Observable<List<InstitutionField>> getInstitutionsFields(@Path("institutionId") String institutionId);

    /**
     * The map goes through the converter as the request body, one entry per field, and
     * institutionId is URL-encoded into the path.
     */
    @POST("/account/institution/{institutionId}/sign-up/")
    Observable<Institution> signUp(@Path("institutionId") String institutionId, @Body Map<String, String> institutionFields);
}
