/*
 * Gives typed access to one wallet history row: four texts for type, date, amount and amount
 * after, under a LinearLayout root. inflate creates the tree and bind resolves the four texts by
 * ID. bind returns a binding only when every lookup succeeds and otherwise throws with the name of
 * the first missing ID. Fields are final and set once, so a binding's views stay fixed for its
 * lifetime.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class WalletHistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx walletHistoryItemViewAfterAmount;

  @NonNull
  public final TextViewEx walletHistoryItemViewAmount;

  @NonNull
  public final TextViewEx walletHistoryItemViewDate;

  @NonNull
  public final TextViewEx walletHistoryItemViewType;

  private WalletHistoryItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx walletHistoryItemViewAfterAmount,
      @NonNull TextViewEx walletHistoryItemViewAmount, @NonNull TextViewEx walletHistoryItemViewDate,
      @NonNull TextViewEx walletHistoryItemViewType) {
    this.rootView = rootView;
    this.walletHistoryItemViewAfterAmount = walletHistoryItemViewAfterAmount;
    this.walletHistoryItemViewAmount = walletHistoryItemViewAmount;
    this.walletHistoryItemViewDate = walletHistoryItemViewDate;
    this.walletHistoryItemViewType = walletHistoryItemViewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater so that the returned view is always the
    // row root; the parent, if passed, only gives layout parameters.
    View root = inflater.inflate(R.layout.wallet_history_item_view, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletHistoryItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the absent view's ID, and only then is the
    // throw after the block reached.
    missingId: {
      id = R.id.wallet_history_item_view_after_amount;
      TextViewEx walletHistoryItemViewAfterAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletHistoryItemViewAfterAmount == null) {
        break missingId;
      }

      id = R.id.wallet_history_item_view_amount;
      TextViewEx walletHistoryItemViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletHistoryItemViewAmount == null) {
        break missingId;
      }

      id = R.id.wallet_history_item_view_date;
      TextViewEx walletHistoryItemViewDate = ViewBindings.findChildViewById(rootView, id);
      if (walletHistoryItemViewDate == null) {
        break missingId;
      }

      // Lookups run in the order after amount, amount, date, then type, so with date and type both
      // missing the message names the date ID.
      id = R.id.wallet_history_item_view_type;
      TextViewEx walletHistoryItemViewType = ViewBindings.findChildViewById(rootView, id);
      if (walletHistoryItemViewType == null) {
        break missingId;
      }

      return new WalletHistoryItemViewBinding((LinearLayout) rootView,
          walletHistoryItemViewAfterAmount, walletHistoryItemViewAmount, walletHistoryItemViewDate,
          walletHistoryItemViewType);
    }
    // If the ID has no resource name, getResourceName throws Resources.NotFoundException instead
    // of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
