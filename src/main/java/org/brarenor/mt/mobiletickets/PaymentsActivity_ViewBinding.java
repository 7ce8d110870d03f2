/*
 * Connects PaymentsActivity's view fields to the views of its inflated layout and routes clicks on
 * four of them to the activity's handlers. The constructor resolves every id against one root
 * view, assigns each result to the activity, and keeps its own reference to each clickable view.
 * unbind() then clears the activity's fields and uses those kept references to remove the
 * listeners. The binding needs the layout in place before it is created and allows exactly one
 * unbind; a second call throws.
 */
package org.brarenor.mt.mobiletickets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.controls.ApiLoader;

/**
 * ButterKnife binding for PaymentsActivity: assigns its view fields and sends the split, single,
 * done and add-card clicks to their handlers; unbind() undoes all of it.
 */
public class PaymentsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its "already cleared" marker.
   */
  private PaymentsActivity target;

  /**
   * The clickable views are held here rather than read back from the activity, because unbind
   * nulls the activity's fields before it detaches the listeners.
   */
  private View activityPaymentsAddCreditCardButtonView;

  private View toolbarSplitPaymentView;

  private View toolbarSinglePaymentView;

  private View toolbarDoneSplitPaymentView;

  @UiThread
  public PaymentsActivity_ViewBinding(PaymentsActivity target) {
    // Looks views up from the decor view, so it has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from the layout or has another view type.
   */
  @UiThread
  public PaymentsActivity_ViewBinding(final PaymentsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. One findRequiredView result serves both the castView into
    // the activity's field and the listener. Its description names both, so a failed lookup
    // reports which binding needed it.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mTopBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_payments_credit_card_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_payments_add_credit_card_button, "field 'addCreditCardButton' and method 'startScanning'");
    target.addCreditCardButton = Utils.castView(view, R.id.activity_payments_add_credit_card_button, "field 'addCreditCardButton'", ButtonEx.class);
    activityPaymentsAddCreditCardButtonView = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until
    // the main thread has processed the first one, so a fast double tap runs startScanning once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target, so the handler does
        // not depend on that field.
        target.startScanning();
      }
    });
    target.creditCardLogos = Utils.findRequiredViewAsType(source, R.id.activity_payments_accepted_payment_methods, "field 'creditCardLogos'", LinearLayout.class);
    target.splitPaymentLayout = Utils.findRequiredViewAsType(source, R.id.split_payment_layout, "field 'splitPaymentLayout'", LinearLayout.class);
    // The split, single and done toolbar views follow the same pattern: field assignment, kept
    // reference, then a listener calling one handler each.
    view = Utils.findRequiredView(source, R.id.toolbar_split_payment, "field 'toolBarSplitTV' and method 'onSplitButtonClicked'");
    target.toolBarSplitTV = Utils.castView(view, R.id.toolbar_split_payment, "field 'toolBarSplitTV'", TextViewEx.class);
    toolbarSplitPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSplitButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_single_payment, "field 'toolBarSingleTV' and method 'onSingleButtonClicked'");
    target.toolBarSingleTV = Utils.castView(view, R.id.toolbar_single_payment, "field 'toolBarSingleTV'", TextViewEx.class);
    toolbarSinglePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSingleButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_done_split_payment, "field 'toolBarDoneSplitTV' and method 'onDoneButtonClicked'");
    target.toolBarDoneSplitTV = Utils.castView(view, R.id.toolbar_done_split_payment, "field 'toolBarDoneSplitTV'", TextViewEx.class);
    toolbarDoneSplitPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClicked();
      }
    });
    // The remaining views are only assigned; they get no listener and so need no kept reference.
    target.totalAmountRemainingTV = Utils.findRequiredViewAsType(source, R.id.activity_payments_amount_textview, "field 'totalAmountRemainingTV'", TextView.class);
    target.totalAmountTV = Utils.findRequiredViewAsType(source, R.id.activity_payments_total_textview, "field 'totalAmountTV'", TextView.class);
    target.mWalletsRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_payments_wallets_recycler_view, "field 'mWalletsRecyclerView'", RecyclerView.class);
    target.walletHeader = Utils.findRequiredViewAsType(source, R.id.activity_payment_method_wallet_header, "field 'walletHeader'", TextViewEx.class);
    target.creditCardHeader = Utils.findRequiredViewAsType(source, R.id.activity_payment_method_credit_card_header, "field 'creditCardHeader'", TextViewEx.class);
    target.mApiLoader = Utils.findRequiredViewAsType(source, R.id.activity_payments_api_loader, "field 'mApiLoader'", ApiLoader.class);
    target.mEnableWalletButton = Utils.findRequiredViewAsType(source, R.id.activity_payments_enable_wallet_button, "field 'mEnableWalletButton'", RelativeLayout.class);
    target.appBarTitle = Utils.findRequiredViewAsType(source, R.id.app_bar_title, "field 'appBarTitle'", TextViewEx.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_payments_header_bar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is nulled first, so a second unbind always reaches the
    // guard.
    PaymentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets those views be released while the activity object
    // itself is still referenced.
    target.mTopBar = null;
    target.mRecyclerView = null;
    target.addCreditCardButton = null;
    target.creditCardLogos = null;
    target.splitPaymentLayout = null;
    target.toolBarSplitTV = null;
    target.toolBarSingleTV = null;
    target.toolBarDoneSplitTV = null;
    target.totalAmountRemainingTV = null;
    target.totalAmountTV = null;
    target.mWalletsRecyclerView = null;
    target.walletHeader = null;
    target.creditCardHeader = null;
    target.mApiLoader = null;
    target.mEnableWalletButton = null;
    target.appBarTitle = null;
    target.mToolbar = null;

    // Detaching the listeners too keeps the anonymous listeners from holding the activity.
    activityPaymentsAddCreditCardButtonView.setOnClickListener(null);
    activityPaymentsAddCreditCardButtonView = null;
    // Every kept view is detached and dropped the same way; their order does not matter.
    toolbarSplitPaymentView.setOnClickListener(null);
    toolbarSplitPaymentView = null;
    toolbarSinglePaymentView.setOnClickListener(null);
    toolbarSinglePaymentView = null;
    toolbarDoneSplitPaymentView.setOnClickListener(null);
    toolbarDoneSplitPaymentView = null;
  }
}
