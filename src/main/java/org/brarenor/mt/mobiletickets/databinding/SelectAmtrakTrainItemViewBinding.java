/*
 * Binds the select_amtrak_train_item_view layout: a LinearLayout root with four required children,
 * one check ImageView and TextViewEx fields for seats, time and train. bind looks them up in a
 * fixed order (check, seats, time, train) and stops at the first one that is missing. That order
 * decides which ID is reported when more than one view is absent. Both inflate overloads end in
 * bind.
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

public final class SelectAmtrakTrainItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectAmtrakTrainItemViewCheck;

  @NonNull
  public final TextViewEx selectAmtrakTrainItemViewSeats;

  @NonNull
  public final TextViewEx selectAmtrakTrainItemViewTime;

  @NonNull
  public final TextViewEx selectAmtrakTrainItemViewTrain;

  private SelectAmtrakTrainItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectAmtrakTrainItemViewCheck,
      @NonNull TextViewEx selectAmtrakTrainItemViewSeats,
      @NonNull TextViewEx selectAmtrakTrainItemViewTime,
      @NonNull TextViewEx selectAmtrakTrainItemViewTrain) {
    this.rootView = rootView;
    this.selectAmtrakTrainItemViewCheck = selectAmtrakTrainItemViewCheck;
    this.selectAmtrakTrainItemViewSeats = selectAmtrakTrainItemViewSeats;
    this.selectAmtrakTrainItemViewTime = selectAmtrakTrainItemViewTime;
    this.selectAmtrakTrainItemViewTrain = selectAmtrakTrainItemViewTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAmtrakTrainItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAmtrakTrainItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching supplies layout params and returns the item
    // root. A non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.select_amtrak_train_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAmtrakTrainItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before it searches, so on a break id holds the ID of the lookup that
    // failed. For example, if check and seats exist but time does not, the train lookup never runs
    // and the error names the time view.
    missingId: {
      id = R.id.select_amtrak_train_item_view_check;
      ImageView selectAmtrakTrainItemViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectAmtrakTrainItemViewCheck == null) {
        break missingId;
      }

      // Overwrites id so that a failure from here on reports the seats view and not the check
      // icon.
      id = R.id.select_amtrak_train_item_view_seats;
      TextViewEx selectAmtrakTrainItemViewSeats = ViewBindings.findChildViewById(rootView, id);
      if (selectAmtrakTrainItemViewSeats == null) {
        break missingId;
      }

      id = R.id.select_amtrak_train_item_view_time;
      TextViewEx selectAmtrakTrainItemViewTime = ViewBindings.findChildViewById(rootView, id);
      if (selectAmtrakTrainItemViewTime == null) {
        break missingId;
      }

      id = R.id.select_amtrak_train_item_view_train;
      TextViewEx selectAmtrakTrainItemViewTrain = ViewBindings.findChildViewById(rootView, id);
      if (selectAmtrakTrainItemViewTrain == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The root must be a LinearLayout,
      // or the cast throws a ClassCastException.
      return new SelectAmtrakTrainItemViewBinding((LinearLayout) rootView,
          selectAmtrakTrainItemViewCheck, selectAmtrakTrainItemViewSeats,
          selectAmtrakTrainItemViewTime, selectAmtrakTrainItemViewTrain);
    }
    // Turns the ID of the first failed lookup into its resource name; any views after it were
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
