/*
 * Looks up each view of a TicketsChildViewHolder row by id and assigns it to the holder's matching
 * field, and on unbind sets those fields back to null.
 */
package org.brarenor.mt.mobiletickets.adapters.tickets.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ActivateTicketButton;
import org.brarenor.mt.mobiletickets.controls.ShowTicketButton;

public class TicketsChildViewHolder_ViewBinding implements Unbinder {
  private TicketsChildViewHolder target;

  public TicketsChildViewHolder_ViewBinding(TicketsChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view
    // found there has a different type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tickets_child_view_title, "field 'mTitle'", TextViewEx.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.tickets_child_view_subtitle, "field 'mSubTitle'", TextViewEx.class);
    target.mTicketTitle = Utils.findRequiredViewAsType(source, R.id.tickets_child_view_ticket_no, "field 'mTicketTitle'", TextViewEx.class);
    target.mShowTicketImage = Utils.findRequiredViewAsType(source, R.id.tickets_child_view_image_show, "field 'mShowTicketImage'", ShowTicketButton.class);
    target.mActivateTicketImage = Utils.findRequiredViewAsType(source, R.id.tickets_child_view_image_activate, "field 'mActivateTicketImage'", ActivateTicketButton.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ticket_child_view_root_container, "field 'mRootView'", LinearLayout.class);
    target.mTextContainerView = Utils.findRequiredViewAsType(source, R.id.ticket_child_view_text_container, "field 'mTextContainerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TicketsChildViewHolder target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.mTitle = null;
    target.mSubTitle = null;
    target.mTicketTitle = null;
    target.mShowTicketImage = null;
    target.mActivateTicketImage = null;
    target.mRootView = null;
    target.mTextContainerView = null;
  }
}
