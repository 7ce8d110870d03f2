/*
 * Binds the scan-dialog layout: inflate builds the tree and bind checks that the one required
 * frame container exists inside the LinearLayout root. bind either returns a binding holding both
 * views or throws an exception naming the missing id.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentScanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentScanDialogFragmentContainer;

  private FragmentScanDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentScanDialogFragmentContainer) {
    this.rootView = rootView;
    this.fragmentScanDialogFragmentContainer = fragmentScanDialogFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind always receives the layout root
    // and not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_scan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_scan_dialog_fragment_container;
      // This is the only lookup, so any failure reports exactly this id.
      FrameLayout fragmentScanDialogFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScanDialogFragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view's root is not a LinearLayout.
      return new FragmentScanDialogBinding((LinearLayout) rootView,
          fragmentScanDialogFragmentContainer);
    }
    // Converts the numeric id to its package:type/entry name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
