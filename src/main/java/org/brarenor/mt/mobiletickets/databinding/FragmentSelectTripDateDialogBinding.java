/*
 * Binds the date dialog layout into final fields: a LinearLayout root holding a CalendarView, a
 * select button and a title. inflate builds the tree from
 * R.layout.fragment_select_trip_date_dialog and hands it to bind, which finds all three children
 * or throws, naming the first one that is absent.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentSelectTripDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView fragmentSelectTripDateDialogCalendarView;

  @NonNull
  public final ButtonEx fragmentSelectTripDateDialogSelectBtn;

  @NonNull
  public final TextViewEx fragmentSelectTripDateDialogTitle;

  private FragmentSelectTripDateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView fragmentSelectTripDateDialogCalendarView,
      @NonNull ButtonEx fragmentSelectTripDateDialogSelectBtn,
      @NonNull TextViewEx fragmentSelectTripDateDialogTitle) {
    this.rootView = rootView;
    this.fragmentSelectTripDateDialogCalendarView = fragmentSelectTripDateDialogCalendarView;
    this.fragmentSelectTripDateDialogSelectBtn = fragmentSelectTripDateDialogSelectBtn;
    this.fragmentSelectTripDateDialogTitle = fragmentSelectTripDateDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTripDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root detached, with no layout params from a container,
    // ready for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTripDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_trip_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTripDateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order calendar, select button, title, and the first null breaks out with
    // id still holding that view's resource id, so a layout lacking both the button and the title
    // reports only the button.
    missingId: {
      id = R.id.fragment_select_trip_date_dialog_calendar_view;
      CalendarView fragmentSelectTripDateDialogCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripDateDialogCalendarView == null) {
        break missingId;
      }

      id = R.id.fragment_select_trip_date_dialog_select_btn;
      ButtonEx fragmentSelectTripDateDialogSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripDateDialogSelectBtn == null) {
        break missingId;
      }

      id = R.id.fragment_select_trip_date_dialog_title;
      TextViewEx fragmentSelectTripDateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripDateDialogTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentSelectTripDateDialogBinding((LinearLayout) rootView,
          fragmentSelectTripDateDialogCalendarView, fragmentSelectTripDateDialogSelectBtn,
          fragmentSelectTripDateDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
