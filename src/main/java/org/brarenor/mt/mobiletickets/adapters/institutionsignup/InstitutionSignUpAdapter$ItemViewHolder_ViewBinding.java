/*
 * Finds a sign-up field row's label and its EditText by resource id and stores them in the item
 * holder, failing at construction if either is missing or mistyped. The holder's constructor runs
 * this binding before it attaches its text watcher, because the watcher is added to the text field
 * assigned here.
 */
package org.brarenor.mt.mobiletickets.adapters.institutionsignup;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class InstitutionSignUpAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private InstitutionSignUpAdapter.ItemViewHolder target;

  public InstitutionSignUpAdapter$ItemViewHolder_ViewBinding(
      InstitutionSignUpAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.fragment_institution_sign_up_item_label, "field 'label'", TextViewEx.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.fragment_institution_sign_up_item_text, "field 'text'", EditText.class);
  }

  @Override
  public void unbind() {
    InstitutionSignUpAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target turns a second unbind into an IllegalStateException.
    this.target = null;

    target.label = null;
    target.text = null;
  }
}
