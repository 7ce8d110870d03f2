/*
 * Checks three app services against a running server inside Robolectric: the push messaging
 * service, the shared error alert and the location service binding. The token test captures
 * OkHttp's log to see the server's answer to the token upload. It then pushes a ticket payload and
 * catches the local broadcast the service sends on. The alert test logs in through the API with an
 * rx subscriber, then opens a transfer for a ticket that does not exist. The location test follows
 * a guest main screen from setup to stop, checking that the service is bound and unbound and that
 * a simulated GPS fix is read back.
 */
package org.brarenor.mt.mobiletickets.jobs;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.ServerTest;
import org.brarenor.mt.mobiletickets.TransferTicketActivity;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.services.TTPFirebaseMessagingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages and tokens, the app's alert dialog and the location service. */
@RunWith(RobolectricTestRunner.class)
public class PushAlertsLocationTest extends ServerTest {

    private static void login() {
        // Both outcomes land in one slot: a Throwable on error or a marker string on success, so
        // the assertion below shows the exception if login fails.
        AtomicReference<Object> result = new AtomicReference<>();
        ConsumerAPI.getInstance().login("rider@example.com", "Ride-2024!", new rx.Subscriber<Object>() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { result.set(e); }
            @Override public void onNext(Object o) { result.set("logged in"); }
        });
        await(() -> result.get() != null);
        assertEquals("logged in", result.get());
    }

    @Test
    public void aNewPushTokenIsRegisteredAndATicketPushReachesTheTicketScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // The device gets a fixed Secure.ANDROID_ID before the token is sent.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // the server's answers, as the app's HTTP log shows them
        List<String> answers = Collections.synchronizedList(new ArrayList<>());
        Handler http = new Handler() {
            @Override public void publish(LogRecord record) { answers.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // A java.util.logging handler on the OkHttp client logger collects every logged line; it
        // is removed in finally so later tests do not keep collecting.
        Logger.getLogger("okhttp3.OkHttpClient").addHandler(http);
        try {
            Intent token = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN);
            token.putExtra(FirebaseMessagingService.EXTRA_TOKEN, "fcm-token-42");
            // The service is created and started with the new-token intent, which is what makes it
            // upload the token.
            Robolectric.buildService(TTPFirebaseMessagingService.class, token).create().startCommand(0, 1);
            // Only lines starting with "<--" that name the push-token path count as the server's
            // answer to the upload.
            await(() -> answers.stream().anyMatch(m -> m.startsWith("<--") && m.contains("/device/push-token")));
            String answer = answers.stream().filter(m -> m.startsWith("<--") && m.contains("/device/push-token")).findFirst().get();
            // The answer line itself is the failure message, so a non-200 status shows in the
            // report.
            assertTrue(answer, answer.startsWith("<-- 200"));
        } finally {
            Logger.getLogger("okhttp3.OkHttpClient").removeHandler(http);
        }

        // a ticket pushed by the server is handed to the open ticket screens as the app's ticket
        AtomicReference<Object> delivered = new AtomicReference<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            // The "ticket" extra is kept as sent, so the check below sees the exact object type
            // the screens receive.
            @Override public void onReceive(Context context, Intent intent) { delivered.set(intent.getSerializableExtra("ticket")); }
        }, new IntentFilter(TTPFirebaseMessagingService.NOTIFICATION_TICKET_UPDATED));
        // The data payload holds the ticket as a JSON string under the "ticket" key.
        RemoteMessage push = new RemoteMessage(Collections.singletonMap("ticket",
                "{\"ticketId\":\"T-100\",\"ticketStatus\":\"Active\",\"routeId\":1}"));
        Robolectric.buildService(TTPFirebaseMessagingService.class, push.toIntent()).create().startCommand(0, 1);
        // Local broadcasts are delivered on the main looper, so it is run before the slot is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(delivered.get()), delivered.get() instanceof RouteTicket);
        assertEquals("T-100", ((RouteTicket) delivered.get()).getTicketId());
    }

    @Test
    public void aFailedRequestShowsTheAppsAlertWithTheServersMessage() {
        login();
        // No ticket has this id, so opening the transfer makes the server answer with an error.
        Intent transfer = TransferTicketActivity.createIntent(RuntimeEnvironment.getApplication(), "no-such-ticket", 0, null);
        TransferTicketActivity activity = Robolectric.buildActivity(TransferTicketActivity.class, transfer).setup().get();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("error_alert") != null);
        DialogFragment alert = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("error_alert");
        // The alert's texts must include both the title "Error" and the server's message naming
        // the missing ticket.
        List<String> texts = InfoScreensTest.texts(alert.getView());
        assertTrue(texts.toString(), texts.contains("Error") && texts.contains("Ticket no-such-ticket was not found."));
        alert.getView().findViewById(R.id.fragment_alert_dialog_negative_btn).performClick();
        // Dismissing removes the fragment in a pending transaction, which the looper run applies
        // before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("error_alert"));
    }

    @Test
    public void screensBindTheLocationServiceWhileShownAndReadItsFix() {
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted and the GPS provider enabled first, so the permission check
        // further down can start updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("com.bravozo.loginactivity.GUEST_LOGIN", true)).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Setup alone must bind exactly one service connection.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        // a screen that needs the location checks the permission, which starts the updates
        main.checkLocationPermission();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.3032);
        fix.setLongitude(-77.4605);
        fix.setTime(System.currentTimeMillis());
        fix.setAccuracy(5);
        // The shadow location manager delivers this fix to the registered listeners; the looper
        // run that follows lets it arrive.
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getLastLocation());
        // The latitude is compared with a tolerance of 1e-6.
        assertEquals(38.3032, main.getLastLocation().getLatitude(), 1e-6);

        controller.pause().stop();
        // Pausing and stopping must release the same one connection.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}
