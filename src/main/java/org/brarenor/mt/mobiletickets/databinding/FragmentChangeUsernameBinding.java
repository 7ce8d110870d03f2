/*
 * Binds the fragment_change_username layout: it finds nine child views once and stores them in
 * final fields. These are three EditText inputs with their labels, plus the button, the form
 * container and the title. The inflate overloads inflate the layout unattached, add it to the
 * parent only on request, then call bind. bind checks each ID in turn. It returns a binding around
 * the ScrollView root, or throws with the name of the first ID it could not resolve.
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

public final class FragmentChangeUsernameBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ScrollView type, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.activity_change_user_current_email_label, the only ID in this file without the
   * fragment_change_ prefix, so a search by that prefix alone misses it.
   */
  @NonNull
  public final TextViewEx activityChangeUserCurrentEmailLabel;

  @NonNull
  public final EditText fragmentChangeUserCurrentEmail;

  @NonNull
  public final EditText fragmentChangeUserNewEmail;

  @NonNull
  public final TextViewEx fragmentChangeUserNewEmailLabel;

  @NonNull
  public final EditText fragmentChangeUserPassword;

  @NonNull
  public final TextViewEx fragmentChangeUserPasswordLabel;

  @NonNull
  public final ButtonEx fragmentChangeUsernameButton;

  @NonNull
  public final LinearLayout fragmentChangeUsernameForm;

  @NonNull
  public final TextViewEx fragmentChangeUsernameTitle;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded.
   */
  private FragmentChangeUsernameBinding(@NonNull ScrollView rootView,
      @NonNull TextViewEx activityChangeUserCurrentEmailLabel,
      @NonNull EditText fragmentChangeUserCurrentEmail,
      @NonNull EditText fragmentChangeUserNewEmail,
      @NonNull TextViewEx fragmentChangeUserNewEmailLabel,
      @NonNull EditText fragmentChangeUserPassword,
      @NonNull TextViewEx fragmentChangeUserPasswordLabel,
      @NonNull ButtonEx fragmentChangeUsernameButton,
      @NonNull LinearLayout fragmentChangeUsernameForm,
      @NonNull TextViewEx fragmentChangeUsernameTitle) {
    this.rootView = rootView;
    this.activityChangeUserCurrentEmailLabel = activityChangeUserCurrentEmailLabel;
    this.fragmentChangeUserCurrentEmail = fragmentChangeUserCurrentEmail;
    this.fragmentChangeUserNewEmail = fragmentChangeUserNewEmail;
    this.fragmentChangeUserNewEmailLabel = fragmentChangeUserNewEmailLabel;
    this.fragmentChangeUserPassword = fragmentChangeUserPassword;
    this.fragmentChangeUserPasswordLabel = fragmentChangeUserPasswordLabel;
    this.fragmentChangeUsernameButton = fragmentChangeUsernameButton;
    this.fragmentChangeUsernameForm = fragmentChangeUsernameForm;
    this.fragmentChangeUsernameTitle = fragmentChangeUsernameTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a parent supply layout parameters while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_change_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeUsernameBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that the ID of a failed lookup survives the break and
    // reaches the error message.
    int id;
    // Each null result breaks out early. Only a run where all nine views are found reaches the
    // return inside the block.
    missingId: {
      id = R.id.activity_change_user_current_email_label;
      // The inferred cast to TextViewEx means a view with this ID but another class throws
      // ClassCastException instead of being reported as missing.
      TextViewEx activityChangeUserCurrentEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityChangeUserCurrentEmailLabel == null) {
        break missingId;
      }

      id = R.id.fragment_change_user_current_email;
      EditText fragmentChangeUserCurrentEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeUserCurrentEmail == null) {
        break missingId;
      }

      id = R.id.fragment_change_user_new_email;
      EditText fragmentChangeUserNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeUserNewEmail == null) {
        break missingId;
      }

      id = R.id.fragment_change_user_new_email_label;
      TextViewEx fragmentChangeUserNewEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeUserNewEmailLabel == null) {
        break missingId;
      }

      id = R.id.fragment_change_user_password;
      EditText fragmentChangeUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeUserPassword == null) {
        break missingId;
      }

      id = R.id.fragment_change_user_password_label;
      TextViewEx fragmentChangeUserPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeUserPasswordLabel == null) {
        break missingId;
      }

      id = R.id.fragment_change_username_button;
      ButtonEx fragmentChangeUsernameButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeUsernameButton == null) {
        break missingId;
      }

      id = R.id.fragment_change_username_form;
      LinearLayout fragmentChangeUsernameForm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeUsernameForm == null) {
        break missingId;
      }

      id = R.id.fragment_change_username_title;
      TextViewEx fragmentChangeUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeUsernameTitle == null) {
        break missingId;
      }

      // The cast requires a ScrollView root. Any other root class throws ClassCastException even
      // though every child was found.
      return new FragmentChangeUsernameBinding((ScrollView) rootView,
          activityChangeUserCurrentEmailLabel, fragmentChangeUserCurrentEmail,
          fragmentChangeUserNewEmail, fragmentChangeUserNewEmailLabel, fragmentChangeUserPassword,
          fragmentChangeUserPasswordLabel, fragmentChangeUsernameButton, fragmentChangeUsernameForm,
          fragmentChangeUsernameTitle);
    }
    // Worked case: if the password field is missing, four lookups pass, id holds
    // fragment_change_user_password, and getResourceName turns it into the full name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
