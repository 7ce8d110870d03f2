/*
 * Wraps the parking_info_child_view layout so callers reach its RecyclerView through a typed field
 * instead of a lookup by id. Callers get an instance from one of the inflate methods, which build
 * the view tree and hand it to bind, or they call bind directly on a tree they already have. bind
 * fails fast with a NullPointerException if the list is absent.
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

/**
 * A view binding for the {@code parking_info_child_view} layout, a {@code LinearLayout} holding
 * the parking info list.
 */
public final class ParkingInfoChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView parkingInfoRv;

  private ParkingInfoChildViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView parkingInfoRv) {
    this.rootView = rootView;
    this.parkingInfoRv = parkingInfoRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingInfoChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params suited to it, but attaches only when
   * asked. With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ParkingInfoChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_info_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingInfoChildViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.parking_info_rv;
      RecyclerView parkingInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (parkingInfoRv == null) {
        break missingId;
      }

      return new ParkingInfoChildViewBinding((LinearLayout) rootView, parkingInfoRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
