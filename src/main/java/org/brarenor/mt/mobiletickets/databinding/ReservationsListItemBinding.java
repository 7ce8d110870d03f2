/*
 * Binds one reservations_list_item row, giving typed access to its number, status and title text
 * views. Either inflate method builds the row and passes it to bind, and bind can also wrap a row
 * that was inflated elsewhere. Lookups run in the order number, status, title, and the first one
 * that returns null ends the search.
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

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * A view binding for the {@code reservations_list_item} layout, a {@code RelativeLayout} holding
 * a reservation's number, status and title.
 */
public final class ReservationsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewEx reservationsListItemNo;

  @NonNull
  public final TextViewEx reservationsListItemStatus;

  @NonNull
  public final TextViewEx reservationsListItemTitle;

  private ReservationsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewEx reservationsListItemNo,
      @NonNull TextViewEx reservationsListItemStatus,
      @NonNull TextViewEx reservationsListItemTitle) {
    this.rootView = rootView;
    this.reservationsListItemNo = reservationsListItemNo;
    this.reservationsListItemStatus = reservationsListItemStatus;
    this.reservationsListItemTitle = reservationsListItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row layout params from parent. The
    // one-argument inflate passes null and false, so its root gets no params from a container and
    // stays detached.
    View root = inflater.inflate(R.layout.reservations_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reservations_list_item_no;
      TextViewEx reservationsListItemNo = ViewBindings.findChildViewById(rootView, id);
      if (reservationsListItemNo == null) {
        break missingId;
      }

      id = R.id.reservations_list_item_status;
      TextViewEx reservationsListItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (reservationsListItemStatus == null) {
        break missingId;
      }

      id = R.id.reservations_list_item_title;
      TextViewEx reservationsListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationsListItemTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match the getRoot return type; a root of any other
      // type fails with ClassCastException.
      return new ReservationsListItemBinding((RelativeLayout) rootView, reservationsListItemNo,
          reservationsListItemStatus, reservationsListItemTitle);
    }
    // Only reached by a break out of missingId. getResourceName turns the numeric id into its
    // resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
