// Stand-in for Google Play services' com.google.android.gms.location.LocationServices. The
// location settings check is answered from the device's own LocationManager: the strictest
// request decides which provider must be on; when it is off the status carries the system
// location settings screen as its resolution.
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.List;

public final class LocationServices {

    public static final Api API = new Api("LocationServices.API");

    public static final SettingsApi SettingsApi = new DeviceSettingsApi();

    private LocationServices() {
    }

    private static final class DeviceSettingsApi implements SettingsApi {

        @Override
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            PendingResult<LocationSettingsResult> pending = new PendingResult<>();
            // The answer is worked out at once on the calling thread from LocationManager, while
            // the real call is answered later by Google Play services.
            pending.setResult(new LocationSettingsResult(check(client, request)));
            return pending;
        }

        private Status check(GoogleApiClient client, LocationSettingsRequest request) {
            if (!client.hasApi(API)) {
                return new Status(Status.CODE_API_NOT_AVAILABLE, "GoogleApiClient was built without LocationServices.API");
            }
            if (!client.isConnected()) {
                return new Status(Status.CODE_INTERNAL_ERROR, "GoogleApiClient is not connected");
            }
            Context context = client.getContext();
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, "No location manager on this device");
            }

            int strictest = LocationRequest.PRIORITY_NO_POWER;
            for (LocationRequest r : request.getLocationRequests()) {
                strictest = Math.min(strictest, r.getPriority());
            }
            if (strictest == LocationRequest.PRIORITY_NO_POWER) {
                return new Status(LocationSettingsStatusCodes.SUCCESS, "No location needed");
            }

            List<String> providers = manager.getAllProviders();
            boolean hasGps = providers.contains(LocationManager.GPS_PROVIDER);
            boolean hasNetwork = providers.contains(LocationManager.NETWORK_PROVIDER);
            if (!hasGps && !hasNetwork) {
                return new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, "This device has no location provider");
            }

            boolean satisfied;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !manager.isLocationEnabled()) {
                satisfied = false;
            } else if (strictest == LocationRequest.PRIORITY_HIGH_ACCURACY) {
                // Satellite positioning when the device has it, otherwise the network provider.
                satisfied = hasGps ? manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } else {
                satisfied = (hasNetwork && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                        || (hasGps && manager.isProviderEnabled(LocationManager.GPS_PROVIDER));
            }
            if (satisfied) {
                return new Status(LocationSettingsStatusCodes.SUCCESS, "Location settings are satisfied");
            }
            // The resolution opens the system location settings screen, while the real status
            // carries a PendingIntent for the Play services dialog that turns location on.
            Intent resolution = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            return new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is turned off", resolution);
        }
    }
}
