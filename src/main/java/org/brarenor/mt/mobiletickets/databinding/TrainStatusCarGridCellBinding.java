/*
 * Gives typed access to one car cell of the train status grid: its car number text and its
 * LinearProgressIndicator, both inside a LinearLayout root. inflate produces the tree and bind
 * looks both children up by ID. bind returns a binding only when both exist and otherwise throws
 * with the resource name of the missing ID.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class TrainStatusCarGridCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx trainStatusCarGridCellCarNo;

  @NonNull
  public final LinearProgressIndicator trainStatusCarGridCellProgressbar;

  private TrainStatusCarGridCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx trainStatusCarGridCellCarNo,
      @NonNull LinearProgressIndicator trainStatusCarGridCellProgressbar) {
    this.rootView = rootView;
    this.trainStatusCarGridCellCarNo = trainStatusCarGridCellCarNo;
    this.trainStatusCarGridCellProgressbar = trainStatusCarGridCellProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainStatusCarGridCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainStatusCarGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout parameters from it without adding
    // it, so the inflater returns the cell root rather than the parent.
    View root = inflater.inflate(R.layout.train_status_car_grid_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainStatusCarGridCellBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id on the lookup that failed, so reaching the code after this block means
    // one view was absent.
    missingId: {
      id = R.id.train_status_car_grid_cell_car_no;
      TextViewEx trainStatusCarGridCellCarNo = ViewBindings.findChildViewById(rootView, id);
      if (trainStatusCarGridCellCarNo == null) {
        break missingId;
      }

      // The car number is checked first, so if both views are missing the exception names the car
      // number ID.
      id = R.id.train_status_car_grid_cell_progressbar;
      LinearProgressIndicator trainStatusCarGridCellProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (trainStatusCarGridCellProgressbar == null) {
        break missingId;
      }

      return new TrainStatusCarGridCellBinding((LinearLayout) rootView, trainStatusCarGridCellCarNo,
          trainStatusCarGridCellProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
