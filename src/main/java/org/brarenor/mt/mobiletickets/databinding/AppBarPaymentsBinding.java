/*
 * Binds the app_bar_payments layout, rooted in a Toolbar, to its single title view. With only one
 * child to find, bind checks it inline instead of using a labeled block.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class AppBarPaymentsBinding implements ViewBinding {
  /**
   * Toolbar root, returned as is by getRoot.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextViewEx appBarPaymentsTitle;

  private AppBarPaymentsBinding(@NonNull Toolbar rootView,
      @NonNull TextViewEx appBarPaymentsTitle) {
    this.rootView = rootView;
    this.appBarPaymentsTitle = appBarPaymentsTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.app_bar_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarPaymentsBinding bind(@NonNull View rootView) {
    TextViewEx appBarPaymentsTitle = ViewBindings.findChildViewById(rootView, R.id.app_bar_payments_title);
    // A missing title stops bind with a NullPointerException carrying the resource name, so a
    // binding with a null title is never returned.
    if (appBarPaymentsTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.app_bar_payments_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the given root is not a Toolbar.
    return new AppBarPaymentsBinding((Toolbar) rootView, appBarPaymentsTitle);
  }
}
