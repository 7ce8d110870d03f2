/*
 * Binds TicketInfoActivity's layout views to its fields and wires four clickable views to its
 * handler methods, then undoes this in unbind. The constructor looks up each view by id and throws
 * if a required view is missing or of the wrong type. It keeps the four clickable views so unbind
 * can detach their listeners. unbind may run only once, since it clears target first and a second
 * call finds it null and throws.
 */
package org.brarenor.mt.mobiletickets;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

public class TicketInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private TicketInfoActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View sendButtonView;

  private View sendInfoView;

  private View useTicketView;

  private View activateTicketView;

  @UiThread
  public TicketInfoActivity_ViewBinding(TicketInfoActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView has
    // placed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketInfoActivity_ViewBinding(final TicketInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is absent or the
    // view has a different type.
    target.mTicketImage = Utils.findRequiredViewAsType(source, R.id.ticket_info_ticket_image, "field 'mTicketImage'", ImageView.class);
    target.mTicketItemName = Utils.findRequiredViewAsType(source, R.id.ticket_info_ticket_name, "field 'mTicketItemName'", TextViewEx.class);
    target.mTicketItemType = Utils.findRequiredViewAsType(source, R.id.ticket_info_ticket_type, "field 'mTicketItemType'", TextViewEx.class);
    target.mTicketItemStops = Utils.findRequiredViewAsType(source, R.id.ticket_info_ticket_stops, "field 'mTicketItemStops'", TextViewEx.class);
    target.mTicketPrice = Utils.findRequiredViewAsType(source, R.id.ticket_info_ticket_price, "field 'mTicketPrice'", TextViewEx.class);
    target.mTicketConfirmation = Utils.findRequiredViewAsType(source, R.id.ticket_info_confirmation_disclaimer, "field 'mTicketConfirmation'", TextViewEx.class);
    target.mTicketNumber = Utils.findRequiredViewAsType(source, R.id.ticket_info_ticket_number, "field 'mTicketNumber'", TextViewEx.class);
    target.mPurchaseDateView = Utils.findRequiredViewAsType(source, R.id.ticket_info_purchase_date, "field 'mPurchaseDateView'", TextViewEx.class);
    target.mActivationDate = Utils.findRequiredViewAsType(source, R.id.ticket_info_activation_date, "field 'mActivationDate'", TextViewEx.class);
    target.mUseBy = Utils.findRequiredViewAsType(source, R.id.ticket_info_use_by, "field 'mUseBy'", TextViewEx.class);
    target.mUseByLabel = Utils.findRequiredViewAsType(source, R.id.ticket_info_use_by_label, "field 'mUseByLabel'", TextViewEx.class);
    // Clickable views are fetched untyped first because the same view is both assigned to a field
    // and given a listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.ticket_info_send_button, "field 'sendToSomeoneButton' and method 'sendButtonPressed'");
    target.sendToSomeoneButton = Utils.castView(view, R.id.ticket_info_send_button, "field 'sendToSomeoneButton'", ButtonEx.class);
    sendButtonView = view;
    // The debouncing listener drops repeated taps in quick succession, so a fast double tap calls
    // sendButtonPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_info_send_info_button, "field 'sendToSomeoneInfo' and method 'sendInfoButtonPressed'");
    target.sendToSomeoneInfo = Utils.castView(view, R.id.ticket_info_send_info_button, "field 'sendToSomeoneInfo'", AppCompatImageView.class);
    sendInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendInfoButtonPressed();
      }
    });
    target.usesHeader = Utils.findRequiredViewAsType(source, R.id.ticket_info_uses_header, "field 'usesHeader'", TextViewEx.class);
    target.ticketInfoRecycler = Utils.findRequiredViewAsType(source, R.id.ticket_info_recycler, "field 'ticketInfoRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ticket_info_use_ticket_button, "field 'useTicketButton' and method 'useTicket'");
    target.useTicketButton = Utils.castView(view, R.id.ticket_info_use_ticket_button, "field 'useTicketButton'", ButtonEx.class);
    useTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_info_activate_ticket_button, "field 'activateTicketButton' and method 'activateTicket'");
    target.activateTicketButton = Utils.castView(view, R.id.ticket_info_activate_ticket_button, "field 'activateTicketButton'", ButtonEx.class);
    activateTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activateTicket();
      }
    });
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mTopBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at the check above.
    this.target = null;

    target.mTicketImage = null;
    target.mTicketItemName = null;
    target.mTicketItemType = null;
    target.mTicketItemStops = null;
    target.mTicketPrice = null;
    target.mTicketConfirmation = null;
    target.mTicketNumber = null;
    target.mPurchaseDateView = null;
    target.mActivationDate = null;
    target.mUseBy = null;
    target.mUseByLabel = null;
    target.sendToSomeoneButton = null;
    target.sendToSomeoneInfo = null;
    target.usesHeader = null;
    target.ticketInfoRecycler = null;
    target.useTicketButton = null;
    target.activateTicketButton = null;
    target.mTopBar = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    sendInfoView.setOnClickListener(null);
    sendInfoView = null;
    useTicketView.setOnClickListener(null);
    useTicketView = null;
    activateTicketView.setOnClickListener(null);
    activateTicketView = null;
  }
}
