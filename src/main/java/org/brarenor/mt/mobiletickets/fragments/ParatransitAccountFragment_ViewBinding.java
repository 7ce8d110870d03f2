/*
 * Binds the paratransit account fragment's views to its fields and routes clicks on the submit
 * button to its onSubmitClicked handler. The constructor looks up each required view by id in the
 * given source view and casts it to the field's type. It also keeps the button in view7f0902aa so
 * unbind can detach the listener later. unbind clears the target's fields and that listener, and
 * works only once per binding.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class ParatransitAccountFragment_ViewBinding implements Unbinder {
  private ParatransitAccountFragment target;

  /**
   * Holds the submit button so that unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View view7f0902aa;

  @UiThread
  public ParatransitAccountFragment_ViewBinding(final ParatransitAccountFragment target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_paratransit_account_title, "field 'title'", TextViewEx.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.fragment_paratransit_account_description, "field 'description'", TextViewEx.class);
    target.approvalLabel = Utils.findRequiredViewAsType(source, R.id.fragment_paratransit_account_approval_label, "field 'approvalLabel'", TextViewEx.class);
    // The button is fetched untyped first, so one reference serves both the typed field assignment
    // and the click wiring.
    view = Utils.findRequiredView(source, R.id.fragment_paratransit_account_button, "field 'submitButton' and method 'onSubmitClicked'");
    target.submitButton = Utils.castView(view, R.id.fragment_paratransit_account_button, "field 'submitButton'", ButtonEx.class);
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    target.tdIdInput = Utils.findRequiredViewAsType(source, R.id.fragment_paratransit_account_td_id, "field 'tdIdInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParatransitAccountFragment target = this.target;
    // A second unbind finds target already null and throws, rather than touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.approvalLabel = null;
    target.submitButton = null;
    target.tdIdInput = null;

    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
  }
}
