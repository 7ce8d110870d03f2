package org.brarenor.mt.mobiletickets.adapters.schedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.brarenor.mt.mobiletickets.R;

public class ScheduleAdapterVertical$CellViewHolder_ViewBinding implements Unbinder {
  private ScheduleAdapterVertical.CellViewHolder target;

  public ScheduleAdapterVertical$CellViewHolder_ViewBinding(
      ScheduleAdapterVertical.CellViewHolder target, View source) {
    this.target = target;

    // The inner RecyclerView must exist in item_schedule_vertical, or binding throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.schedule_vertical_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScheduleAdapterVertical.CellViewHolder target = this.target;
    // A second unbind fails on purpose so that clearing the bindings twice is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
