/*
 * Binds the fragment_parking_info layout: a LinearLayout root holding a RecyclerView and a title
 * label. inflate builds the layout, may attach it to a parent and then calls bind; bind resolves
 * both ids and throws, naming the first absent one, if either is missing.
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

public final class FragmentParkingInfoBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentParkingInfoRv;

  @NonNull
  public final TextViewEx fragmentParkingInfoTitle;

  private FragmentParkingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentParkingInfoRv,
      @NonNull TextViewEx fragmentParkingInfoTitle) {
    this.rootView = rootView;
    this.fragmentParkingInfoRv = fragmentParkingInfoRv;
    this.fragmentParkingInfoTitle = fragmentParkingInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind gets the layout's own root; the parent only
    // supplies layout params, and a true attachToParent requires a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_parking_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_parking_info_rv;
      // Checked first: if the RecyclerView is missing, the title is never looked up and the error
      // names the RecyclerView's id.
      RecyclerView fragmentParkingInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingInfoRv == null) {
        break missingId;
      }

      id = R.id.fragment_parking_info_title;
      TextViewEx fragmentParkingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingInfoTitle == null) {
        break missingId;
      }

      // Reached only when both views were found and each matched its declared class.
      return new FragmentParkingInfoBinding((LinearLayout) rootView, fragmentParkingInfoRv,
          fragmentParkingInfoTitle);
    }
    // id holds the failing lookup's id; getResourceName turns it into a package:type/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
