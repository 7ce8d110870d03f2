/*
 * Binds the tickets layout to typed references for the loader, ticket recycler, two tab labels and
 * their container, a nested header binding and a `NestedScrollView`. The `SwipeRefreshLayout` root
 * also serves as the refresh control. `bind` finds each child by id in turn, wraps the header view
 * with `TicketsHeaderViewBinding.bind`, and only then builds the instance. A tree from `inflate`
 * or from a caller passes through the same checks, and the first missing id aborts with an
 * exception.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public final class FragmentMyTicketsBinding implements ViewBinding {
  /**
   * Also stored in `fragmentMyTicketsSwipeRefresh`; both fields point at the view `bind` was
   * given.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ApiLoader fragmentMyTicketsApiLoader;

  @NonNull
  public final RecyclerView fragmentMyTicketsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentMyTicketsSwipeRefresh;

  @NonNull
  public final TextViewEx fragmentSelectMyTicketsTab;

  @NonNull
  public final LinearLayout fragmentSelectTicketTypeTabs;

  @NonNull
  public final TextViewEx fragmentSelectUsedTicketsTab;

  /**
   * Typed as a nested binding rather than a `View`; it is built from the header view found under
   * this root.
   */
  @NonNull
  public final TicketsHeaderViewBinding myTicketsHeader;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentMyTicketsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ApiLoader fragmentMyTicketsApiLoader,
      @NonNull RecyclerView fragmentMyTicketsRecyclerView,
      @NonNull SwipeRefreshLayout fragmentMyTicketsSwipeRefresh,
      @NonNull TextViewEx fragmentSelectMyTicketsTab,
      @NonNull LinearLayout fragmentSelectTicketTypeTabs,
      @NonNull TextViewEx fragmentSelectUsedTicketsTab,
      @NonNull TicketsHeaderViewBinding myTicketsHeader,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.fragmentMyTicketsApiLoader = fragmentMyTicketsApiLoader;
    this.fragmentMyTicketsRecyclerView = fragmentMyTicketsRecyclerView;
    this.fragmentMyTicketsSwipeRefresh = fragmentMyTicketsSwipeRefresh;
    this.fragmentSelectMyTicketsTab = fragmentSelectMyTicketsTab;
    this.fragmentSelectTicketTypeTabs = fragmentSelectTicketTypeTabs;
    this.fragmentSelectUsedTicketsTab = fragmentSelectUsedTicketsTab;
    this.myTicketsHeader = myTicketsHeader;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` stays false so the returned view is the `SwipeRefreshLayout` root that `bind`
    // casts; a true `attachToParent` needs a non-null `parent`.
    View root = inflater.inflate(R.layout.fragment_my_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTicketsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The first break leaves `id` on the loader id, and later assignments overwrite it, so the
      // message always names the lookup that failed.
      id = R.id.fragment_my_tickets_api_loader;
      ApiLoader fragmentMyTicketsApiLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTicketsApiLoader == null) {
        break missingId;
      }

      id = R.id.fragment_my_tickets_recycler_view;
      RecyclerView fragmentMyTicketsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTicketsRecyclerView == null) {
        break missingId;
      }

      // No lookup here: the swipe-refresh control is the root, which the child search would not
      // match. A root that is not a `SwipeRefreshLayout` throws `ClassCastException` at this cast.
      SwipeRefreshLayout fragmentMyTicketsSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.fragment_select_my_tickets_tab;
      TextViewEx fragmentSelectMyTicketsTab = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectMyTicketsTab == null) {
        break missingId;
      }

      id = R.id.fragment_select_ticket_type_tabs;
      LinearLayout fragmentSelectTicketTypeTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTicketTypeTabs == null) {
        break missingId;
      }

      id = R.id.fragment_select_used_tickets_tab;
      TextViewEx fragmentSelectUsedTicketsTab = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectUsedTicketsTab == null) {
        break missingId;
      }

      id = R.id.my_tickets_header;
      // Found as a plain `View` because it is handed to the nested binding below instead of being
      // stored directly.
      View myTicketsHeader = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsHeader == null) {
        break missingId;
      }
      // Runs only after the header view is found. Anything this call throws leaves the method
      // before `scrollView` is checked.
      TicketsHeaderViewBinding binding_myTicketsHeader = TicketsHeaderViewBinding.bind(myTicketsHeader);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is passed both as the binding root and as the swipe-refresh field.
      return new FragmentMyTicketsBinding((SwipeRefreshLayout) rootView, fragmentMyTicketsApiLoader,
          fragmentMyTicketsRecyclerView, fragmentMyTicketsSwipeRefresh, fragmentSelectMyTicketsTab,
          fragmentSelectTicketTypeTabs, fragmentSelectUsedTicketsTab, binding_myTicketsHeader,
          scrollView);
    }
    // Reached by any break, with `id` holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
