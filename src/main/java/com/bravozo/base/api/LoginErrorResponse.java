/*
 * Moshi fills these two public fields from the JSON keys error_description and error.
 */
package com.bravozo.base.api;

import com.squareup.moshi.Json;

@SuppressWarnings("WeakerAccess")
public class LoginErrorResponse {
    @Json(name = "error_description")
    public String errorDescription;
    @Json(name = "error")
    public String errorTitle;
}
