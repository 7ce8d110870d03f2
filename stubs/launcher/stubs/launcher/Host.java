/*
 * The device's part that Robolectric leaves out, for the launcher and the tests: the ticketing
 * server stand-in and the app's setting that points at it, and a bound service handing its binder
 * to the activities that bind it, as Android does.
 */
package stubs.launcher;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.brarenor.mt.mobiletickets.services.LocationService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public final class Host {
    private Host() {
    }

    /** Starts the server stand-in once per JVM and points mobiletickets.api.url at it. */
    public static String server() {
        if (System.getProperty("mobiletickets.api.url") == null) {
            System.setProperty("mobiletickets.api.url", stubs.server.StubServer.start());
        }
        return System.getProperty("mobiletickets.api.url");
    }

    /** Runs in each sandbox before an activity starts. */
    public static void prepare() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, LocationService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationService.class),
                Robolectric.buildService(LocationService.class, intent).create().get().onBind(intent));
    }
}
