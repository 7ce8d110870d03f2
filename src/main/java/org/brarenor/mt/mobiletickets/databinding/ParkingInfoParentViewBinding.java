/*
 * Binds the parking_info_parent_view layout and exposes a constraint section and two text views as
 * final fields that are looked up once. inflate builds the tree and delegates to bind. bind checks
 * each required id in turn and throws on the first one that is absent, so any binding that exists
 * has all three views set.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * A view binding for the {@code parking_info_parent_view} layout, a {@code LinearLayout} holding
 * a parking info route title and its updated date.
 */
public final class ParkingInfoParentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout parkingInfoRouteMainSection;

  @NonNull
  public final TextViewEx parkingInfoRouteTitle;

  @NonNull
  public final TextViewEx parkingInfoRouteUpdatedDate;

  private ParkingInfoParentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout parkingInfoRouteMainSection,
      @NonNull TextViewEx parkingInfoRouteTitle,
      @NonNull TextViewEx parkingInfoRouteUpdatedDate) {
    this.rootView = rootView;
    this.parkingInfoRouteMainSection = parkingInfoRouteMainSection;
    this.parkingInfoRouteTitle = parkingInfoRouteTitle;
    this.parkingInfoRouteUpdatedDate = parkingInfoRouteUpdatedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingInfoParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingInfoParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params, while attachment is left to the step below.
    View root = inflater.inflate(R.layout.parking_info_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingInfoParentViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the message names that view. For example, if the title is found but the
    // updated date is not, the error names parking_info_route_updated_date.
    int id;
    missingId: {
      id = R.id.parking_info_route_main_section;
      ConstraintLayout parkingInfoRouteMainSection = ViewBindings.findChildViewById(rootView, id);
      if (parkingInfoRouteMainSection == null) {
        break missingId;
      }

      id = R.id.parking_info_route_title;
      TextViewEx parkingInfoRouteTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkingInfoRouteTitle == null) {
        break missingId;
      }

      id = R.id.parking_info_route_updated_date;
      TextViewEx parkingInfoRouteUpdatedDate = ViewBindings.findChildViewById(rootView, id);
      if (parkingInfoRouteUpdatedDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type throws
      // ClassCastException here instead of the missing-view error.
      return new ParkingInfoParentViewBinding((LinearLayout) rootView,
          parkingInfoRouteMainSection, parkingInfoRouteTitle, parkingInfoRouteUpdatedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
