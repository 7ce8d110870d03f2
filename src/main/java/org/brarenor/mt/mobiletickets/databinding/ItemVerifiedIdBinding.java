/*
 * Binds the item_verified_id layout, whose LinearLayout root holds a label TextViewEx and a value
 * TextViewEx. inflate builds the view tree and delegates to bind, which finds the label first and
 * then the value, and throws on the first one it cannot find.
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

public final class ItemVerifiedIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx verifiedIdLabel;

  @NonNull
  public final TextViewEx verifiedIdValue;

  private ItemVerifiedIdBinding(@NonNull LinearLayout rootView, @NonNull TextViewEx verifiedIdLabel,
      @NonNull TextViewEx verifiedIdValue) {
    this.rootView = rootView;
    this.verifiedIdLabel = verifiedIdLabel;
    this.verifiedIdValue = verifiedIdValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerifiedIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerifiedIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false here keeps the parent's layout params while deferring
    // attachment to the explicit addView call, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_verified_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerifiedIdBinding bind(@NonNull View rootView) {
    int id;
    // If verified_id_label is missing, id still holds that ID when the block breaks, so the value
    // lookup never runs and the message names only the label.
    missingId: {
      id = R.id.verified_id_label;
      TextViewEx verifiedIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIdLabel == null) {
        break missingId;
      }

      id = R.id.verified_id_value;
      TextViewEx verifiedIdValue = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIdValue == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both lookups, so a root of another type is reported
      // as ClassCastException instead of as a missing view.
      return new ItemVerifiedIdBinding((LinearLayout) rootView, verifiedIdLabel, verifiedIdValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
