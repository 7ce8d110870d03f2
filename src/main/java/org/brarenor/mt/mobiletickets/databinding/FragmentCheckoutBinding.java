/*
 * Binds the checkout screen's layout to typed view references. Either inflate method ends in bind,
 * which looks up sixteen child views by id under a RelativeLayout root. Only when all sixteen are
 * found does bind call the private constructor, which stores each view in a public final field.
 * Callers then read those fields and getRoot; the binding holds no other state. If any view is
 * absent, no binding is produced and a NullPointerException names the first missing id.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

@SuppressWarnings("all")
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * Top of the inflated view tree. bind casts it to RelativeLayout, so a layout whose root is
   * another type fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewEx fragmentBuyTicketsCount;

  /**
   * Declared as a plain View, so the lookup accepts whatever view type carries this id in the
   * layout.
   */
  @NonNull
  public final View fragmentBuyTicketsDivider;

  @NonNull
  public final RelativeLayout fragmentBuyTicketsFooter;

  @NonNull
  public final TextViewEx fragmentBuyTicketsTotal;

  /**
   * Project-specific ApiLoader control. The lookup result is assigned to this type, so the view
   * with this id must be an ApiLoader or a subclass of it.
   */
  @NonNull
  public final ApiLoader fragmentCheckoutApiLoader;

  @NonNull
  public final TextViewEx fragmentCheckoutBaseSubtotal;

  @NonNull
  public final TextViewEx fragmentCheckoutDiscount;

  @NonNull
  public final TextViewEx fragmentCheckoutFee;

  @NonNull
  public final LinearLayout fragmentCheckoutPaymentButtons;

  @NonNull
  public final ButtonEx fragmentCheckoutPaymentTypeButton;

  @NonNull
  public final ButtonEx fragmentCheckoutProcessButton;

  @NonNull
  public final RecyclerView fragmentCheckoutRecyclerView;

  @NonNull
  public final TextViewEx fragmentCheckoutTax;

  @NonNull
  public final TextViewEx payWithCashTv;

  @NonNull
  public final LinearLayout promoCodeRLyt;

  @NonNull
  public final TextViewEx promoCodeValue;

  /**
   * Private, so bind is the only way to build an instance; every public field therefore refers to
   * a view that was actually found.
   */
  private FragmentCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewEx fragmentBuyTicketsCount, @NonNull View fragmentBuyTicketsDivider,
      @NonNull RelativeLayout fragmentBuyTicketsFooter,
      @NonNull TextViewEx fragmentBuyTicketsTotal, @NonNull ApiLoader fragmentCheckoutApiLoader,
      @NonNull TextViewEx fragmentCheckoutBaseSubtotal,
      @NonNull TextViewEx fragmentCheckoutDiscount, @NonNull TextViewEx fragmentCheckoutFee,
      @NonNull LinearLayout fragmentCheckoutPaymentButtons,
      @NonNull ButtonEx fragmentCheckoutPaymentTypeButton,
      @NonNull ButtonEx fragmentCheckoutProcessButton,
      @NonNull RecyclerView fragmentCheckoutRecyclerView, @NonNull TextViewEx fragmentCheckoutTax,
      @NonNull TextViewEx payWithCashTv, @NonNull LinearLayout promoCodeRLyt,
      @NonNull TextViewEx promoCodeValue) {
    this.rootView = rootView;
    this.fragmentBuyTicketsCount = fragmentBuyTicketsCount;
    this.fragmentBuyTicketsDivider = fragmentBuyTicketsDivider;
    this.fragmentBuyTicketsFooter = fragmentBuyTicketsFooter;
    this.fragmentBuyTicketsTotal = fragmentBuyTicketsTotal;
    this.fragmentCheckoutApiLoader = fragmentCheckoutApiLoader;
    this.fragmentCheckoutBaseSubtotal = fragmentCheckoutBaseSubtotal;
    this.fragmentCheckoutDiscount = fragmentCheckoutDiscount;
    this.fragmentCheckoutFee = fragmentCheckoutFee;
    this.fragmentCheckoutPaymentButtons = fragmentCheckoutPaymentButtons;
    this.fragmentCheckoutPaymentTypeButton = fragmentCheckoutPaymentTypeButton;
    this.fragmentCheckoutProcessButton = fragmentCheckoutProcessButton;
    this.fragmentCheckoutRecyclerView = fragmentCheckoutRecyclerView;
    this.fragmentCheckoutTax = fragmentCheckoutTax;
    this.payWithCashTv = payWithCashTv;
    this.promoCodeRLyt = promoCodeRLyt;
    this.promoCodeValue = promoCodeValue;
  }

  /**
   * Returns the root that bind received, already narrowed to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's XML layout attributes
   * are not resolved against any container, and the view stays detached.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so the root's layout
    // parameters are built for that parent; attaching, if wanted, is done separately below.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    // When attachToParent is true, parent must be non-null. addView then appends the root as the
    // parent's last child before the views are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from fragment_checkout by any means and inflates nothing itself.
   * Calling it twice on one tree yields two bindings over the same view objects.
   */
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a break skips the return, so reaching the code after the block means a lookup
    // failed, and id still holds that lookup's id.
    missingId: {
      id = R.id.fragment_buy_tickets_count;
      TextViewEx fragmentBuyTicketsCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsCount == null) {
        // Lookups run in field order and stop at the first miss. If both the count and the divider
        // were absent, only fragment_buy_tickets_count would be reported.
        break missingId;
      }

      id = R.id.fragment_buy_tickets_divider;
      View fragmentBuyTicketsDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsDivider == null) {
        break missingId;
      }

      id = R.id.fragment_buy_tickets_footer;
      RelativeLayout fragmentBuyTicketsFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsFooter == null) {
        break missingId;
      }

      id = R.id.fragment_buy_tickets_total;
      TextViewEx fragmentBuyTicketsTotal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsTotal == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_api_loader;
      ApiLoader fragmentCheckoutApiLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutApiLoader == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_base_subtotal;
      TextViewEx fragmentCheckoutBaseSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutBaseSubtotal == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_discount;
      TextViewEx fragmentCheckoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutDiscount == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_fee;
      TextViewEx fragmentCheckoutFee = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutFee == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_payment_buttons;
      LinearLayout fragmentCheckoutPaymentButtons = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutPaymentButtons == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_payment_type_button;
      ButtonEx fragmentCheckoutPaymentTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutPaymentTypeButton == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_process_button;
      ButtonEx fragmentCheckoutProcessButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutProcessButton == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_recycler_view;
      RecyclerView fragmentCheckoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_tax;
      TextViewEx fragmentCheckoutTax = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutTax == null) {
        break missingId;
      }

      id = R.id.pay_with_cash_tv;
      TextViewEx payWithCashTv = ViewBindings.findChildViewById(rootView, id);
      if (payWithCashTv == null) {
        break missingId;
      }

      id = R.id.promoCodeRLyt;
      LinearLayout promoCodeRLyt = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeRLyt == null) {
        break missingId;
      }

      id = R.id.promoCodeValue;
      TextViewEx promoCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every argument is non-null, matching
      // the @NonNull fields.
      return new FragmentCheckoutBinding((RelativeLayout) rootView, fragmentBuyTicketsCount,
          fragmentBuyTicketsDivider, fragmentBuyTicketsFooter, fragmentBuyTicketsTotal,
          fragmentCheckoutApiLoader, fragmentCheckoutBaseSubtotal, fragmentCheckoutDiscount,
          fragmentCheckoutFee, fragmentCheckoutPaymentButtons, fragmentCheckoutPaymentTypeButton,
          fragmentCheckoutProcessButton, fragmentCheckoutRecyclerView, fragmentCheckoutTax,
          payWithCashTv, promoCodeRLyt, promoCodeValue);
    }
    // getResourceName returns the full package:type/entry form. For a missing divider, the message
    // ends in id/fragment_buy_tickets_divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see a binding with a null
    // field. The exception also propagates out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
