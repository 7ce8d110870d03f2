/*
 * Binds the left_drawer_list_view_footer layout, whose LinearLayout root holds a logout Button and
 * a version TextView. In bind, the button is looked up first, then the version view. The footer
 * view field is not looked up at all: it is set to the root itself. As a result, getRoot and
 * leftDrawerFooterView return the same object.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.brarenor.mt.mobiletickets.R;

public final class LeftDrawerListViewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button leftDrawerFooterLogoutButton;

  @NonNull
  public final TextView leftDrawerFooterVersion;

  @NonNull
  public final LinearLayout leftDrawerFooterView;

  private LeftDrawerListViewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button leftDrawerFooterLogoutButton, @NonNull TextView leftDrawerFooterVersion,
      @NonNull LinearLayout leftDrawerFooterView) {
    this.rootView = rootView;
    this.leftDrawerFooterLogoutButton = leftDrawerFooterLogoutButton;
    this.leftDrawerFooterVersion = leftDrawerFooterVersion;
    this.leftDrawerFooterView = leftDrawerFooterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftDrawerListViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftDrawerListViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; attaching is done below by addView, which
    // must not be given a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.left_drawer_list_view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftDrawerListViewFooterBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups can fail here, so the message can only ever name
    // left_drawer_footer_logout_button or left_drawer_footer_version.
    missingId: {
      id = R.id.left_drawer_footer_logout_button;
      Button leftDrawerFooterLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerFooterLogoutButton == null) {
        break missingId;
      }

      id = R.id.left_drawer_footer_version;
      TextView leftDrawerFooterVersion = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerFooterVersion == null) {
        break missingId;
      }

      // The root view is the footer view itself, so no child lookup is needed and this field
      // cannot cause a missing-ID error; if the root is not a LinearLayout, this cast throws
      // ClassCastException before the return statement.
      LinearLayout leftDrawerFooterView = (LinearLayout) rootView;

      return new LeftDrawerListViewFooterBinding((LinearLayout) rootView,
          leftDrawerFooterLogoutButton, leftDrawerFooterVersion, leftDrawerFooterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
