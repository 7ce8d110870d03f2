/*
 * Binds the item_parking_info_stop layout, a ConstraintLayout root, to seven children: a divider
 * view, a LinearLayout sign section, top and bottom sign line views, a circle ImageView, and two
 * TextViewEx labels for title and availability. inflate produces the root and hands it to bind.
 * bind checks every child by id in a fixed order before constructing the binding, so no public
 * field is ever null. The first absent child ends the lookups, and its resource name goes into the
 * thrown NullPointerException.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class ItemParkingInfoStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget type under this id is accepted; the same holds for the
   * two sign line fields.
   */
  @NonNull
  public final View itemParkingInfoStopDivider;

  @NonNull
  public final View itemParkingInfoStopSignBottomLine;

  @NonNull
  public final ImageView itemParkingInfoStopSignCircle;

  @NonNull
  public final LinearLayout itemParkingInfoStopSignSection;

  @NonNull
  public final View itemParkingInfoStopSignTopLine;

  @NonNull
  public final TextViewEx parkingInfoStopAvailability;

  @NonNull
  public final TextViewEx parkingInfoStopTitle;

  /**
   * Private; bind is the only caller and passes the seven children in the same order in which the
   * fields are declared.
   */
  private ItemParkingInfoStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemParkingInfoStopDivider,
      @NonNull View itemParkingInfoStopSignBottomLine,
      @NonNull ImageView itemParkingInfoStopSignCircle,
      @NonNull LinearLayout itemParkingInfoStopSignSection,
      @NonNull View itemParkingInfoStopSignTopLine,
      @NonNull TextViewEx parkingInfoStopAvailability, @NonNull TextViewEx parkingInfoStopTitle) {
    this.rootView = rootView;
    this.itemParkingInfoStopDivider = itemParkingInfoStopDivider;
    this.itemParkingInfoStopSignBottomLine = itemParkingInfoStopSignBottomLine;
    this.itemParkingInfoStopSignCircle = itemParkingInfoStopSignCircle;
    this.itemParkingInfoStopSignSection = itemParkingInfoStopSignSection;
    this.itemParkingInfoStopSignTopLine = itemParkingInfoStopSignTopLine;
    this.parkingInfoStopAvailability = parkingInfoStopAvailability;
    this.parkingInfoStopTitle = parkingInfoStopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkingInfoStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkingInfoStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual addView below keeps bind working on the
    // inflated root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_parking_info_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkingInfoStopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The seven lookups run in sequence and each null breaks out at once, so later ids are not
    // searched after a miss.
    missingId: {
      // The order of lookups decides which id is reported: with both the divider and the title
      // missing, the message names only the divider.
      id = R.id.item_parking_info_stop_divider;
      View itemParkingInfoStopDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemParkingInfoStopDivider == null) {
        break missingId;
      }

      id = R.id.item_parking_info_stop_sign_bottom_line;
      View itemParkingInfoStopSignBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemParkingInfoStopSignBottomLine == null) {
        break missingId;
      }

      id = R.id.item_parking_info_stop_sign_circle;
      ImageView itemParkingInfoStopSignCircle = ViewBindings.findChildViewById(rootView, id);
      if (itemParkingInfoStopSignCircle == null) {
        break missingId;
      }

      id = R.id.item_parking_info_stop_sign_section;
      LinearLayout itemParkingInfoStopSignSection = ViewBindings.findChildViewById(rootView, id);
      if (itemParkingInfoStopSignSection == null) {
        break missingId;
      }

      id = R.id.item_parking_info_stop_sign_top_line;
      View itemParkingInfoStopSignTopLine = ViewBindings.findChildViewById(rootView, id);
      if (itemParkingInfoStopSignTopLine == null) {
        break missingId;
      }

      id = R.id.parking_info_stop_availability;
      TextViewEx parkingInfoStopAvailability = ViewBindings.findChildViewById(rootView, id);
      if (parkingInfoStopAvailability == null) {
        break missingId;
      }

      id = R.id.parking_info_stop_title;
      TextViewEx parkingInfoStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkingInfoStopTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all seven children are found, so a wrong root type
      // surfaces only when the layout is otherwise complete.
      return new ItemParkingInfoStopBinding((ConstraintLayout) rootView,
          itemParkingInfoStopDivider, itemParkingInfoStopSignBottomLine,
          itemParkingInfoStopSignCircle, itemParkingInfoStopSignSection,
          itemParkingInfoStopSignTopLine, parkingInfoStopAvailability, parkingInfoStopTitle);
    }
    // id holds the id of the lookup that returned null, for example parking_info_stop_availability
    // when every earlier child was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
