/*
 * Binds the fragment_change_password layout: it finds eleven child views once and keeps them in
 * final fields. These are four EditText inputs, each with its own label, plus the button, the form
 * container and the title. The inflate overloads inflate the layout unattached, optionally add it
 * to the parent, and delegate to bind. bind resolves the IDs in order and stops at the first
 * missing one with an exception that carries its resource name. The root must be a ScrollView for
 * the final cast to succeed.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView, so callers can scroll the form without casting.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All view fields are final and filled once by the constructor. They keep referring to the views
   * from the hierarchy passed to bind.
   */
  @NonNull
  public final EditText fragmentChangePassCurrent;

  @NonNull
  public final TextViewEx fragmentChangePassCurrentLabel;

  @NonNull
  public final EditText fragmentChangePassEmail;

  @NonNull
  public final TextViewEx fragmentChangePassEmailLabel;

  @NonNull
  public final EditText fragmentChangePassNew;

  @NonNull
  public final TextViewEx fragmentChangePassNewLabel;

  @NonNull
  public final EditText fragmentChangePassVerify;

  @NonNull
  public final TextViewEx fragmentChangePassVerifyLabel;

  @NonNull
  public final ButtonEx fragmentChangePasswordButton;

  @NonNull
  public final LinearLayout fragmentChangePasswordForm;

  @NonNull
  public final TextViewEx fragmentChangePasswordTitle;

  /**
   * Reachable only through bind, which guarantees that none of the eleven arguments is null.
   */
  private FragmentChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull EditText fragmentChangePassCurrent,
      @NonNull TextViewEx fragmentChangePassCurrentLabel, @NonNull EditText fragmentChangePassEmail,
      @NonNull TextViewEx fragmentChangePassEmailLabel, @NonNull EditText fragmentChangePassNew,
      @NonNull TextViewEx fragmentChangePassNewLabel, @NonNull EditText fragmentChangePassVerify,
      @NonNull TextViewEx fragmentChangePassVerifyLabel, @NonNull ButtonEx fragmentChangePasswordButton,
      @NonNull LinearLayout fragmentChangePasswordForm,
      @NonNull TextViewEx fragmentChangePasswordTitle) {
    this.rootView = rootView;
    this.fragmentChangePassCurrent = fragmentChangePassCurrent;
    this.fragmentChangePassCurrentLabel = fragmentChangePassCurrentLabel;
    this.fragmentChangePassEmail = fragmentChangePassEmail;
    this.fragmentChangePassEmailLabel = fragmentChangePassEmailLabel;
    this.fragmentChangePassNew = fragmentChangePassNew;
    this.fragmentChangePassNewLabel = fragmentChangePassNewLabel;
    this.fragmentChangePassVerify = fragmentChangePassVerify;
    this.fragmentChangePassVerifyLabel = fragmentChangePassVerifyLabel;
    this.fragmentChangePasswordButton = fragmentChangePasswordButton;
    this.fragmentChangePasswordForm = fragmentChangePasswordForm;
    this.fragmentChangePasswordTitle = fragmentChangePasswordTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view. Attaching happens below only
    // when attachToParent is true, and the returned root is the layout's own root either way.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block because, after a break, it must still name the failed lookup.
    int id;
    // Falling off the end of this block happens only through a break, which means some required
    // view was not found.
    missingId: {
      id = R.id.fragment_change_pass_current;
      // Generic inference casts the found view to EditText. A view with this ID of another class
      // throws ClassCastException rather than counting as missing.
      EditText fragmentChangePassCurrent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePassCurrent == null) {
        break missingId;
      }

      id = R.id.fragment_change_pass_current_label;
      TextViewEx fragmentChangePassCurrentLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePassCurrentLabel == null) {
        break missingId;
      }

      id = R.id.fragment_change_pass_email;
      EditText fragmentChangePassEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePassEmail == null) {
        break missingId;
      }

      id = R.id.fragment_change_pass_email_label;
      TextViewEx fragmentChangePassEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePassEmailLabel == null) {
        break missingId;
      }

      id = R.id.fragment_change_pass_new;
      EditText fragmentChangePassNew = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePassNew == null) {
        break missingId;
      }

      id = R.id.fragment_change_pass_new_label;
      TextViewEx fragmentChangePassNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePassNewLabel == null) {
        break missingId;
      }

      id = R.id.fragment_change_pass_verify;
      EditText fragmentChangePassVerify = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePassVerify == null) {
        break missingId;
      }

      id = R.id.fragment_change_pass_verify_label;
      TextViewEx fragmentChangePassVerifyLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePassVerifyLabel == null) {
        break missingId;
      }

      id = R.id.fragment_change_password_button;
      ButtonEx fragmentChangePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePasswordButton == null) {
        break missingId;
      }

      id = R.id.fragment_change_password_form;
      LinearLayout fragmentChangePasswordForm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePasswordForm == null) {
        break missingId;
      }

      id = R.id.fragment_change_password_title;
      TextViewEx fragmentChangePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePasswordTitle == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all eleven lookups succeed, so a wrong root class
      // surfaces as ClassCastException, not as a missing ID.
      return new FragmentChangePasswordBinding((ScrollView) rootView, fragmentChangePassCurrent,
          fragmentChangePassCurrentLabel, fragmentChangePassEmail, fragmentChangePassEmailLabel,
          fragmentChangePassNew, fragmentChangePassNewLabel, fragmentChangePassVerify,
          fragmentChangePassVerifyLabel, fragmentChangePasswordButton, fragmentChangePasswordForm,
          fragmentChangePasswordTitle);
    }
    // Worked case: if the verify label is missing, the first seven lookups pass, id holds
    // fragment_change_pass_verify_label, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
