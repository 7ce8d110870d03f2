/*
 * Wraps the institutions list layout in typed view references. `inflate` builds the view tree from
 * the layout resource and hands its root to `bind`, which looks up the loader, recycler,
 * swipe-refresh and title views by id and stores them in final fields. Callers can either inflate
 * or call `bind` on a tree they already hold. The constructor is private and only `bind` calls it
 * after every lookup succeeds, so each instance has all four views.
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

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public final class FragmentInstitutionsListBinding implements ViewBinding {
  /**
   * Returned by `getRoot`. `bind` casts the view it receives to `RelativeLayout`, so a layout with
   * another root type fails there with `ClassCastException`.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ApiLoader fragmentInstitutionsApiLoader;

  @NonNull
  public final RecyclerView fragmentInstitutionsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentInstitutionsSwipeRefresh;

  @NonNull
  public final TextViewEx fragmentTransferTitle;

  private FragmentInstitutionsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ApiLoader fragmentInstitutionsApiLoader,
      @NonNull RecyclerView fragmentInstitutionsRecyclerView,
      @NonNull SwipeRefreshLayout fragmentInstitutionsSwipeRefresh,
      @NonNull TextViewEx fragmentTransferTitle) {
    this.rootView = rootView;
    this.fragmentInstitutionsApiLoader = fragmentInstitutionsApiLoader;
    this.fragmentInstitutionsRecyclerView = fragmentInstitutionsRecyclerView;
    this.fragmentInstitutionsSwipeRefresh = fragmentInstitutionsSwipeRefresh;
    this.fragmentTransferTitle = fragmentTransferTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstitutionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment. The inflater then has no container to
    // derive layout params from, and the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstitutionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is always false here, so the inflater returns the layout root rather than the
    // parent. Passing `parent` still gives the root layout params suited to it. If
    // `attachToParent` is true, `parent` must be non-null because `addView` is called on it.
    View root = inflater.inflate(R.layout.fragment_institutions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs on the new root whether or not it was attached, so a missing id surfaces here as
    // a `NullPointerException`.
    return bind(root);
  }

  @NonNull
  public static FragmentInstitutionsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while `id` still
    // holds the id just tried; reaching the return means all four views were found. For example,
    // if the loader is found but the recycler view is not, `id` is the recycler view id and the
    // message names that resource.
    missingId: {
      id = R.id.fragment_institutions_api_loader;
      ApiLoader fragmentInstitutionsApiLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInstitutionsApiLoader == null) {
        break missingId;
      }

      id = R.id.fragment_institutions_recycler_view;
      RecyclerView fragmentInstitutionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInstitutionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_institutions_swipe_refresh;
      SwipeRefreshLayout fragmentInstitutionsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInstitutionsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_transfer_title;
      TextViewEx fragmentTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransferTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because `findChildViewById` searches below the
      // view it starts from and does not match that view itself.
      return new FragmentInstitutionsListBinding((RelativeLayout) rootView,
          fragmentInstitutionsApiLoader, fragmentInstitutionsRecyclerView,
          fragmentInstitutionsSwipeRefresh, fragmentTransferTitle);
    }
    // Turns the numeric id into its resource name so the exception message identifies which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
