/*
 * Binds the select_trip_spinner_dropdown_item layout: a LinearLayout root with a single required
 * TextViewEx for the item text. The inflate overloads create the view and pass it to bind. Calling
 * bind directly wraps a view that already exists, for example one being reused. The binding is
 * built only when the text child is found.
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

public final class SelectTripSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx selectTripSpinnerDropdownItemTextView;

  private SelectTripSpinnerDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx selectTripSpinnerDropdownItemTextView) {
    this.rootView = rootView;
    this.selectTripSpinnerDropdownItemTextView = selectTripSpinnerDropdownItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTripSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTripSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row correct layout params and
    // returns the row itself. It is attached by hand below only on request.
    View root = inflater.inflate(R.layout.select_trip_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTripSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the code after this block. There, id still holds the text view's ID
    // for the exception.
    missingId: {
      id = R.id.select_trip_spinner_dropdown_item_text_view;
      TextViewEx selectTripSpinnerDropdownItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectTripSpinnerDropdownItemTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws a ClassCastException here.
      return new SelectTripSpinnerDropdownItemBinding((LinearLayout) rootView,
          selectTripSpinnerDropdownItemTextView);
    }
    // Turns the missing ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
