/*
 * Binds the buy_tickets_child_view layout, a LinearLayout root with eleven required children,
 * ranging from price, title and quantity texts to minus and plus image buttons and a separator
 * View. inflate builds the tree and attaches it when asked, then bind looks up each child in a
 * fixed order. The binding is built only when all eleven are found. The first miss throws, so no
 * field of a returned binding is null.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class BuyTicketsChildViewBinding implements ViewBinding {
  /**
   * LinearLayout root, returned by getRoot. The cast in bind throws ClassCastException for any
   * other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyTicketsChildViewCall;

  @NonNull
  public final ImageButton buyTicketsChildViewMinus;

  @NonNull
  public final LinearLayout buyTicketsChildViewNumberPicker;

  @NonNull
  public final ImageButton buyTicketsChildViewPlus;

  @NonNull
  public final TextViewEx buyTicketsChildViewPrice;

  @NonNull
  public final TextViewEx buyTicketsChildViewQuantity;

  /**
   * Typed as plain View, so any view type under buy_tickets_child_view_seperator satisfies the
   * lookup.
   */
  @NonNull
  public final View buyTicketsChildViewSeperator;

  @NonNull
  public final TextViewEx buyTicketsChildViewShortDescription;

  @NonNull
  public final TextViewEx buyTicketsChildViewTitle;

  /**
   * Named after its id R.id.imageView, just as textView is named after R.id.textView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Arguments follow the field order and bind's lookup order. Several share a type, so swapping
   * two of the same type would still compile but put views into the wrong fields.
   */
  private BuyTicketsChildViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyTicketsChildViewCall, @NonNull ImageButton buyTicketsChildViewMinus,
      @NonNull LinearLayout buyTicketsChildViewNumberPicker,
      @NonNull ImageButton buyTicketsChildViewPlus, @NonNull TextViewEx buyTicketsChildViewPrice,
      @NonNull TextViewEx buyTicketsChildViewQuantity, @NonNull View buyTicketsChildViewSeperator,
      @NonNull TextViewEx buyTicketsChildViewShortDescription,
      @NonNull TextViewEx buyTicketsChildViewTitle, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.buyTicketsChildViewCall = buyTicketsChildViewCall;
    this.buyTicketsChildViewMinus = buyTicketsChildViewMinus;
    this.buyTicketsChildViewNumberPicker = buyTicketsChildViewNumberPicker;
    this.buyTicketsChildViewPlus = buyTicketsChildViewPlus;
    this.buyTicketsChildViewPrice = buyTicketsChildViewPrice;
    this.buyTicketsChildViewQuantity = buyTicketsChildViewQuantity;
    this.buyTicketsChildViewSeperator = buyTicketsChildViewSeperator;
    this.buyTicketsChildViewShortDescription = buyTicketsChildViewShortDescription;
    this.buyTicketsChildViewTitle = buyTicketsChildViewTitle;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyTicketsChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyTicketsChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns this layout's root, and any parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.buy_tickets_child_view, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyTicketsChildViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // Each lookup runs only if every earlier one succeeded. For example, with the minus button
    // missing, the message names buy_tickets_child_view_minus and the nine later ids are never
    // searched, even if some of them are also missing.
    missingId: {
      // findChildViewById looks only below the root and returns null when nothing matches, which
      // is what each null check tests.
      LinearLayout buyTicketsChildViewCall = ViewBindings.findChildViewById(rootView, R.id.buy_tickets_child_view_call);
      if (buyTicketsChildViewCall == null) {
        id = R.id.buy_tickets_child_view_call;
        break missingId;
      }

      // The expected type comes from the assignment target. A view found under this id that is not
      // an ImageButton throws ClassCastException instead of being reported as missing.
      ImageButton buyTicketsChildViewMinus = ViewBindings.findChildViewById(rootView, R.id.buy_tickets_child_view_minus);
      if (buyTicketsChildViewMinus == null) {
        id = R.id.buy_tickets_child_view_minus;
        break missingId;
      }

      LinearLayout buyTicketsChildViewNumberPicker = ViewBindings.findChildViewById(rootView, R.id.buy_tickets_child_view_number_picker);
      if (buyTicketsChildViewNumberPicker == null) {
        id = R.id.buy_tickets_child_view_number_picker;
        break missingId;
      }

      ImageButton buyTicketsChildViewPlus = ViewBindings.findChildViewById(rootView, R.id.buy_tickets_child_view_plus);
      if (buyTicketsChildViewPlus == null) {
        id = R.id.buy_tickets_child_view_plus;
        break missingId;
      }

      TextViewEx buyTicketsChildViewPrice = ViewBindings.findChildViewById(rootView, R.id.buy_tickets_child_view_price);
      if (buyTicketsChildViewPrice == null) {
        id = R.id.buy_tickets_child_view_price;
        break missingId;
      }

      TextViewEx buyTicketsChildViewQuantity = ViewBindings.findChildViewById(rootView, R.id.buy_tickets_child_view_quantity);
      if (buyTicketsChildViewQuantity == null) {
        id = R.id.buy_tickets_child_view_quantity;
        break missingId;
      }

      // The plain View target means no type mismatch can arise for this id, only absence.
      View buyTicketsChildViewSeperator = ViewBindings.findChildViewById(rootView, R.id.buy_tickets_child_view_seperator);
      if (buyTicketsChildViewSeperator == null) {
        id = R.id.buy_tickets_child_view_seperator;
        break missingId;
      }

      TextViewEx buyTicketsChildViewShortDescription = ViewBindings.findChildViewById(rootView, R.id.buy_tickets_child_view_short_description);
      if (buyTicketsChildViewShortDescription == null) {
        id = R.id.buy_tickets_child_view_short_description;
        break missingId;
      }

      TextViewEx buyTicketsChildViewTitle = ViewBindings.findChildViewById(rootView, R.id.buy_tickets_child_view_title);
      if (buyTicketsChildViewTitle == null) {
        id = R.id.buy_tickets_child_view_title;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      // Last lookup. Getting past it means all eleven children were found.
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }

      // The root cast still throws ClassCastException if the root is not a LinearLayout, even
      // though all children were found.
      return new BuyTicketsChildViewBinding((LinearLayout) rootView, buyTicketsChildViewCall,
          buyTicketsChildViewMinus, buyTicketsChildViewNumberPicker, buyTicketsChildViewPlus,
          buyTicketsChildViewPrice, buyTicketsChildViewQuantity, buyTicketsChildViewSeperator,
          buyTicketsChildViewShortDescription, buyTicketsChildViewTitle, imageView, textView);
    }
    // Reached only through a break, so id holds the first missing child's id, turned here into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
