/*
 * Finds the sign-up footer's button by resource id and stores it in the footer holder's title
 * field, failing at construction if the view is missing or is not a ButtonEx. unbind nulls the
 * field and throws if it is called twice.
 */
package org.brarenor.mt.mobiletickets.adapters.institutionsignup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;

import org.brarenor.mt.mobiletickets.R;

public class InstitutionSignUpAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private InstitutionSignUpAdapter.FooterViewHolder target;

  public InstitutionSignUpAdapter$FooterViewHolder_ViewBinding(
      InstitutionSignUpAdapter.FooterViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_institution_sign_up_footer_button, "field 'title'", ButtonEx.class);
  }

  @Override
  public void unbind() {
    InstitutionSignUpAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
