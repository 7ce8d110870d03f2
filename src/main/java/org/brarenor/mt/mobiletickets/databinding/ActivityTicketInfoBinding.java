/*
 * Binds the ticket-info screen layout to typed references so callers can reach each view without
 * looking it up by id. inflate builds the view tree from the layout resource, then hands its root
 * to bind. bind finds each required child in a fixed order and stops at the first one that is
 * absent, reporting that child's id in the exception. Only when every child is found does it
 * construct the binding. All fields are then final and non-null, so holders of an instance can use
 * any view directly for as long as they keep the binding.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * Each public field refers to one view inside the inflated tree. Instances come only from bind,
 * because the constructor is private.
 */
public final class ActivityTicketInfoBinding implements ViewBinding {
  /**
   * Top view of the layout and the object getRoot returns. It is private, so callers reach the
   * root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the app bar rather than a plain View, so the app bar's own children
   * are reached through appBar's fields.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ButtonEx ticketInfoActivateTicketButton;

  @NonNull
  public final TextViewEx ticketInfoActivationDate;

  @NonNull
  public final TextViewEx ticketInfoActivationDateLabel;

  @NonNull
  public final TextViewEx ticketInfoConfirmationDisclaimer;

  @NonNull
  public final ConstraintLayout ticketInfoHeader;

  @NonNull
  public final TextViewEx ticketInfoPurchaseDate;

  @NonNull
  public final TextViewEx ticketInfoPurchaseDateLabel;

  @NonNull
  public final RecyclerView ticketInfoRecycler;

  @NonNull
  public final ButtonEx ticketInfoSendButton;

  @NonNull
  public final AppCompatImageView ticketInfoSendInfoButton;

  @NonNull
  public final ImageView ticketInfoTicketImage;

  @NonNull
  public final TextViewEx ticketInfoTicketName;

  @NonNull
  public final TextViewEx ticketInfoTicketNumber;

  @NonNull
  public final TextViewEx ticketInfoTicketPrice;

  @NonNull
  public final TextViewEx ticketInfoTicketStops;

  @NonNull
  public final TextViewEx ticketInfoTicketType;

  @NonNull
  public final TextViewEx ticketInfoUseBy;

  @NonNull
  public final TextViewEx ticketInfoUseByLabel;

  @NonNull
  public final ButtonEx ticketInfoUseTicketButton;

  @NonNull
  public final TextViewEx ticketInfoUsesHeader;

  /**
   * Only stores the references. All presence checks happen in bind before this runs, which is what
   * lets every field be declared non-null.
   */
  private ActivityTicketInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull View divider1, @NonNull View divider2, @NonNull ButtonEx ticketInfoActivateTicketButton,
      @NonNull TextViewEx ticketInfoActivationDate, @NonNull TextViewEx ticketInfoActivationDateLabel,
      @NonNull TextViewEx ticketInfoConfirmationDisclaimer, @NonNull ConstraintLayout ticketInfoHeader,
      @NonNull TextViewEx ticketInfoPurchaseDate, @NonNull TextViewEx ticketInfoPurchaseDateLabel,
      @NonNull RecyclerView ticketInfoRecycler, @NonNull ButtonEx ticketInfoSendButton,
      @NonNull AppCompatImageView ticketInfoSendInfoButton, @NonNull ImageView ticketInfoTicketImage,
      @NonNull TextViewEx ticketInfoTicketName, @NonNull TextViewEx ticketInfoTicketNumber,
      @NonNull TextViewEx ticketInfoTicketPrice, @NonNull TextViewEx ticketInfoTicketStops,
      @NonNull TextViewEx ticketInfoTicketType, @NonNull TextViewEx ticketInfoUseBy,
      @NonNull TextViewEx ticketInfoUseByLabel, @NonNull ButtonEx ticketInfoUseTicketButton,
      @NonNull TextViewEx ticketInfoUsesHeader) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ticketInfoActivateTicketButton = ticketInfoActivateTicketButton;
    this.ticketInfoActivationDate = ticketInfoActivationDate;
    this.ticketInfoActivationDateLabel = ticketInfoActivationDateLabel;
    this.ticketInfoConfirmationDisclaimer = ticketInfoConfirmationDisclaimer;
    this.ticketInfoHeader = ticketInfoHeader;
    this.ticketInfoPurchaseDate = ticketInfoPurchaseDate;
    this.ticketInfoPurchaseDateLabel = ticketInfoPurchaseDateLabel;
    this.ticketInfoRecycler = ticketInfoRecycler;
    this.ticketInfoSendButton = ticketInfoSendButton;
    this.ticketInfoSendInfoButton = ticketInfoSendInfoButton;
    this.ticketInfoTicketImage = ticketInfoTicketImage;
    this.ticketInfoTicketName = ticketInfoTicketName;
    this.ticketInfoTicketNumber = ticketInfoTicketNumber;
    this.ticketInfoTicketPrice = ticketInfoTicketPrice;
    this.ticketInfoTicketStops = ticketInfoTicketStops;
    this.ticketInfoTicketType = ticketInfoTicketType;
    this.ticketInfoUseBy = ticketInfoUseBy;
    this.ticketInfoUseByLabel = ticketInfoUseByLabel;
    this.ticketInfoUseTicketButton = ticketInfoUseTicketButton;
    this.ticketInfoUsesHeader = ticketInfoUsesHeader;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, the root's layout_ attributes
   * from the XML cannot be turned into LayoutParams. This overload therefore suits a root passed
   * straight to Activity.setContentView.
   */
  @NonNull
  public static ActivityTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * When parent is given but attachToParent is false, parent only supplies LayoutParams for the
   * root.
   */
  @NonNull
  public static ActivityTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that inflate returns the layout's own root and not the
    // parent. If inflate attached the view, it would return the parent, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_ticket_info, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so it keeps the LayoutParams that were built from
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. rootView must be a ConstraintLayout, or the cast at
   * the end throws ClassCastException, even after every lookup has succeeded.
   */
  @NonNull
  public static ActivityTicketInfoBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    // id is assigned before each lookup, so at a break it still holds the id that was not found.
    // Because the checks run in a fixed order, if both divider1 and divider2 were absent, the
    // message would name divider1.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar's own children are checked inside AppBarBinding.bind before the remaining
      // lookups here run.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ticket_info_activate_ticket_button;
      // findChildViewById is generic, so the cast to ButtonEx happens at this assignment. A view
      // with this id but of another class throws ClassCastException instead of the missing-view
      // message.
      ButtonEx ticketInfoActivateTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoActivateTicketButton == null) {
        break missingId;
      }

      id = R.id.ticket_info_activation_date;
      TextViewEx ticketInfoActivationDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoActivationDate == null) {
        break missingId;
      }

      id = R.id.ticket_info_activation_date_label;
      TextViewEx ticketInfoActivationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoActivationDateLabel == null) {
        break missingId;
      }

      id = R.id.ticket_info_confirmation_disclaimer;
      TextViewEx ticketInfoConfirmationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoConfirmationDisclaimer == null) {
        break missingId;
      }

      id = R.id.ticket_info_header;
      // A nested layout inside the root, distinct from rootView; bind treats it as a required
      // child like the rest.
      ConstraintLayout ticketInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoHeader == null) {
        break missingId;
      }

      id = R.id.ticket_info_purchase_date;
      TextViewEx ticketInfoPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoPurchaseDate == null) {
        break missingId;
      }

      id = R.id.ticket_info_purchase_date_label;
      TextViewEx ticketInfoPurchaseDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoPurchaseDateLabel == null) {
        break missingId;
      }

      id = R.id.ticket_info_recycler;
      RecyclerView ticketInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoRecycler == null) {
        break missingId;
      }

      id = R.id.ticket_info_send_button;
      ButtonEx ticketInfoSendButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoSendButton == null) {
        break missingId;
      }

      id = R.id.ticket_info_send_info_button;
      AppCompatImageView ticketInfoSendInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoSendInfoButton == null) {
        break missingId;
      }

      id = R.id.ticket_info_ticket_image;
      ImageView ticketInfoTicketImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoTicketImage == null) {
        break missingId;
      }

      id = R.id.ticket_info_ticket_name;
      TextViewEx ticketInfoTicketName = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoTicketName == null) {
        break missingId;
      }

      id = R.id.ticket_info_ticket_number;
      TextViewEx ticketInfoTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoTicketNumber == null) {
        break missingId;
      }

      id = R.id.ticket_info_ticket_price;
      TextViewEx ticketInfoTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoTicketPrice == null) {
        break missingId;
      }

      id = R.id.ticket_info_ticket_stops;
      TextViewEx ticketInfoTicketStops = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoTicketStops == null) {
        break missingId;
      }

      id = R.id.ticket_info_ticket_type;
      TextViewEx ticketInfoTicketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoTicketType == null) {
        break missingId;
      }

      id = R.id.ticket_info_use_by;
      TextViewEx ticketInfoUseBy = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoUseBy == null) {
        break missingId;
      }

      id = R.id.ticket_info_use_by_label;
      TextViewEx ticketInfoUseByLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoUseByLabel == null) {
        break missingId;
      }

      id = R.id.ticket_info_use_ticket_button;
      ButtonEx ticketInfoUseTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoUseTicketButton == null) {
        break missingId;
      }

      id = R.id.ticket_info_uses_header;
      TextViewEx ticketInfoUsesHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoUsesHeader == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many of them share the type
      // TextViewEx, so swapping two would still compile but would wire fields to the wrong views.
      return new ActivityTicketInfoBinding((ConstraintLayout) rootView, binding_appBar, divider1,
          divider2, ticketInfoActivateTicketButton, ticketInfoActivationDate,
          ticketInfoActivationDateLabel, ticketInfoConfirmationDisclaimer, ticketInfoHeader,
          ticketInfoPurchaseDate, ticketInfoPurchaseDateLabel, ticketInfoRecycler,
          ticketInfoSendButton, ticketInfoSendInfoButton, ticketInfoTicketImage, ticketInfoTicketName,
          ticketInfoTicketNumber, ticketInfoTicketPrice, ticketInfoTicketStops, ticketInfoTicketType,
          ticketInfoUseBy, ticketInfoUseByLabel, ticketInfoUseTicketButton, ticketInfoUsesHeader);
    }
    // Resolves the numeric id to its resource name for the message, for example
    // "org.brarenor.mt.mobiletickets:id/divider2", so the log shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a fully found layout never gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
