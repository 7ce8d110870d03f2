/*
 * Runs the app's ticket jobs end to end under Robolectric: each test registers a member and buys
 * tickets through ConsumerAPI, then logs in through the UI and works My Tickets, activation, the
 * ticket screen, transfer and sending. API-side helpers (freshMember, buyOnRoute, asMember,
 * serverTickets) set up and read back server state while logged in, and always log out afterwards.
 * UI-side helpers (loggedInMain, myTickets, rows, listRow, next, returnResult) drive the screens.
 * next stores the intent it checks in the static lastStarted, and returnResult hands a result back
 * for that same intent. Starting another activity in between therefore breaks the hand-back,
 * unless the test saved the intent first, as the transfer test does.
 */
package org.brarenor.mt.mobiletickets.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravozo.base.Signing;
import com.bravozo.base.api.models.Ticket;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;

import org.brarenor.mt.mobiletickets.ActivateTicketActivity;
import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.SendTicketActivity;
import org.brarenor.mt.mobiletickets.TicketActivity;
import org.brarenor.mt.mobiletickets.TransferTicketActivity;
import org.brarenor.mt.mobiletickets.fragments.ConfirmActivationFragment;
import org.robolectric.shadows.ShadowActivity;
import org.brarenor.mt.mobiletickets.LoginActivity;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.ServerTest;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.Cart;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TicketType;
import org.brarenor.mt.mobiletickets.api.models.requests.AddToCartItem;
import org.brarenor.mt.mobiletickets.api.models.requests.CardRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.SavedCardPaymentRequest;
import org.brarenor.mt.mobiletickets.fragments.MyTicketsFragment;
import org.brarenor.mt.mobiletickets.fragments.MyTicketsHistoryFragment;
import org.brarenor.mt.mobiletickets.TicketInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My tickets, activation, showing, transfer and sending of a ticket, each from the app's start
 * (LoginActivity → MainActivity → My Tickets tab), against the server stand-in. Each test registers
 * its own member and buys its tickets through the app's cart and checkout calls.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest extends ServerTest {

    /**
     * Shared by every member freshMember registers. It is passed to register twice, and the
     * one-argument asMember and loggedInMain log in with it.
     */
    static final String PASSWORD = "Rider8-Pass!";
    /** Harbor Line, Central Station → Harbor Point (seed). */
    static final int ROUTE = 1, ORIGIN = 11, DESTINATION = 12;
    /**
     * Fare item ids placed in the cart. Later the tests tell the issued tickets apart by what the
     * server reports, not by these ids: usage limit 1 is a one-way, 2 a round trip, and a non-null
     * duration is the pass.
     */
    static final int ONE_WAY = 101, ROUND_TRIP = 201, MONTHLY_PASS = 401;

    // ---- helpers: the state a test needs, made through the app's own API calls ----


    static String freshMember(String first, String last) {
        // Eight characters of a random UUID keep each login unique, so members made by different
        // tests never collide on the server.
        String login = "rider-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        // Registration must report "done". Any other result, including an error, fails here before
        // the login is used anywhere else.
        assertEquals("done", call(s -> ConsumerAPI.getInstance().register(first, last, login, PASSWORD, PASSWORD, null, s)));
        return login;
    }

    /**
     * A new member who bought the given fare items earlier (API log in, cart, checkout), then
     * logged out again, so the test starts from the app's logged-out start.
     */
    static String memberWithTickets(String first, String last, int... itemIds) {
        // Buying needs a session, so it runs inside asMember, which logs out afterwards and leaves
        // the app at its logged-out start.
        String login = freshMember(first, last);
        asMember(login, () -> buy(itemIds));
        return login;
    }

    /** Puts the fare items in the cart and pays with a new card: the server issues the tickets. */
    static void buy(int... itemIds) {
        // Every purchase made through buy is on the Harbor Line between the two seeded stops.
        buyOnRoute(ROUTE, ORIGIN, DESTINATION, itemIds);
    }

    /**
     * Must run while logged in, because addToCart and processPayment both act on the current
     * session.
     */
    static void buyOnRoute(int route, int origin, int destination, int... itemIds) {
        // Repeated ids collapse into one cart item whose quantity counts the repeats. For example,
        // ONE_WAY, ONE_WAY, ROUND_TRIP gives two entries: 101 with quantity 2 and 201 with
        // quantity 1.
        HashMap<Integer, AddToCartItem> items = new HashMap<>();
        for (int itemId : itemIds) {
            AddToCartItem item = items.containsKey(itemId) ? items.get(itemId)
                    : new AddToCartItem(itemId, 0, 0, null, false, null, route, origin, destination);
            // New items are built with quantity 0, so this increment sets the first occurrence to
            // 1 and each repeat adds one more.
            item.setQuantity(item.getQuantity() + 1);
            items.put(itemId, item);
        }
        // The cart must come back as a Cart. Otherwise the assertion fails with the returned
        // value's string form as its message, which shows any error.
        Object cart = call(s -> ConsumerAPI.getInstance().addToCart(s, items));
        assertTrue(String.valueOf(cart), cart instanceof Cart);
        CardRequest card = new CardRequest(null, null, 12, 2031, "123", "4111111111111111", "Jo Tester", "22030", "1111", null);
        // Pays for the order id of the cart just returned, with the card details built above.
        Object paid = call(s -> ConsumerAPI.getInstance().processPayment(
                new SavedCardPaymentRequest(((Cart) cart).getOrderId(), card, false), s));
        // Any result that is not a Throwable counts as paid. Only a failure reported as an
        // exception stops the test here.
        assertTrue(String.valueOf(paid), !(paid instanceof Throwable));
    }

    /**
     * The result of call is cast without a check. A result that is not a list of TicketType, such
     * as an error, ends the test with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    static List<RouteTicket> serverTickets(boolean expired) {
        // true selects active tickets and false selects expired ones. Both requests use the same
        // second argument.
        Object types = call(s -> {
            if (expired) ConsumerAPI.getInstance().getExpiredTickets(s, true);
            else ConsumerAPI.getInstance().getActiveTickets(s, true);
        });
        // Tickets come grouped by TicketType. They are flattened into one list, in group order, so
        // callers can search by id or usage limit.
        List<RouteTicket> out = new ArrayList<>();
        for (TicketType type : (List<TicketType>) types) out.addAll(type.getItems());
        return out;
    }

    /** The app's start logged out: MainActivity sends to LoginActivity, which logs in and returns to MainActivity. */
    static MainActivity loggedInMain(String login) {
        // The rider allowed the camera (visual validation) and location (activation) when asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        // Uses the shared PASSWORD. The returned activity is already back on MainActivity after
        // the login round trip.
        return MyAccountTest.loggedInMain(login, PASSWORD);
    }


    /** My Tickets, which the app opens after logging in, with its list of the given size loaded. */
    static RecyclerView myTickets(MainActivity main, int count) {
        // The fragment's view is null until it is created, so the wait covers both the fragment
        // type and its view before findViewById is called.
        await(() -> shown(main) instanceof MyTicketsFragment && shown(main).getView() != null);
        RecyclerView list = shown(main).getView().findViewById(R.id.fragment_my_tickets_recycler_view);
        // Waits for exactly count ticket rows. A list that loads more or fewer rows times out here
        // rather than passing.
        await(() -> rows(list).size() == count);
        return list;
    }

    /** The ticket rows of a tickets list, bound as the list binds them. */
    static List<View> rows(RecyclerView list) {
        List<View> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter == null) return out;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Builds and binds a fresh holder for every adapter position instead of reading
            // laid-out children. Rows off screen therefore count, and the list never needs to be
            // measured.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // Only views that contain a ticket-number field are kept, so views of other types in
            // the adapter do not count as rows.
            if (holder.itemView.findViewById(R.id.tickets_child_view_ticket_no) != null) out.add(holder.itemView);
        }
        return out;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row whose title (fare item, route) or ticket number holds the given text. */
    static View row(RecyclerView list, String shown) {
        // The first row whose title or ticket number contains the text wins. The match is a
        // substring test, so the text should be specific enough to single out one row.
        for (View row : rows(list)) {
            if (text(row, R.id.tickets_child_view_title).contains(shown) || text(row, R.id.tickets_child_view_ticket_no).contains(shown)) return row;
        }
        // Because a missing row throws, a bare call to row works as an assertion that the row
        // exists.
        throw new AssertionError("no row showing " + shown);
    }

    static void idle() {
        // Runs the tasks queued on the main looper, so work that clicks, results and broadcasts
        // post takes effect before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The detailed state and the plain state are set together, both connected or both
        // disconnected, on a Wi-Fi type network.
        NetworkInfo info = ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // Only changes what ConnectivityManager reports. No broadcast is sent; network() adds that
        // for screens that listen for it.
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    /** The intent last started for a result, to hand the result back with. */
    static Intent lastStarted;

    /**
     * Fails unless the last activity started from the given one is the expected class. It then
     * builds that activity from the same intent, taking it through setup.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        lastStarted = started(from);
        // When the intent has no component, the whole intent is compared instead. The match then
        // fails, and the failure message shows what was started.
        assertEquals(type.getName(), String.valueOf(lastStarted.getComponent() == null ? lastStarted : lastStarted.getComponent().getClassName()));
        return Robolectric.buildActivity(type, lastStarted).setup().get();
    }

    // ---- 1. my tickets ----

    @Test
    public void myTicketsListsActiveAndUsedTicketsOpensInfoAndHistoryAndShowsTheCacheOffline() {
        // Buys two one-ways and one round trip, giving three tickets on the server.
        String login = memberWithTickets("Mya", "Tickets", ONE_WAY, ONE_WAY, ROUND_TRIP);
        // One one-way was ridden three hours ago (activated offline then, sent later): it has expired.
        List<RouteTicket> bought = new ArrayList<>();
        AtomicReference<RouteTicket> riddenRef = new AtomicReference<>();
        asMember(login, () -> {
            bought.addAll(serverTickets(false));
            // Keeps the last ticket with a usage limit of 1; either one-way would do.
            for (RouteTicket t : bought) if (t.getUsageLimit() == 1) riddenRef.set(t);
            // The date is in epoch seconds, three hours back. That is beyond the 90-minute window
            // checked in activationWindowAndExpiryRules, so the server records this one-way as
            // used up and expired.
            riddenRef.get().setOfflineActivationDate(System.currentTimeMillis() / 1000 - 3 * 3600);
            assertTrue(call(s -> ConsumerAPI.getInstance().activateTicket(riddenRef.get(), s)) instanceof RouteTicket);
        });
        // Checked after asMember returns, because the list is filled inside the request.
        assertEquals(3, bought.size());
        RouteTicket ridden = riddenRef.get();

        MainActivity main = loggedInMain(login);
        // Two rows remain active: the other one-way and the round trip. The expired one-way has
        // moved to the used tab.
        RecyclerView list = myTickets(main, 2);
        for (String item : new String[]{"One Way", "Round Trip"}) {
            assertEquals(View.VISIBLE, row(list, item).findViewById(R.id.tickets_child_view_image_activate).getVisibility());
        }

        // A tap on the row opens the ticket's details.
        RouteTicket roundTrip = null;
        // The round trip is the ticket with a usage limit of 2.
        for (RouteTicket t : bought) if (t.getUsageLimit() == 2) roundTrip = t;
        row(list, "Round Trip").performClick();
        // The row tap must have started TicketInfoActivity. Its number label reads "Ticket #"
        // followed by the server's ticket number.
        TicketInfoActivity info = next(main, TicketInfoActivity.class);
        assertEquals("Ticket #" + roundTrip.getTicketNo(), text(info.getWindow().getDecorView(), R.id.ticket_info_ticket_number));
        assertEquals("Round Trip", text(info.getWindow().getDecorView(), R.id.ticket_info_ticket_type));

        // The used tab lists the expired ticket.
        View tabs = shown(main).getView();
        // The used tab reuses the same RecyclerView, so the wait below watches the same list for
        // its new contents.
        tabs.findViewById(R.id.fragment_select_used_tickets_tab).performClick();
        // Only the expired one-way belongs on the used tab.
        await(() -> rows(list).size() == 1);
        assertTrue(text(rows(list).get(0), R.id.tickets_child_view_ticket_no).contains(ridden.getTicketNo()));

        // The ticket history link shows it too.
        main.handleURL(App.getUrlForWebFromString("/members/ticket-history/"));
        await(() -> shown(main) instanceof MyTicketsHistoryFragment && shown(main).getView() != null);
        RecyclerView history = shown(main).getView().findViewById(R.id.fragment_my_tickets_history_recycler_view);
        await(() -> rows(history).size() == 1);
        assertTrue(text(rows(history).get(0), R.id.tickets_child_view_ticket_no).contains(ridden.getTicketNo()));

        // Offline, My Tickets shows the list cached when it was last loaded.
        setOnline(false);
        // The tab is reopened after going offline. The two rows must now come from the list cached
        // while online.
        main.findViewById(R.id.navigation_my_tickets).performClick();
        await(() -> shown(main) instanceof MyTicketsFragment && shown(main).getView() != null);
        RecyclerView offline = shown(main).getView().findViewById(R.id.fragment_my_tickets_recycler_view);
        await(() -> rows(offline).size() == 2);
        // Each call throws if the row is missing, so these two lines assert that both fares are
        // shown from the cache.
        row(offline, "Round Trip");
        row(offline, "One Way");
    }

    // ---- 2. activate ----

    /** Taps the row's activate button and runs ActivateTicketActivity up to its confirmation dialog. */
    static ActivateTicketActivity openActivation(MainActivity main, RecyclerView list, String item) {
        // The activate icon opens ActivateTicketActivity. For a ticket bought on one route, it
        // goes straight on to the confirmation fragment.
        row(list, item).findViewById(R.id.tickets_child_view_image_activate).performClick();
        ActivateTicketActivity activate = next(main, ActivateTicketActivity.class);
        // The tag must match the one ActivateTicketActivity gives its confirmation fragment;
        // confirmation() looks it up by the same string.
        await(() -> activate.getSupportFragmentManager().findFragmentByTag("Ticket Route Activation") != null);
        return activate;
    }

    static View confirmation(ActivateTicketActivity activate) {
        // Returns the confirmation fragment's view. Call it only after openActivation's wait, or
        // the lookup returns null and the cast result has no view to read.
        return ((ConfirmActivationFragment) activate.getSupportFragmentManager().findFragmentByTag("Ticket Route Activation")).getView();
    }

    /** Hands the finished activity's result back to My Tickets, as Android does. */
    static void returnResult(MainActivity main, Activity finished) {
        // The result is taken from the finished activity's shadow. Without isFinishing it would be
        // read before the activity set it.
        assertTrue(finished.isFinishing());
        ShadowActivity shadow = shadowOf(finished);
        // Delivered against lastStarted, so no other next call may happen between opening the
        // activity and handing back its result.
        shadowOf(main).receiveResult(lastStarted, shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    @Test
    public void activatingOnlineStartsTheRideAndAnOfflineActivationIsQueuedUntilTheNetworkReturns() {
        // One one-way and one round trip, both still inactive.
        String login = memberWithTickets("Acti", "Vate", ONE_WAY, ROUND_TRIP);
        MainActivity main = loggedInMain(login);
        RecyclerView list = myTickets(main, 2);

        // Online: the confirmation names the ticket and its route; Activate sends it to the server.
        ActivateTicketActivity activate = openActivation(main, list, "One Way");
        View dialog = confirmation(activate);
        // The route name comes from the seeded route the tickets were bought on.
        assertEquals("Harbor Line", text(dialog, R.id.confirm_activation_route_name));
        dialog.findViewById(R.id.confirm_activation_use_ticket_button).performClick();
        await(activate::isFinishing);
        // The finished activity returns the activated ticket as a serializable extra named
        // "routeTicket".
        RouteTicket activated = (RouteTicket) shadowOf(activate).getResultIntent().getSerializableExtra("routeTicket");
        assertNotNull(activated.getActivationDate());
        // After this result, MainActivity starts the ticket screen. The next line checks that,
        // which also replaces lastStarted.
        returnResult(main, activate);
        // My Tickets then shows the ticket.
        next(main, TicketActivity.class);
        RouteTicket onServer = null;
        // Called without asMember, relying on the session the app's own login opened in the shared
        // ConsumerAPI instance.
        for (RouteTicket t : serverTickets(false)) if (t.getTicketId().equals(activated.getTicketId())) onServer = t;
        assertNotNull(onServer.getActivationDate());
        // A one-way has a single use, so one activation leaves 0 uses remaining.
        assertEquals(Integer.valueOf(0), onServer.getUsesRemaining());

        // Offline: the activation is queued, the cached ticket counts one ride used.
        network(main, false);
        // Both tickets are still listed while offline. The one-way is inside its ride window, and
        // the round trip has not been used yet.
        ActivateTicketActivity offline = openActivation(main, myTickets(main, 2), "Round Trip");
        confirmation(offline).findViewById(R.id.confirm_activation_use_ticket_button).performClick();
        await(offline::isFinishing);
        RouteTicket queued = (RouteTicket) shadowOf(offline).getResultIntent().getSerializableExtra("routeTicket");
        // The queued ticket is counted locally: the round trip's two uses drop to 1 before the
        // server hears of it.
        assertEquals(Integer.valueOf(1), queued.getUsesRemaining());
        // The offline queue is keyed by ticket id.
        assertTrue(App.getOfflineActivatedTickets().getOfflineActivatedTickets().containsKey(queued.getTicketId()));
        // Reaches the server regardless, because setOnline only changes what ConnectivityManager
        // reports. The server must still have no activation date for the queued ticket.
        for (RouteTicket t : serverTickets(false)) {
            if (t.getTicketId().equals(queued.getTicketId())) assertEquals(null, t.getActivationDate());
        }

        // The network returns: MainActivity sends the queue and empties it.
        network(main, true);
        // The queue is empty only after MainActivity has reacted to the broadcast and sent the
        // activation.
        await(() -> App.getOfflineActivatedTickets().getOfflineActivatedTickets().isEmpty());
        for (RouteTicket t : serverTickets(false)) {
            if (t.getTicketId().equals(queued.getTicketId())) {
                assertNotNull(t.getActivationDate());
                // The server's remaining uses must equal the count the app showed offline.
                assertEquals(Integer.valueOf(1), t.getUsesRemaining());
            }
        }
    }

    @Test
    public void aRouteTappedInTheSearchFilteredListIsTheRouteConfirmed() {
        // A step-up bought with no route: its activation lists Harbor Line and Valley Line.
        String login = freshMember("Fil", "Ter");
        // Route, origin and destination of 0 buy item 601 with no route attached. Activation then
        // asks the rider to pick a route.
        asMember(login, () -> buyOnRoute(0, 0, 0, 601));
        MainActivity main = loggedInMain(login);
        row(myTickets(main, 1), "Amtrak Step-Up").findViewById(R.id.tickets_child_view_image_activate).performClick();
        ActivateTicketActivity activate = next(main, ActivateTicketActivity.class);
        RecyclerView routes = activate.findViewById(R.id.fragment_activate_ticket_list_of_routes);
        // Both seeded routes are offered before any search text is entered.
        await(() -> routes.getAdapter() != null && routes.getAdapter().getItemCount() == 2);
        // The rider types "valley", taps the one route shown, and the confirmation names Valley Line.
        ((SearchView) activate.findViewById(R.id.fragment_activate_ticket_search_view)).setQuery("valley", false);
        // listRow lays the list out, so only the routes left after filtering are on screen. The
        // tap must land on the filtered list's row for Valley Line.
        listRow(routes, R.id.route_item_view_short_route_name, "Valley Line").performClick();
        await(() -> activate.getSupportFragmentManager().findFragmentByTag("Ticket Route Activation") != null);
        // The confirmation must name the route that was tapped, not the one that had the same
        // position in the unfiltered list.
        assertEquals("Valley Line", text(confirmation(activate), R.id.confirm_activation_route_name));
    }

    /** Switches the device's network and sends the connectivity broadcast MainActivity listens to. */
    static void network(MainActivity main, boolean online) {
        // Changes the reported network first, so MainActivity's receiver sees the new state when
        // it handles the broadcast.
        setOnline(online);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs the broadcast's queued work before the test continues.
        idle();
    }

    // ---- 3. show a ticket ----

    /** Logs the member in through the API (as a ride taken on another screen would), runs the request, logs out. */
    static void asMember(String login, Runnable request) {
        // Uses the shared PASSWORD that freshMember registered.
        asMember(login, PASSWORD, request);
    }

    /**
     * Password of the recipient member used in the send test.
     */
    static final String FRIEND_PASSWORD = "Friend-2024!";

    static void asMember(String login, String password, Runnable request) {
        // All callbacks are ignored. Success is detected only by polling isLoggedIn below.
        ConsumerAPI.getInstance().login(login, password, new rx.Subscriber<Object>() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { }
            @Override public void onNext(Object o) { }
        });
        await(() -> ConsumerAPI.getInstance().isLoggedIn());
        // Logout runs in finally, so a failing assertion inside the request still leaves the app
        // logged out for the next UI login.
        try {
            request.run();
        } finally {
            ConsumerAPI.getInstance().logout();
        }
    }

    /** Reads the barcode back from the screen's bitmap with ZXing. */
    static String decode(Bitmap bitmap) throws Exception {
        // getPixels fills one ARGB int per pixel, row by row, using the bitmap's width as the
        // stride.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white, and QRCodeReader decodes the
        // result. If no QR code is found, the decode throws and the test fails.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void anActiveTicketShowsItsSignedBarcodeEnlargesOnTapAndCountsDown() throws Exception {
        // A single round trip, activated through the API before the app logs in, so the list shows
        // it as active.
        String login = memberWithTickets("Sho", "Wing", ROUND_TRIP);
        AtomicReference<String> ticketId = new AtomicReference<>();
        asMember(login, () -> {
            RouteTicket ticket = serverTickets(false).get(0);
            ticketId.set(ticket.getTicketId());
            assertTrue(call(s -> ConsumerAPI.getInstance().activateTicket(ticket, s)) instanceof RouteTicket);
        });
        MainActivity main = loggedInMain(login);
        RecyclerView list = myTickets(main, 1);
        View row = row(list, "Round Trip");
        // An active ticket shows the show icon, which opens the ticket screen.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tickets_child_view_image_show).getVisibility());
        row.findViewById(R.id.tickets_child_view_image_show).performClick();
        TicketActivity ticketScreen = next(main, TicketActivity.class);

        // The barcode is a JWT signed with the app's ticket secret, naming the ticket and this device.
        ImageView code = ticketScreen.findViewById(R.id.activity_ticket_qr_code);
        // The image view must hold a BitmapDrawable, or the cast fails.
        String jwt = decode(((BitmapDrawable) code.getDrawable()).getBitmap());
        // The ticket secret's UTF-8 bytes are the HMAC key. parseClaimsJws throws on a bad
        // signature, so this also checks how the token was signed.
        Claims claims = Jwts.parser().setSigningKey(new Signing("https://api.ticketing.example").ticketSecret().getBytes("UTF-8"))
                .parseClaimsJws(jwt).getBody();
        // The token's id is the ticket id, its issuer is "nma", and its subject is this device's
        // id.
        assertEquals(ticketId.get(), claims.getId());
        assertEquals("nma", claims.getIssuer());
        assertEquals(ConsumerAPI.getInstance().getDeviceId(), claims.getSubject());

        // The ride in progress is listed with its end time.
        RecyclerView rides = ticketScreen.findViewById(R.id.activity_ticket_recycler);
        // The one activation just made must show as one ride in progress.
        await(() -> rides.getAdapter() != null && rides.getAdapter().getItemCount() == 1);
        // With null text, listRow takes the first row that has a description view. That
        // description must start with the count "1 ".
        assertTrue(text(listRow(rides, R.id.ticket_active_rides_description, null), R.id.ticket_active_rides_description).startsWith("1 "));

        // Tapping the code enlarges it; tapping again puts it back.
        ticketScreen.findViewById(R.id.activity_ticket_qr_button).performClick();
        idle();
        // After the first tap, the code and the countdown are both visible.
        assertEquals(View.VISIBLE, code.getVisibility());
        assertEquals(View.VISIBLE, ticketScreen.findViewById(R.id.activity_ticket_countdown).getVisibility());
        ticketScreen.findViewById(R.id.activity_ticket_qr_button).performClick();
        idle();
        // A second tap sets the code to GONE again.
        assertEquals(View.GONE, code.getVisibility());

        // The time left to ride (90 minutes from activation) counts down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Read after a short idle, so the first tick has run.
        String left = ((TextView) ticketScreen.findViewById(R.id.activity_ticket_time_left_to_use)).getText().toString();
        // The regex accepts 1:20:00 through 1:30:59 left. Just after activation, with 90 minutes
        // total, the text reads about 1:29:5x; the range leaves room for slow test runs.
        assertTrue(left, left.matches("1:(2\\d|30):\\d\\d"));
        // Advances the main looper's clock by two seconds. The text must then differ, which proves
        // the countdown updates at least once in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(!left.equals(((TextView) ticketScreen.findViewById(R.id.activity_ticket_time_left_to_use)).getText().toString()));
    }

    // ---- 4. transfer ----

    static AlertDialog latestDialog() {
        // Returns null unless the latest dialog is a showing AlertDialog. Waits can then poll
        // until a new one appears.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    static String dialogText(AlertDialog dialog) {
        // Reads the standard message view. A dialog without one yields an empty string, so
        // substring checks fail instead of throwing.
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** The list's row on screen whose given text view reads the given text, or the first with that view when null (rows read their position when tapped). */
    static View listRow(RecyclerView list, int textId, String shown) {
        // Without measure and layout, the RecyclerView has no child views, and tapped rows would
        // not know their position. A 1080 by 4000 size lays out enough rows for these short lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            // Only rows that fit within the 4000-pixel height are searched.
            if (text != null && (shown == null || shown.equals(text.getText().toString()))) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + shown);
    }

    @Test
    public void anActiveTicketIsTransferredToAnotherRoutesZone() {
        // A single one-way, activated before login so the ticket screen offers a transfer.
        String login = memberWithTickets("Tra", "Nsfer", ONE_WAY);
        AtomicReference<String> ticketId = new AtomicReference<>();
        asMember(login, () -> {
            RouteTicket ticket = serverTickets(false).get(0);
            ticketId.set(ticket.getTicketId());
            assertTrue(call(s -> ConsumerAPI.getInstance().activateTicket(ticket, s)) instanceof RouteTicket);
        });
        MainActivity main = loggedInMain(login);
        row(myTickets(main, 1), "One Way").findViewById(R.id.tickets_child_view_image_show).performClick();
        TicketActivity ticketScreen = next(main, TicketActivity.class);
        // Saved because the following next calls overwrite lastStarted, and the ticket screen's
        // result must later be matched to this intent.
        Intent showIntent = lastStarted;

        // Transfer lists the other route's zones; the rider picks Cedar Park on the Valley Line.
        assertEquals(View.VISIBLE, ticketScreen.findViewById(R.id.activity_ticket_transfer_btn).getVisibility());
        ticketScreen.findViewById(R.id.activity_ticket_transfer_btn).performClick();
        TransferTicketActivity transfer = next(ticketScreen, TransferTicketActivity.class);
        RecyclerView zones = transfer.findViewById(R.id.fragment_transfer_recycler_view);
        // Waits until the transfer screen has loaded at least one zone to pick from.
        await(() -> zones.getAdapter() != null && zones.getAdapter().getItemCount() > 0);
        listRow(zones, R.id.route_item_view_route_name, "Cedar Park").performClick();
        await(transfer::isFinishing);

        // The result closes the ticket screen, and My Tickets reopens the moved ticket.
        shadowOf(ticketScreen).receiveResult(lastStarted, shadowOf(transfer).getResultCode(), shadowOf(transfer).getResultIntent());
        idle();
        // The ticket screen must close itself on receiving the transfer result.
        assertTrue(ticketScreen.isFinishing());
        // Its result goes back to MainActivity for the saved show intent. MainActivity then opens
        // the ticket screen again.
        shadowOf(main).receiveResult(showIntent, shadowOf(ticketScreen).getResultCode(), shadowOf(ticketScreen).getResultIntent());
        TicketActivity reopened = next(main, TicketActivity.class);
        // The reopened screen's TICKET extra is a string that carries both the ticket id and its
        // new route name.
        assertTrue(reopened.getIntent().getStringExtra("TICKET").contains(ticketId.get()));
        assertTrue(reopened.getIntent().getStringExtra("TICKET").contains("Valley Line"));
        // The member owns only one ticket, so the first active ticket is the transferred one.
        asMember(login, () -> assertEquals("Valley Line", serverTickets(false).get(0).getRouteName()));
    }

    // ---- 5. send ----

    @Test
    public void aTicketIsSentToAnotherMemberFoundBySearch() {
        // A single round trip, left inactive; sending starts from the ticket's details screen.
        String login = memberWithTickets("Sen", "Der", ROUND_TRIP);
        MainActivity main = loggedInMain(login);
        row(myTickets(main, 1), "Round Trip").performClick();
        TicketInfoActivity info = next(main, TicketInfoActivity.class);
        info.findViewById(R.id.ticket_info_send_button).performClick();
        SendTicketActivity send = next(info, SendTicketActivity.class);

        // Search the recipient by name and email; the match is listed.
        send.findViewById(R.id.activity_send_ticket_search_button).performClick();
        ((EditText) send.findViewById(R.id.activity_search_account_first_name)).setText("Frankie");
        ((EditText) send.findViewById(R.id.activity_search_account_last_name)).setText("Friend");
        ((EditText) send.findViewById(R.id.activity_search_account_email)).setText("friend@example.com");
        send.findViewById(R.id.activity_search_account_search_button).performClick();
        // The results list may not exist until the search runs, so the wait checks the view, its
        // adapter and a single match, in that order.
        await(() -> send.findViewById(R.id.activity_send_ticket_recycler) != null
                && ((RecyclerView) send.findViewById(R.id.activity_send_ticket_recycler)).getAdapter() != null
                && ((RecyclerView) send.findViewById(R.id.activity_send_ticket_recycler)).getAdapter().getItemCount() == 1);
        RecyclerView found = send.findViewById(R.id.activity_send_ticket_recycler);
        // listRow lays the results out, so the tapped row knows its position.
        listRow(found, R.id.item_send_ticket_recent_name, "Frankie Friend").performClick();
        idle();

        // Confirm, and the server moves the ticket to the friend.
        AlertDialog confirm = latestDialog();
        // The confirmation dialog must name the recipient. Its text is also the failure message.
        assertTrue(dialogText(confirm), dialogText(confirm).contains("Frankie Friend"));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A second dialog replaces the confirmation once the server reports the ticket sent.
        await(() -> latestDialog() != null && dialogText(latestDialog()).contains("has been sent"));
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Dismissing the success dialog closes the send screen.
        assertTrue(send.isFinishing());
        // The sender has no active tickets left.
        asMember(login, () -> assertTrue(serverTickets(false).isEmpty()));
        asMember("friend@example.com", FRIEND_PASSWORD, () -> {
            boolean received = false;
            // The info screen's label is stripped of its "Ticket #" prefix and compared with each
            // of the recipient's tickets. The |= means any match counts.
            for (RouteTicket t : serverTickets(false)) received |= t.getTicketNo().equals(((TextView) info.findViewById(R.id.ticket_info_ticket_number)).getText().toString().replace("Ticket #", ""));
            assertTrue(received);
        });
    }

    // ---- the rules these jobs rest on ----

    static RouteTicket find(List<RouteTicket> tickets, String ticketId) {
        // Returns null when the id is absent, so assertNull can check that a ticket has left a
        // list.
        for (RouteTicket t : tickets) if (t.getTicketId().equals(ticketId)) return t;
        return null;
    }

    /**
     * Activation window and expiry, as the server records them and the app reads them: a ride is
     * active for its reactivation window (90 minutes) and cannot be activated again inside it; a
     * round trip ridden once is ready again after the window; a one-way is used up and expires at
     * the window's end; a pass runs for its duration from activation, to the end of that day.
     */
    @Test
    public void activationWindowAndExpiryRules() {
        // Two one-ways, one round trip and one monthly pass, all inactive when bought.
        String login = memberWithTickets("Ru", "Les", ONE_WAY, ONE_WAY, ROUND_TRIP, MONTHLY_PASS);
        asMember(login, () -> {
            List<RouteTicket> bought = serverTickets(false);
            RouteTicket now = null, earlier = null, roundTrip = null, pass = null;
            for (RouteTicket t : bought) {
                // The round trip is picked by usage limit and the pass by a non-null duration. The
                // first remaining one-way becomes now, and the second becomes earlier.
                if (t.getUsageLimit() == 2) roundTrip = t;
                else if (t.getDuration() != null) pass = t;
                else if (now == null) now = t;
                else earlier = t;
            }
            // Epoch seconds, which is the unit setOfflineActivationDate takes elsewhere in this
            // class.
            long twoHoursAgo = System.currentTimeMillis() / 1000 - 2 * 3600;

            // Inside the window: active, and a second activation is refused.
            RouteTicket first = now;
            RouteTicket active = (RouteTicket) call(sub -> ConsumerAPI.getInstance().activateTicket(first, sub));
            assertEquals(Ticket.TICKET_STATE.ACTIVE, active.getTicketStateVRE());
            // The reactivate-after date lies 90 × 60 × 1000 = 5,400,000 ms after the activation
            // date.
            assertEquals(90 * 60 * 1000L, active.getReactivateAfterDate().getTime() - active.getActivationDate().getTime());
            Object again = call(sub -> ConsumerAPI.getInstance().activateTicket(first, sub));
            // Activating inside the window must come back as an error whose message contains
            // "already".
            assertTrue(String.valueOf(again), again instanceof Throwable && ((Throwable) again).getMessage().contains("already"));

            // After the window: the one-way is used up and expired, the round trip can be used again.
            earlier.setOfflineActivationDate(twoHoursAgo);
            roundTrip.setOfflineActivationDate(twoHoursAgo);
            // Copies into final locals because lambdas capture only effectively final variables,
            // and the loop above assigns the originals more than once.
            RouteTicket e = earlier, r = roundTrip;
            // Sends both back-dated activations in one batch call. Two hours ago is past the
            // 90-minute window, so both rides count as finished.
            call(sub -> ConsumerAPI.getInstance().activateTickets(java.util.Arrays.asList(e, r), sub));
            List<RouteTicket> live = serverTickets(false);
            assertNull(find(live, earlier.getTicketId()));
            // The used-up one-way is missing from the active list and appears among the expired
            // tickets with the EXPIRED state.
            assertEquals(Ticket.TICKET_STATE.EXPIRED, find(serverTickets(true), earlier.getTicketId()).getTicketStateVRE());
            RouteTicket readyAgain = find(live, roundTrip.getTicketId());
            assertEquals(Ticket.TICKET_STATE.INACTIVE, readyAgain.getTicketStateVRE());
            // The round trip has one use recorded and one remaining. It is INACTIVE again, ready
            // for a second activation.
            assertEquals(Integer.valueOf(1), readyAgain.getUsesRemaining());

            // A 30-day pass runs from activation to the end of its thirtieth day.
            RouteTicket p = pass;
            // A pass has a non-null duration, so its expiry follows from that duration rather than
            // the 90-minute window.
            RouteTicket passActive = (RouteTicket) call(sub -> ConsumerAPI.getInstance().activateTicket(p, sub));
            assertEquals(Ticket.TICKET_STATE.ACTIVE, passActive.getTicketStateVRE());
            java.util.Calendar end = java.util.Calendar.getInstance();
            end.setTime(passActive.getActivationDate());
            // The activation day counts as day one, so day thirty is 29 days later. For example,
            // activation on day-of-year 100 expects expiry on day 129.
            end.add(java.util.Calendar.DATE, 29);
            java.util.Calendar expires = java.util.Calendar.getInstance();
            expires.setTime(passActive.getExpireDate());
            // Both calendars use the default time zone. Adding days rolls over the year end, so a
            // pass activated near year end still compares correctly.
            assertEquals(end.get(java.util.Calendar.DAY_OF_YEAR), expires.get(java.util.Calendar.DAY_OF_YEAR));
            // The pass runs to the end of its last day, at 23:59.
            assertEquals(23, expires.get(java.util.Calendar.HOUR_OF_DAY));
            assertEquals(59, expires.get(java.util.Calendar.MINUTE));
        });
    }
}
