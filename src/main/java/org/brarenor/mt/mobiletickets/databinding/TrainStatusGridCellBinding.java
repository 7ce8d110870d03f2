/*
 * Gives typed access to a train status grid cell made of a text and an image inside a LinearLayout
 * root. inflate builds the tree and bind finds both children by ID, throwing with the resource
 * name of the first one that is absent.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class TrainStatusGridCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx trainStatusGridItem;

  @NonNull
  public final ImageView trainStatusGridItemImg;

  private TrainStatusGridCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx trainStatusGridItem, @NonNull ImageView trainStatusGridItemImg) {
    this.rootView = rootView;
    this.trainStatusGridItem = trainStatusGridItem;
    this.trainStatusGridItemImg = trainStatusGridItemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainStatusGridCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainStatusGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the inflater returns the cell root; the parent, if
    // any, only provides layout parameters.
    View root = inflater.inflate(R.layout.train_status_grid_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainStatusGridCellBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, which on a break is the one that failed and is reported below.
    missingId: {
      id = R.id.train_status_grid_item;
      TextViewEx trainStatusGridItem = ViewBindings.findChildViewById(rootView, id);
      if (trainStatusGridItem == null) {
        break missingId;
      }

      id = R.id.train_status_grid_item_img;
      ImageView trainStatusGridItemImg = ViewBindings.findChildViewById(rootView, id);
      if (trainStatusGridItemImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new TrainStatusGridCellBinding((LinearLayout) rootView, trainStatusGridItem,
          trainStatusGridItemImg);
    }
    // getResourceName converts the int ID to a readable package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
