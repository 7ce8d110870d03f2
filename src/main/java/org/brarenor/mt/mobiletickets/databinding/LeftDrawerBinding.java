/*
 * Binds the left_drawer layout, whose RelativeLayout root holds a footer with a logout Button and
 * a version TextViewEx, a footer LinearLayout, a RecyclerView and an ImageView. inflate creates
 * the tree and passes it to bind, which looks up all five children in a fixed order. The first
 * child that is absent stops the process with a NullPointerException that names it. The logout
 * button and version IDs are also used by LeftDrawerListViewFooterBinding, but here the version
 * view is typed as TextViewEx, and the footer LinearLayout is searched for as a child instead of
 * being taken as the root.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class LeftDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button leftDrawerFooterLogoutButton;

  @NonNull
  public final TextViewEx leftDrawerFooterVersion;

  @NonNull
  public final LinearLayout leftDrawerFooterView;

  @NonNull
  public final RecyclerView leftDrawerRecyclerView;

  @NonNull
  public final ImageView leftDrawerRecyclerViewHomescreenLogo;

  private LeftDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button leftDrawerFooterLogoutButton,
      @NonNull TextViewEx leftDrawerFooterVersion, @NonNull LinearLayout leftDrawerFooterView,
      @NonNull RecyclerView leftDrawerRecyclerView,
      @NonNull ImageView leftDrawerRecyclerViewHomescreenLogo) {
    this.rootView = rootView;
    this.leftDrawerFooterLogoutButton = leftDrawerFooterLogoutButton;
    this.leftDrawerFooterVersion = leftDrawerFooterVersion;
    this.leftDrawerFooterView = leftDrawerFooterView;
    this.leftDrawerRecyclerView = leftDrawerRecyclerView;
    this.leftDrawerRecyclerViewHomescreenLogo = leftDrawerRecyclerViewHomescreenLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false applies parent's layout params without attaching; the
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.left_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is logout button, version, footer view, recycler view, then logo; since id is
    // overwritten before each search, a missing logo, for example, is reported only after the
    // other four were found.
    missingId: {
      id = R.id.left_drawer_footer_logout_button;
      Button leftDrawerFooterLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerFooterLogoutButton == null) {
        break missingId;
      }

      id = R.id.left_drawer_footer_version;
      TextViewEx leftDrawerFooterVersion = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerFooterVersion == null) {
        break missingId;
      }

      // The footer LinearLayout is found by searching below the root, so the search also reaches
      // the logout button and version views even when they sit inside it.
      id = R.id.left_drawer_footer_view;
      LinearLayout leftDrawerFooterView = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerFooterView == null) {
        break missingId;
      }

      id = R.id.left_drawer_recycler_view;
      RecyclerView leftDrawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerRecyclerView == null) {
        break missingId;
      }

      id = R.id.left_drawer_recycler_view_homescreen_logo;
      ImageView leftDrawerRecyclerViewHomescreenLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerRecyclerViewHomescreenLogo == null) {
        break missingId;
      }

      // getRoot is typed as RelativeLayout, so this cast requires the layout's root to be a
      // RelativeLayout; it runs only once all five children are present.
      return new LeftDrawerBinding((RelativeLayout) rootView, leftDrawerFooterLogoutButton,
          leftDrawerFooterVersion, leftDrawerFooterView, leftDrawerRecyclerView,
          leftDrawerRecyclerViewHomescreenLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
