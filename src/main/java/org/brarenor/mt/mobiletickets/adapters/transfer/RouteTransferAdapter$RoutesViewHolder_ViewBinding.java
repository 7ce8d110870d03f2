/*
 * Fills the route name and short name text views of a route row holder from its item view, and
 * clears them on unbind.
 */
package org.brarenor.mt.mobiletickets.adapters.transfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class RouteTransferAdapter$RoutesViewHolder_ViewBinding implements Unbinder {
  private RouteTransferAdapter.RoutesViewHolder target;

  @UiThread
  public RouteTransferAdapter$RoutesViewHolder_ViewBinding(RouteTransferAdapter.RoutesViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the row layout or if its view is not a TextViewEx.
    target.routeName = Utils.findRequiredViewAsType(source, R.id.route_item_view_route_name, "field 'routeName'", TextViewEx.class);
    target.shortRouteName = Utils.findRequiredViewAsType(source, R.id.route_item_view_short_route_name, "field 'shortRouteName'", TextViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteTransferAdapter.RoutesViewHolder target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routeName = null;
    target.shortRouteName = null;
  }
}
