/*
 * Binds the item_schedule_vertical layout, whose root is itself a RecyclerView, and exposes it
 * both as the root and as scheduleVerticalRecyclerView. bind only casts the root and does no child
 * lookups.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.brarenor.mt.mobiletickets.R;

public final class ItemScheduleVerticalBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RecyclerView scheduleVerticalRecyclerView;

  private ItemScheduleVerticalBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView scheduleVerticalRecyclerView) {
    this.rootView = rootView;
    this.scheduleVerticalRecyclerView = scheduleVerticalRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the RecyclerView itself, which bind needs.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleVerticalBinding bind(@NonNull View rootView) {
    // Gives a null root a NullPointerException with the message rootView instead of failing at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView scheduleVerticalRecyclerView = (RecyclerView) rootView;

    return new ItemScheduleVerticalBinding((RecyclerView) rootView, scheduleVerticalRecyclerView);
  }
}
