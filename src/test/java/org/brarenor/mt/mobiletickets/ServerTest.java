package org.brarenor.mt.mobiletickets;

import org.junit.Before;
import org.junit.BeforeClass;

import stubs.launcher.Host;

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
}
