/*
 * Binds the activity_activate_ticket layout to typed references: its RelativeLayout root, the
 * FrameLayout with ID container and the background ImageView. Both inflate overloads end in bind.
 * bind looks up each required child by ID and either returns a binding with every field set or
 * throws, so callers never hold a partly filled instance.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.brarenor.mt.mobiletickets.R;

public final class ActivityActivateTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView fragmentActivateTicketBackgroundImage;

  private ActivityActivateTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView fragmentActivateTicketBackgroundImage) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentActivateTicketBackgroundImage = fragmentActivateTicketBackgroundImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root for bind to
    // use. parent only supplies layout parameters, and attaching is done by hand afterwards.
    // Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_activate_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragment_activate_ticket_background_image;
      ImageView fragmentActivateTicketBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivateTicketBackgroundImage == null) {
        break missingId;
      }

      return new ActivityActivateTicketBinding((RelativeLayout) rootView, container,
          fragmentActivateTicketBackgroundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
