/*
 * Binds the ticket route activation layout into final fields: a RelativeLayout root with a Button,
 * an ApiLoader, a RecyclerView and a TextViewEx header. inflate creates the tree from
 * R.layout.fragment_ticket_route_activation. bind then finds each of the four children by id,
 * throwing on the first one absent, before the private constructor stores them.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public final class FragmentTicketRouteActivationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the layout's divider_layout view must be a Button or a subclass; any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final Button dividerLayout;

  @NonNull
  public final ApiLoader fragmentTicketRouteActivationApiLoader;

  @NonNull
  public final RecyclerView fragmentTicketRouteActivationList;

  @NonNull
  public final TextViewEx ticketRouteActivationHeader;

  private FragmentTicketRouteActivationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dividerLayout, @NonNull ApiLoader fragmentTicketRouteActivationApiLoader,
      @NonNull RecyclerView fragmentTicketRouteActivationList,
      @NonNull TextViewEx ticketRouteActivationHeader) {
    this.rootView = rootView;
    this.dividerLayout = dividerLayout;
    this.fragmentTicketRouteActivationApiLoader = fragmentTicketRouteActivationApiLoader;
    this.fragmentTicketRouteActivationList = fragmentTicketRouteActivationList;
    this.ticketRouteActivationHeader = ticketRouteActivationHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketRouteActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketRouteActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_route_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketRouteActivationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order divider, api loader, list, header; id holds the last id tried, so the
    // error names the first view that is absent.
    missingId: {
      id = R.id.divider_layout;
      Button dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_route_activation_api_loader;
      ApiLoader fragmentTicketRouteActivationApiLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketRouteActivationApiLoader == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_route_activation_list;
      // This class sets no adapter or layout manager on the RecyclerView; callers configure it
      // after bind returns.
      RecyclerView fragmentTicketRouteActivationList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketRouteActivationList == null) {
        break missingId;
      }

      id = R.id.ticket_route_activation_header;
      TextViewEx ticketRouteActivationHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketRouteActivationHeader == null) {
        break missingId;
      }

      return new FragmentTicketRouteActivationBinding((RelativeLayout) rootView, dividerLayout,
          fragmentTicketRouteActivationApiLoader, fragmentTicketRouteActivationList,
          ticketRouteActivationHeader);
    }
    // For example, with only the header missing, the message ends in
    // id/ticket_route_activation_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
