/*
 * Binds SmartBenefitsFragment's serial, amount and description views by id and wires the submit
 * button to onSubmitClicked; unbind clears the fields and detaches that click listener.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.brarenor.mt.mobiletickets.R;

public class SmartBenefitsFragment_ViewBinding implements Unbinder {
  private SmartBenefitsFragment target;

  /**
   * Keeps the submit button so unbind can remove the click listener set below.
   */
  private View view7f0902f8;

  public SmartBenefitsFragment_ViewBinding(final SmartBenefitsFragment target, View source) {
    this.target = target;

    View view;
    target.mSerialNumberET = Utils.findRequiredViewAsType(source, R.id.fragment_smart_benefits_id, "field 'mSerialNumberET'", EditText.class);
    target.mAmountET = Utils.findRequiredViewAsType(source, R.id.fragment_smart_benefits_amount, "field 'mAmountET'", EditText.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.fragment_smart_benefits_description, "field 'mDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_smart_benefits_submitbutton, "method 'onSubmitClicked'");
    view7f0902f8 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread has run
    // the reset it posts after the first one, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SmartBenefitsFragment target = this.target;
    // Throws if bindings were already cleared, so unbind runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSerialNumberET = null;
    target.mAmountET = null;
    target.mDescription = null;

    // Removes the listener so the button no longer calls into the fragment.
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
  }
}
