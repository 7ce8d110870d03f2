/*
 * Binds InstitutionSignUpFragment's recycler view from the inflated layout, throwing if the view
 * is missing or of another type. unbind nulls the field and throws on a second call.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.brarenor.mt.mobiletickets.R;

public class InstitutionSignUpFragment_ViewBinding implements Unbinder {
  private InstitutionSignUpFragment target;

  public InstitutionSignUpFragment_ViewBinding(InstitutionSignUpFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_institution_sign_up_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InstitutionSignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
