/*
 * Wires the label and value text views of a verified-ID row into a VerifiedIdsAdapter holder, and
 * releases them. The constructor finds both by id in the source view, and unbind nulls them and
 * refuses a second call.
 */
package org.brarenor.mt.mobiletickets.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class VerifiedIdsAdapter$VerifiedIdViewHolder_ViewBinding implements Unbinder {
  private VerifiedIdsAdapter.VerifiedIdViewHolder target;

  @UiThread
  public VerifiedIdsAdapter$VerifiedIdViewHolder_ViewBinding(
      VerifiedIdsAdapter.VerifiedIdViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the item layout or names a view that is not a
    // TextViewEx.
    target.verifiedIdLabel = Utils.findRequiredViewAsType(source, R.id.verified_id_label, "field 'verifiedIdLabel'", TextViewEx.class);
    target.verifiedIdValue = Utils.findRequiredViewAsType(source, R.id.verified_id_value, "field 'verifiedIdValue'", TextViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifiedIdsAdapter.VerifiedIdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the check above catch a repeated unbind.
    this.target = null;

    target.verifiedIdLabel = null;
    target.verifiedIdValue = null;
  }
}
