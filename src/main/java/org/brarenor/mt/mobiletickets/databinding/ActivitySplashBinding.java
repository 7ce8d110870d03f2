/*
 * Binds the activity_splash layout, whose only required child is one ImageView, so inflate and
 * bind give callers a RelativeLayout root and that image without a manual lookup.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.brarenor.mt.mobiletickets.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashGo901;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView splashGo901) {
    this.rootView = rootView;
    this.splashGo901 = splashGo901;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: a missing id throws at once, with the name
    // from getResourceName in the message.
    int id = R.id.splash_go_901;
    ImageView splashGo901 = ViewBindings.findChildViewById(rootView, id);
    if (splashGo901 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a RelativeLayout; any other root type throws
    // ClassCastException here.
    return new ActivitySplashBinding((RelativeLayout) rootView, splashGo901);
  }
}
