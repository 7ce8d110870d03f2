/*
 * Binds the activity_checkout layout to typed references: a RelativeLayout root holding a
 * ProgressBar, an included app bar and a FrameLayout with ID container. inflate creates the tree
 * and hands its root to bind. bind resolves the three IDs in turn and throws on the first one
 * missing, so every field of a returned binding is set.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.brarenor.mt.mobiletickets.R;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar activityMainProgressBar;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final FrameLayout container;

  private ActivityCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar activityMainProgressBar, @NonNull AppBarBinding appBar,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.activityMainProgressBar = activityMainProgressBar;
    this.appBar = appBar;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the inflater returns the layout root that bind and
    // its RelativeLayout cast expect. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.activity_main_progress_bar;
      ProgressBar activityMainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityMainProgressBar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // The included app bar is located as a View and wrapped by AppBarBinding.bind; the resulting
      // binding, not the View, is what the appBar field holds.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityCheckoutBinding((RelativeLayout) rootView, activityMainProgressBar,
          binding_appBar, container);
    }
    // Reached only by a break, with id naming the missing view; for example, a layout without the
    // progress bar reports the activity_main_progress_bar ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
