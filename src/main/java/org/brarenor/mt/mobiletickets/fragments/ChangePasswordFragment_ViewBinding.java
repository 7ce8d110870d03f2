/*
 * Binds the change-password form's four inputs and its container to ChangePasswordFragment's
 * fields and routes clicks on the change button to changePasswordClicked. Each lookup throws when
 * its ID is missing or the view has the wrong type. unbind nulls the fields, removes the listener
 * and throws if called a second time.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.brarenor.mt.mobiletickets.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * The button has no field on the fragment, only a click method, so unbind can reach it only
   * through this reference.
   */
  private View changePasswordButtonView;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    target.mUsername = Utils.findRequiredViewAsType(source, R.id.fragment_change_pass_email, "field 'mUsername'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.fragment_change_pass_current, "field 'mPassword'", EditText.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.fragment_change_pass_new, "field 'mNewPassword'", EditText.class);
    target.mConfirmPassword = Utils.findRequiredViewAsType(source, R.id.fragment_change_pass_verify, "field 'mConfirmPassword'", EditText.class);
    target.mChangePasswordView = Utils.findRequiredViewAsType(source, R.id.fragment_change_password_form, "field 'mChangePasswordView'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_change_password_button, "method 'changePasswordClicked'");
    changePasswordButtonView = view;
    // Debounced so a fast double tap does not run changePasswordClicked, and with it submit,
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
        target.changePasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsername = null;
    target.mPassword = null;
    target.mNewPassword = null;
    target.mConfirmPassword = null;
    target.mChangePasswordView = null;

    changePasswordButtonView.setOnClickListener(null);
    changePasswordButtonView = null;
  }
}
