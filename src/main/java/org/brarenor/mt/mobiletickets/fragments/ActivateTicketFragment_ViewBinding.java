/*
 * Connects the fragment's four view fields to views in its inflated layout, and clears them again.
 * The constructor looks up each view by ID in the given root and assigns it straight into the
 * fragment's fields. unbind sets those fields and its own target reference to null, so each
 * binding can be released only once.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public class ActivateTicketFragment_ViewBinding implements Unbinder {
  private ActivateTicketFragment target;

  public ActivateTicketFragment_ViewBinding(ActivateTicketFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not of the stated class, and puts the
    // quoted field name in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_activate_ticket_list_of_routes, "field 'mRecyclerView'", RecyclerView.class);
    target.mApiLoader = Utils.findRequiredViewAsType(source, R.id.fragment_activate_ticket_api_loader, "field 'mApiLoader'", ApiLoader.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.fragment_activate_ticket_title, "field 'mTitle'", TextViewEx.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.fragment_activate_ticket_search_view, "field 'mSearchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    ActivateTicketFragment target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mApiLoader = null;
    target.mTitle = null;
    target.mSearchView = null;
  }
}
