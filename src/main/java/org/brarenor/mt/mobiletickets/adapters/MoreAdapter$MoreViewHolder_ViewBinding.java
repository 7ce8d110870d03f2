/*
 * Wires the three views of a normal "More" row (layout, icon, title) into a MoreAdapter row
 * holder, and releases them again. The constructor looks each view up by id in the source view and
 * assigns it to the matching holder field. unbind nulls all three fields and throws if it is
 * called a second time.
 */
package org.brarenor.mt.mobiletickets.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class MoreAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private MoreAdapter.MoreViewHolder target;

  @UiThread
  public MoreAdapter$MoreViewHolder_ViewBinding(MoreAdapter.MoreViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated item layout or the view has
    // another type, so the layout and these ids must stay in step.
    target.moreItemLayout = Utils.findRequiredViewAsType(source, R.id.more_item_layout, "field 'moreItemLayout'", ConstraintLayout.class);
    target.moreIcon = Utils.findRequiredViewAsType(source, R.id.more_icon, "field 'moreIcon'", ImageView.class);
    target.moreTitle = Utils.findRequiredViewAsType(source, R.id.more_title, "field 'moreTitle'", TextViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes a repeated unbind fail at the
    // check above.
    this.target = null;

    target.moreItemLayout = null;
    target.moreIcon = null;
    target.moreTitle = null;
  }
}
