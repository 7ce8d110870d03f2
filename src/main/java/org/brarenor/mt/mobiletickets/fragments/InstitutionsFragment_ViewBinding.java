/*
 * Binds the fragment's three view fields to views in the inflated layout and sets them back to
 * null on unbind.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public class InstitutionsFragment_ViewBinding implements Unbinder {
  private InstitutionsFragment target;

  public InstitutionsFragment_ViewBinding(InstitutionsFragment target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's helper throws if the id is absent or the view has
    // another type, and it names the field in the message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_institutions_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_institutions_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mApiLoader = Utils.findRequiredViewAsType(source, R.id.fragment_institutions_api_loader, "field 'mApiLoader'", ApiLoader.class);
  }

  @Override
  public void unbind() {
    InstitutionsFragment target = this.target;
    // A second unbind fails fast instead of clearing fields of a fragment it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mApiLoader = null;
  }
}
