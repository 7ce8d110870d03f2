/*
 * Binds the train-status screen layout to typed references for each required view. inflate creates
 * the tree from the layout resource and passes its root to bind. bind looks up the children one at
 * a time in a fixed order and throws on the first missing id. It wraps the bottom-sheet child in a
 * nested binding. The root CoordinatorLayout is exposed twice: as the private rootView behind
 * getRoot and as the public coordinator field.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * Instances come only from bind, so every field has been checked to be non-null.
 */
public final class ActivityTrainStatusBinding implements ViewBinding {
  /**
   * Refers to the same object as coordinator; bind passes the one root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView activityTrainStatusClock;

  @NonNull
  public final ImageView activityTrainStatusClose;

  @NonNull
  public final LinearLayout activityTrainStatusInfoLyt;

  @NonNull
  public final RelativeLayout activityTrainStatusMapLyt;

  @NonNull
  public final TextViewEx activityTrainStatusNoTrainsTv;

  @NonNull
  public final RecyclerView activityTrainStatusRecycler;

  @NonNull
  public final TextViewEx activityTrainStatusStationCurrentTime;

  @NonNull
  public final LinearLayout activityTrainStatusStationCurrentTimeLyt;

  @NonNull
  public final AppCompatSpinner activityTrainStatusStationSpinner;

  @NonNull
  public final WebView activityTrainStatusWebView;

  /**
   * A nested binding, not a View, so the bottom sheet's children are reached through its own
   * fields.
   */
  @NonNull
  public final BottomSheetBehaviorBinding bottomSheetBehaviorId;

  /**
   * Not found by id: it is the root itself, cast once more.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  private ActivityTrainStatusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView activityTrainStatusClock, @NonNull ImageView activityTrainStatusClose,
      @NonNull LinearLayout activityTrainStatusInfoLyt,
      @NonNull RelativeLayout activityTrainStatusMapLyt,
      @NonNull TextViewEx activityTrainStatusNoTrainsTv,
      @NonNull RecyclerView activityTrainStatusRecycler,
      @NonNull TextViewEx activityTrainStatusStationCurrentTime,
      @NonNull LinearLayout activityTrainStatusStationCurrentTimeLyt,
      @NonNull AppCompatSpinner activityTrainStatusStationSpinner,
      @NonNull WebView activityTrainStatusWebView,
      @NonNull BottomSheetBehaviorBinding bottomSheetBehaviorId,
      @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.activityTrainStatusClock = activityTrainStatusClock;
    this.activityTrainStatusClose = activityTrainStatusClose;
    this.activityTrainStatusInfoLyt = activityTrainStatusInfoLyt;
    this.activityTrainStatusMapLyt = activityTrainStatusMapLyt;
    this.activityTrainStatusNoTrainsTv = activityTrainStatusNoTrainsTv;
    this.activityTrainStatusRecycler = activityTrainStatusRecycler;
    this.activityTrainStatusStationCurrentTime = activityTrainStatusStationCurrentTime;
    this.activityTrainStatusStationCurrentTimeLyt = activityTrainStatusStationCurrentTimeLyt;
    this.activityTrainStatusStationSpinner = activityTrainStatusStationSpinner;
    this.activityTrainStatusWebView = activityTrainStatusWebView;
    this.bottomSheetBehaviorId = bottomSheetBehaviorId;
    this.coordinator = coordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static ActivityTrainStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind expects; the view is attached by
    // hand afterwards.
    View root = inflater.inflate(R.layout.activity_train_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the casts after the lookups fail with
   * ClassCastException.
   */
  @NonNull
  public static ActivityTrainStatusBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    // id is set before each search, so after a break it names the first child in this order that
    // was absent.
    missingId: {
      id = R.id.activity_train_status_clock;
      ImageView activityTrainStatusClock = ViewBindings.findChildViewById(rootView, id);
      if (activityTrainStatusClock == null) {
        break missingId;
      }

      id = R.id.activity_train_status_close;
      ImageView activityTrainStatusClose = ViewBindings.findChildViewById(rootView, id);
      if (activityTrainStatusClose == null) {
        break missingId;
      }

      id = R.id.activity_train_status_info_lyt;
      LinearLayout activityTrainStatusInfoLyt = ViewBindings.findChildViewById(rootView, id);
      if (activityTrainStatusInfoLyt == null) {
        break missingId;
      }

      id = R.id.activity_train_status_map_lyt;
      RelativeLayout activityTrainStatusMapLyt = ViewBindings.findChildViewById(rootView, id);
      if (activityTrainStatusMapLyt == null) {
        break missingId;
      }

      id = R.id.activity_train_status_no_trains_tv;
      TextViewEx activityTrainStatusNoTrainsTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTrainStatusNoTrainsTv == null) {
        break missingId;
      }

      id = R.id.activity_train_status_recycler;
      RecyclerView activityTrainStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityTrainStatusRecycler == null) {
        break missingId;
      }

      id = R.id.activity_train_status_station_current_time;
      TextViewEx activityTrainStatusStationCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTrainStatusStationCurrentTime == null) {
        break missingId;
      }

      id = R.id.activity_train_status_station_current_time_lyt;
      LinearLayout activityTrainStatusStationCurrentTimeLyt = ViewBindings.findChildViewById(rootView, id);
      if (activityTrainStatusStationCurrentTimeLyt == null) {
        break missingId;
      }

      id = R.id.activity_train_status_station_spinner;
      AppCompatSpinner activityTrainStatusStationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (activityTrainStatusStationSpinner == null) {
        break missingId;
      }

      id = R.id.activity_train_status_web_view;
      WebView activityTrainStatusWebView = ViewBindings.findChildViewById(rootView, id);
      if (activityTrainStatusWebView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_behavior_id;
      // Typed as a plain View because its only use is as input to BottomSheetBehaviorBinding.bind,
      // which checks that sub-tree.
      View bottomSheetBehaviorId = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBehaviorId == null) {
        break missingId;
      }
      BottomSheetBehaviorBinding binding_bottomSheetBehaviorId = BottomSheetBehaviorBinding.bind(bottomSheetBehaviorId);

      // No presence check is needed, since rootView is already non-null. A root of another class
      // fails here with ClassCastException, not the missing-view message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // The same root is passed twice, once as rootView and once as coordinator.
      return new ActivityTrainStatusBinding((CoordinatorLayout) rootView, activityTrainStatusClock,
          activityTrainStatusClose, activityTrainStatusInfoLyt, activityTrainStatusMapLyt,
          activityTrainStatusNoTrainsTv, activityTrainStatusRecycler,
          activityTrainStatusStationCurrentTime, activityTrainStatusStationCurrentTimeLyt,
          activityTrainStatusStationSpinner, activityTrainStatusWebView, binding_bottomSheetBehaviorId,
          coordinator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, after id has recorded the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
