/*
 * Fills the child-view fields of an ApiLoader by id and clears them again on unbind. Each lookup
 * is required: a missing id, or a view of another type, fails the constructor instead of leaving a
 * field null. A binding can be unbound only once.
 */
package org.brarenor.mt.mobiletickets.controls;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;

import org.brarenor.mt.mobiletickets.R;

public class ApiLoader_ViewBinding implements Unbinder {
  private ApiLoader target;

  public ApiLoader_ViewBinding(ApiLoader target) {
    // Uses the loader itself as the view to search, which works because ApiLoader inflates its
    // layout into itself.
    this(target, target);
  }

  public ApiLoader_ViewBinding(ApiLoader target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.api_loader_view_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mRetryLayout = Utils.findRequiredViewAsType(source, R.id.api_loader_retry_layout, "field 'mRetryLayout'", RelativeLayout.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.api_loader_error_layout, "field 'mErrorLayout'", RelativeLayout.class);
    target.mRetryText = Utils.findRequiredViewAsType(source, R.id.api_loader_view_retry_text, "field 'mRetryText'", TextView.class);
    target.mRetryButton = Utils.findRequiredViewAsType(source, R.id.api_loader_view_retry_button, "field 'mRetryButton'", ButtonEx.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.api_loader_view_error_message, "field 'mErrorText'", TextView.class);
  }

  @Override
  public void unbind() {
    ApiLoader target = this.target;
    // A second unbind throws. The target is cleared before the fields, so the binding cannot be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mRetryLayout = null;
    target.mErrorLayout = null;
    target.mRetryText = null;
    target.mRetryButton = null;
    target.mErrorText = null;
  }
}
