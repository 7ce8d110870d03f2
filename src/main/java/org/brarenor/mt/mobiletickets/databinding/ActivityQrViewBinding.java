/*
 * Holds direct references to the views of the QR activity layout so callers avoid repeated id
 * lookups. Either inflate overload builds the layout and hands its root to bind, which finds each
 * required child by id and passes them all to the private constructor. Callers can also call bind
 * directly on a view tree inflated elsewhere. An instance exists only once every required view has
 * been found, so its public fields are non-null, and a missing view fails fast with that view's
 * resource name in the message.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class ActivityQrViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; activityQrParent refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewEx activityQrCodeNumber;

  @NonNull
  public final TextViewEx activityQrCodeTicketNames;

  @NonNull
  public final ImageView activityQrCodeView;

  @NonNull
  public final DonutProgress activityQrCountdown;

  @NonNull
  public final RelativeLayout activityQrDonutHolder;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout activityQrParent;

  @NonNull
  public final LinearLayout activityQrShimmer;

  @NonNull
  public final ShimmerFrameLayout activityQrShimmerViewContainer;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private ActivityQrViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewEx activityQrCodeNumber, @NonNull TextViewEx activityQrCodeTicketNames,
      @NonNull ImageView activityQrCodeView, @NonNull DonutProgress activityQrCountdown,
      @NonNull RelativeLayout activityQrDonutHolder, @NonNull ConstraintLayout activityQrParent,
      @NonNull LinearLayout activityQrShimmer,
      @NonNull ShimmerFrameLayout activityQrShimmerViewContainer) {
    this.rootView = rootView;
    this.activityQrCodeNumber = activityQrCodeNumber;
    this.activityQrCodeTicketNames = activityQrCodeTicketNames;
    this.activityQrCodeView = activityQrCodeView;
    this.activityQrCountdown = activityQrCountdown;
    this.activityQrDonutHolder = activityQrDonutHolder;
    this.activityQrParent = activityQrParent;
    this.activityQrShimmer = activityQrShimmer;
    this.activityQrShimmerViewContainer = activityQrShimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching, so parent can supply layout params
   * for the root; the root is then added by hand when attachToParent is true. The one-argument
   * overload passes a null parent and gets a detached root.
   */
  @NonNull
  public static ActivityQrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id naming the
    // first missing view in the order below; for example, if the number and ticket-name views
    // exist but the code view does not, id ends as R.id.activity_qr_code_view.
    missingId: {
      id = R.id.activity_qr_code_number;
      TextViewEx activityQrCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityQrCodeNumber == null) {
        break missingId;
      }

      id = R.id.activity_qr_code_ticket_names;
      TextViewEx activityQrCodeTicketNames = ViewBindings.findChildViewById(rootView, id);
      if (activityQrCodeTicketNames == null) {
        break missingId;
      }

      id = R.id.activity_qr_code_view;
      ImageView activityQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (activityQrCodeView == null) {
        break missingId;
      }

      id = R.id.activity_qr_countdown;
      DonutProgress activityQrCountdown = ViewBindings.findChildViewById(rootView, id);
      if (activityQrCountdown == null) {
        break missingId;
      }

      id = R.id.activity_qr_donut_holder;
      RelativeLayout activityQrDonutHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityQrDonutHolder == null) {
        break missingId;
      }

      // The root itself fills this field. If the root is not a ConstraintLayout, this line throws
      // ClassCastException, but only after the five lookups above have succeeded.
      ConstraintLayout activityQrParent = (ConstraintLayout) rootView;

      id = R.id.activity_qr_shimmer;
      LinearLayout activityQrShimmer = ViewBindings.findChildViewById(rootView, id);
      if (activityQrShimmer == null) {
        break missingId;
      }

      id = R.id.activity_qr_shimmer_view_container;
      ShimmerFrameLayout activityQrShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityQrShimmerViewContainer == null) {
        break missingId;
      }

      return new ActivityQrViewBinding((ConstraintLayout) rootView, activityQrCodeNumber,
          activityQrCodeTicketNames, activityQrCodeView, activityQrCountdown, activityQrDonutHolder,
          activityQrParent, activityQrShimmer, activityQrShimmerViewContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
