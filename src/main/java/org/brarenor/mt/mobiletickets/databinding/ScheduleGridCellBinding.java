/*
 * Binds the schedule_grid_cell layout, whose root is itself a TextViewEx. That single view is
 * exposed both as the root and as scheduleGridItem. Both inflate overloads end in bind, which can
 * also wrap a view that already exists.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class ScheduleGridCellBinding implements ViewBinding {
  @NonNull
  private final TextViewEx rootView;

  @NonNull
  public final TextViewEx scheduleGridItem;

  private ScheduleGridCellBinding(@NonNull TextViewEx rootView,
      @NonNull TextViewEx scheduleGridItem) {
    this.rootView = rootView;
    this.scheduleGridItem = scheduleGridItem;
  }

  @Override
  @NonNull
  public TextViewEx getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleGridCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent but still return the inflated view rather than the parent. Attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.schedule_grid_cell, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleGridCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in this layout, so the field and rootView refer to the same
    // object. A root of any other type fails the cast with a ClassCastException.
    TextViewEx scheduleGridItem = (TextViewEx) rootView;

    return new ScheduleGridCellBinding((TextViewEx) rootView, scheduleGridItem);
  }
}
