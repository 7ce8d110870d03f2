/*
 * Binds the schedule_stop_view layout: a LinearLayout root with one required TextViewEx child that
 * holds the stop text. The inflate overloads create the view and hand it to bind. bind either
 * returns a binding with the child in place or throws an exception naming the missing ID.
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

public final class ScheduleStopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx scheduleStopViewText;

  private ScheduleStopViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx scheduleStopViewText) {
    this.rootView = rootView;
    this.scheduleStopViewText = scheduleStopViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleStopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleStopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params while still returning
    // the root. Attaching is done separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.schedule_stop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleStopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup returns null, the break skips the constructor and goes to the error path,
    // where id still identifies the child that was not found.
    missingId: {
      id = R.id.schedule_stop_view_text;
      TextViewEx scheduleStopViewText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStopViewText == null) {
        break missingId;
      }

      return new ScheduleStopViewBinding((LinearLayout) rootView, scheduleStopViewText);
    }
    // Converts the failed ID into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
