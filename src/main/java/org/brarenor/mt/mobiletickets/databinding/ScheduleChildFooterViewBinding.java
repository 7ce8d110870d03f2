/*
 * Binds the schedule_child_footer_view layout and its single title text view. inflate creates the
 * tree and hands it to bind. bind returns a binding only when the title is found under the root;
 * otherwise it throws a NullPointerException naming the missing id.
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

/**
 * A view binding for the {@code schedule_child_footer_view} layout, a {@code LinearLayout}
 * holding a footer title.
 */
public final class ScheduleChildFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx scheduleChildFooterViewTitle;

  private ScheduleChildFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx scheduleChildFooterViewTitle) {
    this.rootView = rootView;
    this.scheduleChildFooterViewTitle = scheduleChildFooterViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleChildFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleChildFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params at inflation time. Adding to it is done separately and
    // only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.schedule_child_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleChildFooterViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block has a single exit by break, taken when the title id
    // is absent.
    missingId: {
      id = R.id.schedule_child_footer_view_title;
      TextViewEx scheduleChildFooterViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleChildFooterViewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of a different class throws ClassCastException
      // rather than the missing-view error.
      return new ScheduleChildFooterViewBinding((LinearLayout) rootView,
          scheduleChildFooterViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
