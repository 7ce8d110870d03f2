/*
 * Drives the reservation screens of a paid ticket end to end against a live server, plus one
 * offline check of the reservation list's adapter. memberWithReservation sets up the server side:
 * a fresh member, a cart item on a chosen trip, and a card payment. The test then reaches the
 * ticket screen through My Tickets. step idles before reading the ticket container, so the
 * fragment each assertion inspects is the one committed after the last click. pickTripAndGoOn runs
 * the picker dialog, and the test waits until the screen returns to the reservations list before
 * checking the rebooked rows.
 */
package org.brarenor.mt.mobiletickets.jobs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravozo.base.api.models.Trip;
import com.google.gson.Gson;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.ServerTest;
import org.brarenor.mt.mobiletickets.TicketActivity;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.Cart;
import org.brarenor.mt.mobiletickets.api.models.TripViewModel;
import org.brarenor.mt.mobiletickets.api.models.requests.AddToCartItem;
import org.brarenor.mt.mobiletickets.api.models.requests.CardRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.SavedCardPaymentRequest;
import org.brarenor.mt.mobiletickets.fragments.ReservationsFragment;
import org.brarenor.mt.mobiletickets.fragments.SelectTripFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.brarenor.mt.mobiletickets.jobs.TicketsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Reservations of a ticket, from My Tickets: a reserved round trip bought on tomorrow's first
 * train out holds that trip and an open return; its ticket screen lists both, and the trip step
 * books or changes them on trains of that day.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationsTest extends ServerTest {

    /**
     * Item ids used both as the cart map key and as the first AddToCartItem argument; the tests
     * pair them with the fares "Reserved Seat" and "Reserved Round Trip".
     */
    static final int RESERVED_SEAT = 501, RESERVED_ROUND_TRIP = 502;
    /**
     * Milliseconds in a day (86,400 × 1000); the tests add or subtract it from the current time to
     * land on the same clock time tomorrow or yesterday.
     */
    static final long DAY = 86400 * 1000L;

    /** A new member holding the fare bought with a card on the day's 6:00 Harbor Line train out, as the schedule lists it. */
    static String memberWithReservation(int itemId, Date day, AtomicReference<TripViewModel> outbound) {
        // freshMember registers the login, and asMember runs the block as that member, so the cart
        // and payment belong to them.
        String login = freshMember("Res", "Erve");
        asMember(login, () -> {
            @SuppressWarnings("unchecked")
            List<TripViewModel> trips = (List<TripViewModel>) call(s -> ConsumerAPI.getInstance().getAllRouteTripsForSelectedDay(ROUTE, day, s));
            for (TripViewModel trip : trips) {
                // Keeps the first trip in list order headed to Oak Ridge; the null check stops
                // later matches from overwriting it. The AtomicReference lets the lambda hand the
                // trip back to the caller, who reads its start time later.
                if (outbound.get() == null && trip.getTripHeadSign().equals("Oak Ridge")) outbound.set(trip);
            }
            AddToCartItem item = new AddToCartItem(itemId, 0, 1, null, false, null, ROUTE, ORIGIN, DESTINATION);
            // If no trip that day is headed to Oak Ridge, outbound is still null here and the
            // setup fails with an exception.
            item.setTripId(outbound.get().getTripId());
            // getTripStartTime is in seconds; the tests multiply it by 1000 before formatting it
            // with day.
            item.setTripDate(outbound.get().getTripStartTime());
            HashMap<Integer, AddToCartItem> items = new HashMap<>();
            items.put(itemId, item);
            Object cart = call(s -> ConsumerAPI.getInstance().addToCart(s, items));
            // call returns whatever the API callback delivered, so the assertion message shows an
            // error result when it is not a Cart.
            assertTrue(String.valueOf(cart), cart instanceof Cart);
            CardRequest card = new CardRequest(null, null, 12, 2031, "123", "4111111111111111", "Jo Tester", "22030", "1111", null);
            Object paid = call(s -> ConsumerAPI.getInstance().processPayment(
                    new SavedCardPaymentRequest(((Cart) cart).getOrderId(), card, false), s));
            // A failed payment comes back from call as a Throwable.
            assertTrue(String.valueOf(paid), !(paid instanceof Throwable));
        });
        return login;
    }

    /** My Tickets → USE on the member's only ticket: a ticket scanned on board opens the ticket screen directly. */
    static TicketActivity ticketScreen(String login, String fare) {
        MainActivity main = loggedInMain(login);
        // myTickets(main, 1) reads the list of tickets, and row finds the one whose row shows the
        // fare name; its activate image is what opens the ticket.
        row(myTickets(main, 1), fare).findViewById(R.id.tickets_child_view_image_activate).performClick();
        // next returns the TicketActivity that main started, built for the test.
        return next(main, TicketActivity.class);
    }

    static Fragment step(TicketActivity ticketScreen) {
        // Idling first lets pending fragment transactions commit; otherwise the lookup could
        // return the previous step.
        idle();
        return ticketScreen.getSupportFragmentManager().findFragmentById(R.id.activity_ticket_container);
    }

    /** "12/15": the day of the given time as trips show it. */
    static String day(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        // Calendar months start at 0, hence the +1: for December 15 in the default time zone,
        // MONTH is 11 and the result is "12/15".
        return String.format("%d/%d", day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }

    /** In the trip step: picks the trip shown as given in the screen's trip picker, then presses Next. */
    static void pickTripAndGoOn(TicketActivity ticketScreen, String shown) {
        View step = step(ticketScreen).getView();
        // Once a trip is picked, this field shows it; the check at the end of this method reads
        // it.
        TextView trip = step.findViewById(R.id.fragment_select_trip_origin_text_view);
        // The trip field opens the picker once the day's trips have come; it is tapped until then.
        await(() -> {
            // The field is tapped only while no picker is showing, so repeated polling never
            // stacks a second dialog.
            if (ticketScreen.getSupportFragmentManager().findFragmentByTag("select_trip") == null) {
                BuyTicketsTest.tap(trip);
                idle();
            }
            return ticketScreen.getSupportFragmentManager().findFragmentByTag("select_trip") != null;
        });
        DialogFragment picker = (DialogFragment) ticketScreen.getSupportFragmentManager().findFragmentByTag("select_trip");
        ListView trips = picker.getDialog().findViewById(R.id.fragment_select_trip_route_trip_dialog_list);
        for (int i = 0; i < trips.getAdapter().getCount(); i++) {
            // Every row is checked against the picker's label; if none matches, nothing is
            // selected and the text assertion below fails.
            if (text(trips.getAdapter().getView(i, null, trips), R.id.two_line_list_item_main).equals(shown)) trips.performItemClick(null, i, i);
        }
        picker.getDialog().findViewById(R.id.fragment_select_trip_route_trip_dialog__select_btn).performClick();
        // Confirms the selection reached the step before Next is pressed.
        assertEquals(shown, trip.getText().toString());
        BuyTicketsTest.tap(step.findViewById(R.id.fragment_select_trip_next_button));
    }

    @Test
    public void aReservedRoundTripBooksItsOpenReturnAndChangesItsTripOut() {
        long tomorrow = System.currentTimeMillis() + DAY;
        AtomicReference<TripViewModel> outbound = new AtomicReference<>();
        // The round trip is booked on tomorrow's first Oak Ridge train; outbound receives that
        // trip.
        TicketActivity ticketScreen = ticketScreen(memberWithReservation(RESERVED_ROUND_TRIP, new Date(tomorrow), outbound), "Reserved Round Trip");
        TextView action = ticketScreen.findViewById(R.id.activity_ticket_action);
        assertEquals("View reservations", action.getText().toString());
        action.performClick();

        Fragment shown = step(ticketScreen);
        assertTrue(String.valueOf(shown), shown instanceof ReservationsFragment);
        String info = ((TextView) shown.getView().findViewById(R.id.fragment_reservations_ticket)).getText().toString();
        // The header names both fares, followed by the ticket number.
        assertTrue(info, info.startsWith("Reserved Seat Reserved Round Trip\nTICKET #"));

        // The booked train out is next; the return is open, with no date.
        RecyclerView list = shown.getView().findViewById(R.id.fragment_reservations_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows are found by their shown number, not by adapter position.
        View first = listRow(list, R.id.reservations_list_item_no, "1");
        View second = listRow(list, R.id.reservations_list_item_no, "2");
        // Start time in seconds × 1000 gives the millis that day expects.
        assertEquals(day(outbound.get().getTripStartTime() * 1000L) + " 6:00 AM Oak Ridge", text(first, R.id.reservations_list_item_title));
        assertEquals("NEXT", text(first, R.id.reservations_list_item_status));
        assertEquals(View.VISIBLE, first.findViewById(R.id.reservations_list_item_status).getVisibility());
        assertEquals("No Trip Date", text(second, R.id.reservations_list_item_title));
        assertEquals(View.INVISIBLE, second.findViewById(R.id.reservations_list_item_status).getVisibility());

        // The trip out opens the trip step in the ticket screen, on that trip's day: the train back
        // chosen there books the open return.
        first.performClick();
        assertTrue(String.valueOf(step(ticketScreen)), step(ticketScreen) instanceof SelectTripFragment);
        assertEquals("Harbor Line", text(step(ticketScreen).getView(), R.id.fragment_select_trip_line_text_view));
        // The trip step opens on the booked trip out, tomorrow at 6:00 AM.
        assertEquals(day(tomorrow) + " 6:00 AM Oak Ridge", text(step(ticketScreen).getView(), R.id.fragment_select_trip_origin_text_view));
        // The picker writes times as "10:15AM - Central Station", while the list row below shows
        // "10:15 AM Central Station".
        pickTripAndGoOn(ticketScreen, day(tomorrow) + " 10:15AM - Central Station");
        // After Next, the screen returns to the reservations list asynchronously.
        await(() -> step(ticketScreen) instanceof ReservationsFragment);
        assertEquals(day(tomorrow) + " 10:15 AM Central Station", text(listRow(list, R.id.reservations_list_item_no, "2"), R.id.reservations_list_item_title));

        // Then the booked trip out moves to a later train.
        listRow(list, R.id.reservations_list_item_no, "1").performClick();
        pickTripAndGoOn(ticketScreen, day(tomorrow) + " 5:10PM - Oak Ridge");
        await(() -> step(ticketScreen) instanceof ReservationsFragment);
        assertEquals(day(tomorrow) + " 5:10 PM Oak Ridge", text(listRow(list, R.id.reservations_list_item_no, "1"), R.id.reservations_list_item_title));
    }

    @Test
    public void theNextTripIsTheFirstNotYetLeftThoughOneThatLeftIsNearer() {
        long now = System.currentTimeMillis() / 1000;
        // Gson accepts the unquoted keys. tripDate is in seconds: the first trip left 600 s ago,
        // and the second leaves in 10,800 s (3 h).
        List<Trip> trips = Arrays.asList(new Gson().fromJson(String.format(
                "[{reservationId: 1, tripDate: %d}, {reservationId: 2, tripDate: %d}]", now - 10 * 60, now + 3 * 60 * 60), Trip[].class));
        ReservationsFragment.ReservationAdapter adapter = new ReservationsFragment.ReservationAdapter(App.getContext(), trips);
        FrameLayout parent = new FrameLayout(App.getContext());
        // Two holders, so each binding keeps its own views to check.
        ReservationsFragment.ReservationAdapter.ViewHolder left = adapter.onCreateViewHolder(parent, 0), next = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(left, 0);
        adapter.onBindViewHolder(next, 1);
        // The trip that left 10 minutes ago is nearer in time, yet it is not marked.
        assertEquals(View.INVISIBLE, left.itemView.findViewById(R.id.reservations_list_item_status).getVisibility());
        assertEquals("NEXT", text(next.itemView, R.id.reservations_list_item_status));
        assertEquals(View.VISIBLE, next.itemView.findViewById(R.id.reservations_list_item_status).getVisibility());
    }

    @Test
    public void aTrainThatHasLeftIsAnsweredWithTheServersMessage() {
        long yesterday = System.currentTimeMillis() - DAY;
        // The single reserved seat is bought on yesterday's trips, so every train in that day's
        // picker has already left.
        TicketActivity ticketScreen = ticketScreen(memberWithReservation(RESERVED_SEAT, new Date(yesterday), new AtomicReference<>()), "Reserved Seat");
        TextView action = ticketScreen.findViewById(R.id.activity_ticket_action);
        // A single-trip fare offers a change instead of a list of reservations.
        assertEquals("Change reservation", action.getText().toString());
        action.performClick();
        pickTripAndGoOn(ticketScreen, day(yesterday) + " 12:30PM - Oak Ridge");
        await(() -> BuyTicketsTest.dialogText() != null);
        assertEquals("This trip has already left.", BuyTicketsTest.dialogText());
        // The error keeps the rider on the trip step.
        assertTrue(step(ticketScreen) instanceof SelectTripFragment);
    }
}
