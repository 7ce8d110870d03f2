/*
 * Binds the train-selection dialog layout: a LinearLayout root holding a recycler, a header row
 * with its header text, and a cancel text. inflate turns the layout resource into views and passes
 * the root to bind. bind requires all four children and either builds the binding or throws an
 * exception naming the first absent id. The constructor is private, so fields are never null on a
 * returned binding.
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

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentSelectAmtrakTrainDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentSelectAmtrakTrainRecycler;

  @NonNull
  public final TextViewEx selectAmtrakTrainItemViewCancel;

  @NonNull
  public final TextViewEx selectAmtrakTrainItemViewHeader;

  @NonNull
  public final LinearLayout selectAmtrakTrainItemViewHeaderLyt;

  /**
   * Stores references that bind has already null-checked. Nothing here validates them again.
   */
  private FragmentSelectAmtrakTrainDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentSelectAmtrakTrainRecycler,
      @NonNull TextViewEx selectAmtrakTrainItemViewCancel,
      @NonNull TextViewEx selectAmtrakTrainItemViewHeader,
      @NonNull LinearLayout selectAmtrakTrainItemViewHeaderLyt) {
    this.rootView = rootView;
    this.fragmentSelectAmtrakTrainRecycler = fragmentSelectAmtrakTrainRecycler;
    this.selectAmtrakTrainItemViewCancel = selectAmtrakTrainItemViewCancel;
    this.selectAmtrakTrainItemViewHeader = selectAmtrakTrainItemViewHeader;
    this.selectAmtrakTrainItemViewHeaderLyt = selectAmtrakTrainItemViewHeaderLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAmtrakTrainDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters stay unresolved until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAmtrakTrainDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the dialog's root view. When asked to attach, the root
    // is added to parent by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_select_amtrak_train_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAmtrakTrainDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order: recycler, cancel, header, header row. If the recycler and the
    // cancel view are both absent, the recycler's id is the one reported.
    missingId: {
      id = R.id.fragment_select_amtrak_train_recycler;
      RecyclerView fragmentSelectAmtrakTrainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectAmtrakTrainRecycler == null) {
        break missingId;
      }

      id = R.id.select_amtrak_train_item_view_cancel;
      TextViewEx selectAmtrakTrainItemViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectAmtrakTrainItemViewCancel == null) {
        break missingId;
      }

      id = R.id.select_amtrak_train_item_view_header;
      TextViewEx selectAmtrakTrainItemViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectAmtrakTrainItemViewHeader == null) {
        break missingId;
      }

      id = R.id.select_amtrak_train_item_view_header_lyt;
      LinearLayout selectAmtrakTrainItemViewHeaderLyt = ViewBindings.findChildViewById(rootView, id);
      if (selectAmtrakTrainItemViewHeaderLyt == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentSelectAmtrakTrainDialogBinding((LinearLayout) rootView,
          fragmentSelectAmtrakTrainRecycler, selectAmtrakTrainItemViewCancel,
          selectAmtrakTrainItemViewHeader, selectAmtrakTrainItemViewHeaderLyt);
    }
    // Produces a name such as "<package>:id/select_amtrak_train_item_view_cancel" for the message,
    // which is more useful than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
