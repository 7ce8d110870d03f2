/*
 * Binds the saved_payments_item layout, one row describing a saved payment method, and exposes its
 * views as typed fields: the amount editor, the amount and default labels, the selection radio
 * button, the last-four and nickname text, the logo image and the split-payment checked view.
 * inflate builds the row and delegates to bind. bind looks up each child by id and stops at the
 * first one that is absent; otherwise it builds an instance with all ten views set. The root
 * ConstraintLayout is reachable both through getRoot and through savedPaymentsParentView, so the
 * two refer to the same object.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * A view binding for the {@code saved_payments_item} layout, a
 * {@code androidx.constraintlayout.widget.ConstraintLayout} showing one saved payment method.
 */
public final class SavedPaymentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding sets no text, state or visibility on any of these views. All content is applied by the
   * caller after bind.
   */
  @NonNull
  public final EditText savedPaymentsAmountEdittext;

  @NonNull
  public final TextViewEx savedPaymentsAmountTextview;

  @NonNull
  public final LinearLayout savedPaymentsAmountView;

  @NonNull
  public final TextViewEx savedPaymentsDefaultTextview;

  @NonNull
  public final RadioButton savedPaymentsIsChecked;

  @NonNull
  public final TextViewEx savedPaymentsLastFour;

  @NonNull
  public final ImageView savedPaymentsLogo;

  @NonNull
  public final TextViewEx savedPaymentsNicknameView;

  /**
   * This field comes from no child lookup: bind assigns the root itself here, so changes to this
   * view's layout or listeners also apply to getRoot().
   */
  @NonNull
  public final ConstraintLayout savedPaymentsParentView;

  @NonNull
  public final CheckedTextView savedPaymentsSplitPaymentRadio;

  private SavedPaymentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText savedPaymentsAmountEdittext,
      @NonNull TextViewEx savedPaymentsAmountTextview,
      @NonNull LinearLayout savedPaymentsAmountView,
      @NonNull TextViewEx savedPaymentsDefaultTextview,
      @NonNull RadioButton savedPaymentsIsChecked,
      @NonNull TextViewEx savedPaymentsLastFour,
      @NonNull ImageView savedPaymentsLogo,
      @NonNull TextViewEx savedPaymentsNicknameView,
      @NonNull ConstraintLayout savedPaymentsParentView,
      @NonNull CheckedTextView savedPaymentsSplitPaymentRadio) {
    this.rootView = rootView;
    this.savedPaymentsAmountEdittext = savedPaymentsAmountEdittext;
    this.savedPaymentsAmountTextview = savedPaymentsAmountTextview;
    this.savedPaymentsAmountView = savedPaymentsAmountView;
    this.savedPaymentsDefaultTextview = savedPaymentsDefaultTextview;
    this.savedPaymentsIsChecked = savedPaymentsIsChecked;
    this.savedPaymentsLastFour = savedPaymentsLastFour;
    this.savedPaymentsLogo = savedPaymentsLogo;
    this.savedPaymentsNicknameView = savedPaymentsNicknameView;
    this.savedPaymentsParentView = savedPaymentsParentView;
    this.savedPaymentsSplitPaymentRadio = savedPaymentsSplitPaymentRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedPaymentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedPaymentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Rows are inflated with their parent's layout params but are not attached, which leaves
    // attachment to the caller. Pass attachToParent true only with a non-null parent.
    View root = inflater.inflate(R.layout.saved_payments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedPaymentsItemBinding bind(@NonNull View rootView) {
    // Tracks the id under test, and after a break it names the missing view. Checks run in field
    // order, so if both the logo and the nickname are absent, the message reports
    // saved_payments_logo because that lookup comes first.
    int id;
    missingId: {
      id = R.id.saved_payments_amount_edittext;
      EditText savedPaymentsAmountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (savedPaymentsAmountEdittext == null) {
        break missingId;
      }

      id = R.id.saved_payments_amount_textview;
      TextViewEx savedPaymentsAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (savedPaymentsAmountTextview == null) {
        break missingId;
      }

      id = R.id.saved_payments_amount_view;
      LinearLayout savedPaymentsAmountView = ViewBindings.findChildViewById(rootView, id);
      if (savedPaymentsAmountView == null) {
        break missingId;
      }

      id = R.id.saved_payments_default_textview;
      TextViewEx savedPaymentsDefaultTextview = ViewBindings.findChildViewById(rootView, id);
      if (savedPaymentsDefaultTextview == null) {
        break missingId;
      }

      id = R.id.saved_payments_is_checked;
      RadioButton savedPaymentsIsChecked = ViewBindings.findChildViewById(rootView, id);
      if (savedPaymentsIsChecked == null) {
        break missingId;
      }

      id = R.id.saved_payments_last_four;
      TextViewEx savedPaymentsLastFour = ViewBindings.findChildViewById(rootView, id);
      if (savedPaymentsLastFour == null) {
        break missingId;
      }

      id = R.id.saved_payments_logo;
      ImageView savedPaymentsLogo = ViewBindings.findChildViewById(rootView, id);
      if (savedPaymentsLogo == null) {
        break missingId;
      }

      id = R.id.saved_payments_nickname_view;
      TextViewEx savedPaymentsNicknameView = ViewBindings.findChildViewById(rootView, id);
      if (savedPaymentsNicknameView == null) {
        break missingId;
      }

      // The parent view is the root view itself.
      ConstraintLayout savedPaymentsParentView = (ConstraintLayout) rootView;

      // This lookup runs after the root is taken as the parent view. A missing split-payment view
      // still breaks out, and at that point id is saved_payments_split_payment_radio.
      id = R.id.saved_payments_split_payment_radio;
      CheckedTextView savedPaymentsSplitPaymentRadio = ViewBindings.findChildViewById(rootView, id);
      if (savedPaymentsSplitPaymentRadio == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time here. Both casts yield the same object,
      // which is passed as rootView and as savedPaymentsParentView, and a root of another type
      // would already have thrown ClassCastException at the earlier cast.
      return new SavedPaymentsItemBinding((ConstraintLayout) rootView, savedPaymentsAmountEdittext,
          savedPaymentsAmountTextview, savedPaymentsAmountView, savedPaymentsDefaultTextview,
          savedPaymentsIsChecked, savedPaymentsLastFour, savedPaymentsLogo,
          savedPaymentsNicknameView, savedPaymentsParentView, savedPaymentsSplitPaymentRadio);
    }
    // Reached only through a break. getResourceName converts the failing id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
