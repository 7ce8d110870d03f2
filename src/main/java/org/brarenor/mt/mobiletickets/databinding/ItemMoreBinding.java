/*
 * Binds the item_more layout, a ConstraintLayout root, to an ImageView icon, a TextViewEx title,
 * and the root itself as moreItemLayout. bind finds the icon, then casts the root, then finds the
 * title. It throws a NullPointerException naming the first id that is not found.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Same object as rootView, passed twice by bind.
   */
  @NonNull
  public final ConstraintLayout moreItemLayout;

  @NonNull
  public final TextViewEx moreTitle;

  private ItemMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView moreIcon,
      @NonNull ConstraintLayout moreItemLayout, @NonNull TextViewEx moreTitle) {
    this.rootView = rootView;
    this.moreIcon = moreIcon;
    this.moreItemLayout = moreItemLayout;
    this.moreTitle = moreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind always receives the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      // Unlike the root casts in the other bindings, this cast runs only after the icon is found,
      // so a missing icon is reported before a wrong root type is detected.
      ConstraintLayout moreItemLayout = (ConstraintLayout) rootView;

      id = R.id.more_title;
      TextViewEx moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      return new ItemMoreBinding((ConstraintLayout) rootView, moreIcon, moreItemLayout, moreTitle);
    }
    // id is more_icon or more_title, depending on which lookup broke out; the cast between the two
    // lookups never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
