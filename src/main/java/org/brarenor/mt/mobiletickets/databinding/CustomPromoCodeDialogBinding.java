/*
 * Binds the promo code dialog layout, exposing its RelativeLayout root under two fields along with
 * the promoCodeET text field. bind casts the root first, then looks up promoCodeET and throws with
 * its resource name if it is absent.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.brarenor.mt.mobiletickets.R;

/**
 * A view binding class for the layout file R.layout.custom_promo_code_dialog.
 */
public final class CustomPromoCodeDialogBinding implements ViewBinding {
  /**
   * rootView and cartItemLyt end up as the same object, since bind assigns both from the one view
   * it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** The root view of the layout. */
  @NonNull
  public final RelativeLayout cartItemLyt;

  /** The view with the ID promoCodeET. */
  @NonNull
  public final EditText promoCodeET;

  private CustomPromoCodeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cartItemLyt, @NonNull EditText promoCodeET) {
    this.rootView = rootView;
    this.cartItemLyt = cartItemLyt;
    this.promoCodeET = promoCodeET;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root's layout attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching follows through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_promo_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPromoCodeDialogBinding bind(@NonNull View rootView) {
    // The root is bound by cast rather than by lookup because ViewBindings.findChildViewById only
    // searches below the root. A root of another type throws ClassCastException here, before any
    // child lookup.
    RelativeLayout cartItemLyt = (RelativeLayout) rootView;
    int id;
    missingId: {
      // There is only one lookup, so the break, if taken, always leaves id at promoCodeET's id.
      id = R.id.promoCodeET;
      EditText promoCodeET = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeET == null) {
        break missingId;
      }

      return new CustomPromoCodeDialogBinding((RelativeLayout) rootView, cartItemLyt, promoCodeET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
