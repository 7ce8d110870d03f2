/*
 * Shows one payment method handed in through intent extras, which may be a saved card, PayPal,
 * Google Pay or a stored-value wallet, and lets the user act on it. onCreate hides every optional
 * section and then lets the payment-type switch reveal only what that type needs. Each action
 * calls ConsumerAPI with an APISubscriber whose callbacks toggle the loading indicator and then
 * update fields and redraw the screen, or close it. Wallet state lives in mWallet:
 * refreshWalletFromServer replaces it and displayWallet renders it, both at startup and after the
 * wallet screens this activity launches return. Default state lives in isDefault and is rendered
 * by showDefault.
 */
package org.brarenor.mt.mobiletickets;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import dmax.dialog.SpotsDialog;

import io.card.payment.CardType;

import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.controllers.PaymentOptionsController;
import org.brarenor.mt.mobiletickets.api.models.NickNameRequest;
import org.brarenor.mt.mobiletickets.api.models.PaymentMethod;
import org.brarenor.mt.mobiletickets.api.models.PaymentSavedCard;
import org.brarenor.mt.mobiletickets.api.models.Wallet;
import org.brarenor.mt.mobiletickets.api.models.requests.DefaultPayment;
import org.brarenor.mt.mobiletickets.utils.Utils;

public class PaymentMethodDetailActivity extends BaseActivity {

    /**
     * Always read from the intent and used without a null check, so callers must supply it under
     * PAYMENT_METHOD.
     */
    private PaymentMethod mPaymentMethod;
    /**
     * Dereferenced directly in the card, PayPal and Google Pay branches and by the save and delete
     * handlers, so those types need it. Only the wallet branch works without it.
     */
    private PaymentSavedCard mSavedCard;
    /**
     * May be null. Both the title and displayWallet fall back to defaults when it is, and a server
     * refresh can replace it later.
     */
    private Wallet mWallet;

    /**
     * Decides whether the default button shows "DEFAULT" with no click handler or "MAKE DEFAULT"
     * with one. It is seeded from the payment method and, for cards, overridden from the saved
     * card.
     */
    private boolean isDefault = false;
    /**
     * Intent extra keys that callers use to pass the Serializable models read in onCreate.
     */
    public final static String PAYMENT_METHOD = "com.bravozo.paymentmethoddetailactivity.payment_method";
    public final static String SAVED_CARD = "com.bravozo.paymentmethoddetailactivity.saved_card";
    public final static String WALLET = "com.bravozo.paymentmethoddetailactivity.wallet";
    /**
     * Request codes that onActivityResult uses to tell apart the two wallet screens started from
     * here.
     */
    public final static int RC_WALLET_REPLENISH = 100;
    public final static int RC_WALLET_ADD_VALUE = 101;

    @BindView(R.id.activity_payment_method_detail_wallet)
    TableLayout walletView;

    @BindView(R.id.activity_payment_method_detail_wallet_current_balance_textview)
    TextViewEx walletCurrentBalanceTextView;

    @BindView(R.id.activity_payment_method_detail_wallet_replenishment_textview)
    TextViewEx walletAutoReplenishTextView;

    @BindView(R.id.activity_payment_method_detail_wallet_enable_button)
    ButtonEx walletEnableButton;

    @BindView(R.id.activity_payment_method_detail_wallet_add_value_button)
    ButtonEx walletAddValueButton;

    @BindView(R.id.activity_payment_method_detail_wallet_replenish_button)
    ButtonEx walletReplenishButton;


    @BindView(R.id.activity_payment_method_detail_title)
    TextViewEx paymentTypeTextView;

    @BindView(R.id.activity_payment_method_detail_credit_card)
    TableLayout creditCardView;

    @BindView(R.id.activity_payment_method_detail_credit_card_logo)
    ImageView creditCardImageView;

    @BindView(R.id.activity_payment_method_detail_credit_card_no)
    TextViewEx creditCardNoTextView;

    @BindView(R.id.activity_payment_method_detail_nickname_label)
    TextViewEx creditCardNickNameLabel;

    @BindView(R.id.activity_payment_method_detail_exp_table_row)
    TableRow creditCardExpTableRow;

    @BindView(R.id.activity_payment_method_detail_credit_card_exp)
    TextViewEx creditCardExpTextView;

    @BindView(R.id.activity_payment_method_detail_nickname)
    EditText creditCardNicknameView;

    @BindView(R.id.activity_payment_method_detail_default_payment_button)
    ButtonEx defaultPaymentButton;

    @BindView(R.id.activity_payment_method_detail_credit_card_save_button)
    ButtonEx creditCardSaveButton;

    @BindView(R.id.activity_payment_method_detail_credit_card_delete_button)
    ButtonEx creditCardDeleteButton;

    @BindView(R.id.activity_payment_method_detail_app_bar)
    Toolbar mTopBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must run after setContentView, because the @BindView fields are looked up in the
        // inflated layout.
        setContentView(R.layout.activity_payment_method_detail);

        ButterKnife.bind(this);
        mPaymentMethod = (PaymentMethod) getIntent().getSerializableExtra(PAYMENT_METHOD);
        mSavedCard = (PaymentSavedCard) getIntent().getSerializableExtra(SAVED_CARD);
        mWallet = (Wallet) getIntent().getSerializableExtra(WALLET);

        // Every optional section is hidden first, so each switch case only has to show its own
        // views. A payment type that matches no case ends up with just the title area and the
        // default button.
        creditCardView.setVisibility(View.GONE);
        creditCardDeleteButton.setVisibility(View.GONE);

        walletView.setVisibility(View.GONE);
        walletAddValueButton.setVisibility(View.GONE);
        walletReplenishButton.setVisibility(View.GONE);
        walletEnableButton.setVisibility(View.GONE);

        // Provisional value: the credit card branch replaces it with the saved card's own flag
        // before showDefault runs.
        this.isDefault = mPaymentMethod.isDefault();

        switch (mPaymentMethod.getPaymentType()) {
            case PaymentMethod.PAYMENT_METHOD_CREDIT_CARD: // credit/debit card
                paymentTypeTextView.setText("CREDIT/DEBIT CARD");
                paymentTypeTextView.reload(App.getContext());

                creditCardView.setVisibility(View.VISIBLE);
                creditCardDeleteButton.setVisibility(View.VISIBLE);

                // The integer id is mapped to a card-io CardType. When that yields null, the logo
                // keeps whatever the layout defines.
                CardType cardType = Utils.getCardTypeFromInt(mSavedCard.getCardTypeId());
                if(cardType != null) {
                    creditCardImageView.setImageBitmap(cardType.imageBitmap(App.getContext()));
                }
                creditCardNoTextView.setText(mSavedCard.getDisplayTextLong());
                creditCardExpTextView.setText(mSavedCard.getExpDate());
                // For cards, the default flag comes from the saved card and not from the payment
                // method.
                isDefault = mSavedCard != null && mSavedCard.isDefault();
                if(mSavedCard != null) {
                    creditCardNicknameView.setText(mSavedCard.getNickname());
                }
                break;
            case PaymentMethod.PAYMENT_METHOD_PAYPAL: // PayPal
                paymentTypeTextView.setText(getResources().getString(R.string.paypal));
                paymentTypeTextView.reload(App.getContext());

                // PayPal reuses the card table to show the logo and the value from getLast4Digits.
                // It hides expiry, nickname, save and delete, since none of them apply here.
                creditCardView.setVisibility(View.VISIBLE);
                creditCardSaveButton.setVisibility(View.GONE);
                creditCardDeleteButton.setVisibility(View.GONE);

                creditCardImageView.setImageDrawable(getResources().getDrawable(R.drawable.paypal_logo));
                creditCardNoTextView.setText(mSavedCard.getLast4Digits());
                creditCardExpTableRow.setVisibility(View.GONE);
                creditCardNickNameLabel.setVisibility(View.GONE);
                creditCardNicknameView.setVisibility(View.GONE);
                break;
            case PaymentMethod.PAYMENT_METHOD_GOOGLE_PAY: // Google Pay
                paymentTypeTextView.setText(getResources().getString(R.string.googlepay_button_content_description));
                paymentTypeTextView.reload(App.getContext());

                // Same reduced card table as PayPal, but with the Google Pay mark.
                creditCardView.setVisibility(View.VISIBLE);
                creditCardSaveButton.setVisibility(View.GONE);
                creditCardDeleteButton.setVisibility(View.GONE);

                creditCardImageView.setImageDrawable(getResources().getDrawable(R.drawable.googlepay_mark));
                creditCardNoTextView.setText(mSavedCard.getLast4Digits());
                creditCardExpTableRow.setVisibility(View.GONE);
                creditCardNickNameLabel.setVisibility(View.GONE);
                creditCardNicknameView.setVisibility(View.GONE);
                break;
            case PaymentMethod.PAYMENT_METHOD_WALLET: // wallet

                // Title choice: with no wallet the payment description is upper-cased. With a
                // wallet, its nickname is upper-cased, so "commute" becomes "COMMUTE", and an
                // empty or null nickname gives an empty title.
                paymentTypeTextView.setText(
                        mWallet == null ? mPaymentMethod.getPaymentDescription().toUpperCase()
                                : TextUtils.isEmpty(mWallet.getNickName()) ? "" : mWallet.getNickName().toUpperCase()
                );
                paymentTypeTextView.reload(App.getContext());

                creditCardNickNameLabel.setVisibility(View.GONE);
                creditCardNicknameView.setVisibility(View.GONE);
                creditCardSaveButton.setVisibility(View.GONE);
                creditCardDeleteButton.setVisibility(View.GONE);

                // Only the wallet table is shown here; the card table stays hidden from the reset
                // above.
                walletView.setVisibility(View.VISIBLE);

                displayWallet();
                break;
        }

        // Must run after the switch, because the card branch can change isDefault.
        showDefault();
        initToolbar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After replenishment the wallet is re-fetched whatever the result code, so the
        // auto-replenish state shown is fresh.
        if (requestCode == RC_WALLET_REPLENISH) {
            refreshWalletFromServer(true);
        } else if (requestCode == RC_WALLET_ADD_VALUE) {
            // The success message appears only on RESULT_OK, but the balance is re-fetched in
            // every case, including cancel.
            if (resultCode == RESULT_OK) {
                showDialogMessage("Success", "Funds have been successfully added to your wallet.");
            }
            refreshWalletFromServer(true);
        }
    }

    private void initToolbar() {
        setSupportActionBar(mTopBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back arrow is tinted white with SRC_ATOP, which keeps its shape and replaces its
        // colour. The navigation click then routes to onBackPressed.
        Drawable upArrow = ContextCompat.getDrawable(App.getContext(), R.drawable.back_arrow);
        upArrow.setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mTopBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void showDefault() {
        defaultPaymentButton.setText(isDefault ? "DEFAULT" : "MAKE DEFAULT");
        // The default button has no @OnClick binding; its listener is set only here. Clearing it
        // when already default makes the button inert.
        defaultPaymentButton.setOnClickListener(isDefault ? null : this::defaultPaymentButtonPressed);
    }

    /**
     * Marks this method as the account default. On completion it invalidates the
     * PaymentOptionsController cache so that list is reloaded, updates both models' flags and
     * redraws the button. A failure only hides the loading indicator, with no message.
     */
    public void defaultPaymentButtonPressed(View view) {
        APISubscriber<Void> apiSubscriber = new APISubscriber<Void>() {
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
                App.invalidateCache(PaymentOptionsController.class);
                hideLoading();
                showDialogMessage("Success", "Your default payment has been updated.");
                isDefault = true;
                mPaymentMethod.setIsDefault(isDefault);
                if(mSavedCard != null) {
                    mSavedCard.setIsDefault(isDefault);
                }
                showDefault();
            }
        };
        // Only cards send a card id; other types send the payment type with a null id.
        DefaultPayment defaultPayment = new DefaultPayment(mPaymentMethod.getPaymentType(), mSavedCard == null ? null : mSavedCard.getPaymentCardId());
        ConsumerAPI.getInstance().setDefaultPaymentMethod(defaultPayment, apiSubscriber);
    }

    @OnClick(R.id.activity_payment_method_detail_credit_card_save_button)
    public void saveCreditCardButtonPressed(View view) {
        // A progress dialog is shown on top of showLoading. It is dismissed in onCompleted, and on
        // success the activity finishes.
        AlertDialog dialog = new SpotsDialog.Builder()
                .setContext(this)
                .setMessage("Saving card...")
                .build();
        dialog.show();

        APISubscriber<Void> apiSubscriber = new APISubscriber<Void>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                hideLoading();
                showDialogMessage("Error", e.getMessage());
            }

            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                Toast.makeText(PaymentMethodDetailActivity.this, "Card Nickname Updated!", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dialog.dismiss();
                hideLoading();
            }
        };
        // Sends whatever text is in the nickname field as-is, including an empty string.
        NickNameRequest request = new NickNameRequest(mSavedCard.getPaymentCardId(), creditCardNicknameView.getText().toString());
        ConsumerAPI.getInstance().updateNickname(request, apiSubscriber);
    }

    @OnClick(R.id.activity_payment_method_detail_credit_card_delete_button)
    public void deleteCreditCardButtonPressed(View view) {
        // Asks for confirmation first. Cancel does nothing, and only Remove builds the progress
        // dialog and sends the delete request.
        showDialogMessage("Delete card?", "Are you sure you want to remove this payment card from your account?", "Cancel", (dialog, which) -> {}, "Remove", (dialog, which) -> {
            final AlertDialog dialog2 = new SpotsDialog.Builder()
                .setContext(this)
                .setMessage("Removing card...")
                .build();
            dialog2.show();
            APISubscriber<Void> apiSubscriber = new APISubscriber<Void>() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoading();
                }
                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                    hideLoading();
                    showDialogMessage("Error", e.getMessage());
                    // The progress dialog is dismissed here and in onSuccess, so it closes on both
                    // outcomes.
                    dialog2.dismiss();
                }
                @Override
                public void onSuccess(Void aVoid) {
                    super.onSuccess(aVoid);
                    dialog2.dismiss();
                    // Finishing returns to the caller once the card is gone, because this screen
                    // would otherwise show a deleted card.
                    finish();
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    hideLoading();
                }
            };
            ConsumerAPI.getInstance().deleteCard(mSavedCard.getPaymentCardId(), apiSubscriber);
        });
    }

    /**
     * Enables the wallet on the server. On success the wallet is re-fetched so displayWallet can
     * swap the enable button for add value and replenish.
     */
    @OnClick(R.id.activity_payment_method_detail_wallet_enable_button)
    public void enableWallet(View view) {
        APISubscriber<Void> enabledApiSubscriber = new APISubscriber<Void>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", e.getLocalizedMessage());
            }
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                refreshWalletFromServer(true);
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        };
        ConsumerAPI.getInstance().enableWallet(enabledApiSubscriber);
    }

    /**
     * Renders mWallet into the wallet table and buttons. Status 1 shows add value and replenish,
     * and status 0 shows enable. Any other status on a non-null wallet hides all three, while a
     * null wallet shows only enable.
     */
    private void displayWallet() {
        // wallet status: 1 = enabled, 0 = disabled
        if (mWallet != null) {
            walletAddValueButton.setVisibility(mWallet.getStatus() == 1 ? View.VISIBLE : View.GONE);
            walletReplenishButton.setVisibility(mWallet.getStatus() == 1 ? View.VISIBLE : View.GONE);
            walletEnableButton.setVisibility(mWallet.getStatus() == 0 ? View.VISIBLE : View.GONE);
        } else {
            walletEnableButton.setVisibility(mWallet == null || mWallet.getStatus() == 0 ? View.VISIBLE : View.GONE);
        }

        // A missing wallet or stored value is shown as a formatted 0.0.
        walletCurrentBalanceTextView.setText(com.bravozo.base.utils.Utils.formatCurrency((mWallet != null && mWallet.getStoredValue() != null) ? mWallet.getStoredValue() : 0.0));
        // Only a known balance of zero or less turns the text red; a null stored value keeps the
        // layout colour.
        if (mWallet != null && mWallet.getStoredValue() != null && mWallet.getStoredValue() <= 0) {
            walletCurrentBalanceTextView.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorRed));
        }
        // Auto-replenish shows "ON" in green only for a non-null wallet with autoload set.
        // Everything else, including a null wallet, shows "OFF" in red.
        if (mWallet != null && mWallet.getIsAutoload()) {
            walletAutoReplenishTextView.setText("ON");
            walletAutoReplenishTextView.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorGreen));
        } else {
            walletAutoReplenishTextView.setText("OFF");
            walletAutoReplenishTextView.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorRed));
        }
    }

    /**
     * Fetches the wallet, replaces mWallet and re-renders it. sendNotification and the literal 1
     * are passed straight to getWalletSmartCards. Failures show an error and leave the current
     * mWallet in place.
     */
    private void refreshWalletFromServer(boolean sendNotification) {
        APISubscriber<Wallet> apiSubscriber = new APISubscriber<Wallet>() {
            @Override
            public void onSuccess(Wallet wallet) {
                super.onSuccess(wallet);
                mWallet = wallet;
                displayWallet();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", e.getLocalizedMessage());
            }
        };
        ConsumerAPI.getInstance().getWalletSmartCards(apiSubscriber, sendNotification, 1);
    }

    @OnClick(R.id.activity_payment_method_detail_wallet_replenish_button)
    public void replenishButtonPressed(View view) {
        Intent intent = new Intent(getActivity(), WalletReplenishmentActivity.class);
        // The wallet goes under the key the replenishment screen reads, and the request code lets
        // onActivityResult re-fetch it afterwards.
        intent.putExtra("com.bravozo.WalletReplenishmentActivity.wallet", mWallet);
        startActivityForResult(intent, RC_WALLET_REPLENISH);
    }

    @OnClick(R.id.activity_payment_method_detail_wallet_add_value_button)
    public void addValueButtonPressed(View view) {
        Intent intent = new Intent(getActivity(), WalletAddValueActivity.class);
        // Same as replenish, but the RC_WALLET_ADD_VALUE result also controls the success message.
        intent.putExtra("com.bravozo.WalletAddValueActivity.wallet", mWallet);
        startActivityForResult(intent, RC_WALLET_ADD_VALUE);
    }
}
