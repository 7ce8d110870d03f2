/*
 * Binds the app_bar_card_entry layout, rooted in a Toolbar, to its two TextViewEx children: an
 * edit title and a title. inflate builds the tree, using any parent only for layout params, adds
 * it to the parent if asked, then calls bind. bind returns a binding only when both children are
 * found and otherwise throws, naming the first one missing.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class AppBarCardEntryBinding implements ViewBinding {
  /**
   * Toolbar root. The cast in bind throws ClassCastException if the given view is not a Toolbar.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextViewEx appBarCardEntryEditTitle;

  @NonNull
  public final TextViewEx appBarCardEntryTitle;

  private AppBarCardEntryBinding(@NonNull Toolbar rootView,
      @NonNull TextViewEx appBarCardEntryEditTitle, @NonNull TextViewEx appBarCardEntryTitle) {
    this.rootView = rootView;
    this.appBarCardEntryEditTitle = appBarCardEntryEditTitle;
    this.appBarCardEntryTitle = appBarCardEntryTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarCardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarCardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the Toolbar root. Adding it to the parent
    // happens next, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_card_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarCardEntryBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // If app_bar_card_entry_edit_title is missing, the title is never looked up and the error
    // names the edit title. The return runs only when both lookups succeed.
    missingId: {
      TextViewEx appBarCardEntryEditTitle = ViewBindings.findChildViewById(rootView, R.id.app_bar_card_entry_edit_title);
      if (appBarCardEntryEditTitle == null) {
        id = R.id.app_bar_card_entry_edit_title;
        break missingId;
      }

      TextViewEx appBarCardEntryTitle = ViewBindings.findChildViewById(rootView, R.id.app_bar_card_entry_title);
      if (appBarCardEntryTitle == null) {
        id = R.id.app_bar_card_entry_title;
        break missingId;
      }

      return new AppBarCardEntryBinding((Toolbar) rootView, appBarCardEntryEditTitle,
          appBarCardEntryTitle);
    }
    // Only a break reaches this line, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
