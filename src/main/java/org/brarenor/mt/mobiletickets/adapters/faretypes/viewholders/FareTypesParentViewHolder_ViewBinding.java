/*
 * Assigns and clears the five view fields of a FareTypesParentViewHolder. The constructor resolves
 * each id in source, checks its type and fails at once if one is missing. unbind nulls the target
 * reference before the fields, so a second call throws IllegalStateException.
 */
package org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class FareTypesParentViewHolder_ViewBinding implements Unbinder {
  private FareTypesParentViewHolder target;

  public FareTypesParentViewHolder_ViewBinding(FareTypesParentViewHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.buy_tickets_parent_view_image, "field 'mIcon'", ImageView.class);
    target.mIconExpanded = Utils.findRequiredViewAsType(source, R.id.buy_tickets_parent_view_expand, "field 'mIconExpanded'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.buy_tickets_parent_view_title, "field 'mTitle'", TextViewEx.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.buy_tickets_parent_view_subtitle, "field 'mSubtitle'", TextViewEx.class);
    // mRelativeLayout is the inner layout whose background bind switches between the secondary
    // colour and no background.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.buy_tickets_parent_view_relative, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FareTypesParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mIconExpanded = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mRelativeLayout = null;
  }
}
