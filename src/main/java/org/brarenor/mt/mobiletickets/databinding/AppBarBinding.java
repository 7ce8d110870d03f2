/*
 * Binds the app_bar layout, whose root is a Toolbar, to three typed children: a title, a logout
 * text and a refresh image. Both inflate overloads end in bind. bind looks up the three children
 * in a fixed order and either builds the binding with all of them or throws for the first one
 * missing.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class AppBarBinding implements ViewBinding {
  /**
   * Toolbar root, returned by getRoot. bind casts the given view to Toolbar, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextViewEx appBarTitle;

  @NonNull
  public final TextViewEx toolbarLogout;

  @NonNull
  public final ImageView toolbarRefresh;

  private AppBarBinding(@NonNull Toolbar rootView, @NonNull TextViewEx appBarTitle,
      @NonNull TextViewEx toolbarLogout, @NonNull ImageView toolbarRefresh) {
    this.rootView = rootView;
    this.appBarTitle = appBarTitle;
    this.toolbarLogout = toolbarLogout;
    this.toolbarRefresh = toolbarRefresh;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root as the Toolbar itself, which bind
    // needs. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // The order of the checks decides the error. With app_bar_title present and toolbar_logout
    // missing, the message names toolbar_logout and toolbar_refresh is never searched.
    missingId: {
      TextViewEx appBarTitle = ViewBindings.findChildViewById(rootView, R.id.app_bar_title);
      if (appBarTitle == null) {
        id = R.id.app_bar_title;
        break missingId;
      }

      TextViewEx toolbarLogout = ViewBindings.findChildViewById(rootView, R.id.toolbar_logout);
      if (toolbarLogout == null) {
        id = R.id.toolbar_logout;
        break missingId;
      }

      ImageView toolbarRefresh = ViewBindings.findChildViewById(rootView, R.id.toolbar_refresh);
      if (toolbarRefresh == null) {
        id = R.id.toolbar_refresh;
        break missingId;
      }

      return new AppBarBinding((Toolbar) rootView, appBarTitle, toolbarLogout, toolbarRefresh);
    }
    // Reached only through a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
