/*
 * Binds the buy_tickets_child_header_view layout, a LinearLayout root with a single TextViewEx
 * title. inflate builds the view tree, attaches it if asked, and calls bind. bind either returns a
 * binding holding the title or throws a NullPointerException that names the missing id.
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

public final class BuyTicketsChildHeaderViewBinding implements ViewBinding {
  /**
   * LinearLayout root. bind's cast rejects any other root type with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx buyTicketsChildHeaderViewTitle;

  private BuyTicketsChildHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx buyTicketsChildHeaderViewTitle) {
    this.rootView = rootView;
    this.buyTicketsChildHeaderViewTitle = buyTicketsChildHeaderViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyTicketsChildHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyTicketsChildHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the returned view is the header root itself. Attaching by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.buy_tickets_child_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyTicketsChildHeaderViewBinding bind(@NonNull View rootView) {
    TextViewEx buyTicketsChildHeaderViewTitle = ViewBindings.findChildViewById(rootView, R.id.buy_tickets_child_header_view_title);
    // A missing title ends bind here with the resource name in the message, so the constructor
    // never receives null.
    if (buyTicketsChildHeaderViewTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.buy_tickets_child_header_view_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Runs only after the title lookup succeeded. The cast throws if the root is not a
    // LinearLayout.
    return new BuyTicketsChildHeaderViewBinding((LinearLayout) rootView,
        buyTicketsChildHeaderViewTitle);
  }
}
