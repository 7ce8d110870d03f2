/*
 * Lets the user top up a wallet's stored value in two server steps. onCreate reads the wallet from
 * the intent, fills the amount spinner from a resource array and shows the balance and payment
 * state. Choosing a payment method goes through PaymentsActivity, and onActivityResult stores the
 * first returned PaymentRequest. makePaymentClicked checks the wallet, method, amount and
 * connectivity, then addToCart sends the amount as a cart item. On success, processPayment puts
 * the order id and last location on the stored request and charges it. The pay button stays
 * disabled for the whole round trip and is re-enabled only when a step fails.
 */
package org.brarenor.mt.mobiletickets;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.interfaces.SnackbarCallback;
import com.bravozo.base.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.controllers.WalletController;
import org.brarenor.mt.mobiletickets.api.models.CartResponse;
import org.brarenor.mt.mobiletickets.api.models.OrderSummary;
import org.brarenor.mt.mobiletickets.api.models.Wallet;
import org.brarenor.mt.mobiletickets.api.models.requests.AddToCartItem;
import org.brarenor.mt.mobiletickets.api.models.requests.CardRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.PaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.SavedCardPaymentRequest;

/**
 * Adds stored value to a wallet (extra "com.bravozo.WalletAddValueActivity.wallet"). The user picks
 * an amount and a card through PaymentsActivity; paying puts the amount in the cart for this
 * wallet and charges the card for that order. RESULT_OK tells the wallet screen the funds were
 * added.
 */
public class WalletAddValueActivity extends BaseActivity implements SnackbarCallback {

    /**
     * Intent extra carrying the Wallet as a Serializable; it is read once in onCreate.
     */
    public static final String WALLET = "com.bravozo.WalletAddValueActivity.wallet";

    /**
     * Request code that onActivityResult matches to recognise the payment picker's answer.
     */
    private static final int RC_SELECT_PAYMENT = 201;
    /**
     * Result code PaymentsActivity answers with once a payment method is chosen.
     */
    private static final int RESULT_PAYMENT_SELECTED = 105;

    @BindView(R.id.activity_wallet_add_value_current_balance_row)
    RelativeLayout currentBalanceRow;
    @BindView(R.id.activity_wallet_add_value_current_balance)
    TextViewEx currentBalanceTextView;
    @BindView(R.id.activity_wallet_add_value_make_payment)
    ButtonEx addValueButton;
    @BindView(R.id.activity_wallet_add_value_payment_method_row)
    LinearLayout savedCreditCardRow;
    @BindView(R.id.activity_wallet_add_value_payment_method_value)
    TextViewEx paymentMethodTextView;
    @BindView(R.id.activity_wallet_add_value_amount_row)
    RelativeLayout amountRow;
    @BindView(R.id.activity_wallet_add_value_amount_value)
    AppCompatSpinner amountSpinner;
    @BindView(R.id.activity_wallet_add_app_bar)
    Toolbar mAppBar;

    private Wallet mWallet;
    /**
     * Parallel to the spinner's labels: index i of mAmounts is the value behind spinner row i. It
     * is filled once by initAmounts.
     */
    private final List<Double> mAmounts = new ArrayList<>();
    /**
     * Null until a method is chosen. It is set only in onActivityResult, then changed in place by
     * processPayment with the order id, amount and location.
     */
    private PaymentRequest mPaymentRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_add_value);
        ButterKnife.bind(this);

        mWallet = (Wallet) getIntent().getSerializableExtra(WALLET);

        initToolbar();
        initAmounts();
        displayWallet();
        displayPaymentMethod();
    }

    private void initToolbar() {
        initBackToolbar(mAppBar);
        TextViewEx title = mAppBar.findViewById(R.id.app_bar_title);
        if (title != null) {
            title.setText("Add Value");
        }
    }

    private void initAmounts() {
        List<String> labels = new ArrayList<>();
        for (String amount : getResources().getStringArray(R.array.wallet_add_value_amounts)) {
            // Each array entry must parse as a double; a non-numeric entry throws
            // NumberFormatException during onCreate.
            double value = Double.parseDouble(amount);
            mAmounts.add(value);
            labels.add(Utils.formatCurrency(value));
        }
        amountSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.item_simple_spinner, labels));
    }

    private void displayWallet() {
        // A missing wallet or balance reads as 0.
        double balance = mWallet != null && mWallet.getStoredValue() != null ? mWallet.getStoredValue() : 0.0;
        currentBalanceTextView.setText(Utils.formatCurrency(balance));
        // The balance row is hidden entirely when no wallet was passed, so the fallback 0 is never
        // shown then.
        currentBalanceRow.setVisibility(mWallet != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the chosen card as "Nickname ****1234"; the pay button works only once one is chosen.
     */
    private void displayPaymentMethod() {
        if (mPaymentRequest instanceof SavedCardPaymentRequest && ((SavedCardPaymentRequest) mPaymentRequest).getCreditCard() != null) {
            CardRequest card = ((SavedCardPaymentRequest) mPaymentRequest).getCreditCard();
            String label = "****" + card.getLastFour();
            if (!TextUtils.isEmpty(card.getNickname())) {
                label = card.getNickname() + " " + label;
            }
            paymentMethodTextView.setText(label);
        } else if (mPaymentRequest != null) {
            paymentMethodTextView.setText("Selected");
        } else {
            paymentMethodTextView.setText("Select");
        }
        // The button needs both a method and a wallet; makePaymentClicked repeats these checks
        // with dialogs.
        addValueButton.setEnabled(mPaymentRequest != null && mWallet != null);
    }

    /**
     * Opens PaymentsActivity in wallet add-value mode; its answer comes back to onActivityResult
     * under RC_SELECT_PAYMENT.
     */
    void paymentMethodRowClicked(View view) {
        Intent intent = new Intent(this, PaymentsActivity.class);
        intent.putExtra(PaymentsActivity.WALLET_ADD_VALUE, true);
        startActivityForResult(intent, RC_SELECT_PAYMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_PAYMENT_SELECTED counts; a cancel or a plain OK leaves the earlier choice
        // untouched.
        if (requestCode == RC_SELECT_PAYMENT && resultCode == RESULT_PAYMENT_SELECTED && data != null) {
            @SuppressWarnings("unchecked")
            List<PaymentRequest> requests = (List<PaymentRequest>) data.getSerializableExtra(PaymentsActivity.PAYMENT_REQUEST_RESULT);
            if (requests != null && !requests.isEmpty()) {
                // Only the first request in the returned list is used.
                mPaymentRequest = requests.get(0);
            }
            // The display refreshes even when the list was empty, so the earlier choice stays on
            // screen.
            displayPaymentMethod();
        }
    }

    private double selectedAmount() {
        int position = amountSpinner.getSelectedItemPosition();
        // No selection (-1) or a position past the list yields 0, which makePaymentClicked rejects
        // as a missing amount.
        return position >= 0 && position < mAmounts.size() ? mAmounts.get(position) : 0;
    }

    void makePaymentClicked(View view) {
        if (mWallet == null) {
            showDialogMessage("Error", "No wallet was found to add value to.");
            return;
        }
        if (mPaymentRequest == null) {
            showDialogMessage("Error", "Please select a payment method.");
            return;
        }
        final double amount = selectedAmount();
        if (amount <= 0) {
            showDialogMessage("Error", "Please select an amount.");
            return;
        }
        // When offline, a snackbar's Try Again runs onActionButton, which calls this method again
        // so every check is repeated.
        if (!Utils.isOnline(App.getContext())) {
            showSnackBar("No Internet Connection", "Try Again", this, false);
            return;
        }
        // The button is disabled before the request so a second tap cannot start another
        // cart-and-pay sequence. The failure handlers turn it back on.
        addValueButton.setEnabled(false);
        addToCart(amount);
    }

    /**
     * Stored value is a cart item with no fare type: its price is the amount and its smart card id
     * names the wallet that receives it.
     */
    private void addToCart(final double amount) {
        AddToCartItem item = new AddToCartItem(0, 0, 1, amount, false, null, 0, 0, 0);
        // Uses the wallet's smart card id, or the wallet id when that is empty.
        item.setSmartCardId(!TextUtils.isEmpty(mWallet.getSmartCardId()) ? mWallet.getSmartCardId() : mWallet.getId());
        HashMap<Integer, AddToCartItem> items = new HashMap<>();
        // The map holds this single item under key 0.
        items.put(0, item);

        ConsumerAPI.getInstance().addToCartForWallet(new APISubscriber<CartResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading indicator shown here stays up through processPayment and is hidden
                // by the payment callbacks, not by this subscriber's success path.
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                hideLoading();
                addValueButton.setEnabled(true);
                showDialogMessage("Error", String.valueOf(e.getMessage()));
            }

            @Override
            public void onSuccess(CartResponse cartResponse) {
                super.onSuccess(cartResponse);
                // The payment step starts only after the cart call succeeds, because it needs the
                // order id that the cart returns.
                processPayment(cartResponse != null ? cartResponse.getOrderId() : null, amount);
            }
        }, items);
    }

    private void processPayment(String orderId, double amount) {
        // These setters change the request chosen in onActivityResult in place, so a retry
        // overwrites the order id, amount and location again.
        mPaymentRequest.setOrderId(orderId);
        if (mPaymentRequest instanceof SavedCardPaymentRequest) {
            ((SavedCardPaymentRequest) mPaymentRequest).getCreditCard().setAmount(amount);
        }
        // The last known location goes with the payment, as at checkout.
        Location l = getLastLocation();
        // With no known location the location fields keep whatever values they already held.
        if (l != null) {
            mPaymentRequest.setLat(l.getLatitude());
            mPaymentRequest.setLng(l.getLongitude());
            mPaymentRequest.setAccuracy(l.getAccuracy());
            mPaymentRequest.setCourse(l.getBearing());
            mPaymentRequest.setAlt(l.getAltitude());
            mPaymentRequest.setSpeed(l.getSpeed());
            mPaymentRequest.setLocationTimestamp(l.getTime());
        }

        ConsumerAPI.getInstance().processPayment(mPaymentRequest, new APISubscriber<OrderSummary>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                hideLoading();
                addValueButton.setEnabled(true);
                showDialogMessage("Error", String.valueOf(e.getMessage()));
            }

            @Override
            public void onSuccess(OrderSummary orderSummary) {
                super.onSuccess(orderSummary);
                hideLoading();
                // The cached wallet no longer shows the right balance.
                App.invalidateCache(WalletController.class);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        });
    }

    /**
     * Snackbar "Try Again" action.
     */
    @Override
    public void onActionButton() {
        // Passes the pay button as the view argument, which makePaymentClicked does not use.
        makePaymentClicked(addValueButton);
    }
}
