/*
 * Binds the item_train_status_vertical layout: a LinearLayout root that holds two RecyclerViews,
 * one for info and one for train cars. inflate creates the views and passes them to bind, and bind
 * can also be called directly on a root that is already inflated. The binding only locates the two
 * lists; nothing here gives them an adapter or a layout manager, so the caller must set those up.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.brarenor.mt.mobiletickets.R;

public final class ItemTrainStatusVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemTrainStatusVerticalInfoRv;

  @NonNull
  public final RecyclerView itemTrainStatusVerticalTrainCarsRv;

  private ItemTrainStatusVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemTrainStatusVerticalInfoRv,
      @NonNull RecyclerView itemTrainStatusVerticalTrainCarsRv) {
    this.rootView = rootView;
    this.itemTrainStatusVerticalInfoRv = itemTrainStatusVerticalInfoRv;
    this.itemTrainStatusVerticalTrainCarsRv = itemTrainStatusVerticalTrainCarsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainStatusVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainStatusVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params are resolved; the view is attached separately
    // below, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_train_status_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainStatusVerticalBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a shared failure exit: each lookup stores its ID in id before
    // searching, so the exception that follows can name exactly which RecyclerView the layout
    // lacks.
    missingId: {
      id = R.id.item_train_status_vertical_info_rv;
      RecyclerView itemTrainStatusVerticalInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainStatusVerticalInfoRv == null) {
        break missingId;
      }

      id = R.id.item_train_status_vertical_train_cars_rv;
      RecyclerView itemTrainStatusVerticalTrainCarsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainStatusVerticalTrainCarsRv == null) {
        break missingId;
      }

      // The root is cast only here, after both lists were found, so a mismatched root type
      // surfaces as ClassCastException and not as a missing ID.
      return new ItemTrainStatusVerticalBinding((LinearLayout) rootView,
          itemTrainStatusVerticalInfoRv, itemTrainStatusVerticalTrainCarsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
