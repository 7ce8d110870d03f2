/*
 * Shows a list of wallet transactions, one row per item. Each row has the action text, the signed
 * amount, the balance after the transaction, and the formatted date. Amounts are coloured by sign,
 * and currency values are formatted through Utils.formatCurrency. Holders bind their four views in
 * their constructor.
 */
package org.brarenor.mt.mobiletickets.adapters.payments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.utils.Utils;

import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.WalletHistoryItem;

public class WalletHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must not be null, because getItemCount calls size on it without a check.
     */
    private List<WalletHistoryItem> mItems;
    private Context mContext;

    private static final int VIEW_NORMAL = 1;

    public WalletHistoryAdapter(List<WalletHistoryItem> items) {
        mItems = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_history_item_view, parent, false);
        return new WalletHistoryViewHolder(v1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        WalletHistoryViewHolder historyViewHolder = (WalletHistoryViewHolder) holder;
        WalletHistoryItem item = mItems.get(position);

        historyViewHolder.typeOfTransacation.setText(item.getAction());

        // Zero and positive amounts use the header text colour, and negative amounts are red. For
        // example, -2.50 shows red and 0 does not.
        if (item.getAmount() >= 0)
            historyViewHolder.amount.setTextColor(Utils.getColor(App.getContext(), R.color.header_text_primary));
        else
            historyViewHolder.amount.setTextColor(Utils.getColor(App.getContext(), R.color.colorRed));

        // Formatting with "%s" only returns the string form of the formatted currency.
        historyViewHolder.amount.setText(String.format("%s", Utils.formatCurrency(item.getAmount())));
        historyViewHolder.afterAmount.setText(String.format("%s", Utils.formatCurrency(item.getAfterAmount())));
        historyViewHolder.transactionDate.setText(String.format("%s", item.getFormattedTransactionDate()));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_NORMAL;
    }

    public class WalletHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wallet_history_item_view_amount)
        TextViewEx amount;
        @BindView(R.id.wallet_history_item_view_after_amount)
        TextViewEx afterAmount;
        @BindView(R.id.wallet_history_item_view_type)
        TextViewEx typeOfTransacation;
        @BindView(R.id.wallet_history_item_view_date)
        TextViewEx transactionDate;

        /**
         * Fills the four text fields from the row view by their ids.
         */
        WalletHistoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
