/*
 * Binds seven views from the MyTicketsFragment layout to that fragment's fields by id: the
 * swipe-refresh layout, the list, the loader, the header and two tab text views. unbind sets all
 * of them back to null. The constructor needs all seven ids to be present in the source view.
 * unbind can be called only once, because it clears the stored target before nulling the fields.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public class MyTicketsFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value means the bindings are already
   * cleared.
   */
  private MyTicketsFragment target;

  @UiThread
  public MyTicketsFragment_ViewBinding(MyTicketsFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_my_tickets_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_my_tickets_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mApiLoader = Utils.findRequiredViewAsType(source, R.id.fragment_my_tickets_api_loader, "field 'mApiLoader'", ApiLoader.class);
    target.ticketsHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tickets_header_title, "field 'ticketsHeaderTitle'", TextViewEx.class);
    target.selectMyTicket = Utils.findRequiredViewAsType(source, R.id.fragment_select_my_tickets_tab, "field 'selectMyTicket'", TextViewEx.class);
    target.selectUsedTicket = Utils.findRequiredViewAsType(source, R.id.fragment_select_used_tickets_tab, "field 'selectUsedTicket'", TextViewEx.class);
    // This field is a NestedScrollView, so the layout's scroll_view must be that class or the type
    // check throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTicketsFragment target = this.target;
    // Guards against a repeated unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mApiLoader = null;
    target.ticketsHeaderTitle = null;
    target.selectMyTicket = null;
    target.selectUsedTicket = null;
    target.scrollView = null;
  }
}
