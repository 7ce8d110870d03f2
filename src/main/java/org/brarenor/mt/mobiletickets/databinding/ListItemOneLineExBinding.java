/*
 * Binds the list_item_one_line_ex layout, whose root is a CheckableLinearLayout holding a check
 * ImageView and a main TextViewEx. Both inflate overloads create the tree and hand it to bind.
 * bind looks up the check view first and then the main text, and throws on the first one that is
 * absent. getRoot is typed as CheckableLinearLayout, so callers get that type without a cast of
 * their own.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.CheckableLinearLayout;

public final class ListItemOneLineExBinding implements ViewBinding {
  @NonNull
  private final CheckableLinearLayout rootView;

  @NonNull
  public final ImageView twoLineListItemCheck;

  @NonNull
  public final TextViewEx twoLineListItemMain;

  private ListItemOneLineExBinding(@NonNull CheckableLinearLayout rootView,
      @NonNull ImageView twoLineListItemCheck, @NonNull TextViewEx twoLineListItemMain) {
    this.rootView = rootView;
    this.twoLineListItemCheck = twoLineListItemCheck;
    this.twoLineListItemMain = twoLineListItemMain;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOneLineExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOneLineExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent false here means parent contributes only layout params; the manual
    // addView below is what attaches, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_one_line_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOneLineExBinding bind(@NonNull View rootView) {
    int id;
    // The IDs searched for are two_line_list_item_check and two_line_list_item_main, even though
    // they come from the list_item_one_line_ex layout; a layout that omits either one fails here.
    missingId: {
      id = R.id.two_line_list_item_check;
      ImageView twoLineListItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (twoLineListItemCheck == null) {
        break missingId;
      }

      id = R.id.two_line_list_item_main;
      TextViewEx twoLineListItemMain = ViewBindings.findChildViewById(rootView, id);
      if (twoLineListItemMain == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a CheckableLinearLayout; it runs only after
      // both children were found, so a wrong root type surfaces as ClassCastException.
      return new ListItemOneLineExBinding((CheckableLinearLayout) rootView, twoLineListItemCheck,
          twoLineListItemMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
