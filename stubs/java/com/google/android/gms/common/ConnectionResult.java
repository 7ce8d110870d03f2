// Stand-in for Google Play services' com.google.android.gms.common.ConnectionResult: the result
// codes that GoogleApiAvailability (stand-in) answers with.
package com.google.android.gms.common;

public class ConnectionResult {
    /** Play services are installed and enabled. */
    public static final int SUCCESS = 0;
    /** The Play services package is not installed on this device. */
    public static final int SERVICE_MISSING = 1;
    /** The Play services package is installed but disabled. */
    public static final int SERVICE_DISABLED = 3;
    /** The check could not be made (no package manager). */
    public static final int INTERNAL_ERROR = 8;

    private ConnectionResult() {
    }
}
