/*
 * Attaches the two text views of a route row to the fields of a RoutesAdapter.RoutesViewHolder and
 * later detaches them. The constructor looks up each view by id under the given root. It throws if
 * a view is missing or has the wrong type. unbind sets both fields back to null.
 */
package org.brarenor.mt.mobiletickets.adapters.routes;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class RoutesAdapter$RoutesViewHolder_ViewBinding implements Unbinder {
  private RoutesAdapter.RoutesViewHolder target;

  public RoutesAdapter$RoutesViewHolder_ViewBinding(RoutesAdapter.RoutesViewHolder target,
      View source) {
    this.target = target;

    target.routeName = Utils.findRequiredViewAsType(source, R.id.route_item_view_route_name, "field 'routeName'", TextViewEx.class);
    target.shortRouteName = Utils.findRequiredViewAsType(source, R.id.route_item_view_short_route_name, "field 'shortRouteName'", TextViewEx.class);
  }

  @Override
  public void unbind() {
    RoutesAdapter.RoutesViewHolder target = this.target;
    // Once target is null, a second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routeName = null;
    target.shortRouteName = null;
  }
}
