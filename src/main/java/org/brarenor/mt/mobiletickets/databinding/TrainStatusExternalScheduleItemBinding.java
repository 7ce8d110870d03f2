/*
 * Gives typed access to an external schedule entry: an image, a name text and a RecyclerView, all
 * under a LinearLayout root. inflate builds the tree and bind resolves the three children by ID in
 * that order, returning a binding only when all of them exist. The RecyclerView is only located
 * here; nothing in this code sets its adapter or layout manager.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class TrainStatusExternalScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView trainStatusExternalScheduleImg;

  @NonNull
  public final TextViewEx trainStatusExternalScheduleName;

  @NonNull
  public final RecyclerView trainStatusExternalScheduleRv;

  private TrainStatusExternalScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView trainStatusExternalScheduleImg,
      @NonNull TextViewEx trainStatusExternalScheduleName,
      @NonNull RecyclerView trainStatusExternalScheduleRv) {
    this.rootView = rootView;
    this.trainStatusExternalScheduleImg = trainStatusExternalScheduleImg;
    this.trainStatusExternalScheduleName = trainStatusExternalScheduleName;
    this.trainStatusExternalScheduleRv = trainStatusExternalScheduleRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainStatusExternalScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainStatusExternalScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is a separate step
    // so the returned view is always the item root.
    View root = inflater.inflate(R.layout.train_status_external_schedule_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainStatusExternalScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id naming the absent view, and control falls
    // through to the throw; success returns from inside the block.
    missingId: {
      id = R.id.train_status_external_schedule_img;
      ImageView trainStatusExternalScheduleImg = ViewBindings.findChildViewById(rootView, id);
      if (trainStatusExternalScheduleImg == null) {
        break missingId;
      }

      id = R.id.train_status_external_schedule_name;
      TextViewEx trainStatusExternalScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (trainStatusExternalScheduleName == null) {
        break missingId;
      }

      id = R.id.train_status_external_schedule_rv;
      RecyclerView trainStatusExternalScheduleRv = ViewBindings.findChildViewById(rootView, id);
      if (trainStatusExternalScheduleRv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new TrainStatusExternalScheduleItemBinding((LinearLayout) rootView,
          trainStatusExternalScheduleImg, trainStatusExternalScheduleName,
          trainStatusExternalScheduleRv);
    }
    // With the image and the RecyclerView both absent, the message names the image ID, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
