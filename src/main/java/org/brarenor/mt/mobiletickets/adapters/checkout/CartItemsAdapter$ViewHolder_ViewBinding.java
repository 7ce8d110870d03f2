/*
 * Wires a cart row holder to its row's views. The constructor looks up four required child views
 * by id and stores them in the holder's fields, and unbind() sets those fields to null again. Each
 * binding can be released once: the first unbind() clears the target reference, so a second call
 * throws IllegalStateException.
 */
package org.brarenor.mt.mobiletickets.adapters.checkout;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class CartItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartItemsAdapter.ViewHolder target;

  public CartItemsAdapter$ViewHolder_ViewBinding(CartItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails immediately, naming the field, if the id is missing from the row or the
    // view has another type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.cart_items_view_image, "field 'mImage'", ImageView.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.cart_items_view_name, "field 'mItemName'", TextViewEx.class);
    target.mTotals = Utils.findRequiredViewAsType(source, R.id.cart_items_view_totals, "field 'mTotals'", TextViewEx.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.cart_items_view_total, "field 'mTotal'", TextViewEx.class);
  }

  @Override
  public void unbind() {
    CartItemsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mItemName = null;
    target.mTotals = null;
    target.mTotal = null;
  }
}
