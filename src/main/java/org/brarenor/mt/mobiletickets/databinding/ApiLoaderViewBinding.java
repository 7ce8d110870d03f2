/*
 * Holds typed references to the views of the api_loader_view layout so callers reach them without
 * looking them up again. Both inflate overloads end in bind. inflate builds the view tree. bind
 * finds each required child under the root and passes them to the private constructor, which is
 * the only way an instance is made. bind throws instead of returning a partial object, so a
 * binding either holds all six child views or is never created.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class ApiLoaderViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to RelativeLayout,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout apiLoaderErrorLayout;

  @NonNull
  public final RelativeLayout apiLoaderRetryLayout;

  @NonNull
  public final TextViewEx apiLoaderViewErrorMessage;

  @NonNull
  public final ProgressBar apiLoaderViewProgressBar;

  @NonNull
  public final ButtonEx apiLoaderViewRetryButton;

  @NonNull
  public final TextViewEx apiLoaderViewRetryText;

  /**
   * Private, so bind is the only caller. The views are stored as given, with no null checks here,
   * because bind has already rejected any missing one.
   */
  private ApiLoaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout apiLoaderErrorLayout, @NonNull RelativeLayout apiLoaderRetryLayout,
      @NonNull TextViewEx apiLoaderViewErrorMessage, @NonNull ProgressBar apiLoaderViewProgressBar,
      @NonNull ButtonEx apiLoaderViewRetryButton, @NonNull TextViewEx apiLoaderViewRetryText) {
    this.rootView = rootView;
    this.apiLoaderErrorLayout = apiLoaderErrorLayout;
    this.apiLoaderRetryLayout = apiLoaderRetryLayout;
    this.apiLoaderViewErrorMessage = apiLoaderViewErrorMessage;
    this.apiLoaderViewProgressBar = apiLoaderViewProgressBar;
    this.apiLoaderViewRetryButton = apiLoaderViewRetryButton;
    this.apiLoaderViewRetryText = apiLoaderViewRetryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiLoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives the root no layout params from a container, so the
    // caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so it returns the layout's own root
    // instead of the parent, and any parent only supplies layout params. Attaching is done by hand
    // below, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.api_loader_view, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiLoaderViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // Each failed lookup jumps straight to the throw with id set, and the return inside runs only
    // when all six lookups succeed. The lookups run top to bottom. For example, if the error
    // layout is found but the retry layout is not, the message names api_loader_retry_layout and
    // the last four ids are never searched.
    missingId: {
      // findChildViewById searches only below the root and returns null when no match is found.
      RelativeLayout apiLoaderErrorLayout = ViewBindings.findChildViewById(rootView, R.id.api_loader_error_layout);
      if (apiLoaderErrorLayout == null) {
        id = R.id.api_loader_error_layout;
        break missingId;
      }

      RelativeLayout apiLoaderRetryLayout = ViewBindings.findChildViewById(rootView, R.id.api_loader_retry_layout);
      if (apiLoaderRetryLayout == null) {
        id = R.id.api_loader_retry_layout;
        break missingId;
      }

      TextViewEx apiLoaderViewErrorMessage = ViewBindings.findChildViewById(rootView, R.id.api_loader_view_error_message);
      if (apiLoaderViewErrorMessage == null) {
        id = R.id.api_loader_view_error_message;
        break missingId;
      }

      ProgressBar apiLoaderViewProgressBar = ViewBindings.findChildViewById(rootView, R.id.api_loader_view_progress_bar);
      if (apiLoaderViewProgressBar == null) {
        id = R.id.api_loader_view_progress_bar;
        break missingId;
      }

      ButtonEx apiLoaderViewRetryButton = ViewBindings.findChildViewById(rootView, R.id.api_loader_view_retry_button);
      if (apiLoaderViewRetryButton == null) {
        id = R.id.api_loader_view_retry_button;
        break missingId;
      }

      TextViewEx apiLoaderViewRetryText = ViewBindings.findChildViewById(rootView, R.id.api_loader_view_retry_text);
      if (apiLoaderViewRetryText == null) {
        id = R.id.api_loader_view_retry_text;
        break missingId;
      }

      return new ApiLoaderViewBinding((RelativeLayout) rootView, apiLoaderErrorLayout,
          apiLoaderRetryLayout, apiLoaderViewErrorMessage, apiLoaderViewProgressBar,
          apiLoaderViewRetryButton, apiLoaderViewRetryText);
    }
    // Reached only through a break, so id always holds the missing view's id. Here it becomes a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
