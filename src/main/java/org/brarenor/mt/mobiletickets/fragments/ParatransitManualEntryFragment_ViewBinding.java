/*
 * Connects the manual entry fragment's fields to views found by id in the source view. It routes
 * clicks on the call, create-ticket and add-value views to the fragment's handlers. The three
 * clickable views are kept in fields so unbind can detach their listeners after it nulls the
 * fragment's view fields. unbind throws if it runs a second time.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class ParatransitManualEntryFragment_ViewBinding implements Unbinder {
  private ParatransitManualEntryFragment target;

  /**
   * The call button, kept so unbind can remove the listener that forwards to
   * dialPhoneButtonPressed.
   */
  private View view7f0902af;

  /**
   * The create-ticket button, kept so its listener can be removed in unbind.
   */
  private View view7f0902b1;

  /**
   * The add-value view has no matching field on the fragment; it is held here only so its listener
   * can be cleared.
   */
  private View view7f0902bc;

  @UiThread
  public ParatransitManualEntryFragment_ViewBinding(final ParatransitManualEntryFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_paratransit_manual_entry_title, "field 'titleTextView'", TextViewEx.class);
    target.walletBalanceTextView = Utils.findRequiredViewAsType(source, R.id.fragment_paratransit_manual_entry_wallet_balance, "field 'walletBalanceTextView'", TextViewEx.class);
    target.callUsLayout = Utils.findRequiredViewAsType(source, R.id.fragment_paratransit_manual_entry_call_us, "field 'callUsLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_paratransit_manual_entry_call_button, "field 'dialPhoneButton' and method 'dialPhoneButtonPressed'");
    target.dialPhoneButton = Utils.castView(view, R.id.fragment_paratransit_manual_entry_call_button, "field 'dialPhoneButton'", ButtonEx.class);
    view7f0902af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because each of these handlers takes a View parameter.
        target.dialPhoneButtonPressed(p0);
      }
    });
    target.ticketPriceEditText = Utils.findRequiredViewAsType(source, R.id.fragment_paratransit_manual_entry_ticket_ticket_dollar_amount, "field 'ticketPriceEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_paratransit_manual_entry_create_ticket, "field 'createTicketButton' and method 'createTicketButtonPressed'");
    target.createTicketButton = Utils.castView(view, R.id.fragment_paratransit_manual_entry_create_ticket, "field 'createTicketButton'", ButtonEx.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createTicketButtonPressed(p0);
      }
    });
    // Only a method is bound to this id, so the view is looked up without a cast or a field
    // assignment.
    view = Utils.findRequiredView(source, R.id.fragment_paratransit_manual_entry_wallet_add_value, "method 'addValueButtonPressed'");
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addValueButtonPressed(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParatransitManualEntryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.walletBalanceTextView = null;
    target.callUsLayout = null;
    target.dialPhoneButton = null;
    target.ticketPriceEditText = null;
    target.createTicketButton = null;

    // Clearing each listener means the views no longer hold the anonymous listeners that reference
    // the fragment after unbinding.
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
  }
}
