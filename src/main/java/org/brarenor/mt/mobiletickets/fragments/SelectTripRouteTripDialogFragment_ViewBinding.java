/*
 * Looks up the fragment's title, list and select button by id and stores them in its fields, and
 * unbind clears those fields again; ButterKnife.bind in the fragment is what creates it.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class SelectTripRouteTripDialogFragment_ViewBinding implements Unbinder {
  private SelectTripRouteTripDialogFragment target;

  public SelectTripRouteTripDialogFragment_ViewBinding(
      SelectTripRouteTripDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_select_trip_route_trip_dialog_title, "field 'titleTextView'", TextViewEx.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.fragment_select_trip_route_trip_dialog_list, "field 'listView'", ListView.class);
    target.selectBtn = Utils.findRequiredViewAsType(source, R.id.fragment_select_trip_route_trip_dialog__select_btn, "field 'selectBtn'", ButtonEx.class);
  }

  @Override
  public void unbind() {
    SelectTripRouteTripDialogFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.listView = null;
    target.selectBtn = null;
  }
}
