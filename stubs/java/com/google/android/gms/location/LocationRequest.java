// Stand-in for Google Play services' com.google.android.gms.location.LocationRequest: how
// precise and how frequent the location updates an app wants are.
package com.google.android.gms.location;

public final class LocationRequest {

    /** Most precise location (satellite positioning when the device has it). */
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    /** Block-level precision (network positioning is enough). */
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    /** City-level precision. */
    public static final int PRIORITY_LOW_POWER = 104;
    /** Only locations other apps already obtain. */
    public static final int PRIORITY_NO_POWER = 105;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long intervalMillis = 60 * 60 * 1000L;
    private long fastestIntervalMillis = intervalMillis / 6;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        switch (priority) {
            case PRIORITY_HIGH_ACCURACY:
            case PRIORITY_BALANCED_POWER_ACCURACY:
            case PRIORITY_LOW_POWER:
            case PRIORITY_NO_POWER:
                this.priority = priority;
                return this;
            default:
                throw new IllegalArgumentException("invalid quality: " + priority);
        }
    }

    public int getPriority() {
        return priority;
    }

    public LocationRequest setInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
        // The fastest interval stays as it was (600000 ms by default), while the real
        // LocationRequest resets it to a sixth of the new interval unless it was set explicitly.
        intervalMillis = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
        fastestIntervalMillis = millis;
        return this;
    }

}
