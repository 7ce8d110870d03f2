/*
 * Wires the footer row's build-number text view into a MoreAdapter footer holder, and releases it
 * again. The constructor finds the view by id inside the given source view and stores it on the
 * holder. unbind clears that field and can succeed only once per binding.
 */
package org.brarenor.mt.mobiletickets.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class MoreAdapter$MoreFooterViewHolder_ViewBinding implements Unbinder {
  private MoreAdapter.MoreFooterViewHolder target;

  @UiThread
  public MoreAdapter$MoreFooterViewHolder_ViewBinding(MoreAdapter.MoreFooterViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a TextViewEx; the quoted
    // field name is used in that error.
    target.buildNumber = Utils.findRequiredViewAsType(source, R.id.more_build_number, "field 'buildNumber'", TextViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAdapter.MoreFooterViewHolder target = this.target;
    // The first unbind sets target to null, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buildNumber = null;
  }
}
