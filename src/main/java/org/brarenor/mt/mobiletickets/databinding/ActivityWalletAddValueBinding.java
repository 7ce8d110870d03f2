/*
 * Binds the activity_wallet_add_value layout, whose root is a RelativeLayout, to typed fields: two
 * nested bar bindings, a spinner, a button, and the rows and texts around them. The inflate
 * overloads load the layout and pass its root to bind. bind finds each required child by id,
 * wrapping the two bar views in AppBarBinding and AppBarPaymentsBinding as it goes. It constructs
 * the instance only after all nine lookups succeed. Any missing view ends binding with a
 * NullPointerException that names the first absent id.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * Only bind creates instances, so each public field is guaranteed to hold a view found under the
 * root at bind time.
 */
public final class ActivityWalletAddValueBinding implements ViewBinding {
  /**
   * The layout's root view, kept as a RelativeLayout and returned by getRoot. bind casts the view
   * it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view with id activity_wallet_add_app_bar. Its own inner views
   * are reached through it.
   */
  @NonNull
  public final AppBarBinding activityWalletAddAppBar;

  /**
   * Second nested binding, of a different type, built from activity_wallet_add_header_bar. It is
   * created right after that view is found.
   */
  @NonNull
  public final AppBarPaymentsBinding activityWalletAddHeaderBar;

  @NonNull
  public final RelativeLayout activityWalletAddValueAmountRow;

  /**
   * A spinner view that bind requires. Its contents are not set here.
   */
  @NonNull
  public final AppCompatSpinner activityWalletAddValueAmountValue;

  @NonNull
  public final TextViewEx activityWalletAddValueCurrentBalance;

  @NonNull
  public final RelativeLayout activityWalletAddValueCurrentBalanceRow;

  @NonNull
  public final ButtonEx activityWalletAddValueMakePayment;

  @NonNull
  public final LinearLayout activityWalletAddValuePaymentMethodRow;

  @NonNull
  public final TextViewEx activityWalletAddValuePaymentMethodValue;

  /**
   * Copies references that bind has already checked. No lookup or validation happens here.
   */
  private ActivityWalletAddValueBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarBinding activityWalletAddAppBar,
      @NonNull AppBarPaymentsBinding activityWalletAddHeaderBar,
      @NonNull RelativeLayout activityWalletAddValueAmountRow,
      @NonNull AppCompatSpinner activityWalletAddValueAmountValue,
      @NonNull TextViewEx activityWalletAddValueCurrentBalance,
      @NonNull RelativeLayout activityWalletAddValueCurrentBalanceRow,
      @NonNull ButtonEx activityWalletAddValueMakePayment,
      @NonNull LinearLayout activityWalletAddValuePaymentMethodRow,
      @NonNull TextViewEx activityWalletAddValuePaymentMethodValue) {
    this.rootView = rootView;
    this.activityWalletAddAppBar = activityWalletAddAppBar;
    this.activityWalletAddHeaderBar = activityWalletAddHeaderBar;
    this.activityWalletAddValueAmountRow = activityWalletAddValueAmountRow;
    this.activityWalletAddValueAmountValue = activityWalletAddValueAmountValue;
    this.activityWalletAddValueCurrentBalance = activityWalletAddValueCurrentBalance;
    this.activityWalletAddValueCurrentBalanceRow = activityWalletAddValueCurrentBalanceRow;
    this.activityWalletAddValueMakePayment = activityWalletAddValueMakePayment;
    this.activityWalletAddValuePaymentMethodRow = activityWalletAddValuePaymentMethodRow;
    this.activityWalletAddValuePaymentMethodValue = activityWalletAddValuePaymentMethodValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned root is detached and has no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityWalletAddValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAddValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root, and parent, if
    // given, only supplies layout parameters. The root is added to parent on the next lines only
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wallet_add_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletAddValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing. Lookups
    // follow field order: with both the header bar and the make-payment button absent, the error
    // names activity_wallet_add_header_bar.
    missingId: {
      id = R.id.activity_wallet_add_app_bar;
      View activityWalletAddAppBar = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletAddAppBar == null) {
        break missingId;
      }
      // The app bar view is turned into its binding at once. The raw view is not kept, and only
      // the binding is passed to the constructor.
      AppBarBinding binding_activityWalletAddAppBar = AppBarBinding.bind(activityWalletAddAppBar);

      id = R.id.activity_wallet_add_header_bar;
      View activityWalletAddHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletAddHeaderBar == null) {
        break missingId;
      }
      // The header bar is wrapped the same way, but with AppBarPaymentsBinding. This is the second
      // nested binding this layout requires.
      AppBarPaymentsBinding binding_activityWalletAddHeaderBar = AppBarPaymentsBinding.bind(activityWalletAddHeaderBar);

      id = R.id.activity_wallet_add_value_amount_row;
      RelativeLayout activityWalletAddValueAmountRow = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletAddValueAmountRow == null) {
        break missingId;
      }

      id = R.id.activity_wallet_add_value_amount_value;
      AppCompatSpinner activityWalletAddValueAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletAddValueAmountValue == null) {
        break missingId;
      }

      id = R.id.activity_wallet_add_value_current_balance;
      TextViewEx activityWalletAddValueCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletAddValueCurrentBalance == null) {
        break missingId;
      }

      id = R.id.activity_wallet_add_value_current_balance_row;
      RelativeLayout activityWalletAddValueCurrentBalanceRow = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletAddValueCurrentBalanceRow == null) {
        break missingId;
      }

      id = R.id.activity_wallet_add_value_make_payment;
      ButtonEx activityWalletAddValueMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletAddValueMakePayment == null) {
        break missingId;
      }

      id = R.id.activity_wallet_add_value_payment_method_row;
      LinearLayout activityWalletAddValuePaymentMethodRow = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletAddValuePaymentMethodRow == null) {
        break missingId;
      }

      id = R.id.activity_wallet_add_value_payment_method_value;
      TextViewEx activityWalletAddValuePaymentMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletAddValuePaymentMethodValue == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The cast requires the root to be a RelativeLayout.
      return new ActivityWalletAddValueBinding((RelativeLayout) rootView,
          binding_activityWalletAddAppBar, binding_activityWalletAddHeaderBar,
          activityWalletAddValueAmountRow, activityWalletAddValueAmountValue,
          activityWalletAddValueCurrentBalance, activityWalletAddValueCurrentBalanceRow,
          activityWalletAddValueMakePayment, activityWalletAddValuePaymentMethodRow,
          activityWalletAddValuePaymentMethodValue);
    }
    // Looks up the resource name for the failed id, for example
    // org.brarenor.mt.mobiletickets:id/activity_wallet_add_value_make_payment, and appends it to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
