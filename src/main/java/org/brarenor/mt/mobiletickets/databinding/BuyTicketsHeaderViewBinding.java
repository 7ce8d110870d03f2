/*
 * Binds the header layout: it checks that the root holds the title text view and exposes that view
 * alongside the root LinearLayout. inflate builds the view tree and hands it to bind, and bind is
 * also the entry point for a view that already exists.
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
 * A view binding class for the layout file R.layout.buy_tickets_header_view.
 */
public final class BuyTicketsHeaderViewBinding implements ViewBinding {
  /**
   * The same object passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /** The view with the ID buy_tickets_header_view_title. */
  @NonNull
  public final TextViewEx buyTicketsHeaderViewTitle;

  private BuyTicketsHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx buyTicketsHeaderViewTitle) {
    this.rootView = rootView;
    this.buyTicketsHeaderViewTitle = buyTicketsHeaderViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyTicketsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached; the caller must still add the result to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyTicketsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the next step, not here, so parent is only consulted for layout params,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.buy_tickets_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyTicketsHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required view, so the block breaks at most once, and id already holds the
    // title's id when it does.
    missingId: {
      id = R.id.buy_tickets_header_view_title;
      TextViewEx buyTicketsHeaderViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketsHeaderViewTitle == null) {
        break missingId;
      }

      return new BuyTicketsHeaderViewBinding((LinearLayout) rootView, buyTicketsHeaderViewTitle);
    }
    // Reached only after a break. The unchecked NullPointerException means callers of bind need no
    // throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
