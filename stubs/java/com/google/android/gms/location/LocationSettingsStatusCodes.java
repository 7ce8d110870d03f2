// Stand-in for Google Play services' com.google.android.gms.location.LocationSettingsStatusCodes:
// status codes of a location settings check.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

public final class LocationSettingsStatusCodes {

    /** The device settings satisfy every request. */
    public static final int SUCCESS = Status.CODE_SUCCESS;
    /** The settings fall short, and the user can fix them (the status has a resolution). */
    public static final int RESOLUTION_REQUIRED = 6;
    /** The settings fall short and cannot be fixed on this device. */
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
