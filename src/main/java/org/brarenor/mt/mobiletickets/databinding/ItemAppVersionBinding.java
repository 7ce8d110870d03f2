/*
 * Binds the item_app_version layout, whose root view is itself a TextViewEx. Both the root and
 * moreBuildNumber refer to that one view, and bind performs no child lookups.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class ItemAppVersionBinding implements ViewBinding {
  @NonNull
  private final TextViewEx rootView;

  @NonNull
  public final TextViewEx moreBuildNumber;

  private ItemAppVersionBinding(@NonNull TextViewEx rootView,
      @NonNull TextViewEx moreBuildNumber) {
    this.rootView = rootView;
    this.moreBuildNumber = moreBuildNumber;
  }

  @Override
  @NonNull
  public TextViewEx getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. When attachToParent is true, addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppVersionBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message rootView,
    // before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    TextViewEx moreBuildNumber = (TextViewEx) rootView;

    return new ItemAppVersionBinding((TextViewEx) rootView, moreBuildNumber);
  }
}
