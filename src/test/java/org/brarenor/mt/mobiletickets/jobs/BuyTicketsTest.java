/*
 * Buys tickets through the UI under Robolectric, from choosing a trip through checkout, payment
 * and confirmation, and then finds the tickets in My Tickets. The class also holds static helpers
 * that CheckoutRulesTest imports. freshMember registers a new account through ConsumerAPI. tap
 * turns ButterKnife's click flag on by reflection before every click. layout gives a RecyclerView
 * a fixed size so its rows exist as child views. tapRow, rowView and tapDialogButton find views by
 * id or text. Robolectric does not launch started activities itself, so each activity started for
 * a result is built from the intent the caller sent, and its result is handed back with
 * receiveResult.
 */
package org.brarenor.mt.mobiletickets.jobs;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.ManageCCActivity;
import org.brarenor.mt.mobiletickets.PaymentsActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.ServerTest;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.Address;
import org.brarenor.mt.mobiletickets.fragments.BuyTicketsFragment;
import org.brarenor.mt.mobiletickets.fragments.CheckoutFragment;
import org.brarenor.mt.mobiletickets.fragments.MyTicketsFragment;
import org.brarenor.mt.mobiletickets.fragments.OrderConfirmationActivity;
import org.brarenor.mt.mobiletickets.fragments.SelectTripFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buy tickets from the app's start: trip, fare types, cart, checkout, payment, confirmation. */
@RunWith(RobolectricTestRunner.class)
public class BuyTicketsTest extends ServerTest {

    /**
     * ButterKnife's click debouncer is JVM-wide: a click turns every @OnClick off until a post on
     * the main looper turns them on again. A test that ends before that post runs leaves them off
     * for the next test class, so each test here starts with them on.
     */
    @org.junit.Before
    public void clicksOn() throws Exception {
        // This turns the shared flag on before each test, so a click left pending by an earlier
        // test class cannot swallow the first tap here.
        clicksOnNow();
    }

    /**
     * A user's tap. ButterKnife's debouncer is static and posts its re-enable to the main looper of
     * the test that first loaded it; under Robolectric that looper can be another test's, so the
     * flag is set on before each tap.
     */
    static void tap(View view) {
        // clicksOnNow throws checked reflection exceptions. Wrapping them in AssertionError lets
        // tap be called inside lambdas and in tests that declare no throws.
        try {
            clicksOnNow();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    static void clicksOnNow() throws Exception {
        // The flag is a private static field, so it is set through reflection with a null
        // receiver. If the field were renamed, getDeclaredField would throw NoSuchFieldException
        // and every tap would fail.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @org.junit.After
    public void runPendingPosts() {
        // Running the posts that are still queued, including the debouncer's re-enable, keeps them
        // from running later during another test.
        idle();
    }
    static final String PASSWORD = "Buyer7-Pass!";

    static String freshMember() {
        // A random 8-character suffix makes each call create a new account that no other test has
        // touched.
        String login = "buyer-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        Object result = call(s -> ConsumerAPI.getInstance().register("Pat", "Payer", login, PASSWORD, PASSWORD,
                new Address("Pat", "Payer", "1 Depot Street", "", "Harbor Point", "VA", "", "22301", "US", login, "5405550199", true), s));
        // Registration reports the string "done" on success. Anything else fails the test here,
        // before any UI step.
        assertEquals("done", result);
        return login;
    }


    static MainActivity loggedInMain(String login) {
        // Every member made by freshMember shares the same PASSWORD, so only the login varies.
        return MyAccountTest.loggedInMain(login, PASSWORD);
    }


    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buyTicketsWithNewCardShowsConfirmationAndMyTickets() {
        MainActivity main = loggedInMain(freshMember());
        tap(main.findViewById(R.id.navigation_buy_tickets));
        await(() -> shown(main) instanceof SelectTripFragment);
        View trip = shown(main).getView();
        TextView destination = trip.findViewById(R.id.fragment_select_trip_destination_text_view);
        // The trip screen fills in its destination from the server, and Next is tapped only after
        // that text is filled in.
        await(() -> destination.getText().length() > 0);
        tap(trip.findViewById(R.id.fragment_select_trip_next_button));
        await(() -> shown(main) instanceof BuyTicketsFragment);

        RecyclerView fares = shown(main).getView().findViewById(R.id.fragment_buy_tickets_recycler_view);
        await(() -> fares.getAdapter() != null && fares.getAdapter().getItemCount() > 0);
        // Tapping the One Way header expands it, and tapRow lays the list out again so the new
        // child row exists.
        tapRow(fares, R.id.buy_tickets_parent_view_title, "One Way");
        // rowView returns the first plus control found in any row, which is the one in the
        // just-expanded One Way child.
        View plus = rowView(fares, R.id.buy_tickets_child_view_plus);
        tap(plus);
        tap(plus);
        TextView buy = shown(main).getView().findViewById(R.id.fragment_buy_tickets_buy_button);
        assertTrue(buy.getText().toString(), buy.getText().toString().startsWith("BUY 2 TICKETS FOR $"));
        // This keeps the price part of the label. For example, "BUY 2 TICKETS FOR $10.50" leaves
        // "$10.50", and that value is compared with the checkout total.
        String price = buy.getText().toString().substring("BUY 2 TICKETS FOR ".length());
        tap(buy);
        await(() -> shown(main) instanceof CheckoutFragment);

        // Back from checkout, the footer still counts both tickets; buying again reopens checkout.
        main.onBackPressed();
        await(() -> shown(main) instanceof BuyTicketsFragment);
        assertEquals("BUY 2 TICKETS FOR " + price, buy.getText().toString());
        tap(buy);

        await(() -> shown(main) instanceof CheckoutFragment);
        View checkout = shown(main).getView();
        TextView total = checkout.findViewById(R.id.fragment_buy_tickets_total);
        TextView pay = checkout.findViewById(R.id.fragment_checkout_payment_type_button);
        // Both the total and the payment label are filled asynchronously. Reading them earlier
        // would compare empty text.
        await(() -> total.getText().length() > 0 && pay.getText().length() > 0);
        assertEquals("Total: " + price, total.getText().toString());
        assertEquals("2 TICKETS", ((TextView) checkout.findViewById(R.id.fragment_buy_tickets_count)).getText().toString());

        // Payment: a new card, typed by hand and not saved.
        tap(pay);
        // Tapping the payment label starts PaymentsActivity for a result, and started returns that
        // intent so the activity can be built from it.
        Intent paymentsIntent = started(main);
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class, paymentsIntent).setup().get();
        RecyclerView cards = payments.findViewById(R.id.activity_payments_credit_card_recycler_view);
        await(() -> cards.getAdapter() != null);
        // Google Pay answers "not ready to pay" on this device: its row stays hidden; PayPal is offered.
        assertEquals(View.GONE, payments.findViewById(R.id.googlepay).getVisibility());
        assertEquals(View.VISIBLE, payments.findViewById(R.id.paypal).getVisibility());
        tap(payments.findViewById(R.id.activity_payments_add_credit_card_button));
        Intent ccIntent = started(payments);
        ManageCCActivity cc = enterCard(ccIntent, "4111111111111111", "12/30");
        tap(cc.findViewById(R.id.activity_card_entry_add_credit_card_button));
        assertTrue(cc.isFinishing());
        // The card entry result is passed to PaymentsActivity by hand, as the system would do when
        // ManageCCActivity finishes.
        shadowOf(payments).receiveResult(ccIntent, shadowOf(cc).getResultCode(), shadowOf(cc).getResultIntent());
        idle();
        // Adding a card asks whether to save it. Choosing "Don't Save" uses the card for this
        // order only.
        tapDialogButton("Don't Save");
        // The new card shows as a row, and tapping it chooses it and finishes PaymentsActivity
        // with that choice.
        tap(rowView(cards, R.id.saved_payments_parent_view));
        assertTrue(payments.isFinishing());
        shadowOf(main).receiveResult(paymentsIntent, shadowOf(payments).getResultCode(), shadowOf(payments).getResultIntent());
        idle();
        // Checkout names the chosen card by the last four digits that were typed.
        assertEquals("Card ending in 1111", pay.getText().toString());

        tap(checkout.findViewById(R.id.fragment_checkout_process_button));
        Intent confirmIntent = started(main);
        assertEquals(OrderConfirmationActivity.class.getName(), confirmIntent.getComponent().getClassName());
        OrderConfirmationActivity confirm = Robolectric.buildActivity(OrderConfirmationActivity.class, confirmIntent).setup().get();
        // The order number must be digits after "ORDER #", because its value comes from the
        // server.
        assertTrue(((TextView) confirm.findViewById(R.id.fragment_order_confirmation_order_no)).getText().toString().matches("ORDER #\\d+"));
        // The confirmation text holds one line for each fare type bought, each ending in a
        // newline.
        assertEquals("One Way tickets are valid for 90 minutes after activation.\n",
                ((TextView) confirm.findViewById(R.id.fragment_order_confirmation_confirmation_texts)).getText().toString());

        // The new tickets show in My Tickets.
        tap(main.findViewById(R.id.navigation_my_tickets));
        await(() -> shown(main) instanceof MyTicketsFragment);
        RecyclerView tickets = shown(main).getView().findViewById(R.id.fragment_my_tickets_recycler_view);
        await(() -> tickets.getAdapter() != null && tickets.getAdapter().getItemCount() > 0);
        // The rows become child views only after a measure and layout pass, which the loop below
        // then reads.
        layout(tickets);
        StringBuilder shownTickets = new StringBuilder();
        // The text of every visible ticket row is joined, so "One Way" can be found anywhere in
        // it.
        for (int i = 0; i < tickets.getChildCount(); i++) shownTickets.append(texts(tickets.getChildAt(i)));
        assertTrue(shownTickets.toString(), shownTickets.toString().contains("One Way"));
    }

    /** ManageCCActivity as PaymentsActivity opens it, filled in by hand (card.io's camera scan needs a device). */
    static ManageCCActivity enterCard(Intent ccIntent, String number, String expiry) {
        // The activity is built from the intent PaymentsActivity sent, so it opens in the mode
        // PaymentsActivity asked for.
        ManageCCActivity cc = Robolectric.buildActivity(ManageCCActivity.class, ccIntent).setup().get();
        // the billing address: the member's default one, fetched from the server
        await(() -> billingAddressShown(cc));
        ((EditText) cc.findViewById(R.id.activity_card_entry_card_holder_name)).setText("Pat Payer");
        ((EditText) cc.findViewById(R.id.activity_card_entry_card_number)).setText(number);
        ((EditText) cc.findViewById(R.id.activity_card_entry_exp)).setText(expiry);
        ((EditText) cc.findViewById(R.id.activity_card_entry_cvv)).setText("123");
        return cc;
    }

    /** Whether the billing address has come: its name is empty until the lookup answers, and the select prompt if none matched. */
    static boolean billingAddressShown(ManageCCActivity cc) {
        String name = ((TextView) cc.findViewById(R.id.address_item_name)).getText().toString();
        // The select-address prompt means the lookup found no address, so it counts as not
        // arrived, just like empty text.
        return !name.isEmpty() && !name.equals(cc.getString(R.string.select_address));
    }

    static String texts(View v) {
        // Any TextView, buttons included, ends the walk. Its text is followed by "|" so
        // neighbouring texts stay apart.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        // Group children are visited depth-first in child order, and views that are neither
        // TextView nor ViewGroup add nothing.
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static void tapDialogButton(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The positive, negative and neutral buttons are checked in that order, and the first one
        // whose text matches, ignoring case, is clicked.
        for (int which : new int[]{android.content.DialogInterface.BUTTON_POSITIVE, android.content.DialogInterface.BUTTON_NEGATIVE, android.content.DialogInterface.BUTTON_NEUTRAL}) {
            // Both AppCompat and platform AlertDialogs are accepted. A button slot that is absent
            // gives null and is skipped.
            android.widget.Button b = d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(which)
                    : ((android.app.AlertDialog) d).getButton(which);
            if (b != null && text.equalsIgnoreCase(b.getText().toString())) {
                b.performClick();
                // Running the looper lets the click's handler and any dialog it opens complete
                // before the caller checks the result.
                idle();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    static String dialogText() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // This gives null when no dialog is showing. It gives "?" when a dialog is showing but has
        // no message view, so assertions can tell those two cases apart.
        if (d == null || !d.isShowing()) return null;
        TextView m = d.findViewById(android.R.id.message);
        return m == null ? "?" : m.getText().toString();
    }

    static void layout(RecyclerView list) {
        idle();
        // The list gets an exact 1080 by 4000 pixel size. Without that, it has no size under
        // Robolectric and binds no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    static void tapRow(RecyclerView list, int id, String text) {
        // The list is laid out first so its children exist, and laid out again after the tap
        // because expanding a row changes them.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            // contentEquals compares the row's CharSequence with the text exactly, including case.
            if (t != null && text.contentEquals(t.getText())) {
                tap(list.getChildAt(i));
                layout(list);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static View rowView(RecyclerView list, int id) {
        // This returns the first row that holds the id, whether or not it is visible.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("no view in rows");
    }
}
