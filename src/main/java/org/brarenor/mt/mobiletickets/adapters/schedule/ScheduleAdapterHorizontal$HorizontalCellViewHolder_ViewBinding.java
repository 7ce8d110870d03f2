/*
 * Attaches the single grid text view of a schedule cell to HorizontalCellViewHolder.gridItem and
 * later detaches it. A missing or wrongly typed view throws at bind time. A second unbind call
 * throws IllegalStateException.
 */
package org.brarenor.mt.mobiletickets.adapters.schedule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class ScheduleAdapterHorizontal$HorizontalCellViewHolder_ViewBinding implements Unbinder {
  private ScheduleAdapterHorizontal.HorizontalCellViewHolder target;

  public ScheduleAdapterHorizontal$HorizontalCellViewHolder_ViewBinding(
      ScheduleAdapterHorizontal.HorizontalCellViewHolder target, View source) {
    this.target = target;

    target.gridItem = Utils.findRequiredViewAsType(source, R.id.schedule_grid_item, "field 'gridItem'", TextViewEx.class);
  }

  @Override
  public void unbind() {
    ScheduleAdapterHorizontal.HorizontalCellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridItem = null;
  }
}
