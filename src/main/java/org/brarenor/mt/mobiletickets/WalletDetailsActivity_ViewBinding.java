/*
 * Connects WalletDetailsActivity's fields to views in its layout and routes five button clicks to
 * the activity's handler methods. The constructor fills each field by id from the given view tree.
 * For buttons with handlers it also keeps the view in a private field and sets a debouncing click
 * listener that calls the matching activity method. unbind reverses all of this and may run only
 * once. Binding must happen after the layout is set, and the handlers can fire only between
 * construction and unbind.
 */
package org.brarenor.mt.mobiletickets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

/**
 * ButterKnife binding for WalletDetailsActivity: assigns the card, wallet and history views and
 * wires the delete, enable, replenish, add value and replace buttons. The default payment button
 * is wired by the activity itself in showDefault().
 */
public class WalletDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null means unbind has already run.
   */
  private WalletDetailsActivity target;

  /**
   * This field and the four below keep the clickable views so unbind can remove their listeners.
   * The activity's own fields cannot serve for this, because unbind nulls them first.
   */
  private View activityWalletDetailCreditCardDeleteButtonView;

  private View activityWalletDetailWalletAddValueButtonView;

  private View activityWalletDetailWalletReplenishButtonView;

  private View activityWalletDetailWalletEnableButtonView;

  private View activityWalletDetailReplaceSmartbenefitsButtonView;

  @UiThread
  public WalletDetailsActivity_ViewBinding(WalletDetailsActivity target) {
    // Looks views up from the decor view, so it has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from the layout or has another view type.
   */
  @UiThread
  public WalletDetailsActivity_ViewBinding(final WalletDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw view is found once, cast into the activity field,
    // kept for unbind and given a listener.
    View view;
    // Views without a handler are found and cast in one step, since they need no listener.
    target.appBarTitle = Utils.findRequiredViewAsType(source, R.id.app_bar_title, "field 'appBarTitle'", TextViewEx.class);
    target.creditCardView = Utils.findRequiredViewAsType(source, R.id.activity_wallet_detail_credit_card, "field 'creditCardView'", TableLayout.class);
    target.creditCardExpTableRow = Utils.findRequiredViewAsType(source, R.id.activity_wallet_detail_exp_table_row, "field 'creditCardExpTableRow'", TableRow.class);
    target.creditCardExpTextView = Utils.findRequiredViewAsType(source, R.id.activity_wallet_detail_credit_card_exp, "field 'creditCardExpTextView'", TextViewEx.class);
    target.defaultPaymentButton = Utils.findRequiredViewAsType(source, R.id.activity_wallet_detail_default_payment_button, "field 'defaultPaymentButton'", ButtonEx.class);
    // The description names both the field and the handler, so a failed lookup reports everything
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.activity_wallet_detail_credit_card_delete_button, "field 'creditCardDeleteButton' and method 'deleteCreditCardButtonPressed'");
    target.creditCardDeleteButton = Utils.castView(view, R.id.activity_wallet_detail_credit_card_delete_button, "field 'creditCardDeleteButton'", ButtonEx.class);
    activityWalletDetailCreditCardDeleteButtonView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks across all bound buttons, so a
    // double tap reaches deleteCreditCardButtonPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed straight through to the handler.
        target.deleteCreditCardButtonPressed(p0);
      }
    });
    target.creditCardImageView = Utils.findRequiredViewAsType(source, R.id.activity_wallet_detail_credit_card_logo, "field 'creditCardImageView'", ImageView.class);
    target.creditCardNoTextView = Utils.findRequiredViewAsType(source, R.id.activity_wallet_detail_credit_card_no, "field 'creditCardNoTextView'", TextViewEx.class);
    target.walletView = Utils.findRequiredViewAsType(source, R.id.activity_wallet_detail_wallet, "field 'walletView'", TableLayout.class);
    target.walletCurrentBalanceTextView = Utils.findRequiredViewAsType(source, R.id.activity_wallet_detail_wallet_current_balance_textview, "field 'walletCurrentBalanceTextView'", TextViewEx.class);
    target.walletStatusTextView = Utils.findRequiredViewAsType(source, R.id.activity_wallet_detail_wallet_status_textview, "field 'walletStatusTextView'", TextViewEx.class);
    // Same pattern as the delete button: one lookup feeds the field, the kept view and the
    // listener.
    view = Utils.findRequiredView(source, R.id.activity_wallet_detail_wallet_add_value_button, "field 'walletAddValueButton' and method 'addValueButtonPressed'");
    target.walletAddValueButton = Utils.castView(view, R.id.activity_wallet_detail_wallet_add_value_button, "field 'walletAddValueButton'", ButtonEx.class);
    activityWalletDetailWalletAddValueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addValueButtonPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_wallet_detail_wallet_replenish_button, "field 'walletReplenishButton' and method 'replenishButtonPressed'");
    target.walletReplenishButton = Utils.castView(view, R.id.activity_wallet_detail_wallet_replenish_button, "field 'walletReplenishButton'", ButtonEx.class);
    activityWalletDetailWalletReplenishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replenishButtonPressed(p0);
      }
    });
    // This button's handler is enableWallet, named without the ButtonPressed suffix the other
    // handlers use.
    view = Utils.findRequiredView(source, R.id.activity_wallet_detail_wallet_enable_button, "field 'walletEnableButton' and method 'enableWallet'");
    target.walletEnableButton = Utils.castView(view, R.id.activity_wallet_detail_wallet_enable_button, "field 'walletEnableButton'", ButtonEx.class);
    activityWalletDetailWalletEnableButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enableWallet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_wallet_detail_replace_smartbenefits_button, "field 'walletReplaceButton' and method 'replaceButtonPressed'");
    target.walletReplaceButton = Utils.castView(view, R.id.activity_wallet_detail_replace_smartbenefits_button, "field 'walletReplaceButton'", ButtonEx.class);
    activityWalletDetailReplaceSmartbenefitsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceButtonPressed(p0);
      }
    });
    // The toolbar is bound as mTopBar, while the title inside it was bound separately as
    // appBarTitle from the same source view.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.activity_wallet_detail_app_bar, "field 'mTopBar'", Toolbar.class);
    target.walletUsesHeader = Utils.findRequiredViewAsType(source, R.id.activity_wallet_uses_header, "field 'walletUsesHeader'", TextViewEx.class);
    target.walletHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_wallet_detail_history_recycler, "field 'walletHistoryRecyclerView'", RecyclerView.class);
    target.walletHeader = Utils.findRequiredViewAsType(source, R.id.activity_wallet_detail_title, "field 'walletHeader'", TextViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetailsActivity target = this.target;
    // A second unbind throws instead of running again against an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a failure partway through leaves the binding
    // marked as used.
    this.target = null;

    // After these assignments, activity code that reads any of these fields gets null, so such
    // reads after unbind must be avoided.
    target.appBarTitle = null;
    target.creditCardView = null;
    target.creditCardExpTableRow = null;
    target.creditCardExpTextView = null;
    target.defaultPaymentButton = null;
    target.creditCardDeleteButton = null;
    target.creditCardImageView = null;
    target.creditCardNoTextView = null;
    target.walletView = null;
    target.walletCurrentBalanceTextView = null;
    target.walletStatusTextView = null;
    target.walletAddValueButton = null;
    target.walletReplenishButton = null;
    target.walletEnableButton = null;
    target.walletReplaceButton = null;
    target.mTopBar = null;
    target.walletUsesHeader = null;
    target.walletHistoryRecyclerView = null;
    target.walletHeader = null;

    // Detaching the listeners too keeps the anonymous listeners from holding the activity.
    activityWalletDetailCreditCardDeleteButtonView.setOnClickListener(null);
    // Each kept view is dropped only after its listener is removed; reversing the two steps would
    // lose the reference needed to clear the listener.
    activityWalletDetailCreditCardDeleteButtonView = null;
    activityWalletDetailWalletAddValueButtonView.setOnClickListener(null);
    activityWalletDetailWalletAddValueButtonView = null;
    activityWalletDetailWalletReplenishButtonView.setOnClickListener(null);
    activityWalletDetailWalletReplenishButtonView = null;
    activityWalletDetailWalletEnableButtonView.setOnClickListener(null);
    activityWalletDetailWalletEnableButtonView = null;
    activityWalletDetailReplaceSmartbenefitsButtonView.setOnClickListener(null);
    activityWalletDetailReplaceSmartbenefitsButtonView = null;
  }
}
