/*
 * Gives typed access to the views of the tickets_child_view layout: the text container, the
 * activate and show ticket buttons, and the title, subtitle and ticket number texts. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks each child up by ID
 * and returns an instance only when all of them are found; otherwise it throws with the name of
 * the first missing ID. Every field is assigned once in the private constructor, so a binding
 * never holds a null view.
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
import org.brarenor.mt.mobiletickets.controls.ActivateTicketButton;
import org.brarenor.mt.mobiletickets.controls.ShowTicketButton;

public final class TicketsChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of searching for it.
   */
  @NonNull
  public final LinearLayout ticketChildViewRootContainer;

  @NonNull
  public final LinearLayout ticketChildViewTextContainer;

  @NonNull
  public final ActivateTicketButton ticketsChildViewImageActivate;

  @NonNull
  public final ShowTicketButton ticketsChildViewImageShow;

  @NonNull
  public final TextViewEx ticketsChildViewSubtitle;

  @NonNull
  public final TextViewEx ticketsChildViewTicketNo;

  @NonNull
  public final TextViewEx ticketsChildViewTitle;

  private TicketsChildViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ticketChildViewRootContainer,
      @NonNull LinearLayout ticketChildViewTextContainer,
      @NonNull ActivateTicketButton ticketsChildViewImageActivate,
      @NonNull ShowTicketButton ticketsChildViewImageShow,
      @NonNull TextViewEx ticketsChildViewSubtitle, @NonNull TextViewEx ticketsChildViewTicketNo,
      @NonNull TextViewEx ticketsChildViewTitle) {
    this.rootView = rootView;
    this.ticketChildViewRootContainer = ticketChildViewRootContainer;
    this.ticketChildViewTextContainer = ticketChildViewTextContainer;
    this.ticketsChildViewImageActivate = ticketsChildViewImageActivate;
    this.ticketsChildViewImageShow = ticketsChildViewImageShow;
    this.ticketsChildViewSubtitle = ticketsChildViewSubtitle;
    this.ticketsChildViewTicketNo = ticketsChildViewTicketNo;
    this.ticketsChildViewTitle = ticketsChildViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the parent only supplies layout parameters
    // for the root and the inflater returns the layout root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.tickets_child_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsChildViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that was not
    // found. The success path returns from inside the block, so the throw after it runs only on
    // failure.
    missingId: {
      // The root must itself be a LinearLayout; any other type fails this cast with
      // ClassCastException before any child is searched.
      LinearLayout ticketChildViewRootContainer = (LinearLayout) rootView;

      id = R.id.ticket_child_view_text_container;
      LinearLayout ticketChildViewTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketChildViewTextContainer == null) {
        break missingId;
      }

      id = R.id.tickets_child_view_image_activate;
      ActivateTicketButton ticketsChildViewImageActivate = ViewBindings.findChildViewById(rootView, id);
      if (ticketsChildViewImageActivate == null) {
        break missingId;
      }

      id = R.id.tickets_child_view_image_show;
      ShowTicketButton ticketsChildViewImageShow = ViewBindings.findChildViewById(rootView, id);
      if (ticketsChildViewImageShow == null) {
        break missingId;
      }

      id = R.id.tickets_child_view_subtitle;
      TextViewEx ticketsChildViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsChildViewSubtitle == null) {
        break missingId;
      }

      id = R.id.tickets_child_view_ticket_no;
      TextViewEx ticketsChildViewTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (ticketsChildViewTicketNo == null) {
        break missingId;
      }

      id = R.id.tickets_child_view_title;
      TextViewEx ticketsChildViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsChildViewTitle == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent the message names the
      // earliest: with both subtitle and title missing, it reports the subtitle ID.
      return new TicketsChildViewBinding((LinearLayout) rootView, ticketChildViewRootContainer,
          ticketChildViewTextContainer, ticketsChildViewImageActivate, ticketsChildViewImageShow,
          ticketsChildViewSubtitle, ticketsChildViewTicketNo, ticketsChildViewTitle);
    }
    // Turns the numeric ID into its package:type/entry resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
