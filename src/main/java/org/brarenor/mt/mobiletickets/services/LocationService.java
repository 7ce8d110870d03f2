/*
 * Keeps the best location fix seen so far. It registers itself as a LocationManager listener on
 * the enabled GPS and network providers and also seeds the fix from the providers' last known
 * locations. Clients get the service through LocalBinder and read getLastLocation.
 * connectGoogleApiClient and disconnectGoogleApiClient pair up: mReceivingUpdates records whether
 * updates are registered, so connecting twice does not register twice and removing is skipped when
 * nothing was registered. Every new fix goes through isBetterLocation, so a newer but much less
 * accurate reading does not replace a good one within the two-minute window.
 */
package org.brarenor.mt.mobiletickets.services;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import org.brarenor.mt.mobiletickets.App;

/**
 * Bound service that keeps the device's latest location for the screens (activation and checkout
 * send it with their requests). Activities bind to it from onStart to onStop through
 * BaseActivity; location updates run while the location client is connected and the app holds a
 * location permission.
 */
public class LocationService extends Service implements LocationListener {

    /**
     * Same cadence the app asks Play services for in its settings check: every 10 seconds.
     */
    private static final long UPDATE_INTERVAL_MS = 10000;

    /**
     * A fix older than this counts as stale next to a newer one, even if it was more accurate.
     */
    private static final long STALE_AFTER_MS = 2 * 60 * 1000;

    /**
     * One binder per service. Every bind gets it back, and it hands clients in the same process
     * this very instance.
     */
    private final IBinder mBinder = new LocalBinder();

    private GoogleApiClient mGoogleApiClient;
    private LocationManager mLocationManager;
    /**
     * Replaced only when isBetterLocation prefers the new fix. Disconnecting keeps it.
     */
    private Location mLastLocation;
    /**
     * True once at least one provider has been registered. It guards against a double registration
     * and against removeUpdates without one.
     */
    private boolean mReceivingUpdates;

    public class LocalBinder extends Binder {
        public LocationService getLocationServiceInstance() {
            return LocationService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The client is only connected and disconnected. Fixes come from mLocationManager, not
        // through this client.
        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).build();
        // May be null. Every use below checks for that first.
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Without a permission this does nothing; BaseActivity connects again once it is granted.
        connectGoogleApiClient();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // Removes the listener before the service goes, so no fix is delivered to a destroyed
        // service.
        disconnectGoogleApiClient();
        super.onDestroy();
    }

    /**
     * The latest known location, or null when none is known yet (no permission, or no fix).
     */
    public Location getLastLocation() {
        // Fills the value lazily only when nothing is known yet. Once a fix is stored, it is
        // returned without asking the providers again, however old it is.
        if (mLastLocation == null && hasLocationPermission()) {
            mLastLocation = lastKnownLocation();
        }
        return mLastLocation;
    }

    /**
     * Connects the location client and starts location updates. Does nothing while the app holds
     * no location permission, or when it is already connected.
     */
    public void connectGoogleApiClient() {
        if (!hasLocationPermission()) {
            return;
        }
        if (!mGoogleApiClient.isConnected()) {
            // GoogleApiClient.connect returns before the connection completes. The code below does
            // not wait for it.
            mGoogleApiClient.connect();
        }
        // Makes a repeated call cheap once updates run. A missing LocationManager leaves the
        // client connected but no updates registered.
        if (mReceivingUpdates || mLocationManager == null) {
            return;
        }

        // Seeds the stored fix so getLastLocation has a value before the first update arrives.
        Location lastKnown = lastKnownLocation();
        if (isBetterLocation(lastKnown, mLastLocation)) {
            mLastLocation = lastKnown;
        }

        try {
            // Only enabled providers are listed, and of those only GPS and network are used. A
            // minimum distance of 0 means updates are limited by time alone, and callbacks arrive
            // on the main thread.
            for (String provider : mLocationManager.getProviders(true)) {
                if (LocationManager.GPS_PROVIDER.equals(provider) || LocationManager.NETWORK_PROVIDER.equals(provider)) {
                    mLocationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0, this, Looper.getMainLooper());
                    // Stays false when neither GPS nor network is enabled, so the next connect
                    // tries again.
                    mReceivingUpdates = true;
                }
            }
        } catch (SecurityException e) {
            // The permission was revoked between the check and the request.
            Log.w(App.TAG, "Location permission missing, no location updates", e);
            mReceivingUpdates = false;
        }
    }

    /**
     * Stops location updates and disconnects the location client; the last location is kept.
     */
    public void disconnectGoogleApiClient() {
        // removeUpdates runs only when a registration was made.
        if (mLocationManager != null && mReceivingUpdates) {
            mLocationManager.removeUpdates(this);
        }
        mReceivingUpdates = false;
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Every delivered fix, from either provider, is filtered the same way, so a coarse network
        // fix does not overwrite a recent GPS one.
        if (isBetterLocation(location, mLastLocation)) {
            mLastLocation = location;
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        // A provider switched on in the settings starts delivering at the next connect.
        if (mReceivingUpdates) {
            // Only when updates already run. The disconnect clears the flag, so the connect runs
            // the registration loop again and picks up the newly enabled provider.
            disconnectGoogleApiClient();
            connectGoogleApiClient();
        }
    }

    private boolean hasLocationPermission() {
        // Either fine or coarse permission is enough to request updates.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The best of the providers' last known fixes, or null.
     */
    private Location lastKnownLocation() {
        if (mLocationManager == null) {
            return null;
        }
        Location best = null;
        try {
            // All enabled providers are asked here, not just GPS and network. isBetterLocation
            // skips providers with no last fix, which return null.
            for (String provider : mLocationManager.getProviders(true)) {
                Location location = mLocationManager.getLastKnownLocation(provider);
                if (isBetterLocation(location, best)) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    /**
     * A much newer fix always wins; otherwise the more accurate one does.
     */
    static boolean isBetterLocation(Location candidate, Location current) {
        // A missing candidate never replaces anything, and anything replaces a missing current
        // fix.
        if (candidate == null) {
            return false;
        }
        if (current == null) {
            return true;
        }
        // Fix times are in milliseconds. For example, a candidate three minutes newer gives
        // 180000, which is more than 120000, so it wins whatever its accuracy.
        long timeDelta = candidate.getTime() - current.getTime();
        if (timeDelta > STALE_AFTER_MS) {
            return true;
        }
        if (timeDelta < -STALE_AFTER_MS) {
            return false;
        }
        // A candidate with no accuracy wins only against a current fix that also has none, and
        // only if it is newer. If the current fix has an accuracy, the candidate loses within the
        // window.
        if (!candidate.hasAccuracy()) {
            return !current.hasAccuracy() && timeDelta > 0;
        }
        // A candidate with an accuracy beats one without, inside the two-minute window.
        if (!current.hasAccuracy()) {
            return true;
        }
        // A smaller accuracy value is better. For example, 12 m against 30 m gives -18, so the
        // candidate wins. With equal values the newer fix wins, and an older one with the same
        // accuracy loses.
        float accuracyDelta = candidate.getAccuracy() - current.getAccuracy();
        return accuracyDelta < 0 || (accuracyDelta == 0 && timeDelta > 0);
    }
}
