/*
 * Looks up the route list and loader views of TicketRouteActivationFragment by id into its fields,
 * and unbind sets them back to null.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public class TicketRouteActivationFragment_ViewBinding implements Unbinder {
  private TicketRouteActivationFragment target;

  public TicketRouteActivationFragment_ViewBinding(TicketRouteActivationFragment target,
      View source) {
    this.target = target;

    // Throws if a view is missing from the layout or has another type, naming the field in the
    // error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_ticket_route_activation_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mApiLoader = Utils.findRequiredViewAsType(source, R.id.fragment_ticket_route_activation_api_loader, "field 'mApiLoader'", ApiLoader.class);
  }

  @Override
  public void unbind() {
    TicketRouteActivationFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mApiLoader = null;
  }
}
