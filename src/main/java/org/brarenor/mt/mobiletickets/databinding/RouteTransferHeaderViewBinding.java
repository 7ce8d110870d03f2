/*
 * Binds the route_transfer_header_view layout, whose binding exposes only its root LinearLayout.
 * inflate builds the tree, and bind wraps it without any child lookup.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.brarenor.mt.mobiletickets.R;

/**
 * A view binding for the {@code route_transfer_header_view} layout, a {@code LinearLayout} with
 * no bound child views.
 */
public final class RouteTransferHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RouteTransferHeaderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteTransferHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteTransferHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_transfer_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteTransferHeaderViewBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so there is no missingId block. The only check is this
    // explicit null test on rootView itself, made despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new RouteTransferHeaderViewBinding((LinearLayout) rootView);
  }
}
