/*
 * Wires the date and stop/route text views of a ticket-use row into a TicketUsesAdapter holder,
 * and releases them. The constructor finds both views by id in the source view, and unbind nulls
 * both fields, which can be done only once.
 */
package org.brarenor.mt.mobiletickets.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class TicketUsesAdapter$UsesViewHolder_ViewBinding implements Unbinder {
  private TicketUsesAdapter.UsesViewHolder target;

  @UiThread
  public TicketUsesAdapter$UsesViewHolder_ViewBinding(TicketUsesAdapter.UsesViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or holds a different view type there.
    target.ticketUseDate = Utils.findRequiredViewAsType(source, R.id.ticket_use_date, "field 'ticketUseDate'", TextViewEx.class);
    target.ticketUseStopRoute = Utils.findRequiredViewAsType(source, R.id.ticket_use_stop_route, "field 'ticketUseStopRoute'", TextViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketUsesAdapter.UsesViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketUseDate = null;
    target.ticketUseStopRoute = null;
  }
}
