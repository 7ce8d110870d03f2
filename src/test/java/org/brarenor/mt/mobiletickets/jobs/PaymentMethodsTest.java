/*
 * Runs the payment methods screens from a logged-in member's My account tab against the test
 * server: PayPal's detail screen, adding a card through the card form's checks, renaming it,
 * making a second card the default and deleting the first. Activities the app starts are rebuilt
 * from their started intents, and each result is checked both on screen through cardRow and on the
 * server through savedCards. The PaymentsActivity controller is paused and resumed after changes
 * made elsewhere, and the test expects its list to show them afterwards.
 */
package org.brarenor.mt.mobiletickets.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.ManageCCActivity;
import org.brarenor.mt.mobiletickets.PaymentMethodDetailActivity;
import org.brarenor.mt.mobiletickets.PaymentsActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.ServerTest;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.PaymentOptions;
import org.brarenor.mt.mobiletickets.api.models.PaymentSavedCard;
import org.brarenor.mt.mobiletickets.api.models.requests.CardRequest;
import org.brarenor.mt.mobiletickets.fragments.MyAccountFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.brarenor.mt.mobiletickets.jobs.BuyTicketsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My account → Payment methods: add (validators reject a bad number and expiry), edit, set default, delete. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest extends ServerTest {

    @org.junit.Before
    public void clicksOn() throws Exception {
        // Runs BuyTicketsTest's clicksOnNow setup before each test.
        BuyTicketsTest.clicksOnNow();
    }

    @org.junit.After
    public void runPendingPosts() {
        // Idling after each test runs any work still posted to the main thread.
        idle();
    }

    static List<PaymentSavedCard> savedCards() {
        Object options = call(s -> ConsumerAPI.getInstance().getPaymentOptions(s, true));
        // A null saved card list is turned into an empty one, so callers can count cards with
        // size() when none are saved.
        return ((PaymentOptions) options).getSavedCards() == null ? new ArrayList<>() : ((PaymentOptions) options).getSavedCards();
    }

    /** Taps the My account row whose button reads the given text; answers the activity it starts. */
    static Intent accountRow(MainActivity main, String text) {
        tap(main.findViewById(R.id.navigation_my_account));
        await(() -> shown(main) instanceof MyAccountFragment);
        RecyclerView list = shown(main).getView().findViewById(R.id.accountDetailsRecyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView button = row.itemView.findViewById(R.id.my_account_list_item_button);
            // Only a visible button whose text matches the row, ignoring case, is tapped.
            if (button != null && button.getVisibility() == View.VISIBLE && text.equalsIgnoreCase(button.getText().toString())) {
                tap(button);
                idle();
                // The row's button starts an activity, and the intent MainActivity started is
                // returned for the caller to build it.
                return started(main);
            }
        }
        throw new AssertionError("no row " + text);
    }

    static View cardRow(RecyclerView cards, String lastFour) {
        // Unlike tapRow, this reads the laid-out children, so the list is laid out first; a card
        // whose row isn't laid out gives null, which the waits use to detect that a card was added
        // or removed.
        layout(cards);
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView t = cards.getChildAt(i).findViewById(R.id.saved_payments_last_four);
            // The row is matched by its last-four text containing the given digits.
            if (t != null && t.getText().toString().contains(lastFour)) return cards.getChildAt(i);
        }
        return null;
    }

    @Test
    public void addEditSetDefaultAndDeleteCards() {
        MainActivity main = loggedInMain(freshMember());
        Intent paymentsIntent = accountRow(main, "Payment methods");
        assertEquals(PaymentsActivity.class.getName(), paymentsIntent.getComponent().getClassName());
        ActivityController<PaymentsActivity> controller = Robolectric.buildActivity(PaymentsActivity.class, paymentsIntent).setup();
        PaymentsActivity payments = controller.get();
        RecyclerView cards = payments.findViewById(R.id.activity_payments_credit_card_recycler_view);
        await(() -> cards.getAdapter() != null);

        // PayPal is offered: its row opens the payment method's screen.
        assertEquals(View.VISIBLE, payments.findViewById(R.id.paypal).getVisibility());
        tap(payments.findViewById(R.id.paypal));
        PaymentMethodDetailActivity paypal = Robolectric.buildActivity(PaymentMethodDetailActivity.class, started(payments)).setup().get();
        assertEquals(paypal.getString(R.string.paypal), ((TextView) paypal.findViewById(R.id.activity_payment_method_detail_title)).getText().toString());

        // Add: a number failing Luhn and a past expiry are rejected, the corrected card is saved.
        tap(payments.findViewById(R.id.activity_payments_add_credit_card_button));
        Intent ccIntent = started(payments);
        // 4111111111111112 fails the Luhn check: doubling every second digit from the right gives
        // 22 from the doubled digits and 9 from the rest, a total of 31, which isn't a multiple of
        // 10. The expiry given has already passed.
        ManageCCActivity cc = enterCard(ccIntent, "4111111111111112", "01/20");
        tap(cc.findViewById(R.id.activity_card_entry_add_credit_card_button));
        idle();
        String error = dialogText();
        // The failure message includes the error text and both field values, so a mistyped field
        // shows up in the report.
        assertTrue(error + "/" + ((EditText) cc.findViewById(R.id.activity_card_entry_card_number)).getText() + "/" + ((EditText) cc.findViewById(R.id.activity_card_entry_exp)).getText(), error.contains("Invalid Card Number") && error.contains("Invalid Expiry Date"));
        // The card screen stays open while the input is invalid.
        assertFalse(cc.isFinishing());
        ((EditText) cc.findViewById(R.id.activity_card_entry_card_number)).setText("4111111111111111");
        ((EditText) cc.findViewById(R.id.activity_card_entry_exp)).setText("12/30");
        tap(cc.findViewById(R.id.activity_card_entry_add_credit_card_button));
        // Finishing the card screen is the sign that the corrected card, 4111111111111111 with a
        // total of 30, was accepted.
        assertTrue(dialogText() + "/" + ((EditText) cc.findViewById(R.id.activity_card_entry_card_number)).getText() + "/" + ((EditText) cc.findViewById(R.id.activity_card_entry_exp)).getText(), cc.isFinishing());
        // The card screen's result code and intent are handed to the payments screen, as the
        // system would do when it closes.
        shadowOf(payments).receiveResult(ccIntent, shadowOf(cc).getResultCode(), shadowOf(cc).getResultIntent());
        await(() -> cardRow(cards, "1111") != null);
        assertEquals(1, savedCards().size());

        // Edit: the nickname changes.
        tap(cardRow(cards, "1111"));
        idle();
        Intent editIntent = started(payments);
        ManageCCActivity edit = Robolectric.buildActivity(ManageCCActivity.class, editIntent).setup().get();
        // The nickname is changed only once the billing address is shown, so the edit screen has
        // loaded the card.
        await(() -> billingAddressShown(edit));
        ((EditText) edit.findViewById(R.id.activity_card_entry_nickname)).setText("Commute");
        tap(edit.findViewById(R.id.activity_card_entry_add_credit_card_button));
        idle();
        await(edit::isFinishing);
        controller.pause().resume(); // back from the edit screen
        assertEquals("Commute", savedCards().get(0).getNickname());

        // Set default: the first card saved is the default; a second card (saved here through the
        // server) is made the default from its edit screen.
        assertTrue(savedCards().get(0).isDefault());
        // The server-side card uses the account's first saved address as its billing address.
        int addressId = AddressBookTest.addresses().get(0).getAddressId();
        call(s -> ConsumerAPI.getInstance().saveCard(new CardRequest(null, 5, 11, 2031, "321", "5555555555554444",
                "Pat Payer", "", "", addressId, "4444"), s));
        controller.pause().resume();
        // The card saved through the server must appear after the resume before its row can be
        // tapped.
        await(() -> cardRow(cards, "4444") != null);
        tap(cardRow(cards, "4444"));
        idle();
        ManageCCActivity again = Robolectric.buildActivity(ManageCCActivity.class, started(payments)).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.activity_card_entry_set_default_button).getVisibility());
        tap(again.findViewById(R.id.activity_card_entry_set_default_button));
        await(again::isFinishing);
        // Afterwards exactly the 4444 card is default, and the first card no longer is.
        for (PaymentSavedCard card : savedCards()) assertEquals(card.getLast4Digits().equals("4444"), card.isDefault());

        // Delete.
        controller.pause().resume();
        await(() -> cardRow(cards, "1111") != null);
        tap(cardRow(cards, "1111"));
        idle();
        ManageCCActivity delete = Robolectric.buildActivity(ManageCCActivity.class, started(payments)).setup().get();
        tap(delete.findViewById(R.id.activity_card_entry_delete_credit_card_button));
        idle();
        // Deleting asks for confirmation, and the dialog's Remove button confirms it.
        tapDialogButton("Remove");
        await(delete::isFinishing);
        assertEquals(1, savedCards().size());
        assertEquals("4444", savedCards().get(0).getLast4Digits());
        controller.pause().resume();
        // On screen, the deleted card's row must be gone while the remaining card's row stays.
        await(() -> cardRow(cards, "1111") == null && cardRow(cards, "4444") != null);
    }
}
