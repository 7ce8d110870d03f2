/*
 * Binds the schedule_route_drop_down layout, whose root is a plain TextView. That same view is
 * also exposed as fragmentScheduleDateEntry. Both inflate overloads delegate to bind, which needs
 * no child lookups.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.brarenor.mt.mobiletickets.R;

public final class ScheduleRouteDropDownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView fragmentScheduleDateEntry;

  private ScheduleRouteDropDownBinding(@NonNull TextView rootView,
      @NonNull TextView fragmentScheduleDateEntry) {
    this.rootView = rootView;
    this.fragmentScheduleDateEntry = fragmentScheduleDateEntry;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleRouteDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleRouteDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params and returns
    // the TextView itself. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.schedule_route_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleRouteDropDownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout contains only this TextView, so the field and the root are the same object. A
    // root of another type fails the cast with a ClassCastException.
    TextView fragmentScheduleDateEntry = (TextView) rootView;

    return new ScheduleRouteDropDownBinding((TextView) rootView, fragmentScheduleDateEntry);
  }
}
