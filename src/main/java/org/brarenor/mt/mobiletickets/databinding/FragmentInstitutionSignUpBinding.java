/*
 * Wraps the institution sign-up layout, a RelativeLayout root holding a background image and a
 * RecyclerView, in an object with typed fields for both. The inflate overloads inflate the layout
 * and pass the tree to bind. bind requires both ids beneath the root and, if one is missing,
 * throws naming the first missing one before any instance is built.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentInstitutionSignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentInstitutionSignUpBackgroundImage;

  /**
   * Non-null once bound. This binding only finds the list view and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView fragmentInstitutionSignUpRecyclerView;

  private FragmentInstitutionSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentInstitutionSignUpBackgroundImage,
      @NonNull RecyclerView fragmentInstitutionSignUpRecyclerView) {
    this.rootView = rootView;
    this.fragmentInstitutionSignUpBackgroundImage = fragmentInstitutionSignUpBackgroundImage;
    this.fragmentInstitutionSignUpRecyclerView = fragmentInstitutionSignUpRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstitutionSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstitutionSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the tree is added with addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_institution_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstitutionSignUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The background image is checked first, so if both views are missing the error names
    // fragment_institution_sign_up_background_image.
    missingId: {
      id = R.id.fragment_institution_sign_up_background_image;
      ImageView fragmentInstitutionSignUpBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInstitutionSignUpBackgroundImage == null) {
        break missingId;
      }

      id = R.id.fragment_institution_sign_up_recycler_view;
      RecyclerView fragmentInstitutionSignUpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInstitutionSignUpRecyclerView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the given root is not a RelativeLayout.
      return new FragmentInstitutionSignUpBinding((RelativeLayout) rootView,
          fragmentInstitutionSignUpBackgroundImage, fragmentInstitutionSignUpRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
