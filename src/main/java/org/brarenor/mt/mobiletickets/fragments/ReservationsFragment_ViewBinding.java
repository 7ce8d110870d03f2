/*
 * Looks up the fragment's recycler view and ticket text view in the inflated layout and clears
 * them on unbind. ButterKnife.bind in ReservationsFragment.onCreateView creates this binding.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class ReservationsFragment_ViewBinding implements Unbinder {
  private ReservationsFragment target;

  public ReservationsFragment_ViewBinding(ReservationsFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has the wrong type, and the message names
    // the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_reservations_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTicketInfo = Utils.findRequiredViewAsType(source, R.id.fragment_reservations_ticket, "field 'mTicketInfo'", TextViewEx.class);
  }

  @Override
  public void unbind() {
    ReservationsFragment target = this.target;
    // Unbind is allowed only once; the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTicketInfo = null;
  }
}
