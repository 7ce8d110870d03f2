/*
 * Binds the history fragment's recycler view, ApiLoader and SwipeRefreshLayout from the inflated
 * layout into its fields, and clears them on unbind. The three ids must match the fragment's
 * @BindView annotations, because the required lookup throws otherwise. unbind can be called once:
 * a second call throws, since the stored target is already null.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public class MyTicketsHistoryFragment_ViewBinding implements Unbinder {
  private MyTicketsHistoryFragment target;

  @UiThread
  public MyTicketsHistoryFragment_ViewBinding(MyTicketsHistoryFragment target, View source) {
    this.target = target;

    // The quoted field name appears only in the error thrown when the view is missing or of the
    // wrong class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_my_tickets_history_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mApiLoader = Utils.findRequiredViewAsType(source, R.id.fragment_my_tickets_history_api_loader, "field 'mApiLoader'", ApiLoader.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_my_tickets_history_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTicketsHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mApiLoader = null;
    target.swipeRefreshLayout = null;
  }
}
