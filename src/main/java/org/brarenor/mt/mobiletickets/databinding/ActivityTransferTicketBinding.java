/*
 * Binds a small layout that has two required children, a frame container and a background image,
 * under a RelativeLayout root. inflate creates the tree, and bind checks container first, then the
 * image, throwing on the first one that is missing. Once bound, the fields are final and non-null.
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

public final class ActivityTransferTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView fragmentActivateTicketBackgroundImage;

  /**
   * Only stores references; bind has already checked them.
   */
  private ActivityTransferTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container,
      @NonNull ImageView fragmentActivateTicketBackgroundImage) {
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
  public static ActivityTransferTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityTransferTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast after both lookups throws ClassCastException.
   */
  @NonNull
  public static ActivityTransferTicketBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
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

      // Reached only when both lookups succeed; if either is absent, control goes to the exception
      // below.
      return new ActivityTransferTicketBinding((RelativeLayout) rootView, container,
          fragmentActivateTicketBackgroundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
