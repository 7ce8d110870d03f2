// Stand-in for Google Play services' com.google.android.gms.common.GoogleApiAvailability. Play
// services are a host service; this answers from the device's package manager whether the Play
// services package is installed and enabled (on a plain emulator/Robolectric it is missing).
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class GoogleApiAvailability {

    /** Package name under which Play services are installed on a device. */
    static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * Returns {@link ConnectionResult#SUCCESS} when the Play services package is installed and
     * enabled, {@link ConnectionResult#SERVICE_DISABLED} when installed but disabled, and
     * {@link ConnectionResult#SERVICE_MISSING} otherwise.
     */
    public int isGooglePlayServicesAvailable(Context context) {
        if (context == null) {
            return ConnectionResult.INTERNAL_ERROR;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return ConnectionResult.INTERNAL_ERROR;
        }
        // Only presence and the enabled flag are checked, so SERVICE_VERSION_UPDATE_REQUIRED,
        // which Play services give for a too old package, never comes from this stub.
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(PLAY_SERVICES_PACKAGE, 0);
            return info.enabled ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
