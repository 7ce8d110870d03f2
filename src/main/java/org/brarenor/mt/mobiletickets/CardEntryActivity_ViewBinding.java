/*
 * Binds CardEntryActivity's annotated view fields by looking up each id in a source view and
 * casting the result to the field's type, and unbind sets those fields back to null. The
 * one-argument constructor uses the activity window's decor view as the source, so the content
 * view must already be set. Every lookup is required: an id that is missing, or a view of the
 * wrong type, fails with an error that names the field.
 */
package org.brarenor.mt.mobiletickets;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;

public class CardEntryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private CardEntryActivity target;

  public CardEntryActivity_ViewBinding(CardEntryActivity target) {
    // Passes the window's decor view on as the source, so each lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CardEntryActivity_ViewBinding(CardEntryActivity target, View source) {
    this.target = target;

    target.mCreditCardForm = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_info_form, "field 'mCreditCardForm'", RelativeLayout.class);
    target.mNumberEdit = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_card_number, "field 'mNumberEdit'", EditText.class);
    target.mScanButton = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_scan, "field 'mScanButton'", ImageButton.class);
    target.mExpEdit = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_exp, "field 'mExpEdit'", EditText.class);
    target.mCvvEdit = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_cvv, "field 'mCvvEdit'", EditText.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_cancel, "field 'mCancelButton'", ButtonEx.class);
    target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_done, "field 'mDoneButton'", ButtonEx.class);
    target.mPostalCodeEdit = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_postal_code, "field 'mPostalCodeEdit'", EditText.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_nickname, "field 'mNickname'", EditText.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_progress, "field 'mProgressView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CardEntryActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binder no longer holds the
    // activity afterwards.
    this.target = null;

    target.mCreditCardForm = null;
    target.mNumberEdit = null;
    target.mScanButton = null;
    target.mExpEdit = null;
    target.mCvvEdit = null;
    target.mCancelButton = null;
    target.mDoneButton = null;
    target.mPostalCodeEdit = null;
    target.mNickname = null;
    target.mProgressView = null;
  }
}
