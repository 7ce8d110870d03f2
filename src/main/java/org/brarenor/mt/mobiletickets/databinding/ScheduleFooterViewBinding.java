/*
 * Binds the schedule_footer_view layout, exposing its buy and view-tickets ButtonEx controls.
 * inflate creates the tree and passes it to bind, which requires both button ids under the root
 * and otherwise throws a NullPointerException naming the first one absent. No click listeners are
 * set here; callers wire the buttons after binding through the public fields.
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

import com.bravozo.base.controls.ButtonEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * A view binding for the {@code schedule_footer_view} layout, a {@code LinearLayout} holding the
 * buy and view tickets buttons.
 */
public final class ScheduleFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonEx scheduleFooterViewBuyButton;

  @NonNull
  public final ButtonEx scheduleFooterViewViewTicketsButton;

  private ScheduleFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonEx scheduleFooterViewBuyButton,
      @NonNull ButtonEx scheduleFooterViewViewTicketsButton) {
    this.rootView = rootView;
    this.scheduleFooterViewBuyButton = scheduleFooterViewBuyButton;
    this.scheduleFooterViewViewTicketsButton = scheduleFooterViewViewTicketsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ScheduleFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFooterViewBinding bind(@NonNull View rootView) {
    // Lookups check the buy button first, then the view-tickets button. If the buy button is
    // missing, the error names schedule_footer_view_buy_button even when the other is also absent.
    int id;
    missingId: {
      id = R.id.schedule_footer_view_buy_button;
      ButtonEx scheduleFooterViewBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFooterViewBuyButton == null) {
        break missingId;
      }

      id = R.id.schedule_footer_view_view_tickets_button;
      ButtonEx scheduleFooterViewViewTicketsButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFooterViewViewTicketsButton == null) {
        break missingId;
      }

      // Both buttons are non-null here, so every binding this method returns has both fields set.
      return new ScheduleFooterViewBinding((LinearLayout) rootView, scheduleFooterViewBuyButton,
          scheduleFooterViewViewTicketsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
