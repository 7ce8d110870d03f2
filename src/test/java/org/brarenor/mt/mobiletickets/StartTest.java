/*
 * Follows the logged-out start. MainActivity launches LoginActivity and finishes, then the skip
 * button starts MainActivity as a guest, and that guest screen stays open with its five-item
 * navigation.
 */
package org.brarenor.mt.mobiletickets;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {
    @Test
    public void loggedOutStartOpensLoginAndSkipReturnsToMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent login = started(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Main finishes itself once it has sent the user to log in.
        assertTrue(main.isFinishing());

        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        loginActivity.findViewById(R.id.activity_login_skip_button).performClick();
        Intent guest = started(loginActivity);
        // Skipping login leads back to MainActivity instead of ending the flow.
        assertEquals(MainActivity.class.getName(), guest.getComponent().getClassName());

        MainActivity guestMain = Robolectric.buildActivity(MainActivity.class, guest).setup().get();
        assertFalse(guestMain.isFinishing());
        BottomNavigationView navigation = guestMain.findViewById(R.id.navigation_view);
        assertEquals(5, navigation.getMenu().size());
        // Once the guest's first calls have answered, My Tickets asks the guest to log in and the
        // guest token stands.
        long settled = System.currentTimeMillis() + 2000;
        // Here await acts as a timed wait: the condition only turns true after two seconds, while
        // the looper keeps delivering answers in the meantime.
        await(() -> System.currentTimeMillis() > settled);
        assertEquals("Please login to view your tickets", ((TextView) guestMain.findViewById(R.id.api_loader_view_retry_text)).getText().toString());
        // A guest token is present, so skipping login still leaves the API a token to use.
        assertNotNull(ConsumerAPI.getInstance().getGuestAccessToken());
    }
}
