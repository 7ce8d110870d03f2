/*
 * Lets the user choose how to pay for a cart, or manage stored payment methods, by loading payment
 * options from ConsumerAPI and laying out card, wallet, Google Pay and PayPal rows. Intent extras
 * pick the mode (manage, checkout, split, wallet add-value or wallet autoload) and also pass in
 * unsaved cards, an earlier selection and split bookkeeping. Each load runs
 * setSelectedPaymentType, which marks the chosen card and collects usable wallets, and then
 * initRecyclerView, which builds both adapters and sets the toolbar state. In split mode the
 * adapters and the PayPal amount field all write into one shared bookkeeping map, and its checked
 * entries are summed against the cart total. A choice goes back to the caller through
 * setPaymentRequestForCheckout, which sets result code 105 and finishes.
 */
package org.brarenor.mt.mobiletickets;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentsClient;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.googlepay.GooglePay;
import com.bravozo.base.utils.Utils;

import dmax.dialog.SpotsDialog;

import io.card.payment.CardType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;
import org.brarenor.mt.mobiletickets.adapters.payments.SavedPaymentsAdapter;
import org.brarenor.mt.mobiletickets.adapters.payments.SavedWalletAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.controllers.PaymentOptionsController;
import org.brarenor.mt.mobiletickets.api.models.PaymentCardType;
import org.brarenor.mt.mobiletickets.api.models.PaymentMethod;
import org.brarenor.mt.mobiletickets.api.models.PaymentOptions;
import org.brarenor.mt.mobiletickets.api.models.PaymentSavedCard;
import org.brarenor.mt.mobiletickets.api.models.SplitPaymentBookKeep;
import org.brarenor.mt.mobiletickets.api.models.Wallet;
import org.brarenor.mt.mobiletickets.api.models.requests.CardRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.DefaultPayment;
import org.brarenor.mt.mobiletickets.api.models.requests.GooglePaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.PaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.PaypalPaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.SavedCardPaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.WalletPaymentRequest;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

import rx.Subscriber;

/**
 * Serves as the listener for item clicks and split-amount updates from both adapters. It is also
 * the TextWatcher for the PayPal amount field, which setupPaypalView registers.
 */
public class PaymentsActivity extends BaseActivity implements SavedPaymentsAdapter.PaymentRecycleViewItemClickListener,
        SavedWalletAdapter.WalletPaymentRecycleViewItemClickListener, TextWatcher {

    /**
     * Extra key under which setPaymentRequestForCheckout returns the ArrayList of chosen
     * PaymentRequest objects to the caller.
     */
    public static final String PAYMENT_REQUEST_RESULT = "com.bravozo.paymentsactivity.result";
    /**
     * Extra key sent to ManageCCActivity that carries mManagePayments.
     */
    public static final String IS_MANAGE_PAYMENT_ON_INTENT = "IS_MANAGE_PAYMENT_ON_INTENT";
    /**
     * Input extra holding a list of earlier requests; onCreate keeps only the first entry, as
     * mSelectedPaymentRequest.
     */
    public static final String SELECTED_PAYMENT_REQUEST = "com.bravozo.paymentsactivity.selected_payment";
    public static final String IS_SPLIT_MODE_ON_INTENT = "IS_SPLIT_MODE_ON_INTENT";
    /**
     * Input extra for the split bookkeeping map; onDoneButtonClicked shows the format of its keys.
     */
    public static final String PAYMENT_BOOKKEEP = "com.bravozo.paymentsactivity.payment_bookkeep";
    /**
     * Input extra for the cart total; it defaults to 0, and at 0 the split Done button does
     * nothing.
     */
    public static final String CART_TOTAL = "com.bravozo.paymentsactivity.cart_total";
    /**
     * Used both ways: onCreate reads unsaved cards from it, and every result written by
     * setPaymentRequestForCheckout sends the list back under it.
     */
    public static final String UNSAVED_CARD_LIST_INTENT = "UNSAVED_CARD_LIST_INTENT";
    public static final String IS_SPLIT_MODE_ON = "com.bravozo.paymentsactivity.is_splitmode_on";
    public static final String MANAGE_PAYMENTS = "com.bravozo.paymentsactivity.manage";
    /**
     * If this flag or WALLET_AUTOLOAD_CREDIT_CARD is set, onCreate clears mAllowWalletPayment,
     * which hides wallets and PayPal.
     */
    public static final String WALLET_ADD_VALUE = "com.bravozo.paymentsactivity.wallet.addvalue";
    public static final String WALLET_AUTOLOAD_CREDIT_CARD = "com.bravozo.paymentsactivity.wallet.autoload.savedcard";


    /**
     * Bookkeeping map key for the single PayPal split entry; the card and wallet keys are built
     * from their own fields, so they can't collide with it.
     */
    public static final String PAYPAL_PAYMENT_METHOD_KEY = "PAYPAL_PAYMENT_METHOD";

    /**
     * Request code that onActivityResult matches for Google Pay payment-data results.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 42;

    /**
     * Request codes for the detail screens and the add-card screen; onActivityResult switches on
     * them.
     */
    public static final int REQUEST_CODE_PAYMENT_DETAIL = 101;
    public static final int REQUEST_CODE_ADD_CARD = 103;
    public static final int REQUEST_CODE_MY_SCAN = 102;

    @BindView(R.id.app_bar)
    Toolbar mTopBar;

    @BindView(R.id.activity_payments_credit_card_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.activity_payments_add_credit_card_button)
    ButtonEx addCreditCardButton;

    @BindView(R.id.activity_payments_accepted_payment_methods)
    LinearLayout creditCardLogos;

    //Split Payment views
    @BindView(R.id.split_payment_layout)
    LinearLayout splitPaymentLayout;

    @BindView(R.id.toolbar_split_payment)
    TextViewEx toolBarSplitTV;

    @BindView(R.id.toolbar_single_payment)
    TextViewEx toolBarSingleTV;

    @BindView(R.id.toolbar_done_split_payment)
    TextViewEx toolBarDoneSplitTV;

    @BindView(R.id.activity_payments_amount_textview)
    TextView totalAmountRemainingTV;

    @BindView(R.id.activity_payments_total_textview)
    TextView totalAmountTV;

    SavedPaymentsAdapter paymentsAdapter;

    @BindView(R.id.activity_payments_wallets_recycler_view)
    RecyclerView mWalletsRecyclerView;

    SavedWalletAdapter walletAdapter;

    private List<PaymentSavedCard> mSavedCards;

    /**
     * Cards shown in the card list: saved cards first, then unsaved ones. Adapter positions passed
     * to itemClicked and the index part of split bookkeeping keys both refer to this order. The
     * list is cleared and refilled, never reassigned.
     */
    private List<PaymentSavedCard> mCards = new ArrayList<>();

    @BindView(R.id.activity_payment_method_wallet_header)
    TextViewEx walletHeader;

    @BindView(R.id.activity_payment_method_credit_card_header)
    TextViewEx creditCardHeader;
    /**
     * True when the screen edits stored methods instead of choosing one; clicks then open detail
     * screens instead of returning a request.
     */
    private boolean mManagePayments = false;

    @BindView(R.id.activity_payments_api_loader)
    ApiLoader mApiLoader;

    private PaymentSavedCard mSelectedCard;
    private Wallet mSmartWallet;
    private PaymentOptions mPaymentOptions;
    /**
     * Current selection, which decides the checked card, wallet, Google Pay or PayPal row. It is
     * set to null when a detail screen returns, so the next load derives it again from defaults.
     */
    private PaymentRequest mSelectedPaymentRequest;
    private List<PaymentRequest> mSelectedPaymentRequestList;
    /**
     * Cards entered at checkout but not saved to the account. They keep the full card details and
     * go back in every result, so they survive a later reopening of this screen.
     */
    private List<PaymentSavedCard> mUnSavedCards;
    private boolean mWalletAutoloadCreditCard = false;
    private boolean mWalletAddValue = false;
    /**
     * Cleared for wallet add-value and autoload flows; gates wallet rows, the enable-wallet button
     * and the PayPal row.
     */
    private boolean mAllowWalletPayment = false;
    private boolean isSplitPaymentModeOn = false;

    @BindView(R.id.activity_payments_enable_wallet_button)
    RelativeLayout mEnableWalletButton;

    @BindView(R.id.app_bar_title)
    TextViewEx appBarTitle;

    /**
     * Subscribers are kept in fields so that each API call's callbacks outlive the method that
     * started it.
     */
    private Subscriber mPaymentSubscriber;
    private Subscriber mAddPaymentSubscriber;

    @BindView(R.id.activity_payments_header_bar)
    Toolbar mToolbar;

    /**
     * Split bookkeeping shared with both adapters; each value holds an amount and a checked flag,
     * and getPaymentTotal sums the checked ones.
     */
    private HashMap<String, SplitPaymentBookKeep> paymentBookKeepHashMap;
    double mCartTotal;
    private AlertDialog mSpotsDialog;

    /**
     * Wallets allowed for payment, rebuilt by determineValidWallets; wallet adapter positions
     * index into this list.
     */
    private List<Wallet> mValidWallets = new ArrayList<>();

    /**
     * Incremented in setSelectedPaymentType by the number of unsaved and saved cards;
     * initRecyclerView shows the split toggle when it is at least one.
     */
    int cardsCount = 0;
    /**
     * Cleared by the add-card result so that the next onResume skips one reload; onResume then
     * sets it back to true.
     */
    boolean requirePaymentCall = true;
    /**
     * Both flags are set in initRecyclerView when the loaded methods include PayPal or Google Pay.
     */
    boolean isPayPalEnabled = false;
    boolean isGooglePayEnabled = false;
    private PaymentsClient mPaymentsClient;
    /**
     * Google Pay row from the layout; possiblyShowGooglePayButton fills it in and shows it once
     * the device reports it is ready.
     */
    View mGooglePayListItem;
    PaymentMethod paypalPaymentMethod;
    View mPayPalListItem;
    EditText mPayPalAmountET;
    LinearLayout mPayPalAmountView;
    CheckedTextView mPayPalCheckBox;
    TextViewEx mPayPalLabel;
    RadioButton mPayPalRadioButton;
    /**
     * Wallet type codes compared with Wallet.getWalletType; only REGULAR_WALLET_TYPE is gated by
     * the IsWalletEnabled system parameter and handled by the enable-wallet button.
     */
    public static final int SMART_BENEFITS_WALLET_TYPE = 3;
    public static final int PARATRANSIT_WALLET_TYPE = 2;
    public static final int REGULAR_WALLET_TYPE = 1;

    TextViewEx mPayPalDefaultTextView;
    ImageView mPayPalImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments);
        // Bound views must exist before anything below touches them, including mApiLoader and
        // initToolbar.
        ButterKnife.bind(this);
        mPaymentsClient = GooglePay.getPaymentClient(this);
        // Shared progress dialog built up front; the add-card branches in onActivityResult build
        // their own local dialogs.
        mSpotsDialog = new SpotsDialog.Builder().setContext(this).setTheme(R.style.SpotDialog).build();
        mSpotsDialog.setTitle("Updating payment method");

        mManagePayments = getIntent().getBooleanExtra(MANAGE_PAYMENTS, false);
        mWalletAutoloadCreditCard = getIntent().getBooleanExtra(WALLET_AUTOLOAD_CREDIT_CARD, false);
        mWalletAddValue = getIntent().getBooleanExtra(WALLET_ADD_VALUE, false);
        // Wallet and PayPal payment are allowed only in plain checkout or manage flows, not when
        // adding value to or autoloading a wallet.
        mAllowWalletPayment = !mWalletAddValue && !mWalletAutoloadCreditCard;
        mUnSavedCards = (List<PaymentSavedCard>) getIntent().getSerializableExtra(UNSAVED_CARD_LIST_INTENT);
        mGooglePayListItem = findViewById(R.id.googlepay);
        mPayPalListItem = findViewById(R.id.paypal);
        // Must follow the findViewById for mPayPalListItem, because setupPaypalView reads child
        // views from that row.
        setupPaypalView();

        // Replaces a missing or empty list with a new ArrayList, so later add calls in the
        // add-card flow have a list to write to.
        if (CollectionUtils.isEmpty(mUnSavedCards)) {
            mUnSavedCards = new ArrayList<>();
        }

        // Only the first request in the list seeds the selection; any others are ignored here.
        mSelectedPaymentRequestList = (List<PaymentRequest>) getIntent().getSerializableExtra(SELECTED_PAYMENT_REQUEST);

        if (!CollectionUtils.isEmpty(mSelectedPaymentRequestList)) {
            mSelectedPaymentRequest = mSelectedPaymentRequestList.get(0);
        }
        // May be null when the caller sends no bookkeeping; the code that reads it below checks
        // for null first.
        paymentBookKeepHashMap = (HashMap<String, SplitPaymentBookKeep>) getIntent().getSerializableExtra(PAYMENT_BOOKKEEP);
        mCartTotal = getIntent().getDoubleExtra(CART_TOTAL, 0);
        isSplitPaymentModeOn = getIntent().getBooleanExtra(IS_SPLIT_MODE_ON, false);

        // Retry reloads with refresh set to true, the same call onResume makes.
        mApiLoader.setRetryClick(v -> loadPayments(true));
        mApiLoader.setEnableProgress(true);

        // Runs after the extras are read, because the title depends on mManagePayments and
        // isSplitPaymentModeOn.
        initToolbar();
    }


    private void setupPaypalView() {

        // The PayPal row reuses the saved-payment row layout, so its parts are found by that
        // layout's ids and relabelled for PayPal.
        mPayPalLabel = mPayPalListItem.findViewById(R.id.saved_payments_last_four);
        mPayPalRadioButton = mPayPalListItem.findViewById(R.id.saved_payments_is_checked);
        mPayPalDefaultTextView = mPayPalListItem.findViewById(R.id.saved_payments_default_textview);

        //Split View
        mPayPalAmountView = mPayPalListItem.findViewById(R.id.saved_payments_amount_view);
        mPayPalCheckBox = mPayPalListItem.findViewById(R.id.saved_payments_split_payment_radio);
        mPayPalAmountET = mPayPalListItem.findViewById(R.id.saved_payments_amount_edittext);
        mPayPalImage = mPayPalListItem.findViewById(R.id.saved_payments_logo);


        // Both the row and its radio button route to requestPaypalPayment, whose behaviour depends
        // on manage or split mode.
        mPayPalListItem.setOnClickListener(this::requestPaypalPayment);
        mPayPalRadioButton.setOnClickListener(this::requestPaypalPayment);

        mPayPalImage.setImageDrawable(getResources().getDrawable(R.drawable.paypal_logo));
        // The logo is given a fixed 150-pixel layout size to match the Google Pay row sized the
        // same way.
        mPayPalImage.getLayoutParams().width = 150;
        mPayPalImage.getLayoutParams().height = 150;


        mPayPalLabel.setText(getResources().getString(R.string.paypal));

        // Typing in the amount field reaches notifyEditTextChange through afterTextChanged.
        mPayPalAmountET.addTextChangedListener(this);

        // The keyboard Done action closes the keyboard and consumes the event; any other action
        // returns false and keeps its default handling.
        mPayPalAmountET.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyBoard();
                return true;
            }
            return false;
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Android delivers onActivityResult before onResume, so an add-card result that cleared
        // the flag skips exactly this one reload and then resets the flag.
        if (requirePaymentCall) {
            loadPayments(true);
        } else {
            requirePaymentCall = true;
        }

    }

    /**
     * Fetches payment options, passing refresh through to ConsumerAPI, and on success rebuilds the
     * whole screen through initPaymentMethods.
     */
    private void loadPayments(boolean refresh) {

        mPaymentSubscriber = new APISubscriber<PaymentOptions>() {

            @Override
            public void onStart() {
                super.onStart();
                // Shows the loader in its progress state and clears any earlier error before the
                // request starts.
                mApiLoader.setVisibility(View.VISIBLE);
                mApiLoader.reset();
                mApiLoader.showProgress(true);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                mApiLoader.showProgress(false);
                // The failure message is used both as the error text and as the retry text, and
                // the retry control calls loadPayments again.
                mApiLoader.setErrorMessage(e.getMessage());
                mApiLoader.setRetryMessage(e.getMessage());
                mApiLoader.showRetry();
            }

            @Override
            public void onSuccess(PaymentOptions paymentOptions) {
                super.onSuccess(paymentOptions);

                // The options must be stored before initPaymentMethods, because every step below
                // reads mPaymentOptions.
                mPaymentOptions = paymentOptions;
                initPaymentMethods();

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Progress is hidden when the stream completes, separately from the success
                // handling.
                mApiLoader.showProgress(false);
            }

        };
        ConsumerAPI.getInstance().getPaymentOptions(mPaymentSubscriber, refresh);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick(R.id.toolbar_split_payment)
    public void onSplitButtonClicked() {

        // In manage mode the split state is left alone, and only the PayPal row is refreshed at
        // the end.
        if (!mManagePayments) {
            // Toggling: the single-payment button calls this same method, so a second call returns
            // to single mode.
            isSplitPaymentModeOn = !isSplitPaymentModeOn;
            if (paymentsAdapter != null) {
                paymentsAdapter.setSplitModeOn(isSplitPaymentModeOn);
            }
            if (walletAdapter != null) {
                walletAdapter.setSplitModeOn(isSplitPaymentModeOn);
            }
            // The split layout stays visible in both states, since it holds whichever of the
            // toggle buttons applies.
            splitPaymentLayout.setVisibility(View.VISIBLE);
            if (isSplitPaymentModeOn) {

                toolBarDoneSplitTV.setVisibility(View.VISIBLE);
                toolBarSingleTV.setVisibility(View.VISIBLE);
                toolBarSplitTV.setVisibility(View.GONE);


                if (appBarTitle != null) {
                    // The title resource is cleaned for one line: newlines become spaces and curly
                    // braces are removed.
                    String appPageTitle = getResources().getString(R.string.nav_split_payment).replace("\n", " ").replace("{", "").replace("}", "");
                    appBarTitle.setText(appPageTitle);
                    appBarTitle.reload(App.getContext());
                }

                // Split mode hides the enable-wallet button, PayPal row and Google Pay row here;
                // updatePaypalView below shows PayPal again in its split form if PayPal is
                // allowed.
                mEnableWalletButton.setVisibility(View.GONE);
                mPayPalListItem.setVisibility(View.GONE);
                mGooglePayListItem.setVisibility(View.GONE);
                totalAmountRemainingTV.setVisibility(View.VISIBLE);
                totalAmountTV.setVisibility(View.VISIBLE);
                totalAmountTV.setText(String.format("Total: %s", Utils.formatCurrency(mCartTotal)));

                // Remaining amount rounded to cents. For example, a cart of 20.00 with checked
                // entries of 12.50 and 7.50 gives 0.0 and green text, while 12.50 alone gives 7.5
                // and red text.
                double paymentTotal = Math.round((mCartTotal - getPaymentTotal()) * 100.0) / 100.0;

                totalAmountRemainingTV.setText(String.format("Amount Remaining: %s", Utils.formatCurrency(paymentTotal)));
                changeTextViewColor(paymentTotal);


            } else {
                toolBarDoneSplitTV.setVisibility(View.GONE);
                toolBarSingleTV.setVisibility(View.GONE);
                toolBarSplitTV.setVisibility(View.VISIBLE);

                if (appBarTitle != null) {
                    String appPageTitle = getResources().getString(R.string.nav_select_payment).replace("\n", " ").replace("{", "").replace("}", "");
                    appBarTitle.setText(appPageTitle);
                    appBarTitle.reload(App.getContext());
                }
                mEnableWalletButton.setVisibility(View.GONE);
                // Google Pay comes back only if the loaded methods included it; PayPal is handled
                // by updatePaypalView.
                if (isGooglePayEnabled)
                    mGooglePayListItem.setVisibility(View.VISIBLE);
                totalAmountRemainingTV.setVisibility(View.GONE);
                totalAmountTV.setVisibility(View.GONE);


            }
        }

        // Called in every mode, so the PayPal row always matches the current split state.
        updatePaypalView();
    }

    @OnClick(R.id.toolbar_single_payment)
    public void onSingleButtonClicked() {
        // Toggles split mode back off through the shared handler.
        onSplitButtonClicked();
    }

    @OnClick(R.id.toolbar_done_split_payment)
    public void onDoneButtonClicked() {

        // Acts only when choosing a payment in split mode with a positive cart total.
        if (!mManagePayments && isSplitPaymentModeOn && mCartTotal > 0) {
            double paymentTotal = Math.round((mCartTotal - getPaymentTotal()) * 100.0) / 100.0;

            // Because of the rounding, any difference under half a cent counts as zero; anything
            // else shows the mismatch dialog.
            if (paymentTotal == 0) {

                if (mCards != null) {
                    List<PaymentRequest> paymentRequestList = new ArrayList<>();
                    int index = 0;
                    for (PaymentSavedCard card : mCards) {
                        // Card keys join the list index, last four digits and card type id as
                        // text; for example index 2, digits 4242 and type 1 give "242421". The
                        // index separates two cards that share digits and type.
                        if (paymentBookKeepHashMap != null && paymentBookKeepHashMap.size() > 0 && paymentBookKeepHashMap.containsKey(index + card.getLast4Digits() + card.getCardTypeId())) {
                            SplitPaymentBookKeep splitPaymentBookKeep = paymentBookKeepHashMap.get(index + card.getLast4Digits() + card.getCardTypeId());
                            if (splitPaymentBookKeep != null) {
                                if (splitPaymentBookKeep.isChecked() && splitPaymentBookKeep.getAmount() > 0) {
                                    // Only entries that are checked and carry an amount above zero
                                    // become requests; unchecked or empty entries are skipped.
                                    CardRequest cardRequest = new CardRequest(card.getPaymentCardId(), card.getCardTypeId(), card.getLast4Digits(), card.getNickname(), card.getAddressId(), splitPaymentBookKeep.getAmount());
                                    // A card with no server id is an unsaved one, so it has to
                                    // carry the full details the server needs to charge it.
                                    if (TextUtils.isEmpty(card.getPaymentCardId())) {
                                        cardRequest.setCardholderName(card.getCardholderName());
                                        cardRequest.setCardNumber(card.getCardNumber());
                                        cardRequest.setExpiryMonth(card.getExpiryMonth());
                                        cardRequest.setExpiryYear(card.getExpiryYear());
                                        cardRequest.setCvv(card.getCvv());
                                    }
                                    SavedCardPaymentRequest request = new SavedCardPaymentRequest("", cardRequest, false);
                                    // Records the card's position in mCards, the same index used
                                    // in its bookkeeping key.
                                    request.setSplitBookKeepingId(index);
                                    paymentRequestList.add(request);
                                }
                            }
                        }
                        index++;

                    }

                    // Wallet keys are "Wallet", then the wallet type, then the smart card id; for
                    // example type 1 gives a key starting "Wallet1".
                    for (Wallet wallet : mValidWallets) {
                        if (paymentBookKeepHashMap != null && paymentBookKeepHashMap.size() > 0 && paymentBookKeepHashMap.containsKey("Wallet" + wallet.getWalletType() + wallet.getSmartCardId())) {
                            SplitPaymentBookKeep splitPaymentBookKeep = paymentBookKeepHashMap.get("Wallet" + wallet.getWalletType() + wallet.getSmartCardId());
                            if (splitPaymentBookKeep != null) {
                                if (splitPaymentBookKeep.isChecked() && splitPaymentBookKeep.getAmount() > 0) {
                                    PaymentRequest request = new WalletPaymentRequest(wallet, splitPaymentBookKeep.getAmount(), wallet.getWalletType());
                                    paymentRequestList.add(request);
                                }
                            }
                        }

                    }
                    // PayPal adds at most one request, under its fixed key.
                    if (paymentBookKeepHashMap != null && paymentBookKeepHashMap.size() > 0 && paymentBookKeepHashMap.containsKey(PAYPAL_PAYMENT_METHOD_KEY)) {
                        SplitPaymentBookKeep splitPaymentBookKeep = paymentBookKeepHashMap.get(PAYPAL_PAYMENT_METHOD_KEY);
                        if (splitPaymentBookKeep != null && splitPaymentBookKeep.isChecked() && splitPaymentBookKeep.getAmount() > 0) {
                            PaypalPaymentRequest paypalPaymentRequest = new PaypalPaymentRequest();
                            paypalPaymentRequest.setPayPalPaymentAmount(splitPaymentBookKeep.getAmount());
                            paymentRequestList.add(paypalPaymentRequest);
                        }
                    }
                    // Requests are listed cards first, then wallets, then PayPal, and this call
                    // finishes the activity.
                    setPaymentRequestForCheckout(paymentRequestList);


                }
            } else {
                showDialogMessage("Error", "The amount you entered does not match with the total amount");
            }

        }


    }


    /**
     * Order matters: setSelectedPaymentType fills mCards and mValidWallets, which initRecyclerView
     * then hands to the adapters.
     */
    private void initPaymentMethods() {
        setSelectedPaymentType();

        initRecyclerView();

    }


    private void setSelectedPaymentType() {
        // Cleared first because this runs after every load and every card result.
        mCards.clear();
        if (!CollectionUtils.isEmpty(mUnSavedCards)) {
            creditCardHeader.setText("CREDIT / DEBIT CARD");
            // Unsaved cards give the card header a fixed label; a description from the server, set
            // below, can replace it.
            cardsCount += mUnSavedCards.size();
        }
        if (mPaymentOptions != null) {
            if (!CollectionUtils.isEmpty(mPaymentOptions.getSavedCards())) {

                // The credit-card method's description, when not empty, becomes the header text.
                for (PaymentMethod method : mPaymentOptions.getMethods()) {
                    if (method.getPaymentType() == PaymentMethod.PAYMENT_METHOD_CREDIT_CARD) {
                        if (!TextUtils.isEmpty(method.getPaymentDescription())) {
                            creditCardHeader.setText(method.getPaymentDescription());
                        }
                    }
                }

                cardsCount = cardsCount + mPaymentOptions.getSavedCards().size();
                mCards.addAll(mPaymentOptions.getSavedCards());

            }
        }
        // Unsaved cards go after saved cards, the order that bookkeeping indexes rely on.
        if (!CollectionUtils.isEmpty(mUnSavedCards)) {
            mCards.addAll(mUnSavedCards);
        }
        // The header is hidden when there are no cards of either kind.
        if (mCards.size() == 0) {
            creditCardHeader.setVisibility(View.GONE);
        } else {
            creditCardHeader.setVisibility(View.VISIBLE);
        }

        // Must run before the method loop, whose wallet branch reads mValidWallets.
        determineValidWallets();

        for (PaymentMethod paymentMethod : mPaymentOptions.getMethods()) {
            switch (paymentMethod.getPaymentType()) {
                case PaymentMethod.PAYMENT_METHOD_CREDIT_CARD:
                    mSavedCards = mPaymentOptions.getSavedCards();
                    // Starts from the incoming selection only if it is a card request; otherwise
                    // no card is matched by id here.
                    SavedCardPaymentRequest tempPaymentRequest = (SavedCardPaymentRequest) ((mSelectedPaymentRequest instanceof SavedCardPaymentRequest) ? mSelectedPaymentRequest : null);
                    for (PaymentSavedCard card : mCards) {
                        // In manage mode the default card of a default card method replaces the
                        // selection, so later cards are matched against it.
                        if (mManagePayments && paymentMethod.isDefault() && card.isDefault()) {
                            CardRequest request = new CardRequest(card.getPaymentCardId(), card.getCardTypeId(), card.getLast4Digits());
                            tempPaymentRequest = new SavedCardPaymentRequest("", request, false);
                            mSelectedPaymentRequest = tempPaymentRequest;
                        }
                        // Exactly one card ends up flagged as default: the one matching the
                        // selection. Every other card is cleared.
                        if (tempPaymentRequest != null) {
                            // A saved selection is matched by server card id; an unsaved one,
                            // which has no id, is matched by last four digits plus card type id
                            // against cards that also lack an id.
                            if (!TextUtils.isEmpty(tempPaymentRequest.getCreditCard().getCardId())) {
                                if (!TextUtils.isEmpty(card.getPaymentCardId()) && card.getPaymentCardId().equals(tempPaymentRequest.getCreditCard().getCardId())) {
                                    mSelectedCard = card;
                                    card.setIsDefault(true);
                                } else {
                                    card.setIsDefault(false);
                                }
                            } else {
                                if (TextUtils.isEmpty(card.getPaymentCardId()) && card.getLast4Digits().equals(tempPaymentRequest.getCreditCard().getLastFour()) && card.getCardTypeId().equals(tempPaymentRequest.getCreditCard().getCardTypeId())) {
                                    mSelectedCard = card;
                                    card.setIsDefault(true);
                                } else {
                                    card.setIsDefault(false);
                                }
                            }
                        }
                        // When the selection is a wallet, Google Pay or PayPal request, no card
                        // row stays flagged.
                        if (mSelectedPaymentRequest != null && !(mSelectedPaymentRequest instanceof SavedCardPaymentRequest)) {
                            card.setIsDefault(false);
                        }
                    }
                    break;
                // The wallet header is shown only when at least one wallet passed
                // determineValidWallets.
                case PaymentMethod.PAYMENT_METHOD_WALLET:
                    if (mValidWallets.size() > 0) {
                        walletHeader.setText(paymentMethod.getPaymentDescription());
                        walletHeader.setVisibility(View.VISIBLE);
                    } else {
                        walletHeader.setVisibility(View.GONE);
                    }
                    // i follows the position in mValidWallets, which is the index
                    // walletItemClicked expects.
                    int i = 0;
                    if (!CollectionUtils.isEmpty(mValidWallets)) {
                        for (Wallet wallet : mValidWallets) {
                            // In manage mode a regular wallet becomes the selection when the
                            // wallet method is the default, and the enable-wallet button is
                            // pointed at that wallet's detail screen.
                            if (wallet.getWalletType() == REGULAR_WALLET_TYPE) {
                                if (mManagePayments) {
                                    if (paymentMethod.isDefault()) {
                                        mSelectedPaymentRequest = new WalletPaymentRequest(wallet, wallet.getWalletType());
                                    }
                                    // Copied into an effectively final local so the click listener
                                    // captures this wallet's index and not the changing counter.
                                    int finalI = i;
                                    mEnableWalletButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            walletItemClicked(finalI);
                                        }
                                    });
                                }
                            }
                            // Marks the wallet whose type and smart card id both match the
                            // selected wallet request.
                            if (mSelectedPaymentRequest != null && mSelectedPaymentRequest instanceof WalletPaymentRequest && ((WalletPaymentRequest) mSelectedPaymentRequest).getWalletType().equals(wallet.getWalletType())
                                    && ((WalletPaymentRequest) (mSelectedPaymentRequest)).getWalletPayment().getSmartCardId().equals(wallet.getSmartCardId())) {
                                wallet.setSelected(true);
                            }
                            i++;

                        }
                    }
                    // Loops over every wallet, including inactive ones, because only inactive
                    // regular wallets get the enable button.
                    if (!CollectionUtils.isEmpty(mPaymentOptions.getWallets()))
                        for (Wallet wallet : mPaymentOptions.getWallets()) {
                            if (wallet.getWalletType().equals(REGULAR_WALLET_TYPE)) {
                                if (mManagePayments) {
                                    if (mAllowWalletPayment) {
                                        if (SysParams.getSysParam("IsWalletEnabled") != null &&
                                                SysParams.getSysParam("IsWalletEnabled").getValue().equals("1")) {
                                            // An inactive regular wallet in manage mode, with
                                            // wallet payment allowed and IsWalletEnabled equal to
                                            // "1", shows the enable button, which opens
                                            // WalletDetailsActivity for that wallet.
                                            if (wallet.getStatus() == 0) {
                                                mEnableWalletButton.setVisibility(View.VISIBLE);
                                                mEnableWalletButton.setOnClickListener(v -> {
                                                    Intent newIntent = new Intent(getActivity(), WalletDetailsActivity.class);
                                                    newIntent.putExtra("com.bravozo.paymentmethoddetailactivity.payment_method", paymentMethod);
                                                    newIntent.putExtra("com.bravozo.paymentmethoddetailactivity.wallet", wallet);
                                                    startActivityForResult(newIntent, REQUEST_CODE_PAYMENT_DETAIL);
                                                });
                                            }
                                        }

                                    }
                                }

                            }
                        }
                    break;
            }

        }


    }


    /**
     * Sets the PayPal row for the current mode: hidden unless PayPal is enabled and wallet payment
     * is allowed; in manage mode it shows the default label; in split mode a checkbox and amount
     * field; otherwise a radio button.
     */
    private void updatePaypalView() {

        if (isPayPalEnabled && mAllowWalletPayment) {
            mPayPalListItem.setVisibility(View.VISIBLE);
            if (mManagePayments) {
                mPayPalDefaultTextView.setVisibility(paypalPaymentMethod != null && paypalPaymentMethod.isDefault() ? View.VISIBLE : View.GONE);
                mPayPalRadioButton.setVisibility(View.GONE);
                mPayPalAmountView.setVisibility(View.GONE);
                mPayPalCheckBox.setVisibility(View.GONE);
            } else {
                mPayPalDefaultTextView.setVisibility(View.GONE);
                if (isSplitPaymentModeOn) {
                    // The watcher is removed while the field is filled in code, so setText doesn't
                    // reach notifyEditTextChange and rewrite the bookkeeping entry; it is added
                    // back at the end.
                    mPayPalAmountET.removeTextChangedListener(this);

                    mPayPalAmountView.setVisibility(View.VISIBLE);
                    mPayPalCheckBox.setVisibility(View.VISIBLE);
                    mPayPalRadioButton.setVisibility(View.GONE);

                    // Restores the checkbox and amount from the PayPal bookkeeping entry; with no
                    // entry the row starts unchecked and empty.
                    if (paymentBookKeepHashMap != null && paymentBookKeepHashMap.size() > 0 && paymentBookKeepHashMap.containsKey(PAYPAL_PAYMENT_METHOD_KEY)) {
                        SplitPaymentBookKeep splitPaymentBookKeep = paymentBookKeepHashMap.get(PAYPAL_PAYMENT_METHOD_KEY);
                        mPayPalCheckBox.setChecked(splitPaymentBookKeep.isChecked());

                        if (splitPaymentBookKeep.getAmount() > 0) {
                            // Amounts appear with two decimals, for example 7.5 as "7.50"; zero
                            // leaves the field empty.
                            mPayPalAmountET.setText(String.format("%.2f", splitPaymentBookKeep.getAmount()));
                        } else {
                            mPayPalAmountET.setText("");
                        }
                    } else {
                        mPayPalCheckBox.setChecked(false);
                        mPayPalAmountET.setText("");
                    }

                    // The amount can be edited only while PayPal is checked, and the backgrounds
                    // switch between active and grey to match.
                    mPayPalAmountET.setEnabled(mPayPalCheckBox.isChecked());

                    if (mPayPalCheckBox.isChecked()) {
                        // Places the cursor at the end of the restored amount so typing continues
                        // from there.
                        mPayPalAmountET.setSelection(mPayPalAmountET.length());

                        mPayPalListItem.setBackground(getResources().getDrawable(R.drawable.saved_card_background));
                        mPayPalAmountET.setBackground(getResources().getDrawable(R.drawable.amount_edittext_payment));
                    } else {
                        mPayPalAmountET.clearFocus();
                        mPayPalListItem.setBackground(getResources().getDrawable(R.drawable.saved_card_grey_background));
                        mPayPalAmountET.setBackground(getResources().getDrawable(R.drawable.amount_edittext_payment_disabled));
                    }

                    mPayPalAmountET.addTextChangedListener(this);
                } else {
                    // Single mode shows the radio button, checked only when the current selection
                    // is a PayPal request.
                    mPayPalListItem.setBackground(getResources().getDrawable(R.drawable.saved_card_background));

                    mPayPalAmountView.setVisibility(View.GONE);
                    mPayPalCheckBox.setVisibility(View.GONE);
                    mPayPalRadioButton.setVisibility(View.VISIBLE);
                    mPayPalRadioButton.setChecked((mSelectedPaymentRequest instanceof PaypalPaymentRequest));
                }
            }


        } else {
            mPayPalListItem.setVisibility(View.GONE);
        }
    }


    private void initRecyclerView() {
        // Both adapters are rebuilt on each load and share paymentBookKeepHashMap, so split
        // amounts survive a reload.
        paymentsAdapter = new SavedPaymentsAdapter(mCards, this, mManagePayments, paymentBookKeepHashMap);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // This method runs after every load, so the divider is added only once to avoid stacking
        // decorations.
        if (mRecyclerView.getItemDecorationCount() == 0) {

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                    linearLayoutManager.getOrientation());
            dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(App.getContext(),
                    R.drawable.item_decorator)));
            mRecyclerView.addItemDecoration(dividerItemDecoration);
        }

        mRecyclerView.setAdapter(paymentsAdapter);
        // The adapter has to match the current split state right after it is attached.
        paymentsAdapter.setSplitModeOn(isSplitPaymentModeOn);
        //Updating the accepted cards section
        boolean showAccepted = false;
        // The accepted-card logos are rebuilt from scratch each time.
        creditCardLogos.removeAllViews();

        if (mPaymentOptions != null) {
            if (mPaymentOptions.getMethods() != null) {
                for (PaymentMethod paymentMethod : mPaymentOptions.getMethods()) {
                    // A Google Pay method enables the flag and starts the asynchronous readiness
                    // check; the row appears later, only if the check passes.
                    if (paymentMethod.getPaymentType() == PaymentMethod.PAYMENT_METHOD_GOOGLE_PAY) {
                        isGooglePayEnabled = true;
                        possiblyShowGooglePayButton();
                        ImageView imageView = new ImageView(getActivity());
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.googlepay_mark));
                    } else if (paymentMethod.getPaymentType() == PaymentMethod.PAYMENT_METHOD_PAYPAL) {
                        isPayPalEnabled = true;
                        paypalPaymentMethod = paymentMethod;
                        updatePaypalView();
                    }
                }
            }

            if (mPaymentOptions.getCardTypes() != null) {
                for (PaymentCardType cardType : mPaymentOptions.getCardTypes()) {
                    showAccepted = true;
                    ImageView imageView = new ImageView(getActivity());
                    // Card type ids are mapped to card.io types for their logos; an unmapped id
                    // still adds an empty ImageView.
                    CardType type = org.brarenor.mt.mobiletickets.utils.Utils.getCardTypeFromInt(cardType.getCardTypeId());
                    if (type != null) {
                        imageView.setImageBitmap(type.imageBitmap(App.getContext()));
                    }
                    creditCardLogos.addView(imageView);
                }
            }
        }

        // The "Accepted" label goes after the logos and only when at least one card type was
        // listed.
        if (showAccepted) {
            TextViewEx acceptedText = new TextViewEx(getActivity());
            LinearLayout.LayoutParams acceptedTextParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            acceptedText.setLayoutParams(acceptedTextParams);
            acceptedText.setGravity(Gravity.CENTER);
            acceptedText.setText("Accepted");
            acceptedText.setTextSize(18f);
            acceptedText.setPadding(10, 0, 10, 0);
            creditCardLogos.addView(acceptedText);
        }

        // The wallet adapter receives the same bookkeeping map as the card adapter.
        walletAdapter = new SavedWalletAdapter(mValidWallets, this, mManagePayments, paymentBookKeepHashMap);
        // use a linear layout manager
        LinearLayoutManager walletAdapterLayoutManager = new LinearLayoutManager(App.getContext());
        mWalletsRecyclerView.setLayoutManager(walletAdapterLayoutManager);
        // Same one-time divider guard as for the card list.
        if (mWalletsRecyclerView.getItemDecorationCount() == 0) {

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mWalletsRecyclerView.getContext(),
                    walletAdapterLayoutManager.getOrientation());
            dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(App.getContext(),
                    R.drawable.item_decorator)));
            mWalletsRecyclerView.addItemDecoration(dividerItemDecoration);
        }
        mWalletsRecyclerView.setAdapter(walletAdapter);
        walletAdapter.setSplitModeOn(isSplitPaymentModeOn);


        // Split controls apply only to plain checkout; manage, add-value and autoload flows leave
        // them as they are.
        if (!mManagePayments && !mWalletAddValue && !mWalletAutoloadCreditCard) {
            if (isSplitPaymentModeOn) {
                splitPaymentLayout.setVisibility(View.VISIBLE);
                toolBarSplitTV.setVisibility(View.GONE);
                toolBarSingleTV.setVisibility(View.VISIBLE);
                toolBarDoneSplitTV.setVisibility(View.VISIBLE);
                totalAmountRemainingTV.setVisibility(View.VISIBLE);
                totalAmountTV.setVisibility(View.VISIBLE);
                totalAmountTV.setText(String.format("Total: %s", Utils.formatCurrency(mCartTotal)));

                double paymentTotal = Math.round((mCartTotal - getPaymentTotal()) * 100.0) / 100.0;

                totalAmountRemainingTV.setText(String.format("Amount Remaining: %s", Utils.formatCurrency(paymentTotal)));
                changeTextViewColor(paymentTotal);

            } else {
                // The split toggle is offered when there is at least one card or more than one
                // valid wallet.
                if (cardsCount >= 1 || mValidWallets.size() > 1) {
                    splitPaymentLayout.setVisibility(View.VISIBLE);
                    toolBarSplitTV.setVisibility(View.VISIBLE);
                    toolBarSingleTV.setVisibility(View.GONE);
                    toolBarDoneSplitTV.setVisibility(View.GONE);


                }

                totalAmountRemainingTV.setVisibility(View.GONE);
                totalAmountTV.setVisibility(View.GONE);

            }

        }


    }


    /**
     * Fills mValidWallets with active wallets (status 1) when wallet payment is allowed. Regular
     * wallets also need the IsWalletEnabled system parameter to equal "1"; other wallet types only
     * need to be active.
     */
    private void determineValidWallets() {
        mValidWallets.clear();
        if (!CollectionUtils.isEmpty(mPaymentOptions.getWallets())) {
            for (Wallet wallet : mPaymentOptions.getWallets()) {
                if (wallet.getStatus() == 1 && mAllowWalletPayment) {
                    if (wallet.getWalletType().equals(REGULAR_WALLET_TYPE)) {
                        if (SysParams.getSysParam("IsWalletEnabled") != null &&
                                SysParams.getSysParam("IsWalletEnabled").getValue().equals("1")) {
                            mValidWallets.add(wallet);
                        }
                    } else {
                        mValidWallets.add(wallet);
                    }
                }
            }
        }
    }

    /**
     * Wraps Google Pay as a PaymentSavedCard for the detail screen: the display label goes in the
     * last-four field, the card type id is fixed, and the default flag comes from the Google Pay
     * method, the last one listed if there are several.
     */
    private PaymentSavedCard getGooglePayAsCard() {
        PaymentSavedCard card = new PaymentSavedCard();
        card.setLast4Digits(getResources().getString(R.string.googlepay_button_content_description));
        card.setCardTypeId(600613);
        boolean isDefault = false;
        for (PaymentMethod paymentMethod : mPaymentOptions.getMethods()) {
            if (paymentMethod.getPaymentType() == PaymentMethod.PAYMENT_METHOD_GOOGLE_PAY) {
                isDefault = paymentMethod.isDefault();
            }
        }
        card.setIsDefault(isDefault);
        return card;
    }

    /**
     * Same wrapper as getGooglePayAsCard, but for PayPal, with its own label and fixed card type
     * id.
     */
    private PaymentSavedCard getPaypalAsCard() {
        PaymentSavedCard card = new PaymentSavedCard();
        card.setLast4Digits(getResources().getString(R.string.paypal));
        card.setCardTypeId(947941);
        boolean isDefault = false;
        for (PaymentMethod paymentMethod : mPaymentOptions.getMethods()) {
            if (paymentMethod.getPaymentType() == PaymentMethod.PAYMENT_METHOD_PAYPAL) {
                isDefault = paymentMethod.isDefault();
            }
        }
        card.setIsDefault(isDefault);
        return card;
    }


    private void initToolbar() {

        // The title follows the same precedence as elsewhere: manage mode first, then split mode,
        // then single selection.
        if (appBarTitle != null) {
            if (mManagePayments) {
                String appPageTitle = getResources().getString(R.string.nav_payment_methods).replace("\n", " ").replace("{", "").replace("}", "");
                appBarTitle.setText(appPageTitle);
                appBarTitle.reload(App.getContext());
            } else if (isSplitPaymentModeOn) {
                String appPageTitle = getResources().getString(R.string.nav_split_payment).replace("\n", " ").replace("{", "").replace("}", "");
                appBarTitle.setText(appPageTitle);
                appBarTitle.reload(App.getContext());
            } else {
                String appPageTitle = getResources().getString(R.string.nav_select_payment).replace("\n", " ").replace("{", "").replace("}", "");
                appBarTitle.setText(appPageTitle);
                appBarTitle.reload(App.getContext());
            }
        }

        // The custom title view replaces the action bar title, which is turned off, while Up
        // navigation stays on.
        setSupportActionBar(mTopBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(App.getContext(), R.drawable.back_arrow);
        // Tints the back arrow white before it becomes the Up indicator.
        upArrow.setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        // The navigation click runs normal back handling, which finishes without setting a result.
        mTopBar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Asks the Google Pay client whether the device can pay, and sets up and shows the Google Pay
     * row only when the answer is true.
     */
    private void possiblyShowGooglePayButton() {
        final JSONObject isReadyToPayJson = GooglePay.getIsReadyToPayRequest();
        // A missing request JSON or a request that can't be parsed ends the check with the row
        // left as it is.
        if (isReadyToPayJson == null) {
            return;
        }
        IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString());
        if (request == null) {
            return;
        }

        // The result comes back on a listener, after the rest of initRecyclerView has already run.
        Task<Boolean> task = mPaymentsClient.isReadyToPay(request);
        task.addOnCompleteListener(completedTask -> {
            try {
                // getResult throws ApiException on failure; the catch below leaves the row hidden.
                if (completedTask.getResult(ApiException.class)) {
                    //At this point we are ready to show Google Pay
                    mGooglePayListItem.setOnClickListener(this::requestGooglePayment);
                    ((RadioButton) mGooglePayListItem.findViewById(R.id.saved_payments_is_checked)).setOnClickListener(this::requestGooglePayment);
                    mGooglePayListItem.setVisibility(View.VISIBLE);
                    ((ImageView) mGooglePayListItem.findViewById(R.id.saved_payments_logo)).setImageDrawable(getResources().getDrawable(R.drawable.googlepay_mark));
                    ((ImageView) mGooglePayListItem.findViewById(R.id.saved_payments_logo)).getLayoutParams().width = 150;
                    ((ImageView) mGooglePayListItem.findViewById(R.id.saved_payments_logo)).getLayoutParams().height = 150;
                    ((TextViewEx) mGooglePayListItem.findViewById(R.id.saved_payments_last_four)).setText(getResources().getString(R.string.googlepay_button_content_description));
                    // In manage mode the row shows the default label; otherwise it shows a radio
                    // button checked when the selection is a Google Pay request.
                    for (PaymentMethod paymentMethod : mPaymentOptions.getMethods()) {
                        if (paymentMethod.getPaymentType() == PaymentMethod.PAYMENT_METHOD_GOOGLE_PAY) {
                            if (mManagePayments) {
                                mGooglePayListItem.findViewById(R.id.saved_payments_default_textview).setVisibility(paymentMethod.isDefault() ? View.VISIBLE : View.GONE);
                                mGooglePayListItem.findViewById(R.id.saved_payments_is_checked).setVisibility(View.GONE);
                            } else {

                                mGooglePayListItem.findViewById(R.id.saved_payments_default_textview).setVisibility(View.GONE);
                                mGooglePayListItem.findViewById(R.id.saved_payments_is_checked).setVisibility(View.VISIBLE);
                                ((RadioButton) mGooglePayListItem.findViewById(R.id.saved_payments_is_checked)).setChecked(mSelectedPaymentRequest instanceof GooglePaymentRequest);

                            }

                            // This callback can finish after split mode is on, so the row is
                            // hidden again here.
                            if (isSplitPaymentModeOn && !mManagePayments) {
                                mGooglePayListItem.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } catch (ApiException exception) {
                // Google Pay stays hidden
            }
        });
    }

    public void requestGooglePayment(View view) {
        // Manage mode opens PaymentMethodDetailActivity with the Google Pay method and its card
        // wrapper; otherwise a Google Pay request is returned right away.
        if (mManagePayments) {
            Intent newIntent = new Intent(getActivity(), PaymentMethodDetailActivity.class);
            for (PaymentMethod paymentMethod : mPaymentOptions.getMethods()) {
                if (paymentMethod.getPaymentType() == PaymentMethod.PAYMENT_METHOD_GOOGLE_PAY) {
                    newIntent.putExtra("com.bravozo.paymentmethoddetailactivity.payment_method", paymentMethod);
                }
            }
            newIntent.putExtra("com.bravozo.paymentmethoddetailactivity.saved_card", getGooglePayAsCard());
            startActivityForResult(newIntent, REQUEST_CODE_PAYMENT_DETAIL);

        } else {
            ((RadioButton) mGooglePayListItem.findViewById(R.id.saved_payments_is_checked)).setChecked(true);
            GooglePaymentRequest googlePaymentRequest = new GooglePaymentRequest();
            setPaymentRequestForCheckout(new ArrayList<PaymentRequest>() {{
                add(googlePaymentRequest);
            }});
        }
    }

    @OnClick(R.id.activity_payments_add_credit_card_button)
    void startScanning() {
        // Opens ManageCCActivity with the current manage and split flags; the result comes back
        // under REQUEST_CODE_ADD_CARD.
        Intent intent = new Intent(getActivity(), ManageCCActivity.class);
        intent.putExtra(IS_MANAGE_PAYMENT_ON_INTENT, mManagePayments);
        intent.putExtra(IS_SPLIT_MODE_ON_INTENT, isSplitPaymentModeOn);
        startActivityForResult(intent, REQUEST_CODE_ADD_CARD);
    }

    /**
     * Handles results from the Google Pay sheet, the payment detail screens and the add-card screen.
     *
     * @param requestCode Request code the result belongs to.
     * @param resultCode  Result code returned by the finished activity.
     * @param data        Intent with the returned data, if any.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                switch (resultCode) {
                    case RESULT_OK:
                        PaymentData.getFromIntent(data);
                        break;
                    case RESULT_CANCELED:
                        break;
                    // On a Google Pay error, the status message is logged when a status is
                    // present.
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        if (status != null) {
                            Log.e("GOOGLE PAY ERROR", status.getStatusMessage());
                        }
                        break;
                }
                break;
            case REQUEST_CODE_PAYMENT_DETAIL:
                // Clears the selection so that the reload in onResume marks defaults from fresh
                // data.
                mSelectedPaymentRequest = null;
                // Result RESULT_WALLET_REPLACE_SB sends the user to the smart-benefits web page and closes this
                // screen.
                if (resultCode == WalletDetailsActivity.RESULT_WALLET_REPLACE_SB) {
                    App.getMainActivity().handleURL(App.getUrlForWebFromString("/members/smart-benefits/"));
                    finish();
                }
                break;
            case REQUEST_CODE_ADD_CARD:
                // Only results that carry a CardRequest are handled; a cancelled add-card screen
                // changes nothing.
                if (data != null && data.hasExtra("CARD_REQUEST_INTENT")) {
                    CardRequest cardRequest = (CardRequest) data.getSerializableExtra("CARD_REQUEST_INTENT");
                    // Skips the reload in the coming onResume, because each branch below refreshes
                    // the screen itself.
                    requirePaymentCall = false;
                    // Manage mode saves the card to the account and rebuilds the screen from the
                    // options returned.
                    if (mManagePayments) {
                        AlertDialog mSpotsDialog = new SpotsDialog.Builder().setContext(this).setMessage("Saving card...").build();
                        mSpotsDialog.show();
                        mAddPaymentSubscriber = new APISubscriber<PaymentOptions>() {

                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading();
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                super.onFailure(e);
                                showDialogMessage("Error", e.getMessage());
                            }

                            @Override
                            public void onSuccess(PaymentOptions paymentOptions) {
                                super.onSuccess(paymentOptions);

                                mPaymentOptions = paymentOptions;

                                mSavedCards = mPaymentOptions.getSavedCards();

                                initPaymentMethods();

                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                hideLoading();
                                mSpotsDialog.dismiss();
                            }

                        };
                        ConsumerAPI.getInstance().saveCard(cardRequest, mAddPaymentSubscriber);
                    } else if (mWalletAutoloadCreditCard) {
                        SavedCardPaymentRequest request = new SavedCardPaymentRequest("", cardRequest, false);
                        mAddPaymentSubscriber = new APISubscriber<PaymentOptions>() {

                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading();
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                super.onFailure(e);
                                showDialogMessage("Error", e.getMessage());
                            }

                            @Override
                            public void onSuccess(PaymentOptions paymentOptions) {
                                super.onSuccess(paymentOptions);
                                // Copies the server id of the last card in the returned list onto
                                // cardRequest, taking that entry as the card just saved.
                                if (!paymentOptions.getSavedCards().isEmpty()) {
                                    cardRequest.setCardId(paymentOptions.getSavedCards().get(paymentOptions.getSavedCards().size() - 1).getPaymentCardId());
                                }
                                setPaymentRequestForCheckout(new ArrayList<PaymentRequest>() {{
                                    add(request);
                                }});

                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                hideLoading();
                            }

                        };
                        ConsumerAPI.getInstance().saveCard(cardRequest, mAddPaymentSubscriber);
                    } else {

                        // Plain checkout: builds a display card from the request and asks whether
                        // to save it before the list is refreshed.
                        SavedCardPaymentRequest request = new SavedCardPaymentRequest("", cardRequest, false);
                        final PaymentSavedCard newCard = new PaymentSavedCard();
                        newCard.setCardTypeId(request.getCreditCard().getCardTypeId());
                        newCard.setLast4Digits(request.getCreditCard().getLastFour());
                        newCard.setNickname(request.getCreditCard().getNickname());
                        newCard.setAddressId(request.getCreditCard().getAddressId());
                        newCard.setIsDefault(false);
                        // The expiry is shown as month and year joined by a slash.
                        newCard.setExpDate(request.getCreditCard().getExpiryMonth() + "/" + request.getCreditCard().getExpiryYear());
                        showDialogMessage("Save Card?", "Would you like to save this card to your account for future purchases?", "Don't Save", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Don't Save: mCards is rebuilt as saved cards followed by all
                                // unsaved cards, including this one.
                                mCards.clear();
                                if (mPaymentOptions != null) {
                                    if (!CollectionUtils.isEmpty(mPaymentOptions.getSavedCards())) {
                                        mCards.addAll(mPaymentOptions.getSavedCards());
                                    }
                                }
                                newCard.setCardholderName(cardRequest.getCardholderName());
                                newCard.setCardNumber(cardRequest.getCardNumber());
                                newCard.setExpiryMonth(cardRequest.getExpiryMonth());
                                newCard.setExpiryYear(cardRequest.getExpiryYear());
                                newCard.setCvv(cardRequest.getCvv());


                                // The full card details stay on the local card, because with no
                                // server id they are the only way to charge it later.
                                newCard.setSaveCard(false);
                                // Added to mUnSavedCards so that the card also goes back to the
                                // caller in the result.
                                mUnSavedCards.add(newCard);
                                if (!CollectionUtils.isEmpty(mUnSavedCards)) {
                                    mCards.addAll(mUnSavedCards);
                                }
                                // Rebuilds the lists; setSelectedPaymentType clears and refills
                                // mCards again in the same saved-then-unsaved order.
                                initPaymentMethods();


                            }


                        }, "Save", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Save: stores the card on the server, gives the new id to both
                                // cardRequest and the local card, then reloads from the returned
                                // options.
                                AlertDialog mSpotsDialog = new SpotsDialog.Builder().setContext(PaymentsActivity.this).setMessage("Saving card...").build();

                                mSpotsDialog.show();

                                mAddPaymentSubscriber = new APISubscriber<PaymentOptions>() {

                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        showLoading();
                                    }

                                    @Override
                                    public void onFailure(Throwable e) {
                                        super.onFailure(e);
                                        showDialogMessage("Error", e.getMessage());
                                    }

                                    @Override
                                    public void onSuccess(PaymentOptions paymentOptions) {
                                        super.onSuccess(paymentOptions);
                                        if (!paymentOptions.getSavedCards().isEmpty()) {
                                            cardRequest.setCardId(paymentOptions.getSavedCards().get(paymentOptions.getSavedCards().size() - 1).getPaymentCardId());
                                            newCard.setPaymentCardId(paymentOptions.getSavedCards().get(paymentOptions.getSavedCards().size() - 1).getPaymentCardId());
                                        }
                                        mPaymentOptions = paymentOptions;

                                        mSavedCards = mPaymentOptions.getSavedCards();
                                        initPaymentMethods();


                                    }

                                    @Override
                                    public void onCompleted() {
                                        super.onCompleted();
                                        hideLoading();
                                        mSpotsDialog.dismiss();
                                    }

                                };
                                ConsumerAPI.getInstance().saveCard(cardRequest, mAddPaymentSubscriber);
                            }
                        });

                    }


                }
                break;
        }

    }


    /**
     * Card row click. In manage mode it opens the card editor; otherwise it returns a single card
     * request for checkout.
     */
    @Override
    public void itemClicked(View view, int position) {
        mSelectedCard = mCards.get(position);
        CardRequest cardRequest = new CardRequest(mSelectedCard.getPaymentCardId(), mSelectedCard.getCardTypeId(), mSelectedCard.getLast4Digits(), mSelectedCard.getNickname(), mSelectedCard.getAddressId());
        if (mManagePayments) {
            Intent newIntent = new Intent(getActivity(), ManageCCActivity.class);
            // Passes the first credit-card method found, along with the card, to the editor opened
            // in edit mode.
            for (PaymentMethod paymentMethod : mPaymentOptions.getMethods()) {
                if (paymentMethod.getPaymentType() == PaymentMethod.PAYMENT_METHOD_CREDIT_CARD) {
                    newIntent.putExtra("com.bravozo.cardentryactivity.payment_method", paymentMethod);
                    break;
                }
            }

            newIntent.putExtra("com.bravozo.cardentryactivity.saved_card", mSelectedCard);
            newIntent.putExtra("EDIT_MODE", true);
            startActivityForResult(newIntent, REQUEST_CODE_PAYMENT_DETAIL);
        } else {
            // An unsaved card has no server id, so its full details are copied into the request.
            if (TextUtils.isEmpty(mSelectedCard.getPaymentCardId())) {

                cardRequest.setCardholderName(mSelectedCard.getCardholderName());
                cardRequest.setCardNumber(mSelectedCard.getCardNumber());
                cardRequest.setExpiryMonth(mSelectedCard.getExpiryMonth());
                cardRequest.setExpiryYear(mSelectedCard.getExpiryYear());
                cardRequest.setCvv(mSelectedCard.getCvv());
            }
            SavedCardPaymentRequest request = new SavedCardPaymentRequest("", cardRequest, false);
            setPaymentRequestForCheckout(new ArrayList<PaymentRequest>() {{
                add(request);
            }});
        }
    }

    /**
     * Adapter callback with the total already assigned; it refreshes the remaining amount, adopts
     * the adapter's map and pushes it to the wallet adapter. It is also reached from
     * computeAndUpdateTotal.
     */
    @Override
    public void updatePrice(double paidAmount, HashMap<String, SplitPaymentBookKeep> splitPaymentBookKeepHashMap, boolean isFromEditText) {
        // Same cent rounding as in onSplitButtonClicked; for example a total of 10.00 with 3.335
        // paid gives 6.67.
        double paymentTotal = Math.round((mCartTotal - paidAmount) * 100.0) / 100.0;

        totalAmountRemainingTV.setText(String.format("Amount Remaining: %s", Utils.formatCurrency(paymentTotal)));
        changeTextViewColor(paymentTotal);
        // The map passed in becomes the shared map, so the done handler and getPaymentTotal see
        // the adapter's latest amounts.
        paymentBookKeepHashMap = splitPaymentBookKeepHashMap;
        if (isFromEditText) {
            hideKeyBoard();
        }
        paymentsBookKeepingUpdated();

    }

    /**
     * Wallet counterpart of updatePrice; it ends by pushing the map to the card adapter.
     */
    @Override
    public void updatePriceForWallet(double paidAmount, HashMap<String, SplitPaymentBookKeep> splitPaymentBookKeepHashMap, boolean isFromEditText) {
        double paymentTotal = Math.round((mCartTotal - paidAmount) * 100.0) / 100.0;
        totalAmountRemainingTV.setText(String.format("Amount Remaining: %s", Utils.formatCurrency(paymentTotal)));
        changeTextViewColor(paymentTotal);
        paymentBookKeepHashMap = splitPaymentBookKeepHashMap;
        if (isFromEditText) {
            hideKeyBoard();
        }
        walletsBookKeepingUpdated();
    }

    /**
     * Sends a change made in the card list to the wallet adapter so the two stay consistent.
     */
    private void paymentsBookKeepingUpdated() {
        walletAdapter.updateSplitBookKeepingMap(paymentBookKeepHashMap);
    }

    /**
     * Sends a change made in the wallet list to the card adapter.
     */
    private void walletsBookKeepingUpdated() {
        paymentsAdapter.updateSplitBookKeepingMap(paymentBookKeepHashMap);
    }

    /**
     * Green only when the remaining amount is exactly zero after rounding, the same test the done
     * handler uses; any other value, negative included, is red.
     */
    private void changeTextViewColor(double finalTotal) {
        if (finalTotal == 0) {
            totalAmountRemainingTV.setTextColor(getResources().getColor(R.color.colorPaymentGreenText));
        } else {
            totalAmountRemainingTV.setTextColor(getResources().getColor(R.color.colorPaymentRedText));
        }
    }

    /**
     * Returns the requests and the unsaved cards with result code 105, then finishes.
     */
    private void setPaymentRequestForCheckout(List<PaymentRequest> requestList) {
        Intent resultData = new Intent();
        resultData.putExtra(PAYMENT_REQUEST_RESULT, (ArrayList) requestList);
        resultData.putExtra(UNSAVED_CARD_LIST_INTENT, (ArrayList) mUnSavedCards);
        // When hosted inside a parent activity, the result is set on the parent instead.
        if (this.getParent() == null) {
            setResult(105, resultData);
        } else {
            this.getParent().setResult(105, resultData);
        }
        finish();
    }

    /**
     * Sets the default payment method through the API; on success the options are reloaded.
     */
    private void updateDefaultPayment(DefaultPayment defaultPayment) {
        APISubscriber subscriber = new APISubscriber() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                hideLoading();

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Invalidates the cached payment options and then confirms to the user.
                App.invalidateCache(PaymentOptionsController.class);
                hideLoading();
                showDialogMessage("Success", "Your default payment has been updated.");

            }

            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                loadPayments(true);
            }
        };
        ConsumerAPI.getInstance().setDefaultPaymentMethod(defaultPayment, subscriber);
    }


    @Override
    public void walletItemClicked(int position) {
        Wallet wallet = null;
        // The position indexes mValidWallets; with an empty list nothing happens.
        if (!CollectionUtils.isEmpty(mValidWallets)) {
            wallet = mValidWallets.get(position);
        }

        if (wallet != null) {
            if (mManagePayments) {
                Intent newIntent = new Intent(getActivity(), WalletDetailsActivity.class);
                // Passes the first wallet method found, along with the wallet, to the detail
                // screen.
                for (PaymentMethod paymentMethod : mPaymentOptions.getMethods()) {
                    if (paymentMethod.getPaymentType() == PaymentMethod.PAYMENT_METHOD_WALLET) {
                        newIntent.putExtra("com.bravozo.paymentmethoddetailactivity.payment_method", paymentMethod);
                        newIntent.putExtra("com.bravozo.paymentmethoddetailactivity.wallet", wallet);
                        break;
                    }
                }
                startActivityForResult(newIntent, REQUEST_CODE_PAYMENT_DETAIL);
            } else {
                // Checkout mode returns a single wallet request for the clicked wallet.
                final WalletPaymentRequest request = new WalletPaymentRequest(wallet, wallet.getWalletType());
                setPaymentRequestForCheckout(new ArrayList<PaymentRequest>() {{
                    add(request);
                }});
            }

        }
    }


    /**
     * Adds up the amounts of checked bookkeeping entries for cards, wallets and PayPal; a null or
     * empty map gives 0.0, and unchecked entries count for nothing even when they hold an amount.
     */
    public double getPaymentTotal() {
        double result = 0.0;
        if (paymentBookKeepHashMap != null && paymentBookKeepHashMap.size() > 0) {
            for (Map.Entry<String, SplitPaymentBookKeep> entry : paymentBookKeepHashMap.entrySet()) {
                SplitPaymentBookKeep splitPaymentBookKeep = entry.getValue();
                if (splitPaymentBookKeep.isChecked()) {
                    result = result + splitPaymentBookKeep.getAmount();

                }

            }
        }
        return result;
    }

    /**
     * Recomputes the total from the map; a true flag makes updatePrice hide the keyboard.
     */
    public void computeAndUpdateTotal(boolean isKeepkeyboardOpen) {
        updatePrice(getPaymentTotal(), paymentBookKeepHashMap, isKeepkeyboardOpen);
    }


    /**
     * Reads the PayPal amount field, reformats it, writes the PayPal bookkeeping entry and updates
     * the totals.
     */
    private void notifyEditTextChange(boolean isKeepkeyboardOpen) {
        String text = mPayPalAmountET.getText().toString();
        double payPalAmount = 0;
        if (!TextUtils.isEmpty(text)) {
            try {
                // Code to parse currency
                String modifiedString = text.replaceAll("[^\\d]", "");
                Log.e("Text", modifiedString);
                // Entry works in cents: digits are kept and divided by 100. Typing "5" gives 0.05;
                // typing "3" after "0.05" gives "0.053", so "053", so 0.53. Text that can't be
                // parsed leaves the amount at 0.
                payPalAmount = Double.parseDouble(modifiedString) / 100;
            } catch (Exception e) {
            }

            // The field is rewritten only for positive amounts, so clearing it or typing zeros
            // leaves the text as typed.
            if (payPalAmount > 0) {

                // The watcher is detached during setText so the rewrite doesn't call this method
                // again, and the cursor moves to the end.
                mPayPalAmountET.removeTextChangedListener(PaymentsActivity.this);
                mPayPalAmountET.setText(String.format("%.2f", payPalAmount));
                mPayPalAmountET.setSelection(mPayPalAmountET.getText().toString().length());
                mPayPalAmountET.addTextChangedListener(PaymentsActivity.this);

            }
        }

        // The checked flag comes from the checkbox, so typing doesn't toggle PayPal on or off.
        SplitPaymentBookKeep paypalBookKeep = new SplitPaymentBookKeep(payPalAmount, mPayPalCheckBox.isChecked());

        // The entry is stored and totals updated only when both the map and the card adapter
        // exist.
        if (paymentBookKeepHashMap != null && paymentsAdapter != null) {
            paymentBookKeepHashMap.put(PAYPAL_PAYMENT_METHOD_KEY, paypalBookKeep);
            paymentsAdapter.updateSplitBookKeepingMap(paymentBookKeepHashMap);
            computeAndUpdateTotal(isKeepkeyboardOpen);
        }
    }


    /**
     * PayPal row click. In manage mode it opens the detail screen; in split mode it toggles PayPal
     * in the bookkeeping; otherwise it returns a PayPal request.
     */
    public void requestPaypalPayment(View view) {
        if (mManagePayments) {
            Intent newIntent = new Intent(getActivity(), PaymentMethodDetailActivity.class);
            for (PaymentMethod paymentMethod : mPaymentOptions.getMethods()) {
                if (paymentMethod.getPaymentType() == PaymentMethod.PAYMENT_METHOD_PAYPAL) {
                    newIntent.putExtra("com.bravozo.paymentmethoddetailactivity.payment_method", paymentMethod);
                }
            }
            newIntent.putExtra("com.bravozo.paymentmethoddetailactivity.saved_card", getPaypalAsCard());
            startActivityForResult(newIntent, REQUEST_CODE_PAYMENT_DETAIL);

        } else if (isSplitPaymentModeOn) {
            // Reads the current amount with the same cent parsing as notifyEditTextChange.
            if (isPayPalEnabled) {
                String text = mPayPalAmountET.getText().toString();
                double payPalAmount = 0;
                if (!TextUtils.isEmpty(text)) {
                    try {
                        // Code to parse currency
                        String modifiedString = text.replaceAll("[^\\d]", "");
                        Log.e("Text", modifiedString);
                        payPalAmount = Double.parseDouble(modifiedString) / 100;
                    } catch (Exception e) {
                    }
                }

                // The new entry inverts the checkbox state, so each click switches PayPal between
                // included and excluded while keeping the typed amount.
                SplitPaymentBookKeep paypalBookKeep = new SplitPaymentBookKeep(payPalAmount, !mPayPalCheckBox.isChecked());
                paymentBookKeepHashMap.put(PAYPAL_PAYMENT_METHOD_KEY, paypalBookKeep);
                paymentsAdapter.updateSplitBookKeepingMap(paymentBookKeepHashMap);
                // Redraws the row from the new entry before totals are recomputed, which enables
                // or disables the amount field.
                updatePaypalView();
                computeAndUpdateTotal(false);
                if (paypalBookKeep.isChecked()) {
                    mPayPalAmountET.requestFocus();
                    // Showing the keyboard is posted to the field's queue so it runs after the
                    // focus change takes effect.
                    mPayPalAmountET.post(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager showKeyboard = (InputMethodManager) mPayPalAmountET.getContext().getSystemService(INPUT_METHOD_SERVICE);
                            showKeyboard.showSoftInput(mPayPalAmountET, InputMethodManager.SHOW_IMPLICIT);
                        }
                    });

                }
            }

        } else {
            // Single mode checks the radio button and returns a PayPal request at once.
            mPayPalRadioButton.setChecked(true);
            final PaypalPaymentRequest paypalPaymentRequest = new PaypalPaymentRequest();
            setPaymentRequestForCheckout(new ArrayList<PaymentRequest>() {{
                add(paypalPaymentRequest);
            }});
        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Every edit to the PayPal amount, including deletions, goes through notifyEditTextChange.
     */
    @Override
    public void afterTextChanged(Editable s) {
        notifyEditTextChange(false);
    }
}
