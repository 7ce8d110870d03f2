/*
 * Wraps the institution sign-up header layout, a LinearLayout root with a title and a description
 * (both TextViewEx), in an object that exposes the two text views. Both inflate overloads end in
 * bind. bind checks the description id before the title id and builds the binding only when both
 * are found.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentInstitutionSignUpHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two text fields have the same type, so the constructor's two TextViewEx parameters must
   * stay in this order or the views would swap silently.
   */
  @NonNull
  public final TextViewEx fragmentInstitutionSignUpHeaderDescription;

  @NonNull
  public final TextViewEx fragmentInstitutionSignUpHeaderTitle;

  private FragmentInstitutionSignUpHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx fragmentInstitutionSignUpHeaderDescription,
      @NonNull TextViewEx fragmentInstitutionSignUpHeaderTitle) {
    this.rootView = rootView;
    this.fragmentInstitutionSignUpHeaderDescription = fragmentInstitutionSignUpHeaderDescription;
    this.fragmentInstitutionSignUpHeaderTitle = fragmentInstitutionSignUpHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstitutionSignUpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstitutionSignUpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added by addView,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_institution_sign_up_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstitutionSignUpHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // If both views are missing, the error names the description, since its lookup comes first.
    missingId: {
      id = R.id.fragment_institution_sign_up_header_description;
      TextViewEx fragmentInstitutionSignUpHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInstitutionSignUpHeaderDescription == null) {
        break missingId;
      }

      id = R.id.fragment_institution_sign_up_header_title;
      TextViewEx fragmentInstitutionSignUpHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInstitutionSignUpHeaderTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException.
      return new FragmentInstitutionSignUpHeaderBinding((LinearLayout) rootView,
          fragmentInstitutionSignUpHeaderDescription, fragmentInstitutionSignUpHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
