/*
 * Shows the user's saved payment cards in a RecyclerView in one of three modes: manage payments,
 * where the default card gets a label; checkout, where one card is picked with a radio button; and
 * checkout split mode, where several cards can be checked and each gets an amount. Split state
 * lives in paymentBookKeepHashMap, keyed by a string built from row position, last four digits and
 * card type id. Row clicks and amount edits write entries to that map. computeAndUpdateTotal then
 * sums the checked amounts into remainingAmount and hands the total and the map to the listener's
 * updatePrice. Rows are redrawn from the map through notifyDataSetChanged, so the map, not the
 * widgets, holds the state of truth.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.bravozo.base.controls.TextViewEx;

import io.card.payment.CardType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.PaymentOptions;
import org.brarenor.mt.mobiletickets.api.models.PaymentSavedCard;
import org.brarenor.mt.mobiletickets.api.models.SplitPaymentBookKeep;
import org.brarenor.mt.mobiletickets.utils.Utils;

public class SavedPaymentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type that getItemViewType returns.
     */
    private static final int VIEW_NORMAL = 1;
    private List<PaymentSavedCard> mCards;
    private Context mContext;
    /**
     * Unboxed in onBindViewHolder and onClick, so a null value throws NullPointerException there.
     */
    private Boolean mIsManagePayments;
    /**
     * Radio button of the card picked last in single-select mode. It is remembered so the next
     * pick can uncheck it, and it is set both when the default card is bound and on each click.
     */
    private RadioButton mLastChecked;
    private Boolean isSplitModeOn=false;
    private PaymentOptions mPaymentOptions;
    private PaymentRecycleViewItemClickListener mClickListener;
    /**
     * Maps the position + last four + type id key to the amount and checked state for that card in
     * split mode.
     */
    private HashMap<String,SplitPaymentBookKeep> paymentBookKeepHashMap;
    /**
     * Sum of the amounts in checked map entries, refreshed by reComputeRemainingTotal.
     */
    private double remainingAmount = 0;

    // Used for opening the keyboard when editing the amount
    private int lastPositionClicked = -1;

    /**
     * This constructor takes the cards themselves; the other takes them from the payment options.
     */
    public SavedPaymentsAdapter(List<PaymentSavedCard> pCards, PaymentRecycleViewItemClickListener pClickListener, Boolean pIsManagePayments, HashMap<String, SplitPaymentBookKeep> paymentBookKeepHashMap) {
        // Keeps the caller's list as given; getItemCount treats a null list as empty.
        this.mCards = pCards;
        mClickListener = pClickListener;
        mIsManagePayments = pIsManagePayments;
        this.paymentBookKeepHashMap = paymentBookKeepHashMap;

        // A null map is replaced by an empty one so later put calls in the ViewHolder work.
        if (this.paymentBookKeepHashMap == null) {
            this.paymentBookKeepHashMap = new HashMap<>();
        }
        // Computes the starting total from any map passed in, without notifying the listener.
        reComputeRemainingTotal();
    }

    public SavedPaymentsAdapter(PaymentOptions paymentOptions, PaymentRecycleViewItemClickListener pClickListener, Boolean pIsManagePayments, HashMap<String, SplitPaymentBookKeep> paymentBookKeepHashMap) {
        this.mPaymentOptions = paymentOptions;
        // paymentOptions is dereferenced here, so it must not be null.
        this.mCards = paymentOptions.getSavedCards();
        mClickListener = pClickListener;
        mIsManagePayments = pIsManagePayments;
        this.paymentBookKeepHashMap = paymentBookKeepHashMap;

        if (this.paymentBookKeepHashMap == null) {
            this.paymentBookKeepHashMap = new HashMap<>();
        }
        reComputeRemainingTotal();
    }

    /**
     * Replaces the card list and redraws every row. The split total is not recomputed here.
     */
    public void updatePaymentOptions(PaymentOptions paymentOptions) {
        this.mPaymentOptions = paymentOptions;
        this.mCards = paymentOptions.getSavedCards();
        notifyDataSetChanged();
    }

    /**
     * Stores the map as given, with no null substitution, redraw or recompute. The next bind,
     * click or edit reads it.
     */
    public void updateSplitBookKeepingMap(HashMap<String, SplitPaymentBookKeep> bookKeepingHashMap) {
        this.paymentBookKeepHashMap = bookKeepingHashMap;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (CollectionUtils.isEmpty(mCards)) {
            return 0;
        } else {
            return mCards.size();
        }
    }

    /**
     * Redraws all rows so they switch between the radio button and the split check with amount
     * field.
     */
    public void setSplitModeOn(boolean splitModeOn) {
        isSplitModeOn = splitModeOn;
        notifyDataSetChanged();
    }

    public double getRemainingAmount() {
        return remainingAmount;
    }

    /**
     * Inflate the row layout into a ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_payments_item,parent, false);
        // onBindViewHolder uses this context for drawables and strings, so it relies on a holder
        // having been created first.
        mContext = parent.getContext();
        return new ViewHolder(view);
    }

    /**
     * Bind data to the views after instanciating
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        PaymentSavedCard vCard = mCards.get(position);
        final ViewHolder vH = (ViewHolder)holder;
        vH.mLastFour.setText(vCard.getDisplayTextShort());


        // Picks the layout for the row: checkout with split on, checkout with split off, or manage
        // payments.
        if (!mIsManagePayments) {
            // If in checkout screen
            vH.mDefaultTextView.setVisibility(View.GONE);
            if (isSplitModeOn) {
                // If split mode is on
                vH.mIsChecked.setChecked(false);
                vH.mIsChecked.setVisibility(View.GONE);
                vH.mSplitPaymentRadio.setVisibility(View.VISIBLE);
                vH.mAmountView.setVisibility(View.VISIBLE);
                // Restores the row's saved state using the same key the ViewHolder writes. With no
                // entry, the row shows unchecked with an empty amount.
                if (paymentBookKeepHashMap != null && paymentBookKeepHashMap.size() > 0 && paymentBookKeepHashMap.containsKey(position + vCard.getLast4Digits() + vCard.getCardTypeId())) {
                    SplitPaymentBookKeep paymentBookKeep = paymentBookKeepHashMap.get(position + vCard.getLast4Digits() + vCard.getCardTypeId());
                    vH.mSplitPaymentRadio.setChecked(paymentBookKeep.isChecked());
                    if (paymentBookKeep.getAmount()>0) {
                        // A stored 12.5 shows as "12.50"; an amount of zero or less leaves the
                        // field empty. The format follows the default locale, and "12,50" still
                        // parses back to 12.5 because parsing strips every non-digit.
                        vH.mAmountEditText.setText(String.format("%.2f", paymentBookKeep.getAmount()));
                    }
                    else {
                        vH.mAmountEditText.setText("");
                    }
                }
                else {
                    vH.mSplitPaymentRadio.setChecked(false);
                    vH.mAmountEditText.setText("");
                }
                // Only checked rows accept amount input.
                vH.mAmountEditText.setEnabled(vH.mSplitPaymentRadio.isChecked());

                if (vH.mSplitPaymentRadio.isChecked()) {
                    vH.mParentView.setBackground(mContext.getResources().getDrawable(R.drawable.saved_card_background));
                    vH.mAmountEditText.setBackground(mContext.getResources().getDrawable(R.drawable.amount_edittext_payment));
                }
                else {
                    vH.mAmountEditText.clearFocus();
                    vH.mParentView.setBackground(mContext.getResources().getDrawable(R.drawable.saved_card_grey_background));
                    vH.mAmountEditText.setBackground(mContext.getResources().getDrawable(R.drawable.amount_edittext_payment_disabled));
                }
                // Focus is cleared on every row and then requested only on the row in
                // lastPositionClicked, so after notifyDataSetChanged just the clicked row keeps
                // the cursor.
                vH.mAmountEditText.clearFocus();

                // Set the focus to the last selected amount field
                if (lastPositionClicked == position) {
                    vH.mAmountEditText.requestFocus();
                    // The keyboard is shown on a posted runnable so it runs after the field has
                    // taken focus.
                    vH.mAmountEditText.post(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) vH.mAmountEditText.getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(vH.mAmountEditText, InputMethodManager.SHOW_IMPLICIT);
                        }
                    });
                }
                // Moves the cursor to the end of the text set above once the view has processed
                // the change.
                vH.mAmountEditText.post(new Runnable() {
                    @Override
                    public void run() {
                        vH.mAmountEditText.setSelection(vH.mAmountEditText.getText().length());
                    }
                });
            }
            else {
                // If split mode is off
                vH.mParentView.setBackground(mContext.getDrawable(R.drawable.saved_card_background));
                vH.mIsChecked.setVisibility(View.VISIBLE);
                vH.mSplitPaymentRadio.setVisibility(View.GONE);
                vH.mAmountView.setVisibility(View.GONE);
                // The default card starts checked and is remembered, so picking another card
                // unchecks it.
                if (vCard.isDefault()) {
                    vH.mIsChecked.setChecked(true);
                    mLastChecked = vH.mIsChecked;
                }
                else {
                    vH.mIsChecked.setChecked(false);
                }
            }
        }
        else {
            // If in manage payments screen
            if (vCard.isDefault()) {
                vH.mDefaultTextView.setVisibility(View.VISIBLE);
            } else
                vH.mDefaultTextView.setVisibility(View.GONE);
            vH.mIsChecked.setVisibility(View.GONE);
            vH.mSplitPaymentRadio.setVisibility(View.GONE);
            vH.mAmountView.setVisibility(View.GONE);
        }

        if (vCard.getNickname() != null && !vCard.getNickname().isEmpty()) {
            vH.mNicknameView.setVisibility(View.VISIBLE);
            vH.mNicknameView.setText(mContext.getString(R.string.card_nickname_with_param, vCard.getNickname()));
        } else {
            vH.mNicknameView.setVisibility(View.GONE);
        }

        // The logo is set only for a recognised card type. Otherwise the ImageView keeps whatever
        // image the recycled row last showed.
        final CardType vCardType = Utils.getCardTypeFromInt(vCard.getCardTypeId());
        if (vCardType != null) {
            vH.mLogo.setImageBitmap(vCardType.imageBitmap(App.getContext()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_NORMAL;
    }

    /**
     * updatePrice receives the checked total, the whole map, and whether the change came from the
     * keyboard's Done action. itemClicked reports a single-select pick.
     */
    public interface PaymentRecycleViewItemClickListener {
        void updatePrice(double amount, HashMap<String, SplitPaymentBookKeep> bookKeepHashMap, boolean isFromEditView);
        void itemClicked(View view, int position);
    }

    /**
     * Inner class, so it reads and writes the adapter's map, mode flags and lastPositionClicked
     * directly. It listens for clicks on the row, the radio button and the split check, and for
     * text changes in the amount field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {

        @BindView(R.id.saved_payments_logo) public ImageView mLogo;
        @BindView(R.id.saved_payments_last_four) public TextViewEx mLastFour;
        @BindView(R.id.saved_payments_is_checked) public RadioButton mIsChecked;
        @BindView(R.id.saved_payments_split_payment_radio) public CheckedTextView mSplitPaymentRadio;
        @BindView(R.id.saved_payments_default_textview) public TextViewEx mDefaultTextView;
        @BindView(R.id.saved_payments_nickname_view) public TextViewEx mNicknameView;
        @BindView(R.id.saved_payments_amount_textview) public TextViewEx mAmountTextView;
        @BindView(R.id.saved_payments_amount_edittext) public EditText mAmountEditText;
        @BindView(R.id.saved_payments_amount_view) public LinearLayout mAmountView;
        @BindView(R.id.saved_payments_parent_view) public ConstraintLayout mParentView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must run before the listeners below are attached, because the view fields
            // are null until then.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            mIsChecked.setOnClickListener(this);
            mSplitPaymentRadio.setOnClickListener(this);
            mAmountEditText.addTextChangedListener(this);
            // Done sends an update with isFromEditView true. Returning true consumes the action;
            // other actions fall through.
            mAmountEditText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    notifyEditTextChange(true);
                    return true;
                }
                return false;
            });
        }

        @Override
        public void onClick(View itemView) {
            // Ignores clicks while the holder has no adapter position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            if( !mIsManagePayments && isSplitModeOn){
                // The click toggles the row. A row going from unchecked to checked gets focus on
                // the rebind, and any other click clears the focus target.
                if (!mSplitPaymentRadio.isChecked()) {
                    lastPositionClicked = getAdapterPosition();
                }
                else {
                    lastPositionClicked = -1;
                }

                String amountString = mAmountEditText.getText().toString();
                double amount = 0;

                if (!TextUtils.isEmpty(amountString)) {
                    try {
                        // Digits only, read as cents: "12.50" becomes "1250" and 12.5, and "7"
                        // becomes 0.07. Text without digits becomes "" and fails to parse, so the
                        // amount stays 0.
                        amountString = amountString.replaceAll("[^\\d]", "");
                        Log.e("Text", amountString);
                        amount = Double.parseDouble(amountString)/100;
                    }
                    catch (Exception e) {}
                }
                // Stores the toggled state. The check mark itself is not flipped here;
                // notifyDataSetChanged redraws it from this entry.
                SplitPaymentBookKeep paymentBookKeep = new SplitPaymentBookKeep(amount, !mSplitPaymentRadio.isChecked());
                paymentBookKeepHashMap.put(getAdapterPosition() + mCards.get(getAdapterPosition()).getLast4Digits() + mCards.get(getAdapterPosition()).getCardTypeId(), paymentBookKeep);
                notifyDataSetChanged();
                computeAndUpdateTotal(false);
            }
            else {
                // Single-select: unchecks the previous radio button, checks this one and tells the
                // listener.
                if (mLastChecked != null) {
                    mLastChecked.setChecked(false);
                }
                mIsChecked.setChecked(true);
                mLastChecked = mIsChecked;

                if (mClickListener != null) {
                    mClickListener.itemClicked(itemView, getAdapterPosition());
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Nothing to do
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Nothing to do
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit, including one typed key, updates the map and the total with
            // isFromEditView false.
            notifyEditTextChange(false);
        }

        private void notifyEditTextChange(boolean isFromEditView) {
            String amountString = mAmountEditText.getText().toString();
            double amount = 0;

            if (!TextUtils.isEmpty(amountString)) {
                try {
                    amountString = amountString.replaceAll("[^\\d]", "");
                    Log.e("Text", amountString);
                    amount = Double.parseDouble(amountString)/100;
                }
                catch (Exception e) {

                }

                // Rewrites the field in the cents format. For example, typing 3 after "12.50"
                // gives "12503", which becomes 125.03. The watcher is removed during setText so
                // the rewrite does not trigger this method again. An amount of 0 leaves the text
                // as typed.
                if (amount > 0) {
                    mAmountEditText.removeTextChangedListener(this);
                    mAmountEditText.setText(String.format("%.2f", amount));
                    mAmountEditText.setSelection(mAmountEditText.getText().toString().length());
                    mAmountEditText.addTextChangedListener(this);
                }
            }

            // Unlike onClick, this keeps the row's current checked state.
            SplitPaymentBookKeep paymentBookKeep = new SplitPaymentBookKeep(amount, mSplitPaymentRadio.isChecked());
            paymentBookKeepHashMap.put(getAdapterPosition() + mCards.get(getAdapterPosition()).getLast4Digits() + mCards.get(getAdapterPosition()).getCardTypeId(), paymentBookKeep);
            computeAndUpdateTotal(isFromEditView);
        }
    }

    /**
     * This method recalculates total amount to pay for split payments
     */
    public void reComputeRemainingTotal() {
        // Starts from zero and adds only checked entries. For example, {10.00 checked, 5.00
        // unchecked} gives 10.0, because unchecked entries keep their amount but don't count.
        remainingAmount = 0;

        if (paymentBookKeepHashMap != null && paymentBookKeepHashMap.size() > 0) {
            for (Map.Entry<String, SplitPaymentBookKeep> entry : paymentBookKeepHashMap.entrySet()) {
                SplitPaymentBookKeep splitPaymentBookKeep = entry.getValue();
                if (splitPaymentBookKeep.isChecked()) {
                    remainingAmount += splitPaymentBookKeep.getAmount();
                }
            }
        }
    }

    public void computeAndUpdateTotal(boolean isFromEditView) {
        // mClickListener is called without a null check here, so split mode needs a listener.
        reComputeRemainingTotal();
        mClickListener.updatePrice(remainingAmount, paymentBookKeepHashMap, isFromEditView);
    }
}
