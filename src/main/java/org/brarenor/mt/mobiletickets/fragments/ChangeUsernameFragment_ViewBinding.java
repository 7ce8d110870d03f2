/*
 * Connects ChangeUsernameFragment's fields to the views found by ID under the given root view, and
 * routes clicks on the change button to changeUsernameClicked. unbind reverses both steps, nulling
 * the fields and removing the listener. The constructor has to run before the fragment touches its
 * fields, and unbind may run only once.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.brarenor.mt.mobiletickets.R;

public class ChangeUsernameFragment_ViewBinding implements Unbinder {
  private ChangeUsernameFragment target;

  private View changeUsernameButtonView;

  public ChangeUsernameFragment_ViewBinding(final ChangeUsernameFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view has another type; the quoted
    // string names the field in that error.
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.fragment_change_user_current_email, "field 'mEmail'", EditText.class);
    target.mNewEmail = Utils.findRequiredViewAsType(source, R.id.fragment_change_user_new_email, "field 'mNewEmail'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.fragment_change_user_password, "field 'mPassword'", EditText.class);
    target.mForm = Utils.findRequiredViewAsType(source, R.id.fragment_change_username_form, "field 'mForm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_change_username_button, "method 'changeUsernameClicked'");
    changeUsernameButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUsernameClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeUsernameFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmail = null;
    target.mNewEmail = null;
    target.mPassword = null;
    target.mForm = null;

    // Removing the listener releases the anonymous click handler that still refers to the
    // fragment.
    changeUsernameButtonView.setOnClickListener(null);
    changeUsernameButtonView = null;
  }
}
