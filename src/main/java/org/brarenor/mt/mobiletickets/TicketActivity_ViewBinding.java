/*
 * Binds a TicketActivity to its layout and hooks up its click handlers. The constructor finds each
 * required view by id, casts it to the type of the matching activity field and stores it there.
 * Four views also get debounced click listeners that call validateClick, qrCodeClick, showId and
 * infoButtonPress on the activity. unbind undoes this by nulling every field and detaching those
 * four listeners, and it may run only once per binding. The lookups go through the source view, so
 * the activity's layout must already be inflated into it; a missing id or a view of the wrong
 * class throws while binding.
 */
package org.brarenor.mt.mobiletickets;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.controls.ActivateTicketButton;

public class TicketActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and a null value is how a second
   * unbind call is detected.
   */
  private TicketActivity target;

  /**
   * Views that carry listeners are kept here only so unbind can remove those listeners later.
   */
  private View qrImageButtonView;

  private View qrCodeView;

  private View showIdButtonView;

  /**
   * The info button has no field on the activity, so this reference is the only handle unbind has
   * to detach its listener.
   */
  private View infoButtonView;

  /**
   * Uses the window's decor view as the search root, so any view in the window, including the
   * toolbar, can be found; the content view must be set before this is called.
   */
  public TicketActivity_ViewBinding(TicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description naming the field or method it serves, so a missing or
   * mistyped view produces an error that points at that member.
   */
  public TicketActivity_ViewBinding(final TicketActivity target, View source) {
    this.target = target;

    // Reused holder for views that need both a field assignment and a listener, or only a
    // listener.
    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.activity_ticket_root_view, "field 'mRootView'", RelativeLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.activity_ticket_container, "field 'mContainer'", FrameLayout.class);
    target.mTicketParentLayout = Utils.findRequiredViewAsType(source, R.id.ticket_parent_layout, "field 'mTicketParentLayout'", LinearLayout.class);
    target.showTicketValidationMessageTV = Utils.findRequiredViewAsType(source, R.id.activity_ticket_show_visual_insp_tv, "field 'showTicketValidationMessageTV'", TextViewEx.class);
    target.mFareType = Utils.findRequiredViewAsType(source, R.id.activity_ticket_faretype, "field 'mFareType'", TextViewEx.class);
    target.mBigFareType = Utils.findRequiredViewAsType(source, R.id.activity_ticket_big_fare_type_tv, "field 'mBigFareType'", TextViewEx.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.activity_ticket_itemname, "field 'mItemName'", TextViewEx.class);
    target.mTicketNumber = Utils.findRequiredViewAsType(source, R.id.activity_ticket_ticketnumber, "field 'mTicketNumber'", TextViewEx.class);
    target.mValidDate = Utils.findRequiredViewAsType(source, R.id.activity_ticket_valid_date, "field 'mValidDate'", TextViewEx.class);
    target.mReservationAction = Utils.findRequiredViewAsType(source, R.id.activity_ticket_action, "field 'mReservationAction'", ButtonEx.class);
    target.mTimeLeftToUseLayout = Utils.findRequiredViewAsType(source, R.id.activity_ticket_time_left_to_use_layout, "field 'mTimeLeftToUseLayout'", LinearLayout.class);
    target.mTimeLeftToUseLbl = Utils.findRequiredViewAsType(source, R.id.activity_ticket_time_left_to_use_label, "field 'mTimeLeftToUseLbl'", TextView.class);
    target.mTicketZonesTV = Utils.findRequiredViewAsType(source, R.id.activity_ticket_zone_tv, "field 'mTicketZonesTV'", TextView.class);
    target.mTicketBigZonesTV = Utils.findRequiredViewAsType(source, R.id.activity_ticket_big_zone_tv, "field 'mTicketBigZonesTV'", TextView.class);
    target.mTicketBigStopsTV = Utils.findRequiredViewAsType(source, R.id.activity_ticket_big_stops_tv, "field 'mTicketBigStopsTV'", TextView.class);
    target.mTimeLeftToUse = Utils.findRequiredViewAsType(source, R.id.activity_ticket_time_left_to_use, "field 'mTimeLeftToUse'", TextView.class);
    target.mTicketInfoLayout = Utils.findRequiredViewAsType(source, R.id.activity_ticket_info_layout, "field 'mTicketInfoLayout'", LinearLayout.class);
    target.mPurchasedDate = Utils.findRequiredViewAsType(source, R.id.activity_ticket_purchased_date, "field 'mPurchasedDate'", TextViewEx.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.activity_ticket_price, "field 'mPrice'", TextViewEx.class);
    target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.activity_ticket_verification_code, "field 'mVerificationCode'", TextViewEx.class);
    target.mBigVerificationCode = Utils.findRequiredViewAsType(source, R.id.activity_ticket_verification_big_code, "field 'mBigVerificationCode'", TextViewEx.class);
    // Found and cast in two steps because the same view also receives a click listener; the
    // description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.activity_ticket_qr_button, "field 'mQrImageButton' and method 'validateClick'");
    target.mQrImageButton = Utils.castView(view, R.id.activity_ticket_qr_button, "field 'mQrImageButton'", ImageButton.class);
    qrImageButtonView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches validateClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter, not the field, so nulling this.target in
        // unbind does not affect it; unbind detaches the listener instead.
        target.validateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_ticket_qr_code, "field 'mQrCode' and method 'qrCodeClick'");
    // castView throws if the view with this id is not an ImageView, even though the lookup itself
    // succeeded.
    target.mQrCode = Utils.castView(view, R.id.activity_ticket_qr_code, "field 'mQrCode'", ImageView.class);
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrCodeClick();
      }
    });
    target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.activity_ticket_background_image, "field 'mBackgroundImage'", ImageView.class);
    target.transferBtn = Utils.findRequiredViewAsType(source, R.id.activity_ticket_transfer_btn, "field 'transferBtn'", ButtonEx.class);
    view = Utils.findRequiredView(source, R.id.activity_ticket_show_id_button, "field 'showIdBtn' and method 'showId'");
    // The view must be an ActivateTicketButton for the cast to succeed.
    target.showIdBtn = Utils.castView(view, R.id.activity_ticket_show_id_button, "field 'showIdBtn'", ActivateTicketButton.class);
    showIdButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showId();
      }
    });
    // Both a SurfaceView and a TextureView are bound as separate background layers; each id must
    // exist in the layout even if only one is shown.
    target.mVideoBackground = Utils.findRequiredViewAsType(source, R.id.activity_ticket_background_video, "field 'mVideoBackground'", SurfaceView.class);
    target.mCameraBackground = Utils.findRequiredViewAsType(source, R.id.activity_ticket_camera_background, "field 'mCameraBackground'", TextureView.class);
    target.mCountDownProgress = Utils.findRequiredViewAsType(source, R.id.activity_ticket_countdown, "field 'mCountDownProgress'", DonutProgress.class);
    target.mShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_ticket_shimmer_view_container, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.mBigShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_ticket_shimmer_view_big_container, "field 'mBigShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.mActiveRidesRecycler = Utils.findRequiredViewAsType(source, R.id.activity_ticket_recycler, "field 'mActiveRidesRecycler'", RecyclerView.class);
    // This id lacks the activity_ticket prefix, but it still resolves because the search root is
    // the whole window.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mTopBar'", Toolbar.class);
    target.mBottomLyt = Utils.findRequiredViewAsType(source, R.id.activity_ticket_bottom_background, "field 'mBottomLyt'", LinearLayout.class);
    // Only a handler is bound here, with no field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.activity_ticket_info_button, "method 'infoButtonPress'");
    infoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoButtonPress();
      }
    });
  }

  /**
   * Called once when the activity no longer needs its views, so they and their listeners stop
   * holding a reference to the activity.
   */
  @Override
  public void unbind() {
    TicketActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so a call that fails partway still
    // counts as unbound.
    this.target = null;

    target.mRootView = null;
    target.mContainer = null;
    target.mTicketParentLayout = null;
    target.showTicketValidationMessageTV = null;
    target.mFareType = null;
    target.mBigFareType = null;
    target.mItemName = null;
    target.mTicketNumber = null;
    target.mValidDate = null;
    target.mReservationAction = null;
    target.mTimeLeftToUseLayout = null;
    target.mTimeLeftToUseLbl = null;
    target.mTicketZonesTV = null;
    target.mTicketBigZonesTV = null;
    target.mTicketBigStopsTV = null;
    target.mTimeLeftToUse = null;
    target.mTicketInfoLayout = null;
    target.mPurchasedDate = null;
    target.mPrice = null;
    target.mVerificationCode = null;
    target.mBigVerificationCode = null;
    target.mQrImageButton = null;
    target.mQrCode = null;
    target.mBackgroundImage = null;
    target.transferBtn = null;
    target.showIdBtn = null;
    target.mVideoBackground = null;
    target.mCameraBackground = null;
    target.mCountDownProgress = null;
    target.mShimmerFrameLayout = null;
    target.mBigShimmerFrameLayout = null;
    target.mActiveRidesRecycler = null;
    target.mTopBar = null;
    target.mBottomLyt = null;

    // Each anonymous listener holds the activity; detaching them lets the activity be freed even
    // if these views outlive it.
    qrImageButtonView.setOnClickListener(null);
    qrImageButtonView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    showIdButtonView.setOnClickListener(null);
    showIdButtonView = null;
    infoButtonView.setOnClickListener(null);
    infoButtonView = null;
  }
}
