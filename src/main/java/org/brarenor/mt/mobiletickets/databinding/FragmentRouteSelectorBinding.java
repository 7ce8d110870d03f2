/*
 * Binds the route-selector layout to typed view fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up seven required views by id and either
 * builds the binding or throws, naming the first id it could not find. The constructor is private,
 * so instances come only from bind and every public field is non-null once a binding exists.
 * Callers either inflate a fresh tree or call bind on a view already inflated from this layout.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentRouteSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so a reference read from the
   * binding stays the same view for the binding's whole life.
   */
  @NonNull
  public final TextViewEx fragmentRouteSelectorHeader;

  @NonNull
  public final RecyclerView fragmentRouteSelectorRecyclerView;

  @NonNull
  public final LinearLayout fragmentRouteSelectorTop;

  @NonNull
  public final TextViewEx fragmentScheduleSortByLabel;

  @NonNull
  public final LinearLayout fragmentSelectNameNumTabs;

  @NonNull
  public final TextViewEx fragmentSelectRouteNameTab;

  @NonNull
  public final TextViewEx fragmentSelectRouteNumTab;

  /**
   * Stores its arguments without checking them, because bind has already rejected every null
   * lookup before it reaches this call.
   */
  private FragmentRouteSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewEx fragmentRouteSelectorHeader,
      @NonNull RecyclerView fragmentRouteSelectorRecyclerView,
      @NonNull LinearLayout fragmentRouteSelectorTop,
      @NonNull TextViewEx fragmentScheduleSortByLabel,
      @NonNull LinearLayout fragmentSelectNameNumTabs,
      @NonNull TextViewEx fragmentSelectRouteNameTab,
      @NonNull TextViewEx fragmentSelectRouteNumTab) {
    this.rootView = rootView;
    this.fragmentRouteSelectorHeader = fragmentRouteSelectorHeader;
    this.fragmentRouteSelectorRecyclerView = fragmentRouteSelectorRecyclerView;
    this.fragmentRouteSelectorTop = fragmentRouteSelectorTop;
    this.fragmentScheduleSortByLabel = fragmentScheduleSortByLabel;
    this.fragmentSelectNameNumTabs = fragmentSelectNameNumTabs;
    this.fragmentSelectRouteNameTab = fragmentSelectRouteNameTab;
    this.fragmentSelectRouteNumTab = fragmentSelectRouteNumTab;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use that class's methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container; whoever adds it
    // to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attaching, because attaching
    // here would return the parent rather than the layout's own root that bind needs. Passing
    // parent still lets the root's layout parameters be made for that container. If attachToParent
    // is true with a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_route_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteSelectorBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so if both the header and the recycler view are absent,
    // only the header's id is reported.
    missingId: {
      id = R.id.fragment_route_selector_header;
      TextViewEx fragmentRouteSelectorHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRouteSelectorHeader == null) {
        break missingId;
      }

      id = R.id.fragment_route_selector_recycler_view;
      RecyclerView fragmentRouteSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRouteSelectorRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_route_selector_top;
      LinearLayout fragmentRouteSelectorTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRouteSelectorTop == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_sort_by_label;
      TextViewEx fragmentScheduleSortByLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleSortByLabel == null) {
        break missingId;
      }

      id = R.id.fragment_select_name_num_tabs;
      LinearLayout fragmentSelectNameNumTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectNameNumTabs == null) {
        break missingId;
      }

      id = R.id.fragment_select_route_name_tab;
      TextViewEx fragmentSelectRouteNameTab = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectRouteNameTab == null) {
        break missingId;
      }

      id = R.id.fragment_select_route_num_tab;
      TextViewEx fragmentSelectRouteNumTab = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectRouteNumTab == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // seven child ids are present.
      return new FragmentRouteSelectorBinding((RelativeLayout) rootView,
          fragmentRouteSelectorHeader, fragmentRouteSelectorRecyclerView,
          fragmentRouteSelectorTop, fragmentScheduleSortByLabel, fragmentSelectNameNumTabs,
          fragmentSelectRouteNameTab, fragmentSelectRouteNumTab);
    }
    // getResourceName returns the form package:type/entry, so a missing recycler view yields
    // "Missing required view with ID: <package>:id/fragment_route_selector_recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
