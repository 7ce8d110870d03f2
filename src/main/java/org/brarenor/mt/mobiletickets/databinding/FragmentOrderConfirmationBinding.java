/*
 * Gives typed references to the order confirmation layout's two `TextViewEx` labels and its
 * `ButtonEx` under a `RelativeLayout` root. `inflate` creates the tree, and `bind` resolves the
 * three views by id in the order the fields are declared before the private constructor stores
 * them. A missing view stops `bind` with an exception, so no instance is returned with a null
 * field.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentOrderConfirmationBinding implements ViewBinding {
  /**
   * Kept private and returned by `getRoot`; it is the exact view passed to `bind`.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewEx fragmentOrderConfirmationConfirmationTexts;

  @NonNull
  public final ButtonEx fragmentOrderConfirmationMyTickets;

  @NonNull
  public final TextViewEx fragmentOrderConfirmationOrderNo;

  private FragmentOrderConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewEx fragmentOrderConfirmationConfirmationTexts,
      @NonNull ButtonEx fragmentOrderConfirmationMyTickets,
      @NonNull TextViewEx fragmentOrderConfirmationOrderNo) {
    this.rootView = rootView;
    this.fragmentOrderConfirmationConfirmationTexts = fragmentOrderConfirmationConfirmationTexts;
    this.fragmentOrderConfirmationMyTickets = fragmentOrderConfirmationMyTickets;
    this.fragmentOrderConfirmationOrderNo = fragmentOrderConfirmationOrderNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so `bind` always gets the confirmation layout root. `addView`
    // attaches it afterwards when `attachToParent` is true, which requires a non-null `parent`.
    View root = inflater.inflate(R.layout.fragment_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If the confirmation text is present but the button is not, `id` is
    // `R.id.fragment_order_confirmation_my_tickets` at the break, and the order number view is
    // never looked up.
    missingId: {
      id = R.id.fragment_order_confirmation_confirmation_texts;
      TextViewEx fragmentOrderConfirmationConfirmationTexts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderConfirmationConfirmationTexts == null) {
        break missingId;
      }

      id = R.id.fragment_order_confirmation_my_tickets;
      // The generic lookup casts to `ButtonEx` at this assignment, so a view with this id of
      // another class throws `ClassCastException` rather than breaking out.
      ButtonEx fragmentOrderConfirmationMyTickets = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderConfirmationMyTickets == null) {
        break missingId;
      }

      id = R.id.fragment_order_confirmation_order_no;
      TextViewEx fragmentOrderConfirmationOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderConfirmationOrderNo == null) {
        break missingId;
      }

      return new FragmentOrderConfirmationBinding((RelativeLayout) rootView,
          fragmentOrderConfirmationConfirmationTexts, fragmentOrderConfirmationMyTickets,
          fragmentOrderConfirmationOrderNo);
    }
    // Any break lands here; the exception carries the full resource name returned by
    // `getResourceName`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
