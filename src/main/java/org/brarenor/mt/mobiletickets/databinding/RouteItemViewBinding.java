/*
 * Binds the route_item_view layout and exposes the full and short route name text views. Instances
 * are built only through the static methods: inflate creates the tree, and bind checks both ids
 * and either returns a binding or throws. getRoot hands back the root so callers can add it to a
 * screen or list.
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

/**
 * A view binding for the {@code route_item_view} layout, a {@code LinearLayout} holding a route's
 * full and short names.
 */
public final class RouteItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx routeItemViewRouteName;

  @NonNull
  public final TextViewEx routeItemViewShortRouteName;

  private RouteItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx routeItemViewRouteName,
      @NonNull TextViewEx routeItemViewShortRouteName) {
    this.rootView = rootView;
    this.routeItemViewRouteName = routeItemViewRouteName;
    this.routeItemViewShortRouteName = routeItemViewShortRouteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_item_view, parent, false);
    // parent is dereferenced only here, so a null parent works when attachToParent is false but
    // fails when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteItemViewBinding bind(@NonNull View rootView) {
    // Holds the id being checked. The throw below reads it, so it must be assigned before each
    // lookup for the message to name the right view; for example, a missing short name reports
    // route_item_view_short_route_name.
    int id;
    missingId: {
      id = R.id.route_item_view_route_name;
      TextViewEx routeItemViewRouteName = ViewBindings.findChildViewById(rootView, id);
      if (routeItemViewRouteName == null) {
        break missingId;
      }

      id = R.id.route_item_view_short_route_name;
      TextViewEx routeItemViewShortRouteName = ViewBindings.findChildViewById(rootView, id);
      if (routeItemViewShortRouteName == null) {
        break missingId;
      }

      return new RouteItemViewBinding((LinearLayout) rootView, routeItemViewRouteName,
          routeItemViewShortRouteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
