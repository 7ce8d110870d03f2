/*
 * Token data returned by the token endpoint, plus two values the app stores with it to tell later
 * whether the token has expired. isExpired needs both expiresIn from the server and
 * setGeneratedTimeStamp from the app.
 */
package com.bravozo.base.api.models;

/**
 * OAuth token answered by the "token" endpoint. The JSON names are the field names. expiresIn is
 * in seconds; generatedTimeStamp (milliseconds) and grantType are set by the app when the token is
 * received and are stored with it.
 */
public class AccessToken {

    private String accessToken;
    private String tokenType;
    private Long expiresIn;
    private String refreshToken;

    private Long generatedTimeStamp;
    private String grantType;

    public AccessToken() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Should hold the time the token arrived, in the milliseconds used by
     * System.currentTimeMillis, since isExpired compares against that clock.
     */
    public void setGeneratedTimeStamp(long generatedTimeStamp) {
        this.generatedTimeStamp = generatedTimeStamp;
    }

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    /**
     * A token is expired once expiresIn seconds have passed since it was received. A token
     * without a lifetime or without a receive time never counts as expired.
     */
    public boolean isExpired() {
        if (expiresIn == null || generatedTimeStamp == null) {
            return false;
        }
        // Example: received at 1,000,000 ms with expiresIn 3600 gives an end of 4,600,000 ms, so
        // the token counts as expired from that time on.
        return System.currentTimeMillis() >= generatedTimeStamp + expiresIn * 1000L;
    }
}
