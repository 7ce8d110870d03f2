/*
 * Connects the views of the wallet add-value screen to WalletAddValueActivity's fields and sends
 * clicks on the payment button and on the payment-method row to the activity's handlers. The
 * constructor looks up each required view under the source view and casts it to its field's type.
 * It keeps the two clickable views so that unbind can detach their listeners. unbind nulls every
 * bound field and may run only once per binding.
 */
package org.brarenor.mt.mobiletickets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

public class WalletAddValueActivity_ViewBinding implements Unbinder {
  private WalletAddValueActivity target;

  /**
   * Holds the payment button so unbind can remove the click listener set on it here; view7f090136
   * does the same for the payment-method row.
   */
  private View view7f090135;

  private View view7f090136;

  public WalletAddValueActivity_ViewBinding(WalletAddValueActivity target) {
    // Views are searched in the activity window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WalletAddValueActivity_ViewBinding(final WalletAddValueActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing or the view is not of the given
    // class; the quoted text names the field in that error.
    target.currentBalanceRow = Utils.findRequiredViewAsType(source, R.id.activity_wallet_add_value_current_balance_row, "field 'currentBalanceRow'", RelativeLayout.class);
    target.currentBalanceTextView = Utils.findRequiredViewAsType(source, R.id.activity_wallet_add_value_current_balance, "field 'currentBalanceTextView'", TextViewEx.class);
    view = Utils.findRequiredView(source, R.id.activity_wallet_add_value_make_payment, "field 'addValueButton' and method 'makePaymentClicked'");
    target.addValueButton = Utils.castView(view, R.id.activity_wallet_add_value_make_payment, "field 'addValueButton'", ButtonEx.class);
    view7f090135 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot start two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makePaymentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_wallet_add_value_payment_method_row, "field 'savedCreditCardRow' and method 'paymentMethodRowClicked'");
    target.savedCreditCardRow = Utils.castView(view, R.id.activity_wallet_add_value_payment_method_row, "field 'savedCreditCardRow'", LinearLayout.class);
    view7f090136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentMethodRowClicked(p0);
      }
    });
    target.paymentMethodTextView = Utils.findRequiredViewAsType(source, R.id.activity_wallet_add_value_payment_method_value, "field 'paymentMethodTextView'", TextViewEx.class);
    target.amountRow = Utils.findRequiredViewAsType(source, R.id.activity_wallet_add_value_amount_row, "field 'amountRow'", RelativeLayout.class);
    target.amountSpinner = Utils.findRequiredViewAsType(source, R.id.activity_wallet_add_value_amount_value, "field 'amountSpinner'", AppCompatSpinner.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.activity_wallet_add_app_bar, "field 'mAppBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WalletAddValueActivity target = this.target;
    // A second call throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentBalanceRow = null;
    target.currentBalanceTextView = null;
    target.addValueButton = null;
    target.savedCreditCardRow = null;
    target.paymentMethodTextView = null;
    target.amountRow = null;
    target.amountSpinner = null;
    target.mAppBar = null;

    // Listeners are removed because they capture target, which would otherwise stay reachable from
    // these views.
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f090136.setOnClickListener(null);
    view7f090136 = null;
  }
}
