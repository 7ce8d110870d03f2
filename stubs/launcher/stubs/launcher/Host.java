/*
 * The device's part that Robolectric leaves out, for the launcher and the tests: the ticketing
 * server stand-in and the app's setting that points at it, and a bound service handing its binder
 * to the activities that bind it, as Android does.
 */
package stubs.launcher;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.brarenor.mt.mobiletickets.services.LocationService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public final class Host {
    private Host() {
    }

    /**
     * Starts the server stand-in once per JVM and points mobiletickets.api.url at it; installs the
     * device's key store stand-in (JVM-wide) before any Application is created.
     */
    public static String server() {
        stubs.device.AndroidKeyStoreProvider.install();
        if (System.getProperty("mobiletickets.api.url") == null) {
            System.setProperty("mobiletickets.api.url", stubs.server.StubServer.start());
        }
        return System.getProperty("mobiletickets.api.url");
    }

    /** Runs in each sandbox before an activity starts. */
    public static void prepare() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, LocationService.class);
        // Every bindService for LocationService gets this one binder from a service built here
        // before any activity starts, whereas Android creates the service on first bind and calls
        // onBind with the binding intent itself.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationService.class),
                Robolectric.buildService(LocationService.class, intent).create().get().onBind(intent));
        // Android creates the manifest's content providers (PicassoProvider hands Picasso.get()
        // its context) before the app runs; Robolectric's runner leaves that out.
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                        provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Each test starts as a fresh install (new data folder), but ConsumerAPI lives as long as
        // the JVM: drop the session an earlier test left in its memory.
        org.brarenor.mt.mobiletickets.api.ConsumerAPI.getInstance().logout();
    }
}
