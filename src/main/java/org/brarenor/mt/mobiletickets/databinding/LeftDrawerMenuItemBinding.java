/*
 * Binds the left_drawer_menu_item layout: a LinearLayout root with a single title TextViewEx.
 * inflate creates the tree and calls bind. bind looks up the title and builds the binding, or it
 * throws a NullPointerException that names the title's ID.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class LeftDrawerMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx leftDrawerMenuItemTitle;

  private LeftDrawerMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx leftDrawerMenuItemTitle) {
    this.rootView = rootView;
    this.leftDrawerMenuItemTitle = leftDrawerMenuItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that parent only shapes its layout params; the
    // explicit addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.left_drawer_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftDrawerMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the labelled block has a single exit, and id can only hold
    // left_drawer_menu_item_title when the exception is built.
    missingId: {
      id = R.id.left_drawer_menu_item_title;
      TextViewEx leftDrawerMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerMenuItemTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the title has been found, so a root of another
      // type causes ClassCastException instead of the missing-view message.
      return new LeftDrawerMenuItemBinding((LinearLayout) rootView, leftDrawerMenuItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
