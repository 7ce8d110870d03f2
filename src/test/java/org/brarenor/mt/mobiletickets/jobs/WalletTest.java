/*
 * Walks the wallet screens against a live server: details, adding value with a saved card,
 * autoload, linking a benefit card, and the enable button. Member state is prepared with direct
 * ConsumerAPI calls. Robolectric records a started activity's intent but does not launch it, so
 * each next screen is built from the intent the previous one started. pickCard delivers a payments
 * screen's result back to the screen that asked for it. Outcomes are checked against the wallet as
 * regularWallet fetches it from the server, not only against what the screen shows.
 */
package org.brarenor.mt.mobiletickets.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import android.widget.Switch;
import androidx.recyclerview.widget.RecyclerView;

import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.PaymentsActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.ServerTest;
import org.brarenor.mt.mobiletickets.WalletAddValueActivity;
import org.brarenor.mt.mobiletickets.WalletDetailsActivity;
import org.brarenor.mt.mobiletickets.WalletReplenishmentActivity;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.PaymentOptions;
import org.brarenor.mt.mobiletickets.api.models.Wallet;
import org.brarenor.mt.mobiletickets.api.models.requests.CardRequest;
import org.brarenor.mt.mobiletickets.fragments.MoreFragment;
import org.brarenor.mt.mobiletickets.fragments.SmartBenefitsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static org.brarenor.mt.mobiletickets.jobs.BuyTicketsTest.*;
import static org.brarenor.mt.mobiletickets.jobs.PaymentMethodsTest.accountRow;
import static org.brarenor.mt.mobiletickets.jobs.PaymentMethodsTest.cardRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Payment methods → My Wallet: details, add value paid by a saved card, autoload. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends ServerTest {

    /**
     * Runs before each test, applying the same setup as BuyTicketsTest through clicksOnNow.
     */
    @org.junit.Before
    public void clicksOn() throws Exception {
        BuyTicketsTest.clicksOnNow();
    }

    @org.junit.After
    public void runPendingPosts() {
        // Runs queued main-looper work after each test, so posts left by the last tap run before
        // the test ends.
        idle();
    }

    /** Creates the member's regular wallet on the server if there is none yet. */
    static void createRegularWallet() {
        // The result is ignored; only the call's effect on the server matters here.
        call(s -> ConsumerAPI.getInstance().getWalletSmartCards(s, true, 1));
    }

    /** The member's regular wallet as the server holds it now (payment options, fetched fresh). */
    static Wallet regularWallet() {
        PaymentOptions options = (PaymentOptions) call(s -> ConsumerAPI.getInstance().getPaymentOptions(s, true));
        for (Wallet wallet : options.getWallets()) {
            // The first wallet of type 1 is taken; if there is none, the test fails with "no
            // wallet".
            if (wallet.getWalletType() == 1) return wallet;
        }
        throw new AssertionError("no wallet");
    }

    /** Picks the saved card ending in lastFour on the PaymentsActivity the screen opened; hands the result back. */
    static void pickCard(android.app.Activity from, String lastFour) {
        Intent paymentsIntent = started(from);
        assertEquals(PaymentsActivity.class.getName(), paymentsIntent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so its lists begin loading.
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class, paymentsIntent).setup().get();
        RecyclerView cards = payments.findViewById(R.id.activity_payments_credit_card_recycler_view);
        // Saved cards load asynchronously, so the row is polled for.
        await(() -> cardRow(cards, lastFour) != null);
        tap(cardRow(cards, lastFour));
        // Tapping a card finishes the payments screen with a result.
        assertTrue(payments.isFinishing());
        // Hands the result code and intent to the calling screen as though the payments screen had
        // returned to it, pairing them with the intent that started it.
        shadowOf(from).receiveResult(paymentsIntent, shadowOf(payments).getResultCode(), shadowOf(payments).getResultIntent());
        idle();
    }

    @Test
    public void walletDetailsAddValueAndAutoload() {
        MainActivity main = loggedInMain(freshMember());
        // The member's state: a saved card and an enabled wallet.
        int addressId = AddressBookTest.addresses().get(0).getAddressId();
        call(s -> ConsumerAPI.getInstance().saveCard(new CardRequest(null, 4, 12, 2030, "123", "4111111111111111",
                "Pat Payer", "", "", addressId, "1111"), s));
        createRegularWallet();
        // enableWallet reports success as "done".
        assertEquals("done", call(s -> ConsumerAPI.getInstance().enableWallet(s)));

        Intent paymentsIntent = accountRow(main, "Payment methods");
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class, paymentsIntent).setup().get();
        RecyclerView wallets = payments.findViewById(R.id.activity_payments_wallets_recycler_view);
        await(() -> wallets.getAdapter() != null && wallets.getAdapter().getItemCount() > 0);
        // Lays the list out so getChildAt(0) returns a row.
        layout(wallets);
        // A new wallet shows a zero balance in its title.
        assertTrue(texts(wallets.getChildAt(0)), texts(wallets.getChildAt(0)).contains("My Wallet ($0.00)"));
        tap(wallets.getChildAt(0));
        idle();
        Intent detailsIntent = started(payments);
        assertEquals(WalletDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());
        WalletDetailsActivity details = Robolectric.buildActivity(WalletDetailsActivity.class, detailsIntent).setup().get();
        idle();
        assertEquals("Active", ((TextView) details.findViewById(R.id.activity_wallet_detail_wallet_status_textview)).getText().toString());
        assertEquals("$0.00", ((TextView) details.findViewById(R.id.activity_wallet_detail_wallet_current_balance_textview)).getText().toString());

        // Add value, paid by the saved card.
        tap(details.findViewById(R.id.activity_wallet_detail_wallet_add_value_button));
        idle();
        Intent addIntent = started(details);
        WalletAddValueActivity addValue = Robolectric.buildActivity(WalletAddValueActivity.class, addIntent).setup().get();
        tap(addValue.findViewById(R.id.activity_wallet_add_value_payment_method_row));
        idle();
        pickCard(addValue, "1111");
        assertEquals("****1111", ((TextView) addValue.findViewById(R.id.activity_wallet_add_value_payment_method_value)).getText().toString());
        Spinner amount = addValue.findViewById(R.id.activity_wallet_add_value_amount_value);
        // The second amount entry; its text is compared below with the server balance formatted by
        // formatCurrency.
        amount.setSelection(1);
        String chosen = amount.getSelectedItem().toString();
        tap(addValue.findViewById(R.id.activity_wallet_add_value_make_payment));
        // The screen finishes once the payment goes through.
        await(addValue::isFinishing);
        assertEquals(chosen, com.bravozo.base.utils.Utils.formatCurrency(regularWallet().getStoredValue()));

        // Autoload from the saved card.
        tap(details.findViewById(R.id.activity_wallet_detail_wallet_replenish_button));
        idle();
        Intent autoloadIntent = started(details);
        WalletReplenishmentActivity autoload = Robolectric.buildActivity(WalletReplenishmentActivity.class, autoloadIntent).setup().get();
        ((Switch) autoload.findViewById(R.id.fragment_wallet_enable_autoload_switch)).setChecked(true);
        tap(autoload.findViewById(R.id.activity_wallet_saved_card_row));
        pickCard(autoload, "1111");
        tap(autoload.findViewById(R.id.activity_replenishment_update_payment));
        await(() -> "Automatic reload has been turned on.".equals(dialogText()));
        tapDialogButton("OK");
        // Confirming the dialog closes the autoload screen.
        assertTrue(autoload.isFinishing());
        Wallet saved = regularWallet();
        assertTrue(saved.getIsAutoload());

        // More → Smart Benefits: a transit benefit card is linked and its value lands in the wallet.
        double before = saved.getStoredValue();
        tap(main.findViewById(R.id.navigation_more));
        await(() -> shown(main) instanceof MoreFragment);
        RecyclerView more = shown(main).getView().findViewById(R.id.more_recycler);
        await(() -> more.getAdapter() != null && more.getAdapter().getItemCount() > 0);
        layout(more);
        View smartBenefits = null;
        // Scans only the rows laid out on screen; if no title matches, smartBenefits stays null
        // and the tap fails.
        for (int i = 0; i < more.getChildCount(); i++) {
            TextView title = more.getChildAt(i).findViewById(R.id.more_title);
            if (title != null && "Smart Benefits".contentEquals(title.getText())) smartBenefits = more.getChildAt(i).findViewById(R.id.more_item_layout);
        }
        tap(smartBenefits);
        await(() -> shown(main) instanceof SmartBenefitsFragment);
        View form = shown(main).getView();
        ((EditText) form.findViewById(R.id.fragment_smart_benefits_id)).setText("TB" + (System.nanoTime() % 100000000L));
        // The rider's phone writes decimals with a comma.
        Locale locale = Locale.getDefault();
        // Germany's locale writes decimals with a comma; the finally restores the default so later
        // tests keep their own locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            ((EditText) form.findViewById(R.id.fragment_smart_benefits_amount)).setText("1500");
            tap(form.findViewById(R.id.fragment_smart_benefits_submitbutton));
            await(() -> "Smart Benefit Linked Successfully".equals(dialogText()));
        } finally {
            Locale.setDefault(locale);
        }
        // Money held as a double is compared within 0.001.
        assertEquals(before + 15.0, regularWallet().getStoredValue(), 0.001);
    }

    @Test
    public void enableWalletButtonOpensWalletDetails() {
        MainActivity main = loggedInMain(freshMember());
        // The member's state: a regular wallet that is not enabled (status 0). It is made on the
        // server by enabling and turning it off, since the wallet GET may be answered from the cache.
        assertEquals("done", call(s -> ConsumerAPI.getInstance().enableWallet(s)));
        // The id of the wallet just enabled is what deactivateWallet takes.
        String cardId = regularWallet().getSmartCardId();
        assertEquals("done", call(s -> ConsumerAPI.getInstance().deactivateWallet(cardId, s)));
        Intent paymentsIntent = accountRow(main, "Payment methods");
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class, paymentsIntent).setup().get();
        View enable = payments.findViewById(R.id.activity_payments_enable_wallet_button);
        // The button only shows once the payments screen has loaded the disabled wallet.
        await(() -> enable.getVisibility() == View.VISIBLE);
        // The rider taps "Enable wallet": the wallet details open.
        tap(enable);
        idle();
        // Tapping the button starts the wallet details screen.
        assertEquals(WalletDetailsActivity.class.getName(), started(payments).getComponent().getClassName());
    }
}
