/*
 * Binds the cart items header layout, which has no views with IDs to expose, so the binding only
 * wraps the root LinearLayout. inflate creates the view and passes it to bind, which checks for
 * null and casts.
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
 * A view binding class for the layout file R.layout.cart_items_header_view.
 */
public final class CartItemsHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CartItemsHeaderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate: parent only informs layout params, and attaching happens through addView,
    // which throws on a null parent.
    View root = inflater.inflate(R.layout.cart_items_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemsHeaderViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on rootView. Casting null would succeed, so
    // without this check bind could return a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new CartItemsHeaderViewBinding((LinearLayout) rootView);
  }
}
