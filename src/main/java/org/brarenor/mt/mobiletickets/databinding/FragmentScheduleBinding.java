/*
 * Binds the schedule screen's layout to fifteen typed view fields under a ConstraintLayout root.
 * inflate creates the tree from the layout resource and hands the root to bind. bind looks up each
 * required view in a fixed order and stops at the first one it cannot find. On success it passes
 * all fifteen references to the private constructor. On failure it turns the missing numeric id
 * into its resource name and throws. A returned binding therefore always has every field set.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own ApiLoader class, so the layout element with this id must be that class
   * or a subclass, or the lookup assignment fails.
   */
  @NonNull
  public final ApiLoader fragmentScheduleApiLoader;

  @NonNull
  public final TextViewEx fragmentScheduleDateEntry;

  @NonNull
  public final TextViewEx fragmentScheduleDateLabel;

  @NonNull
  public final TextViewEx fragmentScheduleDirectionLabel;

  @NonNull
  public final TextViewEx fragmentScheduleHeadSign;

  @NonNull
  public final RecyclerView fragmentScheduleRecycler;

  @NonNull
  public final TextViewEx fragmentScheduleRouteLabel;

  /**
   * Declared as TextViewEx, not as a spinner widget, so the layout element with this id must be a
   * TextViewEx.
   */
  @NonNull
  public final TextViewEx fragmentScheduleRouteSpinner;

  /**
   * The scroll container comes from an external sticky-scroll library rather than the platform, so
   * that library must be on the classpath for the layout to inflate.
   */
  @NonNull
  public final StickyScrollView fragmentScheduleScrollView;

  @NonNull
  public final TextViewEx fragmentScheduleTitle;

  @NonNull
  public final LinearLayout fragmentScheduleTitleLabel;

  @NonNull
  public final LinearLayout fragmentSelectDirectionTabs;

  @NonNull
  public final TextViewEx fragmentSelectInboundTab;

  @NonNull
  public final TextViewEx fragmentSelectOutboundTab;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Only bind calls this, passing references it has already null-checked. The argument order must
   * match the field order listed here.
   */
  private FragmentScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApiLoader fragmentScheduleApiLoader,
      @NonNull TextViewEx fragmentScheduleDateEntry,
      @NonNull TextViewEx fragmentScheduleDateLabel,
      @NonNull TextViewEx fragmentScheduleDirectionLabel,
      @NonNull TextViewEx fragmentScheduleHeadSign,
      @NonNull RecyclerView fragmentScheduleRecycler,
      @NonNull TextViewEx fragmentScheduleRouteLabel,
      @NonNull TextViewEx fragmentScheduleRouteSpinner,
      @NonNull StickyScrollView fragmentScheduleScrollView,
      @NonNull TextViewEx fragmentScheduleTitle,
      @NonNull LinearLayout fragmentScheduleTitleLabel,
      @NonNull LinearLayout fragmentSelectDirectionTabs,
      @NonNull TextViewEx fragmentSelectInboundTab,
      @NonNull TextViewEx fragmentSelectOutboundTab,
      @NonNull HorizontalScrollView horizontalScrollView) {
    this.rootView = rootView;
    this.fragmentScheduleApiLoader = fragmentScheduleApiLoader;
    this.fragmentScheduleDateEntry = fragmentScheduleDateEntry;
    this.fragmentScheduleDateLabel = fragmentScheduleDateLabel;
    this.fragmentScheduleDirectionLabel = fragmentScheduleDirectionLabel;
    this.fragmentScheduleHeadSign = fragmentScheduleHeadSign;
    this.fragmentScheduleRecycler = fragmentScheduleRecycler;
    this.fragmentScheduleRouteLabel = fragmentScheduleRouteLabel;
    this.fragmentScheduleRouteSpinner = fragmentScheduleRouteSpinner;
    this.fragmentScheduleScrollView = fragmentScheduleScrollView;
    this.fragmentScheduleTitle = fragmentScheduleTitle;
    this.fragmentScheduleTitleLabel = fragmentScheduleTitleLabel;
    this.fragmentSelectDirectionTabs = fragmentSelectDirectionTabs;
    this.fragmentSelectInboundTab = fragmentSelectInboundTab;
    this.fragmentSelectOutboundTab = fragmentSelectOutboundTab;
    this.horizontalScrollView = horizontalScrollView;
  }

  /**
   * Returns the ConstraintLayout that bind received, so getRoot and the binding refer to the same
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the root is added manually below, so the value returned to
    // bind is the layout's root rather than the parent. Calling this with attachToParent true and
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Fifteen checks run top to bottom. For example, if the date label and the title are both
    // absent, the date label's id is reported, because its lookup comes first.
    missingId: {
      id = R.id.fragment_schedule_api_loader;
      // findChildViewById is generic and its result is not type-checked, so a view with this id
      // but of another class raises ClassCastException at this assignment instead of reaching the
      // null check.
      ApiLoader fragmentScheduleApiLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleApiLoader == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_date_entry;
      TextViewEx fragmentScheduleDateEntry = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleDateEntry == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_date_label;
      TextViewEx fragmentScheduleDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleDateLabel == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_direction_label;
      TextViewEx fragmentScheduleDirectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleDirectionLabel == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_head_sign;
      TextViewEx fragmentScheduleHeadSign = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleHeadSign == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_recycler;
      RecyclerView fragmentScheduleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_route_label;
      TextViewEx fragmentScheduleRouteLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleRouteLabel == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_route_spinner;
      TextViewEx fragmentScheduleRouteSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleRouteSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_scroll_view;
      StickyScrollView fragmentScheduleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_title;
      TextViewEx fragmentScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleTitle == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_title_label;
      LinearLayout fragmentScheduleTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleTitleLabel == null) {
        break missingId;
      }

      id = R.id.fragment_select_direction_tabs;
      LinearLayout fragmentSelectDirectionTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectDirectionTabs == null) {
        break missingId;
      }

      id = R.id.fragment_select_inbound_tab;
      TextViewEx fragmentSelectInboundTab = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectInboundTab == null) {
        break missingId;
      }

      id = R.id.fragment_select_outbound_tab;
      TextViewEx fragmentSelectOutboundTab = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectOutboundTab == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camelCase, so the field name matches it directly and any
      // message about it shows id/horizontalScrollView.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even after
      // every child lookup has succeeded.
      return new FragmentScheduleBinding((ConstraintLayout) rootView, fragmentScheduleApiLoader,
          fragmentScheduleDateEntry, fragmentScheduleDateLabel, fragmentScheduleDirectionLabel,
          fragmentScheduleHeadSign, fragmentScheduleRecycler, fragmentScheduleRouteLabel,
          fragmentScheduleRouteSpinner, fragmentScheduleScrollView, fragmentScheduleTitle,
          fragmentScheduleTitleLabel, fragmentSelectDirectionTabs, fragmentSelectInboundTab,
          fragmentSelectOutboundTab, horizontalScrollView);
    }
    // The resource name has the form package:type/entry. A missing recycler, for example, gives
    // "<package>:id/fragment_schedule_recycler" in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
