/*
 * Binds the spinner_black_text_display layout, whose only view is its TextView root. The binding
 * therefore exposes nothing beyond getRoot. Both inflate overloads delegate to bind, which only
 * checks for null and casts.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.brarenor.mt.mobiletickets.R;

public final class SpinnerBlackTextDisplayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerBlackTextDisplayBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBlackTextDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBlackTextDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps the parent's layout params while returning the
    // TextView itself.
    View root = inflater.inflate(R.layout.spinner_black_text_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBlackTextDisplayBinding bind(@NonNull View rootView) {
    // A null view is rejected at once with an exception that names the rootView argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed. A root that is not a TextView fails this cast with a
    // ClassCastException.
    return new SpinnerBlackTextDisplayBinding((TextView) rootView);
  }
}
