/*
 * Wraps the footer layout's root LinearLayout and its two buttons in one object, so callers reach
 * them without doing their own lookups. Both inflate overloads end in bind. bind finds each button
 * under the root in a fixed order, then either builds the binding or throws, naming the first view
 * it could not find. The constructor is private, so every instance comes from bind, and each field
 * holds a view that was present when binding ran.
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

import com.bravozo.base.controls.ButtonEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * A view binding class for the layout file R.layout.buy_tickets_footer_view.
 */
public final class BuyTicketsFooterViewBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the concrete LinearLayout type that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /** The view with the ID buy_tickets_footer_view_buy_button. */
  @NonNull
  public final ButtonEx buyTicketsFooterViewBuyButton;

  /** The view with the ID buy_tickets_footer_view_view_tickets_button. */
  @NonNull
  public final ButtonEx buyTicketsFooterViewViewTicketsButton;

  private BuyTicketsFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonEx buyTicketsFooterViewBuyButton,
      @NonNull ButtonEx buyTicketsFooterViewViewTicketsButton) {
    this.rootView = rootView;
    this.buyTicketsFooterViewBuyButton = buyTicketsFooterViewBuyButton;
    this.buyTicketsFooterViewViewTicketsButton = buyTicketsFooterViewViewTicketsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyTicketsFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyTicketsFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks for it: parent only supplies
    // layout params, and the explicit addView below does the attaching, so attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.buy_tickets_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyTicketsFooterViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id is set
    // before each lookup so that after a break it names the missing view. Example: if the buy
    // button exists but the view-tickets button does not, id holds the view-tickets id when the
    // break runs.
    missingId: {
      id = R.id.buy_tickets_footer_view_buy_button;
      ButtonEx buyTicketsFooterViewBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketsFooterViewBuyButton == null) {
        break missingId;
      }

      id = R.id.buy_tickets_footer_view_view_tickets_button;
      ButtonEx buyTicketsFooterViewViewTicketsButton = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketsFooterViewViewTicketsButton == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root passed in is not a LinearLayout.
      return new BuyTicketsFooterViewBinding((LinearLayout) rootView, buyTicketsFooterViewBuyButton,
          buyTicketsFooterViewViewTicketsButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
