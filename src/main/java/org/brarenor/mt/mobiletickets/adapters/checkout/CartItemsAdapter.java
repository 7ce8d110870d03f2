/*
 * Lists a cart's items in a RecyclerView, one row per CartItem, in the cart's own order.
 * onCreateViewHolder inflates a header layout or an item layout depending on the view type.
 * onBindViewHolder fills item rows with the name, a quantity-times-price line, a spoken summary,
 * the line total and a Glide-loaded image. Every position reports the normal view type, so each
 * row index maps directly to the same index in the cart's item list. A null cart yields zero rows.
 */
package org.brarenor.mt.mobiletickets.adapters.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.utils.Utils;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.Cart;
import org.brarenor.mt.mobiletickets.api.models.CartItem;

public class CartItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cart whose item list backs the rows. It may be null, which shows an empty list.
     */
    private Cart mCart;
    private static final int VIEW_HEADER = 0;
    private static final int VIEW_NORMAL = 1;

    public CartItemsAdapter(Cart cart) {
        this.mCart = cart;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cart_items_view_image)
        public ImageView mImage;
        @BindView(R.id.cart_items_view_name)
        public TextViewEx mItemName;
        @BindView(R.id.cart_items_view_totals)
        public TextViewEx mTotals;
        @BindView(R.id.cart_items_view_total)
        public TextViewEx mTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_HEADER) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cart_items_header_view, parent, false);
            return new HeaderViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cart_items_view, parent, false);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders carry no data, so only item rows are filled, and the adapter position is
        // used as the item index.
        if (!HeaderViewHolder.class.isInstance(holder)) {
            CartItem item = mCart.getItems().get(position);
            ViewHolder cartViewHolder = (ViewHolder) holder;
            cartViewHolder.mItemName.setText(item.getItemName());
            // The spoken description picks its plural wording from the quantity and reads the
            // name, the quantity and the formatted line total.
            cartViewHolder.mTotals.setContentDescription(App.getContext().getResources()
                    .getQuantityString(R.plurals.num_tickets_for_total_price, item.getQuantity(),
                            item.getItemName(), item.getQuantity(), Utils.formatCurrency(item
                                    .getTotal())));
            // Visible text is quantity times unit price. For example, quantity 3 at a price of 4.5
            // shows "3 x " followed by the formatted 4.5.
            cartViewHolder.mTotals.setText(String.format("%d x %s", item.getQuantity(),
                    Utils.formatCurrency(item.getPrice().doubleValue())));
            cartViewHolder.mTotal.setText(String.format("%s",
                    Utils.formatCurrency(item.getTotal())));
            // A null image URL is replaced by an empty string before loading. The ticket logo
            // drawable is shown whenever the load fails.
            Glide.with(App.getContext())
                    .load(item.getImageUrl() == null ? "" : item.getImageUrl())
                    .error(R.drawable.vre_default_ticket_type_logo)
                    .into(cartViewHolder.mImage);
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null cart. A non-null cart must return a non-null item list.
        if (mCart == null) return 0;
        return mCart.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_NORMAL;
    }
}
