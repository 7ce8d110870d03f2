/*
 * Binds the item_send_ticket_recent layout, a ConstraintLayout root, to the root itself and to two
 * plain TextView children for name and number. bind casts the root first, then looks up the name
 * and the number by id. It builds the binding only when both exist and otherwise throws a
 * NullPointerException naming the missing one.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.brarenor.mt.mobiletickets.R;

public final class ItemSendTicketRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout itemSendTicketRecentLayout;

  @NonNull
  public final TextView itemSendTicketRecentName;

  @NonNull
  public final TextView itemSendTicketRecentNumber;

  private ItemSendTicketRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSendTicketRecentLayout,
      @NonNull TextView itemSendTicketRecentName, @NonNull TextView itemSendTicketRecentNumber) {
    this.rootView = rootView;
    this.itemSendTicketRecentLayout = itemSendTicketRecentLayout;
    this.itemSendTicketRecentName = itemSendTicketRecentName;
    this.itemSendTicketRecentNumber = itemSendTicketRecentNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendTicketRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendTicketRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView below runs when attachToParent is true
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_send_ticket_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendTicketRecentBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root that is not a ConstraintLayout fails with
    // ClassCastException before either lookup.
    ConstraintLayout itemSendTicketRecentLayout = (ConstraintLayout) rootView;

    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_send_ticket_recent_name;
      // Declared as TextView rather than TextViewEx, so any TextView subclass under this id is
      // accepted.
      TextView itemSendTicketRecentName = ViewBindings.findChildViewById(rootView, id);
      if (itemSendTicketRecentName == null) {
        break missingId;
      }

      id = R.id.item_send_ticket_recent_number;
      TextView itemSendTicketRecentNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemSendTicketRecentNumber == null) {
        break missingId;
      }

      return new ItemSendTicketRecentBinding((ConstraintLayout) rootView,
          itemSendTicketRecentLayout, itemSendTicketRecentName, itemSendTicketRecentNumber);
    }
    // If the name is found but the number is not, id is item_send_ticket_recent_number and that
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
