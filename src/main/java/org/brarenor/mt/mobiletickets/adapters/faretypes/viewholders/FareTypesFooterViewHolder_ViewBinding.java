/*
 * Assigns and clears the two footer buttons of a FareTypesFooterViewHolder. The constructor
 * resolves both ids in source and fails if either is missing or is not a ButtonEx. unbind nulls
 * the target reference and both fields, and throws IllegalStateException if it is called twice.
 */
package org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;

import org.brarenor.mt.mobiletickets.R;

public class FareTypesFooterViewHolder_ViewBinding implements Unbinder {
  private FareTypesFooterViewHolder target;

  public FareTypesFooterViewHolder_ViewBinding(FareTypesFooterViewHolder target, View source) {
    this.target = target;

    target.mBuy = Utils.findRequiredViewAsType(source, R.id.buy_tickets_footer_view_buy_button, "field 'mBuy'", ButtonEx.class);
    target.mViewTickets = Utils.findRequiredViewAsType(source, R.id.buy_tickets_footer_view_view_tickets_button, "field 'mViewTickets'", ButtonEx.class);
  }

  @Override
  public void unbind() {
    FareTypesFooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuy = null;
    target.mViewTickets = null;
  }
}
