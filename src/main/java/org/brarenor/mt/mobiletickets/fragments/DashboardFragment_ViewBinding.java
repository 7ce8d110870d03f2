/*
 * Binds the dashboard's two image buttons into fragment fields and attaches click listeners that
 * call the fragment's three tap handlers. The clicked views are kept in fields so that unbind can
 * detach the listeners and clear every reference.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.brarenor.mt.mobiletickets.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View view7f09028a;

  private View view7f09028e;

  private View view7f09028c;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    target.buyTicketsButton = Utils.findRequiredViewAsType(source, R.id.fragment_dashboard_buy_tickets, "field 'buyTicketsButton'", ImageButton.class);
    target.paratransitButton = Utils.findRequiredViewAsType(source, R.id.fragment_dashboard_paratransit, "field 'paratransitButton'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.fragment_dashboard_buy_tickets_view, "method 'buyTicketsButtonPressed'");
    view7f09028a = view;
    // ButterKnife's debouncing listener suppresses a rapid repeat click, so a double tap triggers
    // a single navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyTicketsButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dashboard_my_tickets_view, "method 'myTicketsButtonPressed'");
    view7f09028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myTicketsButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dashboard_my_account_view, "method 'myAccountButtonPressed'");
    view7f09028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myAccountButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // Only one unbind is allowed; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyTicketsButton = null;
    target.paratransitButton = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, which they
    // captured as the final target.
    view7f09028a.setOnClickListener(null);
    view7f09028a = null;
    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
    view7f09028c.setOnClickListener(null);
    view7f09028c = null;
  }
}
