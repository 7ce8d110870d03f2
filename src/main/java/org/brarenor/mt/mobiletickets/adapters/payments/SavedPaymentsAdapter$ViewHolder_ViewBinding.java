/*
 * Connects each row of SavedPaymentsAdapter to its views and later releases them. The constructor
 * looks up ten views by id inside the row and stores each one in the matching public field of the
 * holder. unbind drops every reference again. A binding can be unbound only once.
 */
package org.brarenor.mt.mobiletickets.adapters.payments;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class SavedPaymentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled in. It is set to null by unbind, which also marks the binding
   * as cleared.
   */
  private SavedPaymentsAdapter.ViewHolder target;

  public SavedPaymentsAdapter$ViewHolder_ViewBinding(SavedPaymentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the view
    // is missing or has another type, the lookup fails and the quoted field name appears in the
    // error message.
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
  public void unbind() {
    SavedPaymentsAdapter.ViewHolder target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the holder from keeping the row's views reachable after
    // unbinding.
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
