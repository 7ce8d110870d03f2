/*
 * Attaches the four text views of one wallet-history row to a
 * WalletHistoryAdapter.WalletHistoryViewHolder, and clears them again in unbind. Each view is
 * looked up by resource id under the row root and checked against its field type. A missing or
 * mistyped view throws during construction. Calling unbind a second time throws.
 */
package org.brarenor.mt.mobiletickets.adapters.payments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class WalletHistoryAdapter$WalletHistoryViewHolder_ViewBinding implements Unbinder {
  private WalletHistoryAdapter.WalletHistoryViewHolder target;

  @UiThread
  public WalletHistoryAdapter$WalletHistoryViewHolder_ViewBinding(
      WalletHistoryAdapter.WalletHistoryViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the exception when this id is missing from the row layout.
    target.amount = Utils.findRequiredViewAsType(source, R.id.wallet_history_item_view_amount, "field 'amount'", TextViewEx.class);
    target.afterAmount = Utils.findRequiredViewAsType(source, R.id.wallet_history_item_view_after_amount, "field 'afterAmount'", TextViewEx.class);
    target.typeOfTransacation = Utils.findRequiredViewAsType(source, R.id.wallet_history_item_view_type, "field 'typeOfTransacation'", TextViewEx.class);
    target.transactionDate = Utils.findRequiredViewAsType(source, R.id.wallet_history_item_view_date, "field 'transactionDate'", TextViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletHistoryAdapter.WalletHistoryViewHolder target = this.target;
    // target is set to null first, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.afterAmount = null;
    target.typeOfTransacation = null;
    target.transactionDate = null;
  }
}
