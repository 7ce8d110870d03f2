/*
 * Request body for the push token endpoint, pairing a device id with its push token.
 */
package com.bravozo.base.api.models;

/**
 * Ties this device's id to its push messaging token, sent to the server so it can address
 * notifications to the device.
 */
public class DevicePushToken {

    private String deviceId;
    private String pushToken;

    public DevicePushToken() {
    }

    /**
     * Both values are only written here; the class has no getters.
     */
    public DevicePushToken(String deviceId, String pushToken) {
        this.deviceId = deviceId;
        this.pushToken = pushToken;
    }
}
