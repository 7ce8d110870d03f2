/*
 * Gives typed access to a layout holding a version text view and a recycler view under a
 * `ConstraintLayout` root. `inflate` creates the tree and `bind` locates both views by id. If
 * either view is absent, `bind` throws instead of returning a partial binding.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * The `ConstraintLayout` that `bind` receives, cast directly rather than looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final RecyclerView moreRecycler;

  private FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVersion,
      @NonNull RecyclerView moreRecycler) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.moreRecycler = moreRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` while `attachToRoot` is false gives the root layout params for that parent
    // without adding it; `addView` below does the attach when asked, and then needs a non-null
    // `parent`.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // `appVersion` is resolved first, so if both views are missing the exception names the
    // `app_version` id.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.more_recycler;
      RecyclerView moreRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moreRecycler == null) {
        break missingId;
      }

      return new FragmentMoreBinding((ConstraintLayout) rootView, appVersion, moreRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is reported at inflate or bind time with the view's resource name, not
    // later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
