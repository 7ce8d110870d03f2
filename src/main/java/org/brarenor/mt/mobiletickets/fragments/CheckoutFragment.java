/*
 * Runs the ticket checkout screen. It fetches the cart and the user's payment options from the
 * consumer API, draws the totals and line items, and lets the user apply or remove a promo code,
 * swipe items out of the cart, and choose payment methods in PaymentsActivity. State shared across
 * methods lives in mCart, mPaymentRequestList, mPaymentRequest and paymentBookKeepHashMap; setting
 * mCart to null makes the next loadData fetch the cart again. completeOrderClicked branches on the
 * number of chosen requests: none sends a no-payment order, one sends a single request, and more
 * send one split request. A PayPal request without a nonce is first tokenized through Braintree,
 * whose success callback calls completeOrderClicked again.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.BraintreeError;
import com.braintreepayments.api.ErrorWithResponse;
import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PayPalCheckoutRequest;
import com.braintreepayments.api.PayPalClient;
import com.braintreepayments.api.PayPalLineItem;
import com.braintreepayments.api.PayPalListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.googlepay.GooglePay;
import com.bravozo.base.utils.Utils;

import io.card.payment.CardType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.BaseActivity;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.PaymentsActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.SysParams;
import org.brarenor.mt.mobiletickets.adapters.checkout.CartItemsAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.CachedPaypalInfo;
import org.brarenor.mt.mobiletickets.api.models.Cart;
import org.brarenor.mt.mobiletickets.api.models.CartItem;
import org.brarenor.mt.mobiletickets.api.models.OrderSummary;
import org.brarenor.mt.mobiletickets.api.models.PayPalTokenResponse;
import org.brarenor.mt.mobiletickets.api.models.PaymentMethod;
import org.brarenor.mt.mobiletickets.api.models.PaymentOptions;
import org.brarenor.mt.mobiletickets.api.models.PaymentSavedCard;
import org.brarenor.mt.mobiletickets.api.models.PromotionModel;
import org.brarenor.mt.mobiletickets.api.models.SplitPaymentBookKeep;
import org.brarenor.mt.mobiletickets.api.models.Wallet;
import org.brarenor.mt.mobiletickets.api.models.requests.CardRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.GooglePaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.NoPaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.PaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.PaypalPaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.SavedCardPaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.SplitSavedCardPaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.WalletPaymentRequest;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;
import org.brarenor.mt.mobiletickets.interfaces.PaymentRequestCallback;
import org.brarenor.mt.mobiletickets.utils.RecyclerTouchListener;

/**
 * Implements PaymentRequestCallback so the host activity can hand the user's payment choices back
 * through the two setPayment overloads.
 */
public class CheckoutFragment extends BaseFragment implements PaymentRequestCallback {

    /**
     * Argument key for a Parcelable cart. When the arguments carry no cart under this key, mCart
     * starts null and loadData fetches the cart from the server.
     */
    public static final String CHECKOUT_FRAGMENT_CART = "CHECKOUT_FRAGMENT_CART";
    /**
     * Request code given to AutoResolveHelper for the Google Pay sheet. onActivityResult acts only
     * on this code.
     */
    public static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 444;
    /**
     * Used both as the argument key and as the Intent extra key that carries the transfer flag on
     * to order confirmation.
     */
    private static final String TRANSFER_KEY = "TRANSFER_KEY";
    /**
     * Shown only when the cart's subtotal differs from its total.
     */
    @BindView(R.id.fragment_checkout_base_subtotal)
    TextViewEx mSubTotal;
    /**
     * One view shared by the quantity discount and the promo discount, so only one of the two
     * texts can be displayed at a time.
     */
    @BindView(R.id.fragment_checkout_discount)
    TextViewEx mDiscount;
    @BindView(R.id.fragment_checkout_tax)
    TextViewEx mTax;
    @BindView(R.id.fragment_checkout_fee)
    TextViewEx mFee;
    @BindView(R.id.fragment_buy_tickets_total)
    TextViewEx mTotal;
    @BindView(R.id.fragment_buy_tickets_count)
    TextViewEx mTotalCount;
    @BindView(R.id.fragment_checkout_process_button)
    ButtonEx mProcessButton;

    @BindView(R.id.fragment_checkout_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * The adapter, touch listener and divider are kept in fields so that initRecyclerView can
     * remove the previous instances before it attaches new ones.
     */
    private CartItemsAdapter mAdapter;
    private RecyclerTouchListener touchListener;
    private DividerItemDecoration mItemDecoration;

    /**
     * The cart being checked out. Null means loadData must fetch it. It is reset to null after a
     * promo change or an item deletion so that fresh totals are loaded.
     */
    private Cart mCart;
    /**
     * Result of the last successful payment options fetch. initPaymentsButton reads its methods,
     * saved cards and wallets.
     */
    private PaymentOptions mPaymentOptions;

    /**
     * The request used when exactly one payment method is chosen. For PayPal it carries the nonce
     * between tokenization and the second pass through completeOrderClicked.
     */
    private PaymentRequest mPaymentRequest;
    /**
     * Chosen payment requests. The size decides the flow: zero means no selection, or a free
     * order; one means a single payment; more than one means a split payment.
     */
    private List<PaymentRequest> mPaymentRequestList = new ArrayList<>();
    /**
     * Cards the user entered without saving. They are passed to PaymentsActivity on every launch
     * and replaced only by a non-empty list in setPayment.
     */
    private List<PaymentSavedCard> mUnSavedCards = new ArrayList<>();
    @BindView(R.id.fragment_checkout_payment_type_button)
    ButtonEx mPaymentTypeButton;
    @BindView(R.id.fragment_checkout_api_loader)
    ApiLoader mApiLoader;
    /**
     * Created only when refreshPaymentTypeButton displays a Google Pay request. doGooglePayThings
     * depends on it having been set.
     */
    private PaymentsClient mPaymentsClient;
    /**
     * Read from the arguments and forwarded unchanged to the order confirmation screen.
     */
    private boolean isParatransitReload = false;

    private boolean isTransfer = false;

    /**
     * Whether a promo discount is in effect. It sets the dialog's button label and decides whether
     * promoCodeApply sends the typed code or an empty string to remove it.
     */
    private boolean isPromoCodeApplied;
    @BindView(R.id.promoCodeRLyt)
    LinearLayout promoCodeRLyt;

    /**
     * Puts only the two flags in the arguments. The cart reaches the fragment only if a caller
     * adds it under CHECKOUT_FRAGMENT_CART.
     */
    public static CheckoutFragment newInstance(boolean isParatransitReload, boolean isTransfer) {

        Bundle args = new Bundle();
        // The key must match exactly, including its leading space, the key read in onCreateView
        // and the extra written in completeOrderClicked.
        args.putBoolean(" com.bravozo.fragments.order_confirmation.is_paratransit", isParatransitReload);
        args.putBoolean(TRANSFER_KEY, isTransfer);
        CheckoutFragment fragment = new CheckoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.promoCodeValue)
    TextViewEx promoCodeValue;
    @BindView(R.id.pay_with_cash_tv)
    TextViewEx payWithCashTv;
    /**
     * Split amounts keyed per payment method. setPayment rebuilds it, a successful item deletion
     * clears it, and it is sent to PaymentsActivity on every launch.
     */
    private HashMap<String, SplitPaymentBookKeep> paymentBookKeepHashMap = new HashMap<>();
    /**
     * The first wallet with a non-zero status found by initPaymentsButton. Its stored value
     * supplies the amount on the wallet label.
     */
    private Wallet mWallet;

    /**
     * Order matters here. Arguments are read and views bound before anything touches them, and
     * then the cart and payment data load and the promo row and title are set up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_checkout, container, false);
        // The arguments must exist, which newInstance guarantees. Reading a flag from null
        // arguments would throw here.
        Bundle b = getArguments();
        isParatransitReload = b.getBoolean(" com.bravozo.fragments.order_confirmation.is_paratransit", false);
        mCart = b.getParcelable(CHECKOUT_FRAGMENT_CART);
        isTransfer = b.getBoolean(TRANSFER_KEY, false);

        // Binding must happen before the ApiLoader and the other bound views are used on the
        // following lines.
        ButterKnife.bind(this, v);
        // Retry reruns the whole load, both the cart and the payment options.
        mApiLoader.setRetryClick(v1 -> loadData());
        mApiLoader.setEnableProgress(true);
        mApiLoader.reset();
        payWithCashTv.setText(App.getContext().getResources().getString(R.string.pay_with_cash));
        payWithCashTv.setMovementMethod(LinkMovementMethod.getInstance());
        initRecyclerView();
        // The callback is registered only when this class check on the host passes. Otherwise
        // setPayment is not wired up from here.
        if (getActivity().getClass().isAssignableFrom(MainActivity.class)) {
            ((MainActivity) getActivity()).setPaymentRequestCallback(this);
        }
        // Location is required only when the parameter exists and equals "1". A missing parameter
        // means it is not forced.
        SysParam locationParam = SysParams.getSysParam("ConsumerForceLocationForOrders");
        final boolean isForceLocation = (locationParam != null && locationParam.getValue().equals("1"));
        ((BaseActivity) getActivity()).displayLocationSettingsRequest("Your location needs to be turned on, in order to verify your ticket when boarding the train", isForceLocation, isLocationOn -> {
            // When location is required and the user leaves it off, the screen is left through the
            // back action. Otherwise data loads once the location prompt resolves.
            if (isForceLocation && !isLocationOn) {
                getActivity().onBackPressed();
            } else {
                loadData();
            }
        });
        // This call runs at once, without waiting for the location callback.
        loadData();
        setUpPromoCode();

        // The title resource is flattened to one line, and its curly braces are stripped before it
        // is displayed.
        String title = App.getContext().getString(R.string.ticket_checkout).replace("\n", " ").replace("{", "").replace("}", "");
        setBackButton();
        getActivity().setTitle(title);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = App.getContext().getString(R.string.ticket_checkout).replace("\n", " ").replace("{", "").replace("}", "");
        // The app bar title belongs to the base fragment and may be absent, hence the null check.
        if (appBarTitle != null) {
            appBarTitle.setVisibility(View.VISIBLE);
            appBarTitle.setText(title);
        }

    }

    /**
     * The promo row is hidden only when the parameter exists and is exactly "0". When the
     * parameter is missing, the row is shown.
     */
    private void setUpPromoCode() {
        SysParam sys = SysParams.getSysParam("EnableConsumerPromotionCode");
        if (sys != null && sys.getValue().equals("0")) {
            promoCodeRLyt.setVisibility(View.GONE);
        } else {
            promoCodeRLyt.setVisibility(View.VISIBLE);
            promoCodeRLyt.setOnClickListener(view -> {
                // The button label is chosen at tap time, so it follows the latest value of
                // isPromoCodeApplied.
                showPromoCodeAlertDialog(isPromoCodeApplied ? "Remove" : "Apply");
            });
        }
    }

    /**
     * When a code is applied, the field is pre-filled and locked, so the positive button can only
     * remove the code. Otherwise the field is editable for a new code.
     */
    private void showPromoCodeAlertDialog(String positiveTitle) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.custom_promo_code_dialog, null);
        EditText promoCodeET = v.findViewById(R.id.promoCodeET);
        if (isPromoCodeApplied) {
            // The prefill is whatever promoCodeValue last held: the cart's promotion code after
            // loadData, or the discount figure right after updatePromoCodeAPICall succeeds.
            promoCodeET.setText(promoCodeValue.getText().toString());
            promoCodeET.setEnabled(false);
        } else {
            promoCodeET.setEnabled(true);
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setView(v)
                .setTitle(R.string.enter_your_promo_code)
                .setMessage("")
                .setPositiveButton(positiveTitle, (dialog, which) -> promoCodeApply(promoCodeET.getText().toString()))
                .setNegativeButton("Cancel", null)
                .show();
        alertDialog.setCanceledOnTouchOutside(false);
        // The keyboard's send action applies the code and closes the dialog. Returning false still
        // lets the default editor-action handling run.
        promoCodeET.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                promoCodeApply(promoCodeET.getText().toString());
                alertDialog.dismiss();
            }
            return false;
        });

        // The keyboard is forced open only when a new code is being entered, since the field is
        // disabled in remove mode.
        promoCodeET.setOnFocusChangeListener((v12, hasFocus) -> {
            if (hasFocus && !isPromoCodeApplied) {
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });
    }

    /**
     * Removing sends an empty string. For example, with a code applied, tapping "Remove" calls
     * updatePromoCodeAPICall(""), while tapping "Apply" with "SAVE10" typed sends "SAVE10".
     */
    private void promoCodeApply(String code) {
        updatePromoCodeAPICall(isPromoCodeApplied ? "" : code);
    }

    /**
     * Posts the code, or an empty string, to the server. On success it updates the applied flag
     * and then reloads the cart so that all totals include the new discount.
     */
    private void updatePromoCodeAPICall(final String promoCode) {
        // Assigns the base fragment's shared mSubscriber field, the same field loadData uses for
        // its cart request.
        mSubscriber = new APISubscriber<PromotionModel>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                hideLoading();
                showDialogMessage("Error", e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(final PromotionModel templateApplyResponseObj) {
                super.onSuccess(templateApplyResponseObj);
                // The applied state comes from the returned discount. A removal that returns a
                // discount of 0 sets the flag false, so the next dialog offers "Apply" again.
                isPromoCodeApplied = templateApplyResponseObj.getDiscount() != 0;

                // Shows the discount amount as plain text until the reloaded cart replaces it with
                // its promotion code.
                promoCodeValue.setText(String.valueOf(templateApplyResponseObj.getDiscount()));
                if (templateApplyResponseObj.getDiscountMessage() != null && !templateApplyResponseObj.getDiscountMessage().isEmpty())
                    Toast.makeText(getActivity(), templateApplyResponseObj.getDiscountMessage(), Toast.LENGTH_LONG).show();

                // Visibility follows the new flag straight away. loadData's breakdown may adjust
                // these rows again once the cart arrives.
                mSubTotal.setVisibility(isPromoCodeApplied ? View.VISIBLE : View.GONE);
                mDiscount.setVisibility(isPromoCodeApplied ? View.VISIBLE : View.GONE);

                // The cart is reloaded so the totals reflect the new discount. The held cart is
                // dropped first, so loadData fetches it from the server.
                mCart = null;
                loadData();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

        };
        //Asynchronous call - update cart
        ConsumerAPI.getInstance().updatePromoCodeCall(mSubscriber, new PromotionModel(promoCode));

    }

    /**
     * Starts two independent requests: the cart, fetched only when mCart is null, and the payment
     * options, always fetched. With a cart already held, the cart is redrawn from memory. The two
     * responses can arrive in either order, which is why the payment button handlers read mCart
     * only when tapped.
     */
    private void loadData() {
        if (mCart == null) {
            mSubscriber = new APISubscriber<Cart>() {
                @Override
                public void onStart() {
                    super.onStart();
                    mApiLoader.reset();
                    mApiLoader.showProgress(true);
                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                    mApiLoader.showProgress(false);
                    mApiLoader.setErrorMessage(e.getLocalizedMessage());
                    mApiLoader.setRetryMessage(e.getLocalizedMessage());
                    mApiLoader.showRetry();
                }

                @Override
                public void onSuccess(Cart cart) {
                    super.onSuccess(cart);
                    mCart = cart;
                    if (mCart != null) {

                        // A null or zero cart discount means no promo is in effect.
                        isPromoCodeApplied = mCart.getDiscount() != null && mCart.getDiscount() != 0;
                        promoCodeValue.setText(mCart.getPromotionCode());

                    }
                    // A null cart stops here, leaving the totals and the list undrawn.
                    if (mCart == null)
                        return;

                    // The breakdown rows are filled only when the subtotal and total differ. For
                    // example, a subtotal of 10.00 and a total of 9.00 show the subtotal row plus
                    // whichever discount, fee or tax applies. Both values must be non-null for
                    // this comparison.
                    if (!mCart.getSubtotal().equals(mCart.getTotal())) {
                        mSubTotal.setText(String.format(App.getContext().getString(R.string.subtotal), Utils.formatCurrency(cart.getSubtotal())));
                        mSubTotal.setVisibility(View.VISIBLE);
                        boolean discountShown = false;

                        // The quantity discount is written first. When a promo discount is also
                        // positive, the block below overwrites the text, so only the promo line
                        // shows.
                        if (mCart.getQtyDiscount() != null && mCart.getQtyDiscount() > 0) {
                            mDiscount.setText(String.format(App.getContext().getString(R.string
                                            .quantity_discount),
                                    Utils.formatCurrency(cart.getQtyDiscount())));
                            discountShown = true;
                        }

                        if (mCart.getDiscount() != null && mCart.getDiscount() > 0) {
                            mDiscount.setText(String.format(App.getContext()
                                            .getString(R.string.discount_text),

                                    Utils.formatCurrency(cart.getDiscount())));
                            discountShown = true;
                        }

                        // The discount row is hidden when neither discount is positive.
                        mDiscount.setVisibility(!discountShown ? View.GONE : View.VISIBLE);

                        // The fee row and the tax row are each made visible only for a positive
                        // amount.
                        if (mCart.getConvenienceFee() != null && mCart.getConvenienceFee() > 0) {
                            mFee.setText(String.format(App.getContext().getString(R.string.convenience_fee_text),
                                    Utils.formatCurrency(cart.getConvenienceFee())));
                            mFee.setVisibility(View.VISIBLE);

                        }

                        if (mCart.getTax() != null && mCart.getTax() > 0) {
                            mTax.setText(String.format(App.getContext().getString(R.string.tax_text),
                                    Utils.formatCurrency(cart.getTax())));
                            mTax.setVisibility(View.VISIBLE);
                        }
                    }
                    // The total, the ticket count and the item list are redrawn from the new cart
                    // after the breakdown.
                    startAndLogCheckoutEvent();
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    mApiLoader.showProgress(false);
                }
            };
            ConsumerAPI.getInstance().getCart(mSubscriber);

        } else
            startAndLogCheckoutEvent();

        // Payment options load on every call, so each cart reload also rebuilds the default
        // payment choice.
        ConsumerAPI.getInstance().getPaymentOptions(new APISubscriber<PaymentOptions>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                hideLoading();
                showDialogMessage("Error", e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(PaymentOptions paymentOptions) {
                super.onSuccess(paymentOptions);
                mPaymentOptions = paymentOptions;
                // The default payment method can be derived only after the options have arrived.
                initPaymentsButton();
            }
        }, true);
    }

    /**
     * Needs a non-null mCart with a non-null total. It writes the total, with a spoken variant as
     * the content description, and the ticket count, then rebuilds the item list.
     */
    private void startAndLogCheckoutEvent() {
        mTotal.setContentDescription(String.format(App.getContext().getString(R.string.total_price_text), Utils.formatCurrency(mCart.getTotal())));

        mTotal.setText(String.format(App.getContext().getString(R.string.price_text), Utils.formatCurrency(mCart.getTotal())));
        // The plural resource picks its form from the count. For example, a count of 1 selects the
        // singular form, and the result is upper-cased.
        mTotalCount.setText(App.getContext().getResources().getQuantityString(R.plurals.num_tickets, mCart.getTotalCount(), mCart.getTotalCount()).toUpperCase());
        initRecyclerView();
        for (CartItem cartItem : mCart.getItems()) {

        }
        // A total of zero or less hides the payment method button, because such an order goes out
        // as a NoPaymentRequest.
        if (mCart.getTotal() > 0) {
        } else {
            mPaymentTypeButton.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the preselected payment from the options. Only methods flagged as default are
     * considered, and each matching case replaces mPaymentRequestList, so the last default method
     * in the list decides the result.
     */
    private void initPaymentsButton() {

        for (PaymentMethod currentLoopPaymentMethod : mPaymentOptions.getMethods()
        ) {
            if (!currentLoopPaymentMethod.isDefault())
                continue;

            switch (currentLoopPaymentMethod.getPaymentType()) {
                // A Google Pay or PayPal default gets a fresh empty request. For PayPal, the nonce
                // is obtained later, at checkout.
                case PaymentMethod.PAYMENT_METHOD_GOOGLE_PAY: // Google Pay

                    mPaymentRequestList = new ArrayList<PaymentRequest>() {{
                        add(new GooglePaymentRequest());
                    }};

                    break;
                case PaymentMethod.PAYMENT_METHOD_PAYPAL: // PayPal

                    mPaymentRequestList = new ArrayList<PaymentRequest>() {{
                        add(new PaypalPaymentRequest());
                    }};

                    break;
                // Picks the first saved card flagged as default. The loop exits as soon as
                // mPaymentRequest is non-null, so a request already held from an earlier call is
                // kept.
                case PaymentMethod.PAYMENT_METHOD_CREDIT_CARD: // saved credit card
                    if (mPaymentOptions.getSavedCards() != null) {
                        for (PaymentSavedCard currentFor : mPaymentOptions.getSavedCards()) {

                            if (currentFor.isDefault()) {
                                CardRequest cardRequest = new CardRequest(currentFor.getPaymentCardId(), currentFor.getCardTypeId(), currentFor.getLast4Digits(), currentFor.getNickname());
                                mPaymentRequest = new SavedCardPaymentRequest("", cardRequest, false);
                            }
                            if (mPaymentRequest != null)
                                break;
                        }

                        // Fallback used when no card is flagged as default, card is the only
                        // method offered and at least one card is saved: the first saved card is
                        // used.
                        if (mPaymentRequest == null && mPaymentOptions.getMethods().size() == 1 && mPaymentOptions.getSavedCards().size() > 0) {
                            PaymentSavedCard currentFor = mPaymentOptions.getSavedCards().get(0);
                            CardRequest cardRequest = new CardRequest(currentFor.getPaymentCardId(), currentFor.getCardTypeId(), currentFor.getLast4Digits(), currentFor.getNickname());
                            mPaymentRequest = new SavedCardPaymentRequest("", cardRequest, false);
                        }

                        // The list is replaced only when a card request exists. Otherwise the list
                        // keeps its previous contents.
                        if (mPaymentRequest != null) {
                            mPaymentRequestList = new ArrayList<PaymentRequest>() {{
                                add(mPaymentRequest);
                            }};
                        }
                    }
                    break;
                case PaymentMethod.PAYMENT_METHOD_WALLET: // wallet
                    // Inside the switch, continue moves on to the next payment method, skipping
                    // this one when no wallets exist.
                    if (CollectionUtils.isEmpty(mPaymentOptions.getWallets()))
                        continue;

                    for (Wallet walletItem : mPaymentOptions.getWallets()) {
                        // The first wallet with a non-zero status becomes both mWallet and the
                        // single wallet request.
                        if (walletItem.getStatus() != 0) {
                            mWallet = walletItem;

                            mPaymentRequestList = new ArrayList<PaymentRequest>() {{
                                add(new WalletPaymentRequest(mWallet, mWallet.getWalletType()));
                            }};
                            // This break leaves only the wallet loop. The break after the loop
                            // then ends the switch case.
                            break;
                        }

                    }

                    break;

            }
        }

        // Runs even when nothing matched, in which case the button shows the "select payment
        // method" prompt.
        refreshPaymentTypeButton();
    }

    /**
     * Redraws the payment button from mPaymentRequestList in one of three states. An empty list
     * shows a prompt, a single entry shows its card, wallet, Google Pay or PayPal label, and
     * several entries show a count. Every state opens PaymentsActivity from the host activity, so
     * the result goes to the activity and not to this fragment's onActivityResult.
     */
    private void refreshPaymentTypeButton() {
        // isEmpty also covers a null list, for example one passed to setPayment.
        if (!CollectionUtils.isEmpty(mPaymentRequestList) && mPaymentRequestList.size() > 0) {
            if (mPaymentRequestList.size() == 1) {
                // A single entry becomes mPaymentRequest, which completeOrderClicked and
                // doGooglePayThings later use.
                mPaymentRequest = mPaymentRequestList.get(0);
                if (mPaymentRequest != null) {
                    // Exact class comparison is used, so a subclass of a request type matches none
                    // of these branches and leaves the label unchanged.
                    if (mPaymentRequest.getClass().equals(SavedCardPaymentRequest.class)) {
                        SavedCardPaymentRequest paymentRequest = (SavedCardPaymentRequest) mPaymentRequest;
                        if (paymentRequest.getCreditCard() != null) {

                            // The card type is mapped from its numeric id. When no type matches,
                            // the button keeps its earlier text and icon.
                            CardType cardType = org.brarenor.mt.mobiletickets.utils.Utils.getCardTypeFromInt(paymentRequest.getCreditCard().getCardTypeId());

                            if (cardType != null) {
                                Bitmap cardBitmap = cardType.imageBitmap(App.getContext());
                                mPaymentTypeButton.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(getResources(), cardBitmap), null, ContextCompat.getDrawable(App.getContext(), R.drawable.arrow_up_black), null);
                                mPaymentTypeButton.setText(Html.fromHtml(String.format(App.getContext().getString(R.string.credit_card_last_four_template),
                                        paymentRequest.getCreditCard().getLastFour())));

                                if (paymentRequest.getCreditCard().getNickname() != null && !paymentRequest.getCreditCard().getNickname().isEmpty()) {
                                    mPaymentTypeButton.append("\n");
                                    mPaymentTypeButton.append("Nickname: ");
                                    mPaymentTypeButton.append(paymentRequest.getCreditCard().getNickname());
                                }

                                // The regex adds a space after every character except the last.
                                // For example, "1234" becomes "1 2 3 4", so the digits are read
                                // out one by one.
                                mPaymentTypeButton.setContentDescription(cardType.name + " card ending in " + paymentRequest.getCreditCard().getLastFour().replaceAll(".(?!$)", "$0 "));
                                mPaymentTypeButton.setCompoundDrawablePadding(5);
                            }
                        }

                    } else if (mPaymentRequest.getClass().equals(WalletPaymentRequest.class)) {
                        mPaymentTypeButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(App.getContext(), R.drawable.wallet), null, ContextCompat.getDrawable(App.getContext(), R.drawable.arrow_up_black), null);
                        // The smart benefits wallet is labelled without an amount. Any other
                        // wallet shows mWallet's stored value, or 0 when mWallet is null.
                        if (((WalletPaymentRequest) mPaymentRequest).getWalletType() == PaymentsActivity.SMART_BENEFITS_WALLET_TYPE) {
                            mPaymentTypeButton.setText(String.format(App.getContext().getString(R.string.type_of_wallet), App.getContext().getString(R.string.more_smart_benefits)));
                            mPaymentTypeButton.setContentDescription(App.getContext().getString(R.string.payment_method_selected, App.getContext().getString(R.string.smart_benefit_wallet)));
                        } else {
                            mPaymentTypeButton.setText(String.format(App.getContext().getString(R.string.my_wallet_with_amount), Utils.formatCurrency(mWallet != null ? mWallet.getStoredValue() : 0)));
                            mPaymentTypeButton.setContentDescription(App.getContext().getString(R.string.payment_method_selected, App.getContext().getString(R.string.wallet)));
                        }
                        mPaymentTypeButton.setCompoundDrawablePadding(5);
                    } else if (mPaymentRequest.getClass().equals(GooglePaymentRequest.class)) {
                        mPaymentTypeButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.googlepay_mark), null, ContextCompat.getDrawable(App.getContext(), R.drawable.arrow_up_black), null);
                        mPaymentTypeButton.setText(App.getContext().getResources().getString(R.string.googlepay_button_content_description));
                        mPaymentTypeButton.setCompoundDrawablePadding(5);
                        mPaymentTypeButton.setContentDescription(App.getContext().getString(R.string.payment_method_selected, App.getContext().getString(R.string.google_pay)));
                        // The Google Pay client is created only here, so doGooglePayThings needs
                        // this branch to have run for the current selection.
                        mPaymentsClient = GooglePay.getPaymentClient(getContext());

                    } else if (mPaymentRequest.getClass().equals(PaypalPaymentRequest.class)) {
                        mPaymentTypeButton.setCompoundDrawablesWithIntrinsicBounds(App.getContext().getResources().getDrawable(R.drawable.paypal_logo), null, ContextCompat.getDrawable(App.getContext(), R.drawable.arrow_up_black), null);
                        mPaymentTypeButton.setText(App.getContext().getResources().getString(R.string.paypal));
                        mPaymentTypeButton.setCompoundDrawablePadding(5);
                        mPaymentTypeButton.setContentDescription(App.getContext().getString(R.string.payment_method_selected, App.getContext().getString(R.string.paypal)));

                    }

                    // The cart total is read at tap time, so mCart must be loaded by then or the
                    // tap throws.
                    mPaymentTypeButton.setOnClickListener(v -> {
                        Intent intent = new Intent(getActivity(), PaymentsActivity.class);
                        // The cast requires the list to be an ArrayList or a subclass of it. The
                        // lists built in initPaymentsButton are anonymous ArrayList subclasses.
                        intent.putExtra("com.bravozo.paymentsactivity.selected_payment", (ArrayList<PaymentRequest>) mPaymentRequestList);
                        intent.putExtra("com.bravozo.paymentsactivity.cart_total", mCart.getTotal());
                        intent.putExtra("com.bravozo.paymentsactivity.is_splitmode_on", false);
                        intent.putExtra("com.bravozo.paymentsactivity.payment_bookkeep", paymentBookKeepHashMap);
                        intent.putExtra("UNSAVED_CARD_LIST_INTENT", (ArrayList<PaymentSavedCard>) mUnSavedCards);
                        getActivity().startActivityForResult(intent, 105);
                    });
                } else {
                    mPaymentTypeButton.setText(R.string.select_payment_method);
                    mPaymentTypeButton.setOnClickListener(v -> {
                        Intent intent = new Intent(getActivity(), PaymentsActivity.class);
                        intent.putExtra("com.bravozo.paymentsactivity.payment_bookkeep", paymentBookKeepHashMap);
                        intent.putExtra("com.bravozo.paymentsactivity.cart_total", mCart.getTotal());
                        intent.putExtra("com.bravozo.paymentsactivity.is_splitmode_on", false);
                        intent.putExtra("UNSAVED_CARD_LIST_INTENT", (ArrayList<PaymentSavedCard>) mUnSavedCards);
                        getActivity().startActivityForResult(intent, 105);
                    });
                }

            } else {
                // In split mode the icons are cleared and the label gives the count. For example,
                // two methods fill the count template with 2.
                mPaymentTypeButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mPaymentTypeButton.setText(String.format(App.getContext().getString(R.string.split_payment_methods_count_text), mPaymentRequestList.size()));
                mPaymentTypeButton.setContentDescription(String.format(App.getContext().getString(R.string.split_payment_methods_count_text), mPaymentRequestList.size()));
                mPaymentTypeButton.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), PaymentsActivity.class);
                    intent.putExtra("com.bravozo.paymentsactivity.selected_payment", (ArrayList<PaymentRequest>) mPaymentRequestList);
                    intent.putExtra("com.bravozo.paymentsactivity.cart_total", mCart.getTotal());
                    // Split mode is switched on only in this branch, where more than one method is
                    // chosen.
                    intent.putExtra("com.bravozo.paymentsactivity.is_splitmode_on", true);
                    intent.putExtra("com.bravozo.paymentsactivity.payment_bookkeep", paymentBookKeepHashMap);
                    intent.putExtra("UNSAVED_CARD_LIST_INTENT", (ArrayList<PaymentSavedCard>) mUnSavedCards);
                    getActivity().startActivityForResult(intent, 105);
                });
            }
        } else {
            // With nothing chosen, no selected_payment extra is sent, only the total, the
            // bookkeeping map and the unsaved cards.
            mPaymentTypeButton.setText(R.string.select_payment_method);
            mPaymentTypeButton.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), PaymentsActivity.class);
                intent.putExtra("com.bravozo.paymentsactivity.is_splitmode_on", false);
                intent.putExtra("com.bravozo.paymentsactivity.cart_total", mCart.getTotal());
                intent.putExtra("com.bravozo.paymentsactivity.payment_bookkeep", paymentBookKeepHashMap);
                intent.putExtra("UNSAVED_CARD_LIST_INTENT", (ArrayList<PaymentSavedCard>) mUnSavedCards);
                getActivity().startActivityForResult(intent, 105);
            });
        }
    }

    /**
     * The adapter is rebuilt from mCart on every redraw. The divider decoration and touch
     * listener from an earlier call are replaced on each call.
     */
    private void initRecyclerView() {

        mAdapter = new CartItemsAdapter(mCart);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(App.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The divider's orientation follows the layout manager, which is vertical by default.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                mRecyclerView.getContext(),
                mLayoutManager.getOrientation());

        // requireNonNull makes a missing divider drawable fail immediately instead of later during
        // drawing.
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(App.getContext(), R.drawable.item_decorator)));
        if (mItemDecoration != null)
            mRecyclerView.removeItemDecoration(mItemDecoration);
        mItemDecoration = itemDecoration;
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(mAdapter);
        // The old listener is removed first so that a rebuilt list does not handle each swipe
        // twice.
        if (touchListener != null)
            mRecyclerView.removeOnItemTouchListener(touchListener);
        touchListener = new RecyclerTouchListener(getActivity(),
                mRecyclerView);

        touchListener
                .setSwipeOptionViews(R.id.delete_task)
                .setSwipeable(R.id.rowFG, R.id.rowBG, new RecyclerTouchListener.OnSwipeOptionsClickListener() {
                    @Override
                    public void onSwipeOptionClicked(int viewID, int position) {
                        switch (viewID) {
                            case R.id.delete_task:
                                if (mCart != null && !CollectionUtils.isEmpty(mCart.getItems())) {
                                    // The adapter position indexes mCart.getItems() directly, so
                                    // the adapter must show the items in the cart's order.
                                    deleteItemFromCart(mCart.getItems().get(position).getOrderItemId());
                                } else {
                                    Toast.makeText(app, App.getContext().getString(R.string.something_went_wrong_error_message), Toast.LENGTH_SHORT).show();
                                }
                                //Delete within cart
                                break;

                        }
                    }
                });

        mRecyclerView.addOnItemTouchListener(touchListener);

    }

    /**
     * Deletes one order item on the server. On success it clears the split bookkeeping and the
     * chosen methods, since their amounts were set for the old total, then drops the cart and
     * reloads, which also rebuilds the default payment.
     */
    private void deleteItemFromCart(int orderItemId) {
        // A local subscriber is used here, so the base fragment's mSubscriber field is left
        // untouched.
        APISubscriber<Void> mSubscriber = new APISubscriber<Void>() {
            @Override
            public void onStart() {
                super.onStart();
                mApiLoader.reset();
                mApiLoader.showProgress(true);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                mApiLoader.showProgress(false);
                mApiLoader.setErrorMessage(e.getLocalizedMessage());
                mApiLoader.setRetryMessage(e.getLocalizedMessage());
                mApiLoader.showRetry();
            }

            @Override
            public void onSuccess(Void s) {
                super.onSuccess(s);
                paymentBookKeepHashMap.clear();
                mPaymentRequestList.clear();
                mCart = null;
                loadData();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mApiLoader.showProgress(false);
            }
        };

        ConsumerAPI.getInstance().deleteItemFromCart(mSubscriber, orderItemId);
    }

    /**
     * Submits the order. A positive total with no chosen method is refused with a message, while
     * an empty list on a free or missing cart goes out as a no-payment order. The PayPal paths can
     * return early to tokenize, and onPayPalSuccess calls this method again once a nonce exists.
     */
    @OnClick(R.id.fragment_checkout_process_button)
    void completeOrderClicked() {

        // A null cart or a null total skips this check and reaches the no-payment branch below.
        if (mCart != null && mCart.getTotal() != null && mCart.getTotal() > 0 && CollectionUtils.isEmpty(mPaymentRequestList)) {
            showDialogMessage("", App.getContext().getString(R.string.you_must_select_payment_method));
            return;
        }

        // The button stays disabled until a failure, a success or a payment path that returns
        // turns it back on, which prevents duplicate submissions.
        mProcessButton.setEnabled(false);

        APISubscriber<OrderSummary> completePurchaseSubscriber = new APISubscriber<OrderSummary>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                hideLoading();
                showDialogMessage("Error", e.getLocalizedMessage());
                mProcessButton.setEnabled(true);
            }

            @Override
            public void onSuccess(OrderSummary orderSummary) {
                super.onSuccess(orderSummary);
                mProcessButton.setEnabled(true);
                // Used PayPal nonces in the list are cleared and the request is replaced with an
                // empty one, so the next order starts a new authorization instead of reusing the nonce.
                for (PaymentRequest paymentRequest : mPaymentRequestList) {
                    if (paymentRequest instanceof PaypalPaymentRequest)
                        ((PaypalPaymentRequest) paymentRequest).setPaymentMethodNonce(null);
                }
                if (mPaymentRequest instanceof PaypalPaymentRequest)
                    mPaymentRequest = new PaypalPaymentRequest();
                Intent intent = new Intent(getActivity(), OrderConfirmationActivity.class);
                intent.putExtra(" com.bravozo.fragments.order_confirmation.order_summary", orderSummary);
                intent.putExtra(" com.bravozo.fragments.order_confirmation.is_paratransit", isParatransitReload);
                intent.putExtra(TRANSFER_KEY, isTransfer);
                startActivity(intent);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        };


        if (!CollectionUtils.isEmpty(mPaymentRequestList)) {
            if (mPaymentRequestList.size() == 1) {

                // The list's entry replaces mPaymentRequest unless mPaymentRequest is a PayPal
                // request that already carries a nonce. This keeps the tokenized request set by
                // onPayPalSuccess.
                if (mPaymentRequest == null || !(mPaymentRequest instanceof PaypalPaymentRequest) || (mPaymentRequest instanceof PaypalPaymentRequest && TextUtils.isEmpty(((PaypalPaymentRequest) mPaymentRequest).getPaymentMethodNonce()))) {
                    mPaymentRequest = mPaymentRequestList.get(0);
                }

                // Location fields are attached only when the host has a last known fix. Otherwise
                // they are left unset.
                Location l = ((BaseActivity) getActivity()).getLastLocation();
                if (l != null) {
                    mPaymentRequest.setLat(l.getLatitude());
                    mPaymentRequest.setLng(l.getLongitude());
                    mPaymentRequest.setAccuracy(l.getAccuracy());
                    mPaymentRequest.setCourse(l.getBearing());
                    mPaymentRequest.setAlt(l.getAltitude());
                    mPaymentRequest.setSpeed(l.getSpeed());

                    mPaymentRequest.setLocationTimestamp(l.getTime());
                }

                // The order id comes from the cart, so mCart must be non-null on this path.
                mPaymentRequest.setOrderId(mCart.getOrderId());

                // Google Pay checks readiness first and does not call processPayment from here.
                if (mPaymentRequest instanceof GooglePaymentRequest) {
                    doGooglePayThings();
                } else if (mPaymentRequest instanceof PaypalPaymentRequest) {
                    // Without a nonce, PayPal authorization runs first. A cached client token is
                    // used when it has not expired and is non-empty; otherwise a new one is
                    // fetched.
                    if (((PaypalPaymentRequest) mPaymentRequest).getPaymentMethodNonce() == null) {
                        CachedPaypalInfo cachedPaypalInfo = App.getCachedPaypalClientToken();
                        if (cachedPaypalInfo != null && cachedPaypalInfo.getExpirationDate() >= System.currentTimeMillis() && !TextUtils.isEmpty(cachedPaypalInfo.getPaypalClientToken())) {
                            createBraintreeFragment(cachedPaypalInfo.getPaypalClientToken());
                        } else {
                            getPaypalClientToken();
                        }
                    } else {
                        ConsumerAPI.getInstance().processPayment(mPaymentRequest, completePurchaseSubscriber);
                    }
                } else {
                    // A single saved card is charged the full cart total, which overrides any
                    // amount set earlier.
                    if (mPaymentRequest instanceof SavedCardPaymentRequest && mCart != null && mCart.getTotal() != null) {
                        ((SavedCardPaymentRequest) mPaymentRequest).getCreditCard().setAmount(mCart.getTotal());
                    }

                    ConsumerAPI.getInstance().processPayment(mPaymentRequest, completePurchaseSubscriber);
                }
            } else if (mPaymentRequestList.size() > 1) {
                // Every chosen method is combined into one split request: cards go into a list,
                // while a wallet or a PayPal payment each fill a single slot, so a later entry of
                // the same kind overwrites an earlier one.
                SplitSavedCardPaymentRequest splitSavedCardPaymentRequest = new SplitSavedCardPaymentRequest();
                Location l = ((BaseActivity) getActivity()).getLastLocation();
                if (l != null) {
                    splitSavedCardPaymentRequest.setLat(l.getLatitude());
                    splitSavedCardPaymentRequest.setLng(l.getLongitude());
                    splitSavedCardPaymentRequest.setAccuracy(l.getAccuracy());
                    splitSavedCardPaymentRequest.setCourse(l.getBearing());
                    splitSavedCardPaymentRequest.setAlt(l.getAltitude());
                    splitSavedCardPaymentRequest.setSpeed(l.getSpeed());

                    splitSavedCardPaymentRequest.setLocationTimestamp(l.getTime());
                }

                splitSavedCardPaymentRequest.setOrderId(mCart.getOrderId());
                List<CardRequest> cardRequests = new ArrayList<>();
                for (PaymentRequest paymentRequest : mPaymentRequestList) {
                    if (paymentRequest instanceof SavedCardPaymentRequest) {
                        cardRequests.add(((SavedCardPaymentRequest) paymentRequest).getCreditCard());
                    } else if (paymentRequest instanceof WalletPaymentRequest) {
                        ((SplitSavedCardPaymentRequest) splitSavedCardPaymentRequest).setWalletPayment(((WalletPaymentRequest) paymentRequest).getWalletPayment());
                    } else if (paymentRequest instanceof PaypalPaymentRequest) {
                        // A PayPal entry without a nonce starts tokenization and returns,
                        // discarding this partly built request. The button stays disabled until
                        // onPayPalSuccess rebuilds the request by calling this method again, or
                        // until a failure callback re-enables it.
                        if (((PaypalPaymentRequest) paymentRequest).getPaymentMethodNonce() == null) {
                            CachedPaypalInfo cachedPaypalInfo = App.getCachedPaypalClientToken();
                            if (cachedPaypalInfo != null && cachedPaypalInfo.getExpirationDate() >= System.currentTimeMillis() && !TextUtils.isEmpty(cachedPaypalInfo.getPaypalClientToken())) {
                                createBraintreeFragment(cachedPaypalInfo.getPaypalClientToken());
                            } else {
                                getPaypalClientToken();
                            }
                            return;
                        } else {
                            ((SplitSavedCardPaymentRequest) splitSavedCardPaymentRequest).setPayPalPayment(((PaypalPaymentRequest) paymentRequest).getPayPalPayment());
                            // The PayPal nonce is copied onto the split request as well as the
                            // PayPal payment.
                            splitSavedCardPaymentRequest.setPaymentMethodNonce(((PaypalPaymentRequest) paymentRequest).getPaymentMethodNonce());

                        }

                    }
                }

                ((SplitSavedCardPaymentRequest) splitSavedCardPaymentRequest).setCreditCards(cardRequests);

                ConsumerAPI.getInstance().processSplitPayment(splitSavedCardPaymentRequest, completePurchaseSubscriber);
            } else {
                mProcessButton.setEnabled(true);
            }
        } else {
            // A free cart has no payment method: the order is completed without a payment.
            NoPaymentRequest noPaymentRequest = new NoPaymentRequest();
            noPaymentRequest.setOrderId(mCart.getOrderId());
            ConsumerAPI.getInstance().processPayment(noPaymentRequest, completePurchaseSubscriber);
        }

    }

    /**
     * Asks Google Pay whether it is ready, using mPaymentsClient from refreshPaymentTypeButton.
     * When either request JSON step yields null, the button is re-enabled and nothing is sent.
     * When Google Pay is ready, the payment sheet is launched through AutoResolveHelper under
     * LOAD_PAYMENT_DATA_REQUEST_CODE.
     */
    private void doGooglePayThings() {
        JSONObject isReadyToPayRequest = GooglePay.getIsReadyToPayRequest();
        if (isReadyToPayRequest == null) {
            mProcessButton.setEnabled(true);
            return;
        }
        IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayRequest.toString());
        if (request == null) {
            mProcessButton.setEnabled(true);
            return;

        }
        Task<Boolean> task = mPaymentsClient.isReadyToPay(request);
        task.addOnCompleteListener((completedTask ->
        {
            // when Google Pay is ready, start loading the payment data
            try {
                // getResult rethrows the task's failure as ApiException, which the catch below
                // turns into a re-enabled button. A "not ready" answer re-enables it as well.
                if (completedTask.getResult(ApiException.class)) {
                    final PaymentDataRequest paymentDataRequest = PaymentDataRequest.fromJson(GooglePay.getPaymentDataRequest().toString());
                    if (paymentDataRequest != null) {
                        AutoResolveHelper.resolveTask(mPaymentsClient.loadPaymentData(paymentDataRequest), getActivity(), LOAD_PAYMENT_DATA_REQUEST_CODE);
                    }
                } else {
                    mProcessButton.setEnabled(true);
                }
            } catch (ApiException e) {
                mProcessButton.setEnabled(true);
            }
        }));
    }

    /**
     * Only the Google Pay request code is handled. The button is re-enabled whatever the result
     * code, and other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                mProcessButton.setEnabled(true);
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        Toast.makeText(getContext(), "IT WORKED", Toast.LENGTH_SHORT).show();
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        break;
                }
                break;
        }
    }

    /**
     * Fetches a PayPal client token, caches it for 12 hours from now and then starts tokenization.
     * A token cached now is reused by completeOrderClicked until those 12 hours have passed. A
     * failure logs the error, shows a message and re-enables the button.
     */
    private void getPaypalClientToken() {
        showLoading();
        APISubscriber<PayPalTokenResponse> getPaypalClientTokenSubscriber = new APISubscriber<PayPalTokenResponse>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                Log.e("PAYPAL_TOKEN_ERROR", String.valueOf(e.getMessage()));
                showDialogMessage("Error", "Unable to authorize to paypal with token.");
                mProcessButton.setEnabled(true);
            }

            @Override
            public void onSuccess(PayPalTokenResponse response) {
                super.onSuccess(response);
                if (response != null) {
                    Calendar c = Calendar.getInstance();
                    // The expiry is 12 hours after the fetch time on the device clock, matching
                    // the comparison with System.currentTimeMillis() in completeOrderClicked.
                    c.add(Calendar.HOUR, 12);
                    App.cachePaypalClientToken(new CachedPaypalInfo(c.getTimeInMillis(), response.getClientToken()));
                    createBraintreeFragment(App.getCachedPaypalClientToken().getPaypalClientToken());
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        };

        ConsumerAPI.getInstance().getPayPalClientToken(getPaypalClientTokenSubscriber);
    }

    /**
     * Starts PayPal tokenization with Braintree using the given client token, with this fragment
     * as the PayPalClient's owner. The request lists the cart items in USD with the authorize
     * intent. On success the nonce and payer id are stored and completeOrderClicked is called
     * again, which now submits.
     */
    private void createBraintreeFragment(String payPalClientToken) {
        BraintreeClient braintreeClient = new BraintreeClient(getActivity(), payPalClientToken);
        PayPalClient payPalClient = new PayPalClient(this, braintreeClient);
        payPalClient.setListener(new PayPalListener() {
            @Override
            public void onPayPalSuccess(@NonNull PayPalAccountNonce payPalAccountNonce) {
                // The split case is decided by the list size when the callback fires. Each PayPal
                // entry gets the nonce and keeps its existing amount, or null when it has no
                // PayPal payment yet.
                if (mPaymentRequestList.size() > 1) {
                    for (PaymentRequest paymentRequest : mPaymentRequestList) {
                        if (paymentRequest instanceof PaypalPaymentRequest) {
                            PaypalPaymentRequest payPalRequest = (PaypalPaymentRequest) paymentRequest;
                            payPalRequest.setPaymentMethodNonce(payPalAccountNonce.getString());
                            payPalRequest.setPayPalPayment(payPalAccountNonce.getPayerId(),
                                    payPalRequest.getPayPalPayment() != null ? payPalRequest.getPayPalPayment().getAmount() : null);
                        }
                    }
                } else {
                    ((PaypalPaymentRequest) mPaymentRequest).setPaymentMethodNonce(payPalAccountNonce.getString());
                    ((PaypalPaymentRequest) mPaymentRequest).setPayPalPayment(payPalAccountNonce.getPayerId(), mCart.getTotal());
                }
                // The second pass through completeOrderClicked finds the nonce and sends the
                // payment.
                completeOrderClicked();
            }

            @Override
            public void onPayPalFailure(@NonNull Exception error) {
                // Only an expiration-month error under "creditCard" produces a dialog. Any other
                // failure just re-enables the button.
                hideLoading();
                if (error instanceof ErrorWithResponse) {
                    ErrorWithResponse errorWithResponse = (ErrorWithResponse) error;
                    BraintreeError cardErrors = errorWithResponse.errorFor("creditCard");
                    if (cardErrors != null) {
                        BraintreeError expirationMonthError = cardErrors.errorFor("expirationMonth");
                        if (expirationMonthError != null) {
                            showDialogMessage(App.getContext().getString(R.string.data_loading_error), expirationMonthError.getMessage());
                        }
                    }
                }
                mProcessButton.setEnabled(true);
            }
        });

        ArrayList<PayPalLineItem> items = new ArrayList<>();
        for (CartItem item : mCart.getItems()) {

            // One line item per cart item, using the "debit" kind, the name "fare type - item
            // name", and the quantity and unit price as strings. For example, 2 tickets at 2.5
            // become "2" and "2.5".
            PayPalLineItem line1 = new PayPalLineItem(
                    "debit",
                    item.getFareType() + " - " + item.getItemName(),
                    String.valueOf(item.getQuantity()),
                    String.valueOf(item.getPrice())
            );
            items.add(line1);

        }

        // The amount string comes from the boxed total's toString. For example, a total of 5.0 is
        // sent as "5.0".
        PayPalCheckoutRequest request = new PayPalCheckoutRequest(mCart.getTotal().toString());
        request.setCurrencyCode("USD");
        request.setLineItems(items);
        request.setIntent("authorize");
        payPalClient.tokenizePayPalAccount(getActivity(), request);
    }

    /**
     * Receives the user's choice from the host. The bookkeeping map is rebuilt from scratch: a
     * single choice becomes mPaymentRequest, and a split records each method's amount under a key
     * for its kind. An empty or null list leaves mPaymentRequest as it was, and the button then
     * shows the prompt.
     */
    @Override
    public void setPayment(List<PaymentRequest> paymentRequestList) {
        paymentBookKeepHashMap = new HashMap<>();
        mPaymentRequestList = paymentRequestList;

        if (!CollectionUtils.isEmpty(mPaymentRequestList)) {
            if (mPaymentRequestList.size() == 1) {
                mPaymentRequest = mPaymentRequestList.get(0);
            } else if (mPaymentRequestList.size() > 1) {
                for (PaymentRequest paymentRequest : mPaymentRequestList) {

                    if (paymentRequest instanceof SavedCardPaymentRequest) {
                        SavedCardPaymentRequest savedCardPaymentRequest = (SavedCardPaymentRequest) paymentRequest;
                        SplitPaymentBookKeep bookKeep = new SplitPaymentBookKeep(savedCardPaymentRequest.getCreditCard().getAmount(), true);
                        // A card's key joins the split id, the last four digits and the card type
                        // id. For example, id 7, last four "1234" and type 2 give "712342".
                        paymentBookKeepHashMap.put(paymentRequest.getSplitBookKeepingId() + savedCardPaymentRequest.getCreditCard().getLastFour() + savedCardPaymentRequest.getCreditCard().getCardTypeId(), bookKeep);
                    } else if (paymentRequest instanceof WalletPaymentRequest) {
                        WalletPaymentRequest walletPaymentRequest = (WalletPaymentRequest) paymentRequest;
                        SplitPaymentBookKeep bookKeep = new SplitPaymentBookKeep(walletPaymentRequest.getWalletPayment().getAmount(), true);
                        // A wallet's key is "Wallet" followed by the wallet type and the smart
                        // card id.
                        paymentBookKeepHashMap.put("Wallet" + walletPaymentRequest.getWalletType() + walletPaymentRequest.getWalletPayment().getSmartCardId(), bookKeep);
                    } else if (paymentRequest instanceof PaypalPaymentRequest) {
                        PaypalPaymentRequest paypalPaymentRequest = (PaypalPaymentRequest) paymentRequest;
                        // PayPal uses one fixed key, so a split holds at most one PayPal amount.
                        // Its PayPal payment must be non-null here.
                        SplitPaymentBookKeep bookKeep = new SplitPaymentBookKeep(paypalPaymentRequest.getPayPalPayment().getAmount(), true);
                        paymentBookKeepHashMap.put("PAYPAL_PAYMENT_METHOD", bookKeep);
                    }
                }

            }
        }
        refreshPaymentTypeButton();
    }

    /**
     * The unsaved cards are replaced only by a non-empty list, so an empty or null list keeps the
     * previous ones.
     */
    @Override
    public void setPayment(List<PaymentRequest> paymentRequestList, List<PaymentSavedCard> unSavedCardList) {
        if (!CollectionUtils.isEmpty(unSavedCardList)) {
            mUnSavedCards = unSavedCardList;
        }
        setPayment(paymentRequestList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((BaseActivity) getActivity()).disconnectGoogleClient();
        // The current cart, possibly null, is posted to the parent fragment manager under the
        // "BUY_TICKET_FRAGMENT_REQUEST_CODE" result key, for whichever listener is registered for
        // that key.
        Bundle bundle = new Bundle();
        bundle.putParcelable(CHECKOUT_FRAGMENT_CART, mCart);
        getParentFragmentManager().setFragmentResult("BUY_TICKET_FRAGMENT_REQUEST_CODE", bundle);
    }
}
