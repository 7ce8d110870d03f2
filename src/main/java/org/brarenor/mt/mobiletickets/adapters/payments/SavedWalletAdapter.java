/*
 * Shows the user's stored-value wallets as rows in one of three modes. In manage mode, the only
 * per-row state is a label on the selected wallet. In pay mode, the user picks one row with its
 * radio button and the row's position goes to the listener. In split mode, switched on by
 * setSplitModeOn, several wallets can be checked, and each carries an amount typed into its row.
 * Split state lives in a map keyed by "Wallet" + wallet type + smart card id. The click and text
 * handlers write to this map, and onBindViewHolder rebuilds each row from it. After each split
 * change, the amounts of the checked entries are summed and passed, together with the map, to
 * updatePriceForWallet.
 */
package org.brarenor.mt.mobiletickets.adapters.payments;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.brarenor.mt.mobiletickets.PaymentsActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.PaymentOptions;
import org.brarenor.mt.mobiletickets.api.models.SplitPaymentBookKeep;
import org.brarenor.mt.mobiletickets.api.models.Wallet;

public class SavedWalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_NORMAL = 1;

    /**
     * Wallets to show, indexed by adapter position. A null or empty list makes getItemCount return
     * 0.
     */
    private List<Wallet> mWallets;

    /**
     * Radio button of the row picked last in pay mode. It is unchecked when another row is picked,
     * so only the newest pick stays checked.
     */
    private RadioButton mLastChecked;

    private WalletPaymentRecycleViewItemClickListener mClickListener;

    /**
     * Context of the parent RecyclerView, taken in onCreateViewHolder and used by onBindViewHolder
     * to load strings and drawables.
     */
    private Context mContext;

    /**
     * Must not be null, because onClick and onBindViewHolder unbox it. True selects manage mode.
     */
    private Boolean mIsManagePayments;

    private Boolean isSplitModeOn = false;

    private PaymentOptions mPaymentOptions;

    /**
     * Sum of the amounts of the checked bookkeeping entries. For example, entries of 5.00 checked
     * and 3.00 unchecked give 5.00.
     */
    private double remainingAmount = 0;

    /**
     * Split state per wallet, keyed as "Wallet" + type + smart card id. The constructor replaces a
     * null argument with an empty map.
     */
    private HashMap<String, SplitPaymentBookKeep> paymentBookKeepHashMap;

    /**
     * Adapter position whose amount field gets focus and the keyboard on the next bind. -1 means
     * no position.
     */
    private int lastPositionClicked = -1;

    /**
     * walletItemClicked receives the picked position in pay mode. updatePriceForWallet receives
     * the summed amount, the adapter's own map instance, and whether the IME Done action triggered
     * the update.
     */
    public interface WalletPaymentRecycleViewItemClickListener {
        void walletItemClicked(int position);

        void updatePriceForWallet(double newPrice, HashMap<String, SplitPaymentBookKeep> updatedMap, boolean fromEditAction);
    }

    /**
     * Swaps in the new map by reference only: it does not recompute remainingAmount or rebind any
     * rows.
     */
    public void updateSplitBookKeepingMap(HashMap<String, SplitPaymentBookKeep> newMap) {
        this.paymentBookKeepHashMap = newMap;
    }

    public SavedWalletAdapter(List<Wallet> wallet, WalletPaymentRecycleViewItemClickListener listener, Boolean isManagePayments,
                              HashMap<String, SplitPaymentBookKeep> splitPaymentBookKeepHashMap) {

        this.mWallets = wallet;
        this.mClickListener = listener;
        this.mIsManagePayments = isManagePayments;
        this.paymentBookKeepHashMap = splitPaymentBookKeepHashMap;

        // An empty map lets the handlers put entries into it without a null check.
        if (splitPaymentBookKeepHashMap == null)
            this.paymentBookKeepHashMap = new HashMap<>();

        // Gives getRemainingAmount a correct value before any edit. The listener is not notified
        // here.
        reComputeRemainingTotal();

    }

    public int getItemCount() {
        if (CollectionUtils.isEmpty(mWallets))
            return 0;

        return mWallets.size();
    }

    /**
     * Rebinding every row switches each one between the single radio button and the split checkbox
     * with its amount field.
     */
    public void setSplitModeOn(boolean isSplitModeOn) {
        this.isSplitModeOn = isSplitModeOn;

        notifyDataSetChanged();
    }

    public double getRemainingAmount() {
        return remainingAmount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_payments_item, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(v1);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
            , TextWatcher {

        @BindView(R.id.saved_payments_logo)
        public ImageView mLogo;
        @BindView(R.id.saved_payments_last_four)
        public TextViewEx mLastFour;
        @BindView(R.id.saved_payments_is_checked)
        public RadioButton mIsChecked;
        @BindView(R.id.saved_payments_split_payment_radio)
        public CheckedTextView mSplitPaymentRadio;
        @BindView(R.id.saved_payments_default_textview)
        public TextViewEx mDefaultTextView;
        @BindView(R.id.saved_payments_nickname_view)
        public TextViewEx mNicknameView;
        @BindView(R.id.saved_payments_amount_textview)
        public TextViewEx mAmountTextView;

        @BindView(R.id.saved_payments_amount_edittext)
        public EditText mAmountEditText;

        @BindView(R.id.saved_payments_amount_view)
        public LinearLayout mAmountView;

        @BindView(R.id.saved_payments_parent_view)
        public ConstraintLayout mParentView;

        /**
         * Clicks on the row, the radio button and the split checkbox all go to onClick. Typing and
         * the IME Done action both go to notifyEditTextChange, and only the Done path passes true.
         */
        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);

            v.setOnClickListener(this);
            mIsChecked.setOnClickListener(this);
            mSplitPaymentRadio.setOnClickListener(this);
            mAmountEditText.addTextChangedListener(this);
            // Returning true consumes Done, so the default Done handling is skipped. Other actions
            // return false and fall through.
            mAmountEditText.setOnEditorActionListener((v1, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    notifyEditTextChange(true);
                    return true;
                }
                return false;
            });
        }

        @Override
        public void onClick(View v) {
            // The position is NO_POSITION while the row is being removed or has not been laid out
            // yet, and mWallets.get would fail on it.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;

            // Split mode: a click toggles this wallet. The position is remembered only when the
            // row is becoming checked, so that the next bind focuses its amount field. Unchecking
            // clears the remembered position.
            if (!mIsManagePayments && isSplitModeOn) {
                if (!mSplitPaymentRadio.isChecked())
                    lastPositionClicked = getAdapterPosition();
                else
                    lastPositionClicked = -1;
                double amount = 0;
                String inputAmount;
                if (!TextUtils.isEmpty(mAmountEditText.getText().toString())) {
                    try {
                        // Every non-digit is stripped and the result is read as cents: "12.50"
                        // becomes 1250, which is 12.5. If nothing is left after stripping, parsing
                        // fails and the amount stays 0.
                        inputAmount = mAmountEditText.getText().toString().replaceAll("[^\\d]", "");
                        Log.e("Text", inputAmount);
                        amount = Double.parseDouble(inputAmount);
                        amount = amount / 100;
                    } catch (Exception e) {

                    }
                }
                // The checkbox has not changed yet, so the entry stores the opposite of its
                // current state. notifyDataSetChanged then rebinds and sets the checkbox from this
                // entry.
                SplitPaymentBookKeep bookKeep = new SplitPaymentBookKeep(amount, !mSplitPaymentRadio.isChecked());
                paymentBookKeepHashMap.put("Wallet" + mWallets.get(getAdapterPosition()).getWalletType() + mWallets.get(getAdapterPosition()).getSmartCardId(), bookKeep);
                notifyDataSetChanged();
                // The order matters: first the map is updated, then the rows are refreshed, then
                // the total is recomputed and reported.
                computeAndUpdateTotal(false);
            } else {
                // Pay mode: the earlier pick is unchecked, so only this row's radio button ends up
                // checked.
                if (mLastChecked != null)
                    mLastChecked.setChecked(false);

                mIsChecked.setChecked(true);
                mLastChecked = mIsChecked;

                if (mClickListener != null)
                    mClickListener.walletItemClicked(getAdapterPosition());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every keystroke. It also runs when onBindViewHolder sets this field's text,
            // which writes this row's entry again from the shown amount and checkbox state.
            notifyEditTextChange(false);
        }

        /**
         * Reads the field with the cents rule, reformats it, and records it. For example, typing 3
         * after "12.50" gives "12.503", then digits 12503, then "125.03", so each new digit moves
         * the amount left.
         */
        private void notifyEditTextChange(boolean fromEditAction) {
            double amount = 0;
            String inputAmount;
            if (!TextUtils.isEmpty(mAmountEditText.getText().toString())) {
                try {
                    inputAmount = mAmountEditText.getText().toString().replaceAll("[^\\d]", "");
                    amount = Double.parseDouble(inputAmount);
                    amount = amount / 100;
                } catch (Exception e) {

                }
            }

            // A zero or unreadable amount leaves the text as it is, so a cleared field stays
            // empty.
            if (amount > 0) {
                // The watcher is removed while the text is rewritten, so setText does not start
                // afterTextChanged again. The cursor is then placed at the end.
                mAmountEditText.removeTextChangedListener(this);
                mAmountEditText.setText(String.format("%.2f", amount));
                mAmountEditText.setSelection(mAmountEditText.getText().toString().length());
                mAmountEditText.addTextChangedListener(this);
            }

            // Unlike onClick, this entry keeps the checkbox's current state.
            SplitPaymentBookKeep bookKeep = new SplitPaymentBookKeep(amount, mSplitPaymentRadio.isChecked());
            paymentBookKeepHashMap.put("Wallet" + mWallets.get(getAdapterPosition()).getWalletType() + mWallets.get(getAdapterPosition()).getSmartCardId(), bookKeep);
            computeAndUpdateTotal(fromEditAction);
        }

    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Wallet saved = mWallets.get(position);
        final ViewHolder vH = (ViewHolder) holder;

        // Benefits wallets get their own label. Both labels include the formatted stored value.
        if (saved.getWalletType() == PaymentsActivity.SMART_BENEFITS_WALLET_TYPE) // benefits
            vH.mLastFour.setText(String.format("%s : %s", mContext.getString(R.string.more_smart_benefits), Utils.formatCurrency(saved.getStoredValue())));
        else
            vH.mLastFour.setText(String.format(mContext.getString(R.string.my_wallet_with_amount), Utils.formatCurrency(saved.getStoredValue())));

        if (!mIsManagePayments) {
            vH.mDefaultTextView.setVisibility(View.GONE);

            // Split mode hides the radio button and shows the checkbox and the amount field.
            if (isSplitModeOn) {
                vH.mIsChecked.setChecked(false);
                vH.mIsChecked.setVisibility(View.GONE);
                vH.mSplitPaymentRadio.setVisibility(View.VISIBLE);
                vH.mAmountView.setVisibility(View.VISIBLE);
                // The row's state comes from its map entry. A missing entry, or an empty map,
                // gives an unchecked box and a blank amount.
                if (paymentBookKeepHashMap != null && paymentBookKeepHashMap.size() > 0) {
                    if (paymentBookKeepHashMap.containsKey("Wallet" + saved.getWalletType() + saved.getSmartCardId())) {
                        SplitPaymentBookKeep bookKeep = paymentBookKeepHashMap.get("Wallet" + saved.getWalletType() + saved.getSmartCardId());
                        vH.mSplitPaymentRadio.setChecked(bookKeep.isChecked());

                        if (bookKeep.getAmount() > 0)
                            vH.mAmountEditText.setText(String.format("%.2f", bookKeep.getAmount()));
                        else
                            vH.mAmountEditText.setText("");
                    } else {
                        vH.mSplitPaymentRadio.setChecked(false);
                        vH.mAmountEditText.setText("");
                    }
                } else {
                    vH.mSplitPaymentRadio.setChecked(false);
                    vH.mAmountEditText.setText("");
                }

                // The amount can be edited only while the wallet is checked.
                vH.mAmountEditText.setEnabled(vH.mSplitPaymentRadio.isChecked());

                if (vH.mSplitPaymentRadio.isChecked()) {
                    vH.mParentView.setBackground(mContext.getResources().getDrawable(R.drawable.saved_card_background));
                    vH.mAmountEditText.setBackground(mContext.getResources().getDrawable(R.drawable.amount_edittext_payment));
                } else {
                    vH.mAmountEditText.clearFocus();
                    vH.mParentView.setBackground(mContext.getResources().getDrawable(R.drawable.saved_card_grey_background));
                    vH.mAmountEditText.setBackground(mContext.getResources().getDrawable(R.drawable.amount_edittext_payment_disabled));
                }

                // Focus is cleared on every row and given back only to the row clicked last. The
                // keyboard is shown in a posted task, after the view is ready.
                vH.mAmountEditText.clearFocus();
                if (this.lastPositionClicked == position) {
                    vH.mAmountEditText.requestFocus();
                    vH.mAmountEditText.post(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) vH.mAmountEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(vH.mAmountEditText, InputMethodManager.SHOW_IMPLICIT);
                        }
                    });
                }
                // The posted task moves the cursor to the end of the text, so typed digits are
                // appended and the cents shift works.
                vH.mAmountEditText.post(new Runnable() {
                    @Override
                    public void run() {
                        vH.mAmountEditText.setSelection(vH.mAmountEditText.getText().length());
                    }
                });
            } else {
                vH.mParentView.setBackground(mContext.getResources().getDrawable(R.drawable.saved_card_background));
                vH.mIsChecked.setVisibility(View.VISIBLE);
                vH.mSplitPaymentRadio.setVisibility(View.GONE);
                vH.mAmountView.setVisibility(View.GONE);

                // The selected wallet's button becomes mLastChecked, so a later pick in another
                // row unchecks it.
                if (saved.getSelected()) {
                    vH.mIsChecked.setChecked(true);
                    mLastChecked = vH.mIsChecked;
                } else {
                    vH.mIsChecked.setChecked(false);
                }
            }
        } else {
            // Manage mode shows only the default label on the selected wallet. The radio button,
            // the checkbox and the amount field are all hidden.
            if (saved.getSelected()) {
                vH.mDefaultTextView.setVisibility(View.VISIBLE);
            } else vH.mDefaultTextView.setVisibility(View.GONE);

            vH.mIsChecked.setVisibility(View.GONE);
            vH.mSplitPaymentRadio.setVisibility(View.GONE);
            vH.mAmountView.setVisibility(View.GONE);
        }

        vH.mLogo.setImageDrawable(mContext.getDrawable(R.drawable.wallet));
    }

    /**
     * Resets the total to 0, then adds each checked entry. Unchecked entries stay in the map but
     * are not counted. For example, A 10.00 checked, B 4.50 checked and C 3.00 unchecked give
     * 14.50.
     */
    public void reComputeRemainingTotal() {

        remainingAmount = 0;

        if (paymentBookKeepHashMap != null && paymentBookKeepHashMap.size() > 0) {
            for (Map.Entry<String, SplitPaymentBookKeep> entry : paymentBookKeepHashMap.entrySet()) {
                SplitPaymentBookKeep bookKeep = entry.getValue();
                if (bookKeep.isChecked())
                    remainingAmount += bookKeep.getAmount();

            }
        }
    }

    /**
     * Needs mClickListener to be set: unlike the pay-mode click, this call has no null check.
     */
    public void computeAndUpdateTotal(boolean fromEditAction) {
        reComputeRemainingTotal();
        mClickListener.updatePriceForWallet(remainingAmount, paymentBookKeepHashMap, fromEditAction);
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_NORMAL;
    }
}
