/*
 * Connects CheckoutFragment's fields to views in its layout: the item list, the loader, the
 * totals, the price breakdown rows, the promo code row, the payment button and the cash label. The
 * process button is stored as a field and also wired to completeOrderClicked through a debouncing
 * listener. unbind nulls every field and removes that listener, and it may run only once.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public class CheckoutFragment_ViewBinding implements Unbinder {
  private CheckoutFragment target;

  private View processButtonView;

  public CheckoutFragment_ViewBinding(final CheckoutFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_checkout_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mApiLoader = Utils.findRequiredViewAsType(source, R.id.fragment_checkout_api_loader, "field 'mApiLoader'", ApiLoader.class);
    // These two fields use IDs with the buy-tickets prefix, so the checkout layout must contain
    // views with exactly those IDs or the lookup throws.
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.fragment_buy_tickets_total, "field 'mTotal'", TextViewEx.class);
    target.mTotalCount = Utils.findRequiredViewAsType(source, R.id.fragment_buy_tickets_count, "field 'mTotalCount'", TextViewEx.class);
    // A single lookup serves both the mProcessButton field and the click handler; castView then
    // checks that the view is a ButtonEx.
    view = Utils.findRequiredView(source, R.id.fragment_checkout_process_button, "field 'mProcessButton' and method 'completeOrderClicked'");
    target.mProcessButton = Utils.castView(view, R.id.fragment_checkout_process_button, "field 'mProcessButton'", ButtonEx.class);
    processButtonView = view;
    // Rapid repeat taps are dropped, so one tap triggers a single completeOrderClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeOrderClicked();
      }
    });
    // The payment type button is bound only as a field; no click listener is attached here.
    target.mPaymentTypeButton = Utils.findRequiredViewAsType(source, R.id.fragment_checkout_payment_type_button, "field 'mPaymentTypeButton'", ButtonEx.class);
    target.mSubTotal = Utils.findRequiredViewAsType(source, R.id.fragment_checkout_base_subtotal, "field 'mSubTotal'", TextViewEx.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, R.id.fragment_checkout_discount, "field 'mDiscount'", TextViewEx.class);
    target.mTax = Utils.findRequiredViewAsType(source, R.id.fragment_checkout_tax, "field 'mTax'", TextViewEx.class);
    target.mFee = Utils.findRequiredViewAsType(source, R.id.fragment_checkout_fee, "field 'mFee'", TextViewEx.class);
    target.promoCodeValue = Utils.findRequiredViewAsType(source, R.id.promoCodeValue, "field 'promoCodeValue'", TextViewEx.class);
    target.promoCodeRLyt = Utils.findRequiredViewAsType(source, R.id.promoCodeRLyt, "field 'promoCodeRLyt'", LinearLayout.class);
    target.payWithCashTv = Utils.findRequiredViewAsType(source, R.id.pay_with_cash_tv, "field 'payWithCashTv'", TextViewEx.class);
  }

  @Override
  public void unbind() {
    CheckoutFragment target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mApiLoader = null;
    target.mTotal = null;
    target.mTotalCount = null;
    target.mProcessButton = null;
    target.mPaymentTypeButton = null;
    target.mSubTotal = null;
    target.mDiscount = null;
    target.mTax = null;
    target.mFee = null;
    target.promoCodeValue = null;
    target.promoCodeRLyt = null;
    target.payWithCashTv = null;

    // Only the process button got a listener, so it is the only view that needs its listener
    // cleared.
    processButtonView.setOnClickListener(null);
    processButtonView = null;
  }
}
