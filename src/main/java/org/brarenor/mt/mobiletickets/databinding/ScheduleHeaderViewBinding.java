/*
 * Binds the schedule_header_view layout: a LinearLayout root holding one required TextViewEx for
 * the title. The inflate overloads create the view and then call bind. Calling bind on its own
 * wraps a view that already exists. Binding succeeds only when the title child is found; otherwise
 * it throws and names the missing ID.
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

public final class ScheduleHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx scheduleHeaderViewTitle;

  private ScheduleHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx scheduleHeaderViewTitle) {
    this.rootView = rootView;
    this.scheduleHeaderViewTitle = scheduleHeaderViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned view is the
    // inflated root and not the parent. Attaching happens below, and only if it was requested.
    View root = inflater.inflate(R.layout.schedule_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that finds nothing breaks out of this block to the error path after it. id still
    // holds the ID that was being looked up, so the error message names the exact child that is
    // missing.
    missingId: {
      id = R.id.schedule_header_view_title;
      TextViewEx scheduleHeaderViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHeaderViewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root has a different type fails here with
      // a ClassCastException.
      return new ScheduleHeaderViewBinding((LinearLayout) rootView, scheduleHeaderViewTitle);
    }
    // getResourceName turns the numeric ID into its full resource name so the failure message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
