/*
 * Attaches the ten child views of one saved-wallet row to the fields of a
 * SavedWalletAdapter.ViewHolder, and later detaches them. The constructor looks up each view by
 * its resource id under the row's root view and casts it to the field's declared type. The holder
 * is kept so that unbind can set every field back to null. Construction must come before unbind,
 * and unbind can run only once for each binding object.
 */
package org.brarenor.mt.mobiletickets.adapters.payments;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class SavedWalletAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. It is set to null by unbind, and that null marks the
   * binding as already cleared.
   */
  private SavedWalletAdapter.ViewHolder target;

  @UiThread
  public SavedWalletAdapter$ViewHolder_ViewBinding(SavedWalletAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing from the source view, or the view has a different type, the lookup
    // throws an exception that names the quoted field. A layout that lacks one of these ids
    // therefore can never produce a holder that is only partly bound.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.saved_payments_logo, "field 'mLogo'", ImageView.class);
    target.mLastFour = Utils.findRequiredViewAsType(source, R.id.saved_payments_last_four, "field 'mLastFour'", TextViewEx.class);
    target.mIsChecked = Utils.findRequiredViewAsType(source, R.id.saved_payments_is_checked, "field 'mIsChecked'", RadioButton.class);
    target.mSplitPaymentRadio = Utils.findRequiredViewAsType(source, R.id.saved_payments_split_payment_radio, "field 'mSplitPaymentRadio'", CheckedTextView.class);
    target.mDefaultTextView = Utils.findRequiredViewAsType(source, R.id.saved_payments_default_textview, "field 'mDefaultTextView'", TextViewEx.class);
    target.mNicknameView = Utils.findRequiredViewAsType(source, R.id.saved_payments_nickname_view, "field 'mNicknameView'", TextViewEx.class);
    target.mAmountTextView = Utils.findRequiredViewAsType(source, R.id.saved_payments_amount_textview, "field 'mAmountTextView'", TextViewEx.class);
    target.mAmountEditText = Utils.findRequiredViewAsType(source, R.id.saved_payments_amount_edittext, "field 'mAmountEditText'", EditText.class);
    target.mAmountView = Utils.findRequiredViewAsType(source, R.id.saved_payments_amount_view, "field 'mAmountView'", LinearLayout.class);
    target.mParentView = Utils.findRequiredViewAsType(source, R.id.saved_payments_parent_view, "field 'mParentView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedWalletAdapter.ViewHolder target = this.target;
    // The target is read into a local before the field is set to null, so a second call to unbind
    // hits this check and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null removes the holder's references to the row's views.
    target.mLogo = null;
    target.mLastFour = null;
    target.mIsChecked = null;
    target.mSplitPaymentRadio = null;
    target.mDefaultTextView = null;
    target.mNicknameView = null;
    target.mAmountTextView = null;
    target.mAmountEditText = null;
    target.mAmountView = null;
    target.mParentView = null;
  }
}
