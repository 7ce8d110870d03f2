/*
 * Binds the schedule_time_view layout: a LinearLayout root with one required TextViewEx child that
 * holds the time text. Inflating ends in bind, and bind can also take a view that already exists.
 * The child must be present, or bind throws an exception naming its resource.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class ScheduleTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx scheduleTimeViewText;

  private ScheduleTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx scheduleTimeViewText) {
    this.rootView = rootView;
    this.scheduleTimeViewText = scheduleTimeViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. The inflated root is returned and added
    // to the parent afterwards, if that was requested.
    View root = inflater.inflate(R.layout.schedule_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTimeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, and id, set just before the search, tells the
    // error path which child is missing.
    missingId: {
      id = R.id.schedule_time_view_text;
      TextViewEx scheduleTimeViewText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeViewText == null) {
        break missingId;
      }

      return new ScheduleTimeViewBinding((LinearLayout) rootView, scheduleTimeViewText);
    }
    // Resolves the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
