/*
 * Carries the client token from a JSON response, mapped by Moshi's @Json name clientToken.
 */
package org.brarenor.mt.mobiletickets.api.models;

import com.squareup.moshi.Json;

public class PayPalTokenResponse {
  @Json(name = "clientToken")
  private String clientToken;

  public String getClientToken() {
    return clientToken;
  }
}
