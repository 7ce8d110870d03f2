/*
 * Wraps the item_ticket_uses layout so callers reach its LinearLayout root and its two TextViewEx
 * children through typed fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and then hand the root to bind, and bind checks that every required child exists before
 * it builds the object.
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

public final class ItemTicketUsesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx ticketUseDate;

  @NonNull
  public final TextViewEx ticketUseStopRoute;

  private ItemTicketUsesBinding(@NonNull LinearLayout rootView, @NonNull TextViewEx ticketUseDate,
      @NonNull TextViewEx ticketUseStopRoute) {
    this.rootView = rootView;
    this.ticketUseDate = ticketUseDate;
    this.ticketUseStopRoute = ticketUseStopRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketUsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketUsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so a non-null parent only supplies
    // layout params; attaching is then done by hand, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_uses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketUsesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break names the first missing view; for example,
    // if ticket_use_date is found but ticket_use_stop_route is not, id is left at
    // ticket_use_stop_route and the exception message ends with that resource name.
    missingId: {
      id = R.id.ticket_use_date;
      TextViewEx ticketUseDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketUseDate == null) {
        break missingId;
      }

      id = R.id.ticket_use_stop_route;
      TextViewEx ticketUseStopRoute = ViewBindings.findChildViewById(rootView, id);
      if (ticketUseStopRoute == null) {
        break missingId;
      }

      return new ItemTicketUsesBinding((LinearLayout) rootView, ticketUseDate, ticketUseStopRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
