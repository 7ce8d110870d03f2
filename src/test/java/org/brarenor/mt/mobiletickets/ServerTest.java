package org.brarenor.mt.mobiletickets;

import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;

import java.util.function.BooleanSupplier;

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
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
