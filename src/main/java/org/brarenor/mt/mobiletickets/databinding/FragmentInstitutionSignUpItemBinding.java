/*
 * Wraps the institution sign-up item layout, a LinearLayout root holding a TextViewEx label and an
 * EditText, in an object that exposes both. Both inflate overloads end in bind. bind looks up the
 * label and then the text field beneath the root, and builds the binding only when both are
 * present; otherwise it throws with the missing id's name.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentInstitutionSignUpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx fragmentInstitutionSignUpItemLabel;

  /**
   * Non-null once bound. The binding sets no text, input type or listener on it.
   */
  @NonNull
  public final EditText fragmentInstitutionSignUpItemText;

  private FragmentInstitutionSignUpItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx fragmentInstitutionSignUpItemLabel,
      @NonNull EditText fragmentInstitutionSignUpItemText) {
    this.rootView = rootView;
    this.fragmentInstitutionSignUpItemLabel = fragmentInstitutionSignUpItemLabel;
    this.fragmentInstitutionSignUpItemText = fragmentInstitutionSignUpItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstitutionSignUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstitutionSignUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attaching is requested, addView adds the root and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_institution_sign_up_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstitutionSignUpItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // If both views are absent, the error names the label, whose lookup runs first.
    missingId: {
      id = R.id.fragment_institution_sign_up_item_label;
      TextViewEx fragmentInstitutionSignUpItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInstitutionSignUpItemLabel == null) {
        break missingId;
      }

      id = R.id.fragment_institution_sign_up_item_text;
      EditText fragmentInstitutionSignUpItemText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInstitutionSignUpItemText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; passing a root of any other type throws a
      // ClassCastException.
      return new FragmentInstitutionSignUpItemBinding((LinearLayout) rootView,
          fragmentInstitutionSignUpItemLabel, fragmentInstitutionSignUpItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
