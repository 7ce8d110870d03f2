/*
 * Wires the eight view fields of a FareTypesChildViewHolder to the child views of one fare-type
 * row, and clears them again under ButterKnife's Unbinder contract. The constructor looks up each
 * view by id in source and checks its type. unbind drops the holder reference before nulling the
 * fields, so the object can be unbound only once.
 */
package org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class FareTypesChildViewHolder_ViewBinding implements Unbinder {
  private FareTypesChildViewHolder target;

  public FareTypesChildViewHolder_ViewBinding(FareTypesChildViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once, with a message naming the field, when the id is absent
    // from source or the view has another type. A layout missing any of these ids therefore breaks
    // here, not later as a null field.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.buy_tickets_child_view_title, "field 'mTextView'", TextViewEx.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.buy_tickets_child_view_price, "field 'mPrice'", TextViewEx.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.buy_tickets_child_view_quantity, "field 'mQuantity'", TextViewEx.class);
    target.mMinus = Utils.findRequiredViewAsType(source, R.id.buy_tickets_child_view_minus, "field 'mMinus'", ImageButton.class);
    target.mPlus = Utils.findRequiredViewAsType(source, R.id.buy_tickets_child_view_plus, "field 'mPlus'", ImageButton.class);
    target.mNumberPickerBox = Utils.findRequiredViewAsType(source, R.id.buy_tickets_child_view_number_picker, "field 'mNumberPickerBox'", LinearLayout.class);
    target.mCallForPricingBox = Utils.findRequiredViewAsType(source, R.id.buy_tickets_child_view_call, "field 'mCallForPricingBox'", LinearLayout.class);
    target.shortDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.buy_tickets_child_view_short_description, "field 'shortDescriptionLabel'", TextViewEx.class);
  }

  @Override
  public void unbind() {
    FareTypesChildViewHolder target = this.target;
    // Once the first unbind has run, target is null, so a second call throws IllegalStateException
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mPrice = null;
    target.mQuantity = null;
    target.mMinus = null;
    target.mPlus = null;
    target.mNumberPickerBox = null;
    target.mCallForPricingBox = null;
    target.shortDescriptionLabel = null;
  }
}
