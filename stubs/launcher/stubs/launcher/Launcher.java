/*
 * Stand-in for the phone's launcher: starts the ticketing server stand-in, points the app's API
 * setting at it, then runs the app under Robolectric (LauncherRun) and prints the screen it shows.
 * Start: see README.md.
 */
package stubs.launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

public class Launcher {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        String url = Host.server();
        System.out.println("ticketing server stand-in: " + url);
        Result result = JUnitCore.runClasses(LauncherRun.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
