/*
 * Edits a wallet's automatic reload settings and sends them to the server. onCreate reads the
 * wallet from the intent, fills the amount and threshold spinners from string-array resources,
 * then preselects the wallet's current values before any listener is attached. mAutoloadCardId is
 * the shared state: displayWallet seeds it, onActivityResult replaces it after a card is picked in
 * PaymentsActivity, and updateClick sends it. On success the WalletController cache is
 * invalidated, RESULT_OK is set, and the screen closes only when the confirmation dialog's OK is
 * tapped.
 */
package org.brarenor.mt.mobiletickets;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;


import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.interfaces.SnackbarCallback;
import com.bravozo.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.controllers.WalletController;
import org.brarenor.mt.mobiletickets.api.models.PaymentSavedCard;
import org.brarenor.mt.mobiletickets.api.models.Wallet;
import org.brarenor.mt.mobiletickets.api.models.requests.CardRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.PaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.SavedCardPaymentRequest;
import org.brarenor.mt.mobiletickets.api.models.requests.SmartCardAutoload;
import org.brarenor.mt.mobiletickets.databinding.ActivityWalletReplenishmentBinding;

/**
 * Autoload settings of a wallet (extra "com.bravozo.WalletReplenishmentActivity.wallet"): when
 * enabled, the chosen saved card is charged the reload amount whenever the balance drops below
 * the threshold. Saving sends a SmartCardAutoload request; the calling screen refetches the
 * wallet when this one closes.
 */
public class WalletReplenishmentActivity extends BaseActivity implements SnackbarCallback {

    /**
     * Intent extra key. If the extra is absent, mWallet is null: the switch starts off and
     * updateClick shows an error instead of sending anything.
     */
    public static final String WALLET = "com.bravozo.WalletReplenishmentActivity.wallet";

    /**
     * Request code that onActivityResult matches to recognise the card picker's answer.
     */
    private static final int RC_SELECT_CARD = 202;
    /**
     * Result code PaymentsActivity answers with once a card is chosen.
     */
    private static final int RESULT_PAYMENT_SELECTED = 105;

    private ActivityWalletReplenishmentBinding binding;

    private Wallet mWallet;
    /**
     * Parallel to the spinners. Index i of mReloadAmounts is the value whose label sits at
     * position i of the amount spinner, and mThresholds mirrors the threshold spinner the same
     * way. Both lists are filled once in initSpinners and are never cleared.
     */
    private final List<Integer> mReloadAmounts = new ArrayList<>();
    private final List<Integer> mThresholds = new ArrayList<>();

    /**
     * Card charged by autoload: the wallet's current one until the user picks another.
     */
    private String mAutoloadCardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletReplenishmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mWallet = (Wallet) getIntent().getSerializableExtra(WALLET);

        // initSpinners must run before displayWallet, because displayWallet looks up the wallet's
        // values in the lists it fills. In the other order indexOf would find nothing and nothing
        // would be preselected.
        initToolbar();
        initSpinners();
        displayWallet();

        // This listener is attached after displayWallet, so the setChecked call there fires
        // nothing. That is why displayWallet calls showAutoloadRows itself.
        binding.fragmentWalletEnableAutoloadSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> showAutoloadRows(isChecked));
        // A tap anywhere on the row flips the switch, which then shows or hides the rows through
        // the listener above.
        binding.activityWalletEnableAutoloadRow.setOnClickListener(v -> binding.fragmentWalletEnableAutoloadSwitch.toggle());
        binding.activityWalletSavedCardRow.setOnClickListener(v -> selectCard());
        binding.activityReplenishmentUpdatePayment.setOnClickListener(v -> updateClick());
    }

    private void initToolbar() {
        initBackToolbar(binding.activityWalletReplenishmentAppBar.getRoot());
        binding.activityWalletReplenishmentAppBar.appBarTitle.setText("Auto Reload");
    }

    private void initSpinners() {
        List<String> amountLabels = new ArrayList<>();
        // Each resource entry is parsed twice: as an int for the value sent to the server and as a
        // double for the currency label. For example, "20" gives 20 plus the label from
        // Utils.formatCurrency(20.0). An entry that is not a whole number makes Integer.parseInt
        // throw, so onCreate fails.
        for (String amount : getResources().getStringArray(R.array.wallet_reload_amounts)) {
            mReloadAmounts.add(Integer.parseInt(amount));
            amountLabels.add(Utils.formatCurrency(Double.parseDouble(amount)));
        }
        List<String> thresholdLabels = new ArrayList<>();
        for (String threshold : getResources().getStringArray(R.array.wallet_reload_thresholds)) {
            mThresholds.add(Integer.parseInt(threshold));
            thresholdLabels.add(Utils.formatCurrency(Double.parseDouble(threshold)));
        }
        binding.activityWalletReloadAmountValue.setAdapter(new ArrayAdapter<>(this, R.layout.item_simple_spinner, amountLabels));
        binding.activityWalletReloadThresholdValue.setAdapter(new ArrayAdapter<>(this, R.layout.item_simple_spinner, thresholdLabels));
    }

    /**
     * Preselects the wallet's current settings; a value not offered in the lists leaves the first
     * entry selected.
     */
    private void displayWallet() {
        // A missing wallet is treated as autoload turned off.
        boolean isAutoload = mWallet != null && mWallet.getIsAutoload();
        binding.fragmentWalletEnableAutoloadSwitch.setChecked(isAutoload);
        showAutoloadRows(isAutoload);

        if (mWallet != null) {
            // contains and indexOf compare with Integer.equals, so a wallet amount of 25 matches
            // the entry parsed from "25".
            if (mWallet.getAutoloadAmount() != null && mReloadAmounts.contains(mWallet.getAutoloadAmount())) {
                binding.activityWalletReloadAmountValue.setSelection(mReloadAmounts.indexOf(mWallet.getAutoloadAmount()));
            }
            if (mWallet.getAutoloadThreshold() != null && mThresholds.contains(mWallet.getAutoloadThreshold())) {
                binding.activityWalletReloadThresholdValue.setSelection(mThresholds.indexOf(mWallet.getAutoloadThreshold()));
            }
            PaymentSavedCard card = mWallet.getAutoloadCard();
            // The card's own payment id wins. If the card object is missing or its id is empty,
            // the wallet's stored autoload card id is used instead, and that may itself be null.
            mAutoloadCardId = card != null && !TextUtils.isEmpty(card.getPaymentCardId()) ? card.getPaymentCardId() : mWallet.getAutoloadCardId();
            if (card != null) {
                showCard(card.getNickname(), card.getLast4Digits());
            } else {
                // Even with no card object, showCard still shows "Saved card" when the fallback id
                // above is known.
                showCard(null, null);
            }
        } else {
            showCard(null, null);
        }
    }

    private void showCard(String nickname, String lastFour) {
        // "Select" appears only when neither digits nor a card id are known. Because this reads
        // mAutoloadCardId, callers must set that field first. Nickname "Visa" with digits "1234"
        // gives "Visa ****1234"; no digits but a known id gives "Saved card".
        if (TextUtils.isEmpty(lastFour) && TextUtils.isEmpty(mAutoloadCardId)) {
            binding.activityWalletSavedCardValue.setText("Select");
            return;
        }
        String label = TextUtils.isEmpty(lastFour) ? "Saved card" : "****" + lastFour;
        if (!TextUtils.isEmpty(nickname)) {
            label = nickname + " " + label;
        }
        binding.activityWalletSavedCardValue.setText(label);
    }

    private void showAutoloadRows(boolean enabled) {
        // GONE rather than INVISIBLE, so the hidden rows also give up their space.
        int visibility = enabled ? View.VISIBLE : View.GONE;
        binding.activityWalletReloadAmountRow.setVisibility(visibility);
        binding.activityWalletReloadThresholdRow.setVisibility(visibility);
        binding.activityWalletSavedCardRow.setVisibility(visibility);
    }

    private void selectCard() {
        Intent intent = new Intent(this, PaymentsActivity.class);
        // The flag tells PaymentsActivity that the choice is for autoload. Its answer comes back
        // through onActivityResult under RC_SELECT_CARD.
        intent.putExtra(PaymentsActivity.WALLET_AUTOLOAD_CREDIT_CARD, true);
        startActivityForResult(intent, RC_SELECT_CARD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, leaves the current card and its label unchanged.
        if (requestCode == RC_SELECT_CARD && resultCode == RESULT_PAYMENT_SELECTED && data != null) {
            @SuppressWarnings("unchecked")
            List<PaymentRequest> requests = (List<PaymentRequest>) data.getSerializableExtra(PaymentsActivity.PAYMENT_REQUEST_RESULT);
            // Only the first returned request is examined, and only when it is a
            // SavedCardPaymentRequest. Other payment kinds are ignored without a message.
            if (requests != null && !requests.isEmpty() && requests.get(0) instanceof SavedCardPaymentRequest) {
                CardRequest card = ((SavedCardPaymentRequest) requests.get(0)).getCreditCard();
                // Autoload charges a stored card, so only a card the server knows can be used.
                if (card == null || TextUtils.isEmpty(card.getCardId())) {
                    showDialogMessage("Error", "Please choose a saved card for automatic reloads.");
                    return;
                }
                // The field is set before showCard, because showCard reads it to decide between
                // the card label and "Select".
                mAutoloadCardId = card.getCardId();
                showCard(card.getNickname(), card.getLastFour());
            }
        }
    }

    void updateClick() {
        // The checks run in order (wallet, then card when enabled, then connectivity). Each one
        // stops with a message before any request is built.
        if (mWallet == null) {
            showDialogMessage("Error", "No wallet was found to update.");
            return;
        }
        final boolean enabled = binding.fragmentWalletEnableAutoloadSwitch.isChecked();
        // Turning autoload off needs no card.
        if (enabled && TextUtils.isEmpty(mAutoloadCardId)) {
            showDialogMessage("Error", "Please select a saved card for automatic reloads.");
            return;
        }
        if (!Utils.isOnline(App.getContext())) {
            // The snackbar's action comes back through onActionButton, which reruns this whole
            // method, checks included.
            showSnackBar("No Internet Connection", "Try Again", this, false);
            return;
        }

        Integer amount = null;
        Integer threshold = null;
        int amountPosition = binding.activityWalletReloadAmountValue.getSelectedItemPosition();
        int thresholdPosition = binding.activityWalletReloadThresholdValue.getSelectedItemPosition();
        // getSelectedItemPosition returns -1 when nothing is selected. The range check then leaves
        // the value null rather than throwing.
        if (amountPosition >= 0 && amountPosition < mReloadAmounts.size()) amount = mReloadAmounts.get(amountPosition);
        if (thresholdPosition >= 0 && thresholdPosition < mThresholds.size()) threshold = mThresholds.get(thresholdPosition);

        // The smart card id is preferred; the wallet's own id is used only when that is empty.
        String cardId = !TextUtils.isEmpty(mWallet.getSmartCardId()) ? mWallet.getSmartCardId() : mWallet.getId();
        // When autoload is disabled, only the id and the flag carry values; the amount, threshold
        // and card are sent as null.
        SmartCardAutoload request = new SmartCardAutoload(cardId, enabled,
                enabled ? amount : null, enabled ? threshold : null, enabled ? mAutoloadCardId : null);

        ConsumerAPI.getInstance().updateWalletAutoload(request, new APISubscriber<Void>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
                // The button stays disabled while the request is in flight, so a second tap cannot
                // send a duplicate. onCompleted enables it again.
                binding.activityReplenishmentUpdatePayment.setEnabled(false);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", String.valueOf(e.getMessage()));
            }

            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                hideLoading();
                // Invalidates App's cache for WalletController, and RESULT_OK tells the calling
                // screen that the settings changed.
                App.invalidateCache(WalletController.class);
                setResult(RESULT_OK);
                // finish runs only from the dialog's OK button, so the user sees the confirmation
                // before the screen closes.
                showDialogMessage("Success", enabled ? "Automatic reload has been turned on." : "Automatic reload has been turned off.",
                        "", null, "OK", (dialog, which) -> finish());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
                binding.activityReplenishmentUpdatePayment.setEnabled(true);
            }
        });
    }

    /**
     * Snackbar "Try Again" action.
     */
    @Override
    public void onActionButton() {
        // Retries with the switch and spinner state as they are now, running every check in
        // updateClick again.
        updateClick();
    }
}
