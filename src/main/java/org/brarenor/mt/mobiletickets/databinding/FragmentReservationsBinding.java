/*
 * Binds the fragment_reservations layout: a RelativeLayout root holding a RecyclerView, two text
 * labels and a LinearLayout group. inflate builds the layout, may add it to a parent, then hands
 * the root to bind. bind looks up the four ids in a fixed order and returns a populated instance
 * only when every one is found; otherwise it throws and names the first absent id.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentReservationsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to RelativeLayout, so the layout's root
   * element must be that class or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentReservationsRecyclerView;

  @NonNull
  public final TextViewEx fragmentReservationsTicket;

  @NonNull
  public final TextViewEx fragmentReservationsTitle;

  /**
   * Bound as a LinearLayout; a view with this id but of another class makes bind throw
   * ClassCastException during the assignment.
   */
  @NonNull
  public final LinearLayout fragmentReservationsTitleLabels;

  private FragmentReservationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentReservationsRecyclerView,
      @NonNull TextViewEx fragmentReservationsTicket, @NonNull TextViewEx fragmentReservationsTitle,
      @NonNull LinearLayout fragmentReservationsTitleLabels) {
    this.rootView = rootView;
    this.fragmentReservationsRecyclerView = fragmentReservationsRecyclerView;
    this.fragmentReservationsTicket = fragmentReservationsTicket;
    this.fragmentReservationsTitle = fragmentReservationsTitle;
    this.fragmentReservationsTitleLabels = fragmentReservationsTitleLabels;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, not the parent;
    // attaching, if requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_reservations_recycler_view;
      // The first of four checks; for example, if both this RecyclerView and the title are absent,
      // the break happens here, and the error names the recycler view's id.
      RecyclerView fragmentReservationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReservationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_reservations_ticket;
      TextViewEx fragmentReservationsTicket = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReservationsTicket == null) {
        break missingId;
      }

      id = R.id.fragment_reservations_title;
      TextViewEx fragmentReservationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReservationsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_reservations_title_labels;
      LinearLayout fragmentReservationsTitleLabels = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReservationsTitleLabels == null) {
        break missingId;
      }

      // Runs only after all four lookups have returned views, so the constructor never receives
      // null.
      return new FragmentReservationsBinding((RelativeLayout) rootView,
          fragmentReservationsRecyclerView, fragmentReservationsTicket, fragmentReservationsTitle,
          fragmentReservationsTitleLabels);
    }
    // id holds the id of the lookup that failed; getResourceName gives its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
