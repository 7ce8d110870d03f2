/*
 * Binds the alert dialog fragment's five views: the constructor looks up each id in the inflated
 * view and writes it into the matching fragment field, and unbind sets those fields back to null.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class ConsumerAlertDialogFragment_ViewBinding implements Unbinder {
  private ConsumerAlertDialogFragment target;

  /**
   * findRequiredViewAsType throws if the id is missing or the view has the wrong type. The quoted
   * field name is used in that error message.
   */
  public ConsumerAlertDialogFragment_ViewBinding(ConsumerAlertDialogFragment target, View source) {
    this.target = target;

    target.alertTitle = Utils.findRequiredViewAsType(source, R.id.fragment_alert_dialog_title, "field 'alertTitle'", TextViewEx.class);
    target.alertBody = Utils.findRequiredViewAsType(source, R.id.fragment_alert_dialog_body, "field 'alertBody'", TextViewEx.class);
    target.positiveBtn = Utils.findRequiredViewAsType(source, R.id.fragment_alert_dialog_positive_btn, "field 'positiveBtn'", ButtonEx.class);
    target.negativeBtn = Utils.findRequiredViewAsType(source, R.id.fragment_alert_dialog_negative_btn, "field 'negativeBtn'", ButtonEx.class);
    target.neutralBtn = Utils.findRequiredViewAsType(source, R.id.fragment_alert_dialog_neutral_btn, "field 'neutralBtn'", ButtonEx.class);
  }

  @Override
  public void unbind() {
    ConsumerAlertDialogFragment target = this.target;
    // A binding can be cleared only once, because the target is set to null and any second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertTitle = null;
    target.alertBody = null;
    target.positiveBtn = null;
    target.negativeBtn = null;
    target.neutralBtn = null;
  }
}
