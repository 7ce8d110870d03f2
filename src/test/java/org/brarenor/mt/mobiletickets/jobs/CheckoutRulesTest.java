/*
 * Checks the checkout rules against the member's cart as the server holds it. Each test sets up
 * the cart, promotion code, card and wallet through ConsumerAPI calls. It then opens checkout
 * through its link and compares what is shown with the Cart from getCart. The split test drives
 * PaymentsActivity's split mode with amounts typed in cents. The UI helpers come from
 * BuyTicketsTest, and each test starts with ButterKnife clicks on and ends by running the main
 * looper's pending posts.
 */
package org.brarenor.mt.mobiletickets.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.PaymentsActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.ServerTest;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.Cart;
import org.brarenor.mt.mobiletickets.api.models.PromotionModel;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.SmartBenefitRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.AddToCartItem;
import org.brarenor.mt.mobiletickets.api.models.requests.CardRequest;
import org.brarenor.mt.mobiletickets.fragments.BuyTicketsFragment;
import org.brarenor.mt.mobiletickets.fragments.CheckoutFragment;
import org.brarenor.mt.mobiletickets.fragments.OrderConfirmationActivity;
import org.brarenor.mt.mobiletickets.fragments.SelectTripFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import static com.bravozo.base.utils.Utils.formatCurrency;
import static org.brarenor.mt.mobiletickets.jobs.BuyTicketsTest.*;
import static org.brarenor.mt.mobiletickets.jobs.PaymentMethodsTest.cardRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checkout rules: the totals shown, paying nothing is refused, a split between card and wallet, an empty cart. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutRulesTest extends ServerTest {

    @org.junit.Before
    public void clicksOn() throws Exception {
        // This uses the same reset as BuyTicketsTest, because the ButterKnife flag is shared
        // across test classes.
        BuyTicketsTest.clicksOnNow();
    }

    @org.junit.After
    public void runPendingPosts() {
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void totalsNoPaymentAndSplitBetweenCardAndWallet() {
        MainActivity main = loggedInMain(freshMember());
        // The member's state: two one-way tickets in the cart, with a promotion code.
        twoOneWaysInCart();
        // The code is applied through the API before checkout opens, so the cart fetched next
        // already includes the discount.
        call(s -> ConsumerAPI.getInstance().updatePromoCodeCall(s, new PromotionModel("WELCOME10")));
        Cart cart = (Cart) call(s -> ConsumerAPI.getInstance().getCart(s));

        // Totals: each line the server priced is shown, and they add up to the total.
        View checkout = openCheckout(main);
        assertEquals("Subtotal: " + formatCurrency(cart.getSubtotal()), text(checkout, R.id.fragment_checkout_base_subtotal));
        assertEquals("Promo discount: " + formatCurrency(cart.getDiscount()), text(checkout, R.id.fragment_checkout_discount));
        assertEquals("Total: " + formatCurrency(cart.getTotal()), text(checkout, R.id.fragment_buy_tickets_total));
        // The discount is 10% of the subtotal, rounded to cents. For a $10.50 subtotal, 10.50
        // times 10 is 105, which rounds to 105 and becomes 1.05.
        assertEquals(Math.round(cart.getSubtotal() * 10) / 100.0, cart.getDiscount(), 0.001);
        // With no tax or fee, the total is the subtotal minus the discount, to within a tenth of a
        // cent.
        assertEquals(cart.getSubtotal() - cart.getDiscount(), cart.getTotal(), 0.001);
        // no tax or fee is charged here, so their lines stay hidden
        assertEquals(View.GONE, checkout.findViewById(R.id.fragment_checkout_tax).getVisibility());
        assertEquals(View.GONE, checkout.findViewById(R.id.fragment_checkout_fee).getVisibility());

        // No payment method: the order is refused.
        TextView pay = checkout.findViewById(R.id.fragment_checkout_payment_type_button);
        // The process button is tapped only after the payment label is filled, so checkout has
        // finished loading.
        await(() -> pay.getText().length() > 0);
        tap(checkout.findViewById(R.id.fragment_checkout_process_button));
        idle();
        assertEquals("You must select payment method", dialogText());
        tapDialogButton("OK");

        // The member's state: a saved card and a wallet holding $20.
        int addressId = AddressBookTest.addresses().get(0).getAddressId();
        call(s -> ConsumerAPI.getInstance().saveCard(new CardRequest(null, 4, 12, 2030, "123", "4111111111111111",
                "Pat Payer", "", "", addressId, "1111"), s));
        WalletTest.createRegularWallet();
        call(s -> ConsumerAPI.getInstance().enableWallet(s));
        // nanoTime modulo 100000000 gives a fresh id of up to 8 digits for each run, and "20.00"
        // funds the wallet with the $20 the split uses.
        call(s -> ConsumerAPI.getInstance().linkSmartBenefitWallet(new SmartBenefitRequest("TB" + (System.nanoTime() % 100000000L), "20.00"), s));

        // Split: $5.00 on the card, the rest from the wallet; the amounts must add up to the total.
        tap(pay);
        Intent paymentsIntent = started(main);
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class, paymentsIntent).setup().get();
        RecyclerView cards = payments.findViewById(R.id.activity_payments_credit_card_recycler_view);
        RecyclerView wallets = payments.findViewById(R.id.activity_payments_wallets_recycler_view);
        await(() -> cardRow(cards, "1111") != null && wallets.getAdapter() != null && wallets.getAdapter().getItemCount() > 0);
        // Split mode lets several methods be chosen, each with its own amount field.
        tap(payments.findViewById(R.id.toolbar_split_payment));
        idle();
        tap(cardRow(cards, "1111"));
        idle();
        ((EditText) cardRow(cards, "1111").findViewById(R.id.saved_payments_amount_edittext)).setText("500");
        layout(wallets);
        tap(wallets.getChildAt(0));
        idle();
        layout(wallets);
        EditText walletAmount = wallets.getChildAt(0).findViewById(R.id.saved_payments_amount_edittext);
        // "100" puts $1.00 on the wallet, so $5.00 plus $1.00 does not match the total and the
        // next tap is refused.
        walletAmount.setText("100");
        tap(payments.findViewById(R.id.toolbar_done_split_payment));
        idle();
        assertEquals("The amount you entered does not match with the total amount", dialogText());
        tapDialogButton("OK");
        // The wallet covers what the card does not, rounded to cents. For example, a $9.45 total
        // leaves 4.45, which is typed as "445".
        double walletPart = Math.round((cart.getTotal() - 5.0) * 100) / 100.0;
        walletAmount.setText(String.valueOf(Math.round(walletPart * 100)));
        idle();
        tap(payments.findViewById(R.id.toolbar_done_split_payment));
        idle();
        // If PaymentsActivity stays open, the failure message shows whichever dialog blocked it.
        assertTrue(dialogText(), payments.isFinishing());
        shadowOf(main).receiveResult(paymentsIntent, shadowOf(payments).getResultCode(), shadowOf(payments).getResultIntent());
        idle();
        // With two methods chosen, checkout shows their count instead of a card name.
        assertEquals("2 payment methods", pay.getText().toString());
        tap(checkout.findViewById(R.id.fragment_checkout_process_button));
        assertEquals(OrderConfirmationActivity.class.getName(), started(main).getComponent().getClassName());
        // Paying takes exactly the wallet part from the $20. In the $9.45 example, $15.55 would
        // remain.
        assertEquals(20.0 - walletPart, WalletTest.regularWallet().getStoredValue(), 0.001);
    }

    /** Two one-way tickets in the member's cart. */
    static void twoOneWaysInCart() {
        HashMap<Integer, AddToCartItem> items = new HashMap<>();
        items.put(101, new AddToCartItem(101, 0, 2, 5.25, false, "", 1, 11, 12));
        // The item is added through the API, not the UI, so checkout opens on a cart that is
        // already filled.
        call(s -> ConsumerAPI.getInstance().addToCart(s, items));
    }

    /** Opens checkout through its link, as the app does, once the total is shown. */
    static View openCheckout(MainActivity main) {
        // Checkout opens from its web path through handleURL, the same way a link in the app would
        // open it.
        main.handleURL(App.getUrlForWebFromString("/checkout/"));
        // The checkout fragment can be shown before the cart arrives, so the view is returned only
        // once the total is filled.
        await(() -> shown(main) instanceof CheckoutFragment && text(shown(main).getView(), R.id.fragment_buy_tickets_total).length() > 0);
        return shown(main).getView();
    }

    @Test
    public void promoCodeTypedAtCheckoutLowersTheTotal() {
        MainActivity main = loggedInMain(freshMember());
        twoOneWaysInCart();
        Cart cart = (Cart) call(s -> ConsumerAPI.getInstance().getCart(s));
        View checkout = openCheckout(main);
        assertEquals("Total: " + formatCurrency(cart.getTotal()), text(checkout, R.id.fragment_buy_tickets_total));
        // The rider types the seed's TWOOFF code and applies it: the total shown drops by $2.00.
        tap(checkout.findViewById(R.id.promoCodeRLyt));
        idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.promoCodeET)).setText("TWOOFF");
        tapDialogButton("Apply");
        // The total shown must drop by exactly $2.00 from the cart's total before the code was
        // applied.
        await(() -> text(checkout, R.id.fragment_buy_tickets_total).equals("Total: " + formatCurrency(cart.getTotal() - 2.0)));
    }

    @Test
    public void aCartThePromoCodeMakesFreeIsOrderedWithNoPaymentMethod() {
        String login = TicketsTest.memberWithTickets("Fre", "Ecart", TicketsTest.ONE_WAY);
        // The member's state: the active one-way moved to Pine Hollow, whose $1.50 transfer fee
        // is in the cart, and the TWOOFF code takes it off.
        TicketsTest.asMember(login, () -> {
            // The ticket is moved as that member, before the app logs in as the same account.
            RouteTicket ticket = TicketsTest.serverTickets(false).get(0);
            assertTrue(call(s -> ConsumerAPI.getInstance().activateTicket(ticket, s)) instanceof RouteTicket);
            assertTrue(call(s -> ConsumerAPI.getInstance().transferTicket(ticket.getTicketId(), 2, "Pine Hollow", s)) instanceof RouteTicket);
            call(s -> ConsumerAPI.getInstance().updatePromoCodeCall(s, new PromotionModel("TWOOFF")));
        });
        MainActivity main = TicketsTest.loggedInMain(login);
        View checkout = openCheckout(main);
        // The code cancels the whole cart, so the total shown is zero.
        assertEquals("Total: " + formatCurrency(0.0), text(checkout, R.id.fragment_buy_tickets_total));
        // No payment method was chosen, yet the order must still go through to confirmation.
        tap(checkout.findViewById(R.id.fragment_checkout_process_button));
        assertEquals(OrderConfirmationActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void emptyCartIsNotBought() {
        MainActivity main = loggedInMain(freshMember());
        tap(main.findViewById(R.id.navigation_buy_tickets));
        await(() -> shown(main) instanceof SelectTripFragment);
        TextView destination = shown(main).getView().findViewById(R.id.fragment_select_trip_destination_text_view);
        await(() -> destination.getText().length() > 0);
        tap(shown(main).getView().findViewById(R.id.fragment_select_trip_next_button));
        await(() -> shown(main) instanceof BuyTicketsFragment);
        // Buy is tapped without adding any fare.
        tap(shown(main).getView().findViewById(R.id.fragment_buy_tickets_buy_button));
        idle();
        assertEquals("Please add at least one ticket.", dialogText());
        // The refusal leaves the user on the fare screen instead of opening checkout.
        assertTrue(shown(main) instanceof BuyTicketsFragment);
    }
}
