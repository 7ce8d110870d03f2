/*
 * Holds typed references to the views of the activity_ticket layout so that callers reach them
 * without repeated id lookups. A caller gets an instance from inflate, which inflates the layout
 * and hands the result to bind, or from bind on a view tree that already exists. bind resolves
 * every required child by id, throws on the first one it cannot find, and otherwise passes all
 * references to the private constructor. The root of the tree must be a RelativeLayout because
 * bind casts it to one, and the nested app bar is wrapped in its own AppBarBinding. Every field is
 * final, so the references never change once the binding exists.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ActivateTicketButton;

/**
 * Instances come only from bind, because the constructor is private. Implementing ViewBinding lets
 * code that only knows the interface still reach the outermost view through getRoot.
 */
public final class ActivityTicketBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to RelativeLayout, and the one getRoot
   * returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonEx activityTicketAction;

  @NonNull
  public final FrameLayout activityTicketBackgroundHook;

  @NonNull
  public final ImageView activityTicketBackgroundImage;

  @NonNull
  public final SurfaceView activityTicketBackgroundVideo;

  @NonNull
  public final TextViewEx activityTicketBigFareTypeTv;

  @NonNull
  public final TextViewEx activityTicketBigStopsTv;

  @NonNull
  public final TextViewEx activityTicketBigZoneTv;

  @NonNull
  public final LinearLayout activityTicketBottomBackground;

  @NonNull
  public final TextureView activityTicketCameraBackground;

  @NonNull
  public final FrameLayout activityTicketContainer;

  @NonNull
  public final DonutProgress activityTicketCountdown;

  @NonNull
  public final TextViewEx activityTicketFaretype;

  @NonNull
  public final ImageButton activityTicketInfoButton;

  @NonNull
  public final LinearLayout activityTicketInfoLayout;

  @NonNull
  public final TextViewEx activityTicketItemname;

  @NonNull
  public final TextViewEx activityTicketPrice;

  @NonNull
  public final TextViewEx activityTicketPurchasedDate;

  @NonNull
  public final ImageButton activityTicketQrButton;

  @NonNull
  public final ImageView activityTicketQrCode;

  @NonNull
  public final RecyclerView activityTicketRecycler;

  /**
   * bind does not look this up by id; it sets it to the root view itself, so this field and
   * rootView always refer to the same object.
   */
  @NonNull
  public final RelativeLayout activityTicketRootView;

  @NonNull
  public final ShimmerFrameLayout activityTicketShimmerViewBigContainer;

  @NonNull
  public final ShimmerFrameLayout activityTicketShimmerViewContainer;

  @NonNull
  public final ActivateTicketButton activityTicketShowIdButton;

  @NonNull
  public final TextViewEx activityTicketShowVisualInspTv;

  @NonNull
  public final TextViewEx activityTicketTicketnumber;

  @NonNull
  public final TextViewEx activityTicketTimeLeftToUse;

  @NonNull
  public final TextViewEx activityTicketTimeLeftToUseLabel;

  @NonNull
  public final LinearLayout activityTicketTimeLeftToUseLayout;

  @NonNull
  public final ButtonEx activityTicketTransferBtn;

  @NonNull
  public final TextViewEx activityTicketValidDate;

  @NonNull
  public final TextViewEx activityTicketVerificationBigCode;

  @NonNull
  public final TextViewEx activityTicketVerificationCode;

  @NonNull
  public final TextViewEx activityTicketZoneTv;

  /**
   * A nested binding rather than a view. bind finds the child with the app_bar id and builds this
   * from it with AppBarBinding.bind, so the app bar's own views are reached through this object
   * and not through fields here.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout ticketParentLayout;

  private ActivityTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonEx activityTicketAction, @NonNull FrameLayout activityTicketBackgroundHook,
      @NonNull ImageView activityTicketBackgroundImage,
      @NonNull SurfaceView activityTicketBackgroundVideo,
      @NonNull TextViewEx activityTicketBigFareTypeTv, @NonNull TextViewEx activityTicketBigStopsTv,
      @NonNull TextViewEx activityTicketBigZoneTv,
      @NonNull LinearLayout activityTicketBottomBackground,
      @NonNull TextureView activityTicketCameraBackground,
      @NonNull FrameLayout activityTicketContainer, @NonNull DonutProgress activityTicketCountdown,
      @NonNull TextViewEx activityTicketFaretype, @NonNull ImageButton activityTicketInfoButton,
      @NonNull LinearLayout activityTicketInfoLayout, @NonNull TextViewEx activityTicketItemname,
      @NonNull TextViewEx activityTicketPrice, @NonNull TextViewEx activityTicketPurchasedDate,
      @NonNull ImageButton activityTicketQrButton, @NonNull ImageView activityTicketQrCode,
      @NonNull RecyclerView activityTicketRecycler, @NonNull RelativeLayout activityTicketRootView,
      @NonNull ShimmerFrameLayout activityTicketShimmerViewBigContainer,
      @NonNull ShimmerFrameLayout activityTicketShimmerViewContainer,
      @NonNull ActivateTicketButton activityTicketShowIdButton,
      @NonNull TextViewEx activityTicketShowVisualInspTv,
      @NonNull TextViewEx activityTicketTicketnumber,
      @NonNull TextViewEx activityTicketTimeLeftToUse,
      @NonNull TextViewEx activityTicketTimeLeftToUseLabel,
      @NonNull LinearLayout activityTicketTimeLeftToUseLayout,
      @NonNull ButtonEx activityTicketTransferBtn, @NonNull TextViewEx activityTicketValidDate,
      @NonNull TextViewEx activityTicketVerificationBigCode,
      @NonNull TextViewEx activityTicketVerificationCode, @NonNull TextViewEx activityTicketZoneTv,
      @NonNull AppBarBinding appBar, @NonNull LinearLayout ticketParentLayout) {
    this.rootView = rootView;
    this.activityTicketAction = activityTicketAction;
    this.activityTicketBackgroundHook = activityTicketBackgroundHook;
    this.activityTicketBackgroundImage = activityTicketBackgroundImage;
    this.activityTicketBackgroundVideo = activityTicketBackgroundVideo;
    this.activityTicketBigFareTypeTv = activityTicketBigFareTypeTv;
    this.activityTicketBigStopsTv = activityTicketBigStopsTv;
    this.activityTicketBigZoneTv = activityTicketBigZoneTv;
    this.activityTicketBottomBackground = activityTicketBottomBackground;
    this.activityTicketCameraBackground = activityTicketCameraBackground;
    this.activityTicketContainer = activityTicketContainer;
    this.activityTicketCountdown = activityTicketCountdown;
    this.activityTicketFaretype = activityTicketFaretype;
    this.activityTicketInfoButton = activityTicketInfoButton;
    this.activityTicketInfoLayout = activityTicketInfoLayout;
    this.activityTicketItemname = activityTicketItemname;
    this.activityTicketPrice = activityTicketPrice;
    this.activityTicketPurchasedDate = activityTicketPurchasedDate;
    this.activityTicketQrButton = activityTicketQrButton;
    this.activityTicketQrCode = activityTicketQrCode;
    this.activityTicketRecycler = activityTicketRecycler;
    // Receives the same object as the rootView assignment above.
    this.activityTicketRootView = activityTicketRootView;
    this.activityTicketShimmerViewBigContainer = activityTicketShimmerViewBigContainer;
    this.activityTicketShimmerViewContainer = activityTicketShimmerViewContainer;
    this.activityTicketShowIdButton = activityTicketShowIdButton;
    this.activityTicketShowVisualInspTv = activityTicketShowVisualInspTv;
    this.activityTicketTicketnumber = activityTicketTicketnumber;
    this.activityTicketTimeLeftToUse = activityTicketTimeLeftToUse;
    this.activityTicketTimeLeftToUseLabel = activityTicketTimeLeftToUseLabel;
    this.activityTicketTimeLeftToUseLayout = activityTicketTimeLeftToUseLayout;
    this.activityTicketTransferBtn = activityTicketTransferBtn;
    this.activityTicketValidDate = activityTicketValidDate;
    this.activityTicketVerificationBigCode = activityTicketVerificationBigCode;
    this.activityTicketVerificationCode = activityTicketVerificationCode;
    this.activityTicketZoneTv = activityTicketZoneTv;
    this.appBar = appBar;
    this.ticketParentLayout = ticketParentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no parent to build layout params from, so the layout_
    // attributes on the layout's root are not applied until someone adds the view to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it supplies layout params for the inflated root even if attachToParent
   * is false. attachToParent decides only whether the root is then added to parent.
   */
  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, because with true LayoutInflater.inflate returns the
    // parent instead of the layout's root, and bind needs the layout's root. Attaching is done by
    // hand below instead.
    View root = inflater.inflate(R.layout.activity_ticket, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind runs, so if bind throws over a missing id, the inflated root
    // is already a child of parent when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static ActivityTicketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The success path returns from inside this block, so the code after it runs only when some
    // break has happened. At that point id still holds the id that failed. For example, if
    // activity_ticket_action is found but activity_ticket_background_hook is not, id equals
    // R.id.activity_ticket_background_hook when control leaves the block.
    missingId: {
      id = R.id.activity_ticket_action;
      // findChildViewById walks the root's direct children in order and calls findViewById on
      // each, so it searches below the root and never matches the root itself. If two descendants
      // share an id, the one under the earlier child wins. A view with the right id but the wrong
      // class fails at this assignment with ClassCastException, not with the missing-view
      // exception.
      ButtonEx activityTicketAction = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketAction == null) {
        break missingId;
      }

      id = R.id.activity_ticket_background_hook;
      FrameLayout activityTicketBackgroundHook = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketBackgroundHook == null) {
        break missingId;
      }

      id = R.id.activity_ticket_background_image;
      ImageView activityTicketBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketBackgroundImage == null) {
        break missingId;
      }

      id = R.id.activity_ticket_background_video;
      SurfaceView activityTicketBackgroundVideo = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketBackgroundVideo == null) {
        break missingId;
      }

      id = R.id.activity_ticket_big_fare_type_tv;
      TextViewEx activityTicketBigFareTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketBigFareTypeTv == null) {
        break missingId;
      }

      id = R.id.activity_ticket_big_stops_tv;
      TextViewEx activityTicketBigStopsTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketBigStopsTv == null) {
        break missingId;
      }

      id = R.id.activity_ticket_big_zone_tv;
      TextViewEx activityTicketBigZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketBigZoneTv == null) {
        break missingId;
      }

      id = R.id.activity_ticket_bottom_background;
      LinearLayout activityTicketBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketBottomBackground == null) {
        break missingId;
      }

      id = R.id.activity_ticket_camera_background;
      TextureView activityTicketCameraBackground = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketCameraBackground == null) {
        break missingId;
      }

      id = R.id.activity_ticket_container;
      FrameLayout activityTicketContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketContainer == null) {
        break missingId;
      }

      // DonutProgress is a third-party view type. A layout that uses another widget under this id
      // fails with ClassCastException as described at the first lookup.
      id = R.id.activity_ticket_countdown;
      DonutProgress activityTicketCountdown = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketCountdown == null) {
        break missingId;
      }

      id = R.id.activity_ticket_faretype;
      TextViewEx activityTicketFaretype = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketFaretype == null) {
        break missingId;
      }

      id = R.id.activity_ticket_info_button;
      ImageButton activityTicketInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketInfoButton == null) {
        break missingId;
      }

      id = R.id.activity_ticket_info_layout;
      LinearLayout activityTicketInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketInfoLayout == null) {
        break missingId;
      }

      id = R.id.activity_ticket_itemname;
      TextViewEx activityTicketItemname = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketItemname == null) {
        break missingId;
      }

      id = R.id.activity_ticket_price;
      TextViewEx activityTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketPrice == null) {
        break missingId;
      }

      id = R.id.activity_ticket_purchased_date;
      TextViewEx activityTicketPurchasedDate = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketPurchasedDate == null) {
        break missingId;
      }

      id = R.id.activity_ticket_qr_button;
      ImageButton activityTicketQrButton = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketQrButton == null) {
        break missingId;
      }

      id = R.id.activity_ticket_qr_code;
      ImageView activityTicketQrCode = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketQrCode == null) {
        break missingId;
      }

      id = R.id.activity_ticket_recycler;
      RecyclerView activityTicketRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketRecycler == null) {
        break missingId;
      }

      // Filled without an id lookup, because the root itself is the value. A root that has all the
      // children above but is not a RelativeLayout throws ClassCastException here.
      RelativeLayout activityTicketRootView = (RelativeLayout) rootView;

      id = R.id.activity_ticket_shimmer_view_big_container;
      ShimmerFrameLayout activityTicketShimmerViewBigContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketShimmerViewBigContainer == null) {
        break missingId;
      }

      id = R.id.activity_ticket_shimmer_view_container;
      ShimmerFrameLayout activityTicketShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.activity_ticket_show_id_button;
      // ActivateTicketButton comes from this app's controls package. The layout entry under this
      // id must be that class or a subclass for the assignment to succeed.
      ActivateTicketButton activityTicketShowIdButton = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketShowIdButton == null) {
        break missingId;
      }

      id = R.id.activity_ticket_show_visual_insp_tv;
      TextViewEx activityTicketShowVisualInspTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketShowVisualInspTv == null) {
        break missingId;
      }

      id = R.id.activity_ticket_ticketnumber;
      TextViewEx activityTicketTicketnumber = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketTicketnumber == null) {
        break missingId;
      }

      id = R.id.activity_ticket_time_left_to_use;
      TextViewEx activityTicketTimeLeftToUse = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketTimeLeftToUse == null) {
        break missingId;
      }

      id = R.id.activity_ticket_time_left_to_use_label;
      TextViewEx activityTicketTimeLeftToUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketTimeLeftToUseLabel == null) {
        break missingId;
      }

      id = R.id.activity_ticket_time_left_to_use_layout;
      LinearLayout activityTicketTimeLeftToUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketTimeLeftToUseLayout == null) {
        break missingId;
      }

      id = R.id.activity_ticket_transfer_btn;
      ButtonEx activityTicketTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketTransferBtn == null) {
        break missingId;
      }

      id = R.id.activity_ticket_valid_date;
      TextViewEx activityTicketValidDate = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketValidDate == null) {
        break missingId;
      }

      id = R.id.activity_ticket_verification_big_code;
      TextViewEx activityTicketVerificationBigCode = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketVerificationBigCode == null) {
        break missingId;
      }

      id = R.id.activity_ticket_verification_code;
      TextViewEx activityTicketVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketVerificationCode == null) {
        break missingId;
      }

      id = R.id.activity_ticket_zone_tv;
      TextViewEx activityTicketZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketZoneTv == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // Looked up as a plain View because only AppBarBinding needs its concrete type. Its own
      // children are resolved inside AppBarBinding.bind, not by the checks in this method.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs only after the null check, so AppBarBinding.bind always receives a found view.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.ticket_parent_layout;
      // The final lookup. Once it passes, every argument the constructor needs is non-null.
      LinearLayout ticketParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketParentLayout == null) {
        break missingId;
      }

      // rootView is cast again here and is also passed as activityTicketRootView, so the private
      // rootView field and that public field end up holding the same object.
      return new ActivityTicketBinding((RelativeLayout) rootView, activityTicketAction,
          activityTicketBackgroundHook, activityTicketBackgroundImage, activityTicketBackgroundVideo,
          activityTicketBigFareTypeTv, activityTicketBigStopsTv, activityTicketBigZoneTv,
          activityTicketBottomBackground, activityTicketCameraBackground, activityTicketContainer,
          activityTicketCountdown, activityTicketFaretype, activityTicketInfoButton,
          activityTicketInfoLayout, activityTicketItemname, activityTicketPrice,
          activityTicketPurchasedDate, activityTicketQrButton, activityTicketQrCode,
          activityTicketRecycler, activityTicketRootView, activityTicketShimmerViewBigContainer,
          activityTicketShimmerViewContainer, activityTicketShowIdButton, activityTicketShowVisualInspTv,
          activityTicketTicketnumber, activityTicketTimeLeftToUse, activityTicketTimeLeftToUseLabel,
          activityTicketTimeLeftToUseLayout, activityTicketTransferBtn, activityTicketValidDate,
          activityTicketVerificationBigCode, activityTicketVerificationCode, activityTicketZoneTv,
          binding_appBar, ticketParentLayout);
    }
    // getResourceName turns the failing numeric id into its full resource name, in the form
    // package:id/entry. For example, a layout without activity_ticket_qr_code produces a message
    // ending in :id/activity_ticket_qr_code, prefixed by the app's package. If id does not name a
    // known resource, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying that name, not a null field. A layout edit that
    // drops or renames a required id therefore fails as soon as the binding is created, not later
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
