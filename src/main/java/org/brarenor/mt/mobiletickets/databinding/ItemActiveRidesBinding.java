/*
 * Binds the item_active_rides layout, whose root is a LinearLayout, to the root itself and to one
 * TextViewEx description child. bind casts the root, looks up the description by id, and throws a
 * NullPointerException naming that id when it is absent.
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

public final class ItemActiveRidesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextViewEx ticketActiveRidesDescription;

  private ItemActiveRidesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLl,
      @NonNull TextViewEx ticketActiveRidesDescription) {
    this.rootView = rootView;
    this.rootLl = rootLl;
    this.ticketActiveRidesDescription = ticketActiveRidesDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveRidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The view is added below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_active_rides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveRidesBinding bind(@NonNull View rootView) {
    // Cast outside the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before the description is searched.
    LinearLayout rootLl = (LinearLayout) rootView;

    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ticket_active_rides_description;
      TextViewEx ticketActiveRidesDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketActiveRidesDescription == null) {
        break missingId;
      }

      return new ItemActiveRidesBinding((LinearLayout) rootView, rootLl,
          ticketActiveRidesDescription);
    }
    // With a single lookup, id here is always ticket_active_rides_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
