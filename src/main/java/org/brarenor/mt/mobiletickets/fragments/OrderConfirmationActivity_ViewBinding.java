/*
 * Binds the confirmation screen's two text views and connects the My Tickets view's click to
 * loadMyTickets. The one-argument constructor searches the window's decor view, so it needs the
 * content view to be set first. unbind nulls the text fields and removes the click listener. It
 * keeps the clickable view's reference only so that the listener can be detached.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class OrderConfirmationActivity_ViewBinding implements Unbinder {
  private OrderConfirmationActivity target;

  /**
   * Held only so that unbind can remove the click listener from this view.
   */
  private View myTicketsView;

  @UiThread
  public OrderConfirmationActivity_ViewBinding(OrderConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmationActivity_ViewBinding(final OrderConfirmationActivity target, View source) {
    this.target = target;

    View view;
    target.mOrderNoText = Utils.findRequiredViewAsType(source, R.id.fragment_order_confirmation_order_no, "field 'mOrderNoText'", TextViewEx.class);
    target.mOrderConfirmationTexts = Utils.findRequiredViewAsType(source, R.id.fragment_order_confirmation_confirmation_texts, "field 'mOrderConfirmationTexts'", TextViewEx.class);
    // The required lookup throws if the My Tickets view is missing; the quoted text names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.fragment_order_confirmation_my_tickets, "method 'loadMyTickets'");
    myTicketsView = view;
    // The debouncing listener ignores a click that arrives right after another, so a rapid double
    // tap calls loadMyTickets once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loadMyTickets();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderNoText = null;
    target.mOrderConfirmationTexts = null;

    // Removing the listener drops its reference to the activity, since the view may outlive the
    // binding.
    myTicketsView.setOnClickListener(null);
    myTicketsView = null;
  }
}
