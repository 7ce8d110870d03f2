/*
 * Calls ConsumerAPI directly against the running test server, covering a password login, a refused
 * login, and a ticket fetch after the stored access token is swapped for a revoked one. All three
 * go through the shared ConsumerAPI instance, so whatever state one call leaves, such as the
 * token, is what the next call uses.
 */
package org.brarenor.mt.mobiletickets.api;

import com.bravozo.base.api.LoginException;
import com.bravozo.base.api.models.AccessToken;
import com.squareup.moshi.Moshi;

import org.brarenor.mt.mobiletickets.ServerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app's own ConsumerAPI against the server stand-in: grants, refresh and a member call. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerApiTest extends ServerTest {


    private static Object login(String user, String password) {
        ConsumerAPI api = ConsumerAPI.getInstance();
        AtomicReference<Object> result = new AtomicReference<>();
        // On success onNext leaves "logged in", on failure onError leaves the throwable, and
        // onCompleted changes nothing.
        api.login(user, password, new rx.Subscriber<Object>() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { result.set(e); }
            @Override public void onNext(Object o) { result.set("logged in"); }
        });
        await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void logsInAndFetchesTickets() {
        assertEquals("logged in", login("rider@example.com", "Ride-2024!"));
        assertTrue(ConsumerAPI.getInstance().isLoggedIn());
        Object tickets = call(s -> ConsumerAPI.getInstance().getActiveTickets(s, true));
        // The result doubles as the assertion message, so a failure shows the error in place of
        // the list.
        assertTrue(String.valueOf(tickets), tickets instanceof List);
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        Object result = login("rider@example.com", "wrong");
        assertTrue(result instanceof LoginException);
        // The refusal's message isn't the generic fallback text, so it carries what the server
        // sent.
        assertNotEquals("An error occurred", ((LoginException) result).getMessage());
    }

    @Test
    public void aRejectedTokenIsRefreshedAndTheCallRetried() throws Exception {
        assertEquals("logged in", login("rider@example.com", "Ride-2024!"));
        ConsumerAPI api = ConsumerAPI.getInstance();
        AccessToken good = api.getAccessToken();
        // This token has the live session's refresh token but a revoked access token. The first
        // request is therefore rejected, and the list only comes back if the refresh succeeds and
        // the call is retried.
        AccessToken stale = new Moshi.Builder().build().adapter(AccessToken.class).fromJson(
                "{\"accessToken\":\"revoked\",\"tokenType\":\"Bearer\",\"expiresIn\":86400,\"refreshToken\":\""
                        + good.getRefreshToken() + "\"}");
        api.setAccessToken(stale);
        Object tickets = call(s -> api.getActiveTickets(s, true));
        assertTrue(String.valueOf(tickets), tickets instanceof List);
        assertNotNull(api.getAccessToken());
        // The stored token has been replaced by the one the refresh produced.
        assertFalse("revoked".equals(api.getAccessToken().getAccessToken()));
    }
}
