/*
 * Binds the ticket_route_activation_item layout: a LinearLayout root with two required TextViewEx
 * children, one for the route name and one for the short route name. bind looks up the full name
 * first and then the short name. The first missing child ends binding with an exception that names
 * its resource ID. Both inflate overloads create the view and end in bind.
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

public final class TicketRouteActivationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx ticketRouteActivationRouteName;

  @NonNull
  public final TextViewEx ticketRouteActivationShortRouteName;

  private TicketRouteActivationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx ticketRouteActivationRouteName,
      @NonNull TextViewEx ticketRouteActivationShortRouteName) {
    this.rootView = rootView;
    this.ticketRouteActivationRouteName = ticketRouteActivationRouteName;
    this.ticketRouteActivationShortRouteName = ticketRouteActivationShortRouteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketRouteActivationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketRouteActivationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the item root comes back
    // unattached. It is added to the parent afterwards only if requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ticket_route_activation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketRouteActivationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, and a break skips to the error path. So if both names are
    // absent, only the full route name is reported, because the second lookup never runs.
    missingId: {
      id = R.id.ticket_route_activation_route_name;
      TextViewEx ticketRouteActivationRouteName = ViewBindings.findChildViewById(rootView, id);
      if (ticketRouteActivationRouteName == null) {
        break missingId;
      }

      // Overwriting id means a failure here names the short route name view and not the full one.
      id = R.id.ticket_route_activation_short_route_name;
      TextViewEx ticketRouteActivationShortRouteName = ViewBindings.findChildViewById(rootView, id);
      if (ticketRouteActivationShortRouteName == null) {
        break missingId;
      }

      // This line is reached only when both text views were found. A root that is not a
      // LinearLayout throws a ClassCastException here.
      return new TicketRouteActivationItemBinding((LinearLayout) rootView,
          ticketRouteActivationRouteName, ticketRouteActivationShortRouteName);
    }
    // Converts the missing view's ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
