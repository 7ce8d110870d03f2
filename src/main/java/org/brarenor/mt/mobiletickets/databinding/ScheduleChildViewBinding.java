/*
 * Binds the schedule_child_view layout, exposing two RecyclerViews, one for stops and one for
 * times. inflate builds the tree and delegates to bind. bind looks up stops first, then times, and
 * either returns a binding holding both or throws naming the first one missing. Adapters and
 * layout managers are not set here, so callers must configure both lists after binding.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.brarenor.mt.mobiletickets.R;

/**
 * A view binding for the {@code schedule_child_view} layout, a {@code LinearLayout} holding the
 * stops and times lists of a schedule.
 */
public final class ScheduleChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView scheduleChildViewRecyclerViewStops;

  @NonNull
  public final RecyclerView scheduleChildViewRecyclerViewTimes;

  private ScheduleChildViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView scheduleChildViewRecyclerViewStops,
      @NonNull RecyclerView scheduleChildViewRecyclerViewTimes) {
    this.rootView = rootView;
    this.scheduleChildViewRecyclerViewStops = scheduleChildViewRecyclerViewStops;
    this.scheduleChildViewRecyclerViewTimes = scheduleChildViewRecyclerViewTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.schedule_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleChildViewBinding bind(@NonNull View rootView) {
    // id survives past the labeled block so the throw can report the failed lookup. If stops is
    // present but times is missing, the message names schedule_child_view_recycler_view_times; if
    // both are missing, it names the stops id, because the search stops at the first null.
    int id;
    missingId: {
      id = R.id.schedule_child_view_recycler_view_stops;
      RecyclerView scheduleChildViewRecyclerViewStops = ViewBindings.findChildViewById(rootView, id);
      if (scheduleChildViewRecyclerViewStops == null) {
        break missingId;
      }

      id = R.id.schedule_child_view_recycler_view_times;
      RecyclerView scheduleChildViewRecyclerViewTimes = ViewBindings.findChildViewById(rootView, id);
      if (scheduleChildViewRecyclerViewTimes == null) {
        break missingId;
      }

      return new ScheduleChildViewBinding((LinearLayout) rootView,
          scheduleChildViewRecyclerViewStops, scheduleChildViewRecyclerViewTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
