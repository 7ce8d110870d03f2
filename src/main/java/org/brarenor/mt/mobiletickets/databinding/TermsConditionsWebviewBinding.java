/*
 * Binds the terms_conditions_webview layout: a ConstraintLayout root holding an included app bar,
 * an accept ButtonEx and a WebView. bind finds each child in order (app bar, button, web view).
 * The included app bar is wrapped in its own AppBarBinding through AppBarBinding.bind. The first
 * missing child stops the process with an exception naming its ID. Both inflate overloads finish
 * in bind.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;

import org.brarenor.mt.mobiletickets.R;

public final class TermsConditionsWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ButtonEx termsButtonAccept;

  @NonNull
  public final WebView termsWebview;

  private TermsConditionsWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull ButtonEx termsButtonAccept,
      @NonNull WebView termsWebview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.termsButtonAccept = termsButtonAccept;
    this.termsWebview = termsWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params and returns the
    // ConstraintLayout root, which bind then takes apart.
    View root = inflater.inflate(R.layout.terms_conditions_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionsWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, and a break sends control to the throw below. For example, if the
    // button is present but the web view is not, id holds the web view's ID.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The found app bar view goes to AppBarBinding.bind before the button is searched for, so
      // the field stores that nested binding rather than the raw view.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.terms_button_accept;
      ButtonEx termsButtonAccept = ViewBindings.findChildViewById(rootView, id);
      if (termsButtonAccept == null) {
        break missingId;
      }

      id = R.id.terms_webview;
      WebView termsWebview = ViewBindings.findChildViewById(rootView, id);
      if (termsWebview == null) {
        break missingId;
      }

      // This line is reached only when all three children were found. The root must be a
      // ConstraintLayout, or the cast throws a ClassCastException.
      return new TermsConditionsWebviewBinding((ConstraintLayout) rootView, binding_appBar,
          termsButtonAccept, termsWebview);
    }
    // Resolves the ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
