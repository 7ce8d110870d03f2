/*
 * Binds the schedule_parent_view layout: a RelativeLayout root with a required expand ImageView
 * and a title TextViewEx. bind looks the two children up in turn and stops at the first one that
 * is missing. The root is exposed twice, as getRoot and as scheduleParentViewRelative. Both
 * inflate overloads finish by calling bind, so every path shares the same checks.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class ScheduleParentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView scheduleParentViewExpand;

  @NonNull
  public final RelativeLayout scheduleParentViewRelative;

  @NonNull
  public final TextViewEx scheduleParentViewTitle;

  private ScheduleParentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView scheduleParentViewExpand,
      @NonNull RelativeLayout scheduleParentViewRelative,
      @NonNull TextViewEx scheduleParentViewTitle) {
    this.rootView = rootView;
    this.scheduleParentViewExpand = scheduleParentViewExpand;
    this.scheduleParentViewRelative = scheduleParentViewRelative;
    this.scheduleParentViewTitle = scheduleParentViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params and returns the
    // new root itself. That root is what bind expects to receive.
    View root = inflater.inflate(R.layout.schedule_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleParentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before it searches, and a break jumps past the constructor to the
    // throw. For example, if the expand icon exists but the title does not, id holds the title's
    // ID when the error is built.
    missingId: {
      id = R.id.schedule_parent_view_expand;
      ImageView scheduleParentViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (scheduleParentViewExpand == null) {
        break missingId;
      }

      // No lookup is needed here because this view is the root itself. A root that is not a
      // RelativeLayout throws a ClassCastException before the title is ever searched for.
      RelativeLayout scheduleParentViewRelative = (RelativeLayout) rootView;

      // Overwriting id here means that a later failure reports the title and not the expand icon.
      id = R.id.schedule_parent_view_title;
      TextViewEx scheduleParentViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleParentViewTitle == null) {
        break missingId;
      }

      // This line is reached only when both children were found, so every field the constructor
      // stores is non-null.
      return new ScheduleParentViewBinding((RelativeLayout) rootView, scheduleParentViewExpand,
          scheduleParentViewRelative, scheduleParentViewTitle);
    }
    // Turns the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
