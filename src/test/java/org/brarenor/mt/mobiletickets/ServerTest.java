/*
 * Shared base for the app tests that talk to the local ticketing server. Through Host it starts
 * the server once per test class and prepares it before each test. Every helper rests on await,
 * which keeps running the main looper so that answers posted from background threads reach their
 * callbacks. call, started and shown build on it to fetch an API result, the next launched
 * activity, or MainActivity's current fragment.
 */
package org.brarenor.mt.mobiletickets;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bravozo.base.api.APISubscriber;

import org.junit.Before;
import org.junit.BeforeClass;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubs.launcher.Host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the tests that run the app against the ticketing server stand-in (stubs/). */
public abstract class ServerTest {
    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    @Before
    public void prepareHost() {
        Host.prepare();
    }

    /** Runs the main looper until the condition holds: API answers arrive from the io threads. */
    protected static void await(BooleanSupplier condition) {
        // Sets a deadline 15 seconds from now; each pass idles the looper, then sleeps 20 ms
        // before checking again.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle and check after the loop means a condition met right at the deadline still
        // passes, and only a real timeout fails.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs one of the app's own API calls and waits for its answer: the result, "done" or the error. */
    public static Object call(Consumer<APISubscriber<Object>> request) {
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new APISubscriber<Object>() {
            @Override
            public void onSuccess(Object object) {
                // A null result is stored as "done" because a null reference means no answer yet,
                // which would keep await waiting forever.
                result.set(object == null ? "done" : object);
            }

            @Override
            public void onFailure(Throwable error) {
                result.set(error);
            }
        });
        await(() -> result.get() != null);
        return result.get();
    }

    /**
     * The next activity started from the given one, waited for. The device's permission requests,
     * which the app starts at times that vary with the machine's load, are passed over.
     */
    public static Intent started(Activity from) {
        AtomicReference<Intent> next = new AtomicReference<>();
        await(() -> {
            // Drains the started-activity queue until it finds an intent that isn't a permission
            // request; any later intents stay queued for the next call.
            for (Intent intent; next.get() == null && (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) next.set(intent);
            }
            return next.get() != null;
        });
        return next.get();
    }

    /** The fragment MainActivity shows in its container. */
    public static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
