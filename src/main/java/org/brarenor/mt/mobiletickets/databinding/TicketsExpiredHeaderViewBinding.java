/*
 * Wraps the tickets_expired_header_view layout and exposes only its LinearLayout root, since no
 * child views are looked up; inflate builds the tree and bind wraps it.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.brarenor.mt.mobiletickets.R;

public final class TicketsExpiredHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TicketsExpiredHeaderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsExpiredHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsExpiredHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens below.
    View root = inflater.inflate(R.layout.tickets_expired_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsExpiredHeaderViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a binding with a null root could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than LinearLayout fails here with ClassCastException.
    return new TicketsExpiredHeaderViewBinding((LinearLayout) rootView);
  }
}
