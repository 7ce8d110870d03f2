/*
 * Binds LoginActivity's view fields by resource id and wires its four click handlers through
 * debouncing listeners. Each clicked view is kept so unbind can detach its listener. The
 * one-argument constructor searches from the window's decor view, so setContentView must already
 * have run. unbind reverses every step and may run only once.
 */
package org.brarenor.mt.mobiletickets;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View forgetPasswordView;

  private View forgetUsernameView;

  private View skipNowView;

  private View signInView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.activity_login_email, "field 'mEmail'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_password, "field 'mPassword'", EditText.class);
    // findRequiredView fails if the id is absent, and the description string names what was being
    // bound in that failure message; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.activity_login_reset_password_button, "field 'forgetPasswordTV' and method 'forgotClick'");
    target.forgetPasswordTV = Utils.castView(view, R.id.activity_login_reset_password_button, "field 'forgetPasswordTV'", ButtonEx.class);
    forgetPasswordView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable is posted on the main
    // thread, so a quick double tap calls forgotClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_forgot_username_button, "field 'forgetUsernameTV' and method 'registerClick'");
    target.forgetUsernameTV = Utils.castView(view, R.id.activity_login_forgot_username_button, "field 'forgetUsernameTV'", ButtonEx.class);
    forgetUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_skip_button, "field 'skipNowButton' and method 'guestLoginClick'");
    target.skipNowButton = Utils.castView(view, R.id.activity_login_skip_button, "field 'skipNowButton'", ButtonEx.class);
    skipNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guestLoginClick();
      }
    });
    // The sign-in button has no matching field, so only the view is kept, to clear its listener
    // later.
    view = Utils.findRequiredView(source, R.id.activity_login_email_sign_in_button, "method 'loginClick'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of failing on the already-nulled
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and this binding's views drops their references to the view
    // hierarchy after unbind.
    target.mEmail = null;
    target.mPassword = null;
    target.forgetPasswordTV = null;
    target.forgetUsernameTV = null;
    target.skipNowButton = null;

    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    forgetUsernameView.setOnClickListener(null);
    forgetUsernameView = null;
    skipNowView.setOnClickListener(null);
    skipNowView = null;
    signInView.setOnClickListener(null);
    signInView = null;
  }
}
