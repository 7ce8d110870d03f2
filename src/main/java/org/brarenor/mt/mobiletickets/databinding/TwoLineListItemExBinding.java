/*
 * Gives typed access to a two-line list item: a main text and a sub text under a LinearLayout
 * root. inflate builds the tree and bind resolves both texts by ID, returning a binding only when
 * both are present.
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

public final class TwoLineListItemExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx twoLineListItemMain;

  @NonNull
  public final TextViewEx twoLineListItemSub;

  private TwoLineListItemExBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx twoLineListItemMain, @NonNull TextViewEx twoLineListItemSub) {
    this.rootView = rootView;
    this.twoLineListItemMain = twoLineListItemMain;
    this.twoLineListItemSub = twoLineListItemSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLineListItemExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLineListItemExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the return value as the item root rather
    // than the parent.
    View root = inflater.inflate(R.layout.two_line_list_item_ex, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLineListItemExBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID whose lookup failed. The main text is checked first, so with
    // both texts missing the message names the main text ID.
    missingId: {
      id = R.id.two_line_list_item_main;
      TextViewEx twoLineListItemMain = ViewBindings.findChildViewById(rootView, id);
      if (twoLineListItemMain == null) {
        break missingId;
      }

      id = R.id.two_line_list_item_sub;
      TextViewEx twoLineListItemSub = ViewBindings.findChildViewById(rootView, id);
      if (twoLineListItemSub == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TwoLineListItemExBinding((LinearLayout) rootView, twoLineListItemMain,
          twoLineListItemSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
