/*
 * Finds the sign-up header's title and description text views by resource id and stores them in
 * the header holder, failing at construction if either is missing or of another type. unbind
 * clears both fields and throws if the bindings were already cleared.
 */
package org.brarenor.mt.mobiletickets.adapters.institutionsignup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class InstitutionSignUpAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private InstitutionSignUpAdapter.HeaderViewHolder target;

  public InstitutionSignUpAdapter$HeaderViewHolder_ViewBinding(
      InstitutionSignUpAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_institution_sign_up_header_title, "field 'title'", TextViewEx.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.fragment_institution_sign_up_header_description, "field 'description'", TextViewEx.class);
  }

  @Override
  public void unbind() {
    InstitutionSignUpAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind detectable.
    this.target = null;

    target.title = null;
    target.description = null;
  }
}
