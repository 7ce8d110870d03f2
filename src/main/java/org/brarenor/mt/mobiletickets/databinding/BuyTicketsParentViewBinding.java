/*
 * Binds the parent row layout: the root LinearLayout plus two images, a RelativeLayout, and
 * subtitle and title text views. bind looks the five views up under the root in the order expand,
 * image, relative, subtitle, title. It stops at the first one it cannot find and throws with that
 * view's resource name. Both inflate overloads end in bind, so a binding returned from either one
 * always has all five views filled.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * A view binding class for the layout file R.layout.buy_tickets_parent_view.
 */
public final class BuyTicketsParentViewBinding implements ViewBinding {
  /**
   * The view bind received, cast once; getRoot returns it as-is.
   */
  @NonNull
  private final LinearLayout rootView;

  /** The view with the ID buy_tickets_parent_view_expand. */
  @NonNull
  public final ImageView buyTicketsParentViewExpand;

  /** The view with the ID buy_tickets_parent_view_image. */
  @NonNull
  public final ImageView buyTicketsParentViewImage;

  /** The view with the ID buy_tickets_parent_view_relative. */
  @NonNull
  public final RelativeLayout buyTicketsParentViewRelative;

  /** The view with the ID buy_tickets_parent_view_subtitle. */
  @NonNull
  public final TextViewEx buyTicketsParentViewSubtitle;

  /** The view with the ID buy_tickets_parent_view_title. */
  @NonNull
  public final TextViewEx buyTicketsParentViewTitle;

  /**
   * Private, so bind is the only way to create an instance, and the non-null promise of each field
   * rests on bind's checks.
   */
  private BuyTicketsParentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buyTicketsParentViewExpand, @NonNull ImageView buyTicketsParentViewImage,
      @NonNull RelativeLayout buyTicketsParentViewRelative,
      @NonNull TextViewEx buyTicketsParentViewSubtitle,
      @NonNull TextViewEx buyTicketsParentViewTitle) {
    this.rootView = rootView;
    this.buyTicketsParentViewExpand = buyTicketsParentViewExpand;
    this.buyTicketsParentViewImage = buyTicketsParentViewImage;
    this.buyTicketsParentViewRelative = buyTicketsParentViewRelative;
    this.buyTicketsParentViewSubtitle = buyTicketsParentViewSubtitle;
    this.buyTicketsParentViewTitle = buyTicketsParentViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyTicketsParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attach, so layout attributes declared on the root are not
    // applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyTicketsParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching, when asked, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.buy_tickets_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyTicketsParentViewBinding bind(@NonNull View rootView) {
    int id;
    // The block label and the running id together report the first missing view: each lookup
    // stores its id first, and a null result breaks out with id still set. Example: if expand and
    // image are found but the relative layout is not, the break leaves id equal to the relative
    // layout's id, and subtitle and title are never searched.
    missingId: {
      id = R.id.buy_tickets_parent_view_expand;
      ImageView buyTicketsParentViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketsParentViewExpand == null) {
        break missingId;
      }

      id = R.id.buy_tickets_parent_view_image;
      ImageView buyTicketsParentViewImage = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketsParentViewImage == null) {
        break missingId;
      }

      id = R.id.buy_tickets_parent_view_relative;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // none of these IDs can match the root view.
      RelativeLayout buyTicketsParentViewRelative = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketsParentViewRelative == null) {
        break missingId;
      }

      id = R.id.buy_tickets_parent_view_subtitle;
      TextViewEx buyTicketsParentViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketsParentViewSubtitle == null) {
        break missingId;
      }

      id = R.id.buy_tickets_parent_view_title;
      TextViewEx buyTicketsParentViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketsParentViewTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type, and it
      // only runs after all five lookups have succeeded.
      return new BuyTicketsParentViewBinding((LinearLayout) rootView, buyTicketsParentViewExpand,
          buyTicketsParentViewImage, buyTicketsParentViewRelative, buyTicketsParentViewSubtitle,
          buyTicketsParentViewTitle);
    }
    // The message carries the resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
