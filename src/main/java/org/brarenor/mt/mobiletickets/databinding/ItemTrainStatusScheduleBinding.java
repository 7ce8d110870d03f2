/*
 * Gives typed access to the item_train_status_schedule layout, which has a LinearLayout root and
 * three TextViewEx children for the route, time and to entries. Callers either inflate the layout
 * through an inflate overload or pass an already inflated root to bind. Both paths end in bind,
 * which looks up the children in a fixed order and fails on the first one that is absent.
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

public final class ItemTrainStatusScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx itemTrainStatusScheduleRoute;

  @NonNull
  public final TextViewEx itemTrainStatusScheduleTime;

  @NonNull
  public final TextViewEx itemTrainStatusScheduleTo;

  private ItemTrainStatusScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx itemTrainStatusScheduleRoute,
      @NonNull TextViewEx itemTrainStatusScheduleTime,
      @NonNull TextViewEx itemTrainStatusScheduleTo) {
    this.rootView = rootView;
    this.itemTrainStatusScheduleRoute = itemTrainStatusScheduleRoute;
    this.itemTrainStatusScheduleTime = itemTrainStatusScheduleTime;
    this.itemTrainStatusScheduleTo = itemTrainStatusScheduleTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainStatusScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainStatusScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching; the
    // manual addView that follows calls parent, so it must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_train_status_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainStatusScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order route, time, to, and the first null ends the block, so
    // only one missing ID is ever reported even if several are absent.
    missingId: {
      id = R.id.item_train_status_schedule_route;
      TextViewEx itemTrainStatusScheduleRoute = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainStatusScheduleRoute == null) {
        break missingId;
      }

      id = R.id.item_train_status_schedule_time;
      TextViewEx itemTrainStatusScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainStatusScheduleTime == null) {
        break missingId;
      }

      id = R.id.item_train_status_schedule_to;
      TextViewEx itemTrainStatusScheduleTo = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainStatusScheduleTo == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed, so a root of another
      // type fails with ClassCastException instead of the missing-view message.
      return new ItemTrainStatusScheduleBinding((LinearLayout) rootView,
          itemTrainStatusScheduleRoute, itemTrainStatusScheduleTime, itemTrainStatusScheduleTo);
    }
    // getResourceName returns the full name in the package:type/entry form, which makes the thrown
    // message point straight at the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
