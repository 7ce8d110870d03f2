package org.brarenor.mt.mobiletickets.jobs;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
 * train out holds that trip and an open return; its ticket screen lists both.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationsTest extends ServerTest {

    static final int RESERVED_ROUND_TRIP = 502;

    @Test
    public void aReservedRoundTripListsItsOutboundTripAndOpenReturn() {
        String login = freshMember("Res", "Erve");
        AtomicReference<TripViewModel> outbound = new AtomicReference<>();
        asMember(login, () -> {
            // Tomorrow's first Harbor Line train out of Central Station, as the schedule lists it.
            Date tomorrow = new Date(System.currentTimeMillis() + 86400 * 1000L);
            @SuppressWarnings("unchecked")
            List<TripViewModel> trips = (List<TripViewModel>) call(s -> ConsumerAPI.getInstance().getAllRouteTripsForSelectedDay(ROUTE, tomorrow, s));
            for (TripViewModel trip : trips) {
                if (outbound.get() == null && trip.getTripHeadSign().equals("Oak Ridge")) outbound.set(trip);
            }
            AddToCartItem item = new AddToCartItem(RESERVED_ROUND_TRIP, 0, 1, null, false, null, ROUTE, ORIGIN, DESTINATION);
            item.setTripId(outbound.get().getTripId());
            item.setTripDate(outbound.get().getTripStartTime());
            HashMap<Integer, AddToCartItem> items = new HashMap<>();
            items.put(RESERVED_ROUND_TRIP, item);
            Object cart = call(s -> ConsumerAPI.getInstance().addToCart(s, items));
            assertTrue(String.valueOf(cart), cart instanceof Cart);
            CardRequest card = new CardRequest(null, null, 12, 2031, "123", "4111111111111111", "Jo Tester", "22030", "1111", null);
            Object paid = call(s -> ConsumerAPI.getInstance().processPayment(
                    new SavedCardPaymentRequest(((Cart) cart).getOrderId(), card, false), s));
            assertTrue(String.valueOf(paid), !(paid instanceof Throwable));
        });

        // My Tickets → USE: a ticket scanned on board opens the ticket screen directly.
        MainActivity main = loggedInMain(login);
        row(myTickets(main, 1), "Reserved Round Trip").findViewById(R.id.tickets_child_view_image_activate).performClick();
        TicketActivity ticketScreen = next(main, TicketActivity.class);
        TextView action = ticketScreen.findViewById(R.id.activity_ticket_action);
        assertEquals("View reservations", action.getText().toString());
        action.performClick();
        idle();

        Fragment shown = ticketScreen.getSupportFragmentManager().findFragmentById(R.id.activity_ticket_container);
        assertTrue(String.valueOf(shown), shown instanceof ReservationsFragment);
        String info = ((TextView) shown.getView().findViewById(R.id.fragment_reservations_ticket)).getText().toString();
        assertTrue(info, info.startsWith("Reserved Seat Reserved Round Trip\nTICKET #"));

        // The booked train out is next; the return is open, with no date.
        RecyclerView list = shown.getView().findViewById(R.id.fragment_reservations_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = listRow(list, R.id.reservations_list_item_no, "1");
        View second = listRow(list, R.id.reservations_list_item_no, "2");
        Calendar out = Calendar.getInstance();
        out.setTimeInMillis(outbound.get().getTripStartTime() * 1000L);
        assertEquals(String.format("%d/%d 6:00 AM Oak Ridge", out.get(Calendar.MONTH) + 1, out.get(Calendar.DAY_OF_MONTH)),
                text(first, R.id.reservations_list_item_title));
        assertEquals("NEXT", text(first, R.id.reservations_list_item_status));
        assertEquals(View.VISIBLE, first.findViewById(R.id.reservations_list_item_status).getVisibility());
        assertEquals("No Trip Date", text(second, R.id.reservations_list_item_title));
        assertEquals(View.INVISIBLE, second.findViewById(R.id.reservations_list_item_status).getVisibility());
    }
}
