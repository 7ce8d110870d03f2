/*
 * Binds the route-trip dialog layout into final fields: a LinearLayout root with a ListView, a
 * select button and a title. The inflate overloads create the tree from
 * R.layout.fragment_select_trip_route_trip_dialog. bind then checks each child by id and throws on
 * the first one absent, before the private constructor stores all four views.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentSelectTripRouteTripDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fragmentSelectTripRouteTripDialogList;

  @NonNull
  public final ButtonEx fragmentSelectTripRouteTripDialogSelectBtn;

  @NonNull
  public final TextViewEx fragmentSelectTripRouteTripDialogTitle;

  private FragmentSelectTripRouteTripDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fragmentSelectTripRouteTripDialogList,
      @NonNull ButtonEx fragmentSelectTripRouteTripDialogSelectBtn,
      @NonNull TextViewEx fragmentSelectTripRouteTripDialogTitle) {
    this.rootView = rootView;
    this.fragmentSelectTripRouteTripDialogList = fragmentSelectTripRouteTripDialogList;
    this.fragmentSelectTripRouteTripDialogSelectBtn = fragmentSelectTripRouteTripDialogSelectBtn;
    this.fragmentSelectTripRouteTripDialogTitle = fragmentSelectTripRouteTripDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTripRouteTripDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns the root detached, without parent-derived layout params; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTripRouteTripDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_trip_route_trip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTripRouteTripDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: the list is checked first, then the button, then the
    // title, and the first failure is the one named.
    missingId: {
      id = R.id.fragment_select_trip_route_trip_dialog_list;
      ListView fragmentSelectTripRouteTripDialogList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripRouteTripDialogList == null) {
        break missingId;
      }

      // The resource name has two underscores before select_btn, while the field name does not
      // show them, so search the layout by this exact spelling.
      id = R.id.fragment_select_trip_route_trip_dialog__select_btn;
      ButtonEx fragmentSelectTripRouteTripDialogSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripRouteTripDialogSelectBtn == null) {
        break missingId;
      }

      id = R.id.fragment_select_trip_route_trip_dialog_title;
      TextViewEx fragmentSelectTripRouteTripDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripRouteTripDialogTitle == null) {
        break missingId;
      }

      return new FragmentSelectTripRouteTripDialogBinding((LinearLayout) rootView,
          fragmentSelectTripRouteTripDialogList, fragmentSelectTripRouteTripDialogSelectBtn,
          fragmentSelectTripRouteTripDialogTitle);
    }
    // getResourceName turns the stored int back into its package:type/entry name; for example,
    // when only the title is missing, the message ends in
    // id/fragment_select_trip_route_trip_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
