/*
 * Binds the fragment_web_view layout, rooted in a RelativeLayout, to a TextViewEx title and a
 * WebView, and also exposes the root itself under a second name. bind casts the root first, then
 * finds the two children by id in order. It returns a binding only when both exist and otherwise
 * throws with the missing id's resource name.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout fragmentParentView;

  @NonNull
  public final TextViewEx fragmentWebViewTitle;

  @NonNull
  public final WebView fragmentWebviewWebview;

  private FragmentWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentParentView, @NonNull TextViewEx fragmentWebViewTitle,
      @NonNull WebView fragmentWebviewWebview) {
    this.rootView = rootView;
    this.fragmentParentView = fragmentParentView;
    this.fragmentWebViewTitle = fragmentWebViewTitle;
    this.fragmentWebviewWebview = fragmentWebviewWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException before the
    // children are searched.
    RelativeLayout fragmentParentView = (RelativeLayout) rootView;

    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fragment_web_view_title;
      TextViewEx fragmentWebViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebViewTitle == null) {
        break missingId;
      }

      // Typed as WebView, so the view found under this id must be a WebView; otherwise the
      // assignment fails with ClassCastException.
      id = R.id.fragment_webview_webview;
      WebView fragmentWebviewWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebviewWebview == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((RelativeLayout) rootView, fragmentParentView,
          fragmentWebViewTitle, fragmentWebviewWebview);
    }
    // Runs only after a break. If the title exists but the WebView does not, id is
    // fragment_webview_webview and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
