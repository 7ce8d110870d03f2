/*
 * Fills the three view fields of a recent-recipient row holder from its inflated item view, and
 * clears them again on unbind.
 */
package org.brarenor.mt.mobiletickets.adapters.transfer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.brarenor.mt.mobiletickets.R;

public class RecentSentsAdapter$SentsViewHolder_ViewBinding implements Unbinder {
  private RecentSentsAdapter.SentsViewHolder target;

  @UiThread
  public RecentSentsAdapter$SentsViewHolder_ViewBinding(RecentSentsAdapter.SentsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view found is not of the
    // given class, so the item layout must contain all three ids.
    target.recentLayout = Utils.findRequiredViewAsType(source, R.id.item_send_ticket_recent_layout, "field 'recentLayout'", ConstraintLayout.class);
    target.recentName = Utils.findRequiredViewAsType(source, R.id.item_send_ticket_recent_name, "field 'recentName'", TextView.class);
    target.recentNumber = Utils.findRequiredViewAsType(source, R.id.item_send_ticket_recent_number, "field 'recentNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentSentsAdapter.SentsViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentLayout = null;
    target.recentName = null;
    target.recentNumber = null;
  }
}
