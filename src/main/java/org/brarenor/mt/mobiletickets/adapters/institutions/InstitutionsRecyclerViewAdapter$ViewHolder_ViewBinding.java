/*
 * Looks up the logo, name and verify-button views of an institutions list row by resource id and
 * stores them in the given row holder's fields, and unbind clears those fields again. Each lookup
 * is required, so a missing view or a view of another type fails when this object is constructed.
 */
package org.brarenor.mt.mobiletickets.adapters.institutions;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class InstitutionsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InstitutionsRecyclerViewAdapter.ViewHolder target;

  public InstitutionsRecyclerViewAdapter$ViewHolder_ViewBinding(
      InstitutionsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLogo = Utils.findRequiredViewAsType(source, R.id.fragment_institutions_list_item_logo, "field 'mLogo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.fragment_institutions_list_item_name, "field 'name'", TextViewEx.class);
    target.verifyButton = Utils.findRequiredViewAsType(source, R.id.fragment_institutions_list_item_verify, "field 'verifyButton'", ButtonEx.class);
  }

  @Override
  public void unbind() {
    InstitutionsRecyclerViewAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.name = null;
    target.verifyButton = null;
  }
}
