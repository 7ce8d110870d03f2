/*
 * Binds the ticket history layout to its loader, recycler and swipe-refresh views under a
 * `RelativeLayout` root. `inflate` produces the view tree, and `bind` looks up the three children
 * by id. `bind` throws `NullPointerException` with the resource name of the first view that is
 * absent, so a returned instance never has a null field.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public final class FragmentMyTicketsHistoryBinding implements ViewBinding {
  /**
   * This root is a `RelativeLayout`, not the swipe-refresh control; the refresh view is a separate
   * child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ApiLoader fragmentMyTicketsHistoryApiLoader;

  @NonNull
  public final RecyclerView fragmentMyTicketsHistoryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentMyTicketsHistorySwipeRefresh;

  private FragmentMyTicketsHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ApiLoader fragmentMyTicketsHistoryApiLoader,
      @NonNull RecyclerView fragmentMyTicketsHistoryRecyclerView,
      @NonNull SwipeRefreshLayout fragmentMyTicketsHistorySwipeRefresh) {
    this.rootView = rootView;
    this.fragmentMyTicketsHistoryApiLoader = fragmentMyTicketsHistoryApiLoader;
    this.fragmentMyTicketsHistoryRecyclerView = fragmentMyTicketsHistoryRecyclerView;
    this.fragmentMyTicketsHistorySwipeRefresh = fragmentMyTicketsHistorySwipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTicketsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must attach `getRoot()` wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTicketsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToRoot` false keeps the return value as the history layout root, which
    // `bind` requires. Attaching, if requested, is done by `addView` and needs a non-null
    // `parent`.
    View root = inflater.inflate(R.layout.fragment_my_tickets_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTicketsHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The loader is checked first, then the recycler, then the swipe refresh. If only the swipe
    // refresh is missing, the message names the `fragment_my_tickets_history_swipe_refresh` entry.
    missingId: {
      id = R.id.fragment_my_tickets_history_api_loader;
      ApiLoader fragmentMyTicketsHistoryApiLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTicketsHistoryApiLoader == null) {
        break missingId;
      }

      id = R.id.fragment_my_tickets_history_recycler_view;
      RecyclerView fragmentMyTicketsHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTicketsHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_my_tickets_history_swipe_refresh;
      SwipeRefreshLayout fragmentMyTicketsHistorySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTicketsHistorySwipeRefresh == null) {
        break missingId;
      }

      // A root that is not a `RelativeLayout` fails this cast only after all three lookups have
      // succeeded.
      return new FragmentMyTicketsHistoryBinding((RelativeLayout) rootView,
          fragmentMyTicketsHistoryApiLoader, fragmentMyTicketsHistoryRecyclerView,
          fragmentMyTicketsHistorySwipeRefresh);
    }
    // Converts the failing numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
