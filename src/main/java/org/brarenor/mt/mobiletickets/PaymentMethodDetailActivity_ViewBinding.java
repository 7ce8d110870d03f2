/*
 * Connects a PaymentMethodDetailActivity to its layout. The constructor looks up each view by id
 * and stores it in the activity's fields, which therefore cannot be private. For five buttons it
 * also keeps the untyped view here and installs a listener that forwards the click to an activity
 * method. unbind reverses all of this once: it nulls every field, then removes the five listeners
 * through the views kept here.
 */
package org.brarenor.mt.mobiletickets;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

/**
 * ButterKnife binding for PaymentMethodDetailActivity: assigns the card and wallet views and
 * wires the save, delete, enable, replenish and add value buttons; unbind() undoes all of it.
 */
public class PaymentMethodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null doubles as the flag that stops a second unbind.
   */
  private PaymentMethodDetailActivity target;

  /**
   * Kept apart from the activity's button field so unbind can still reach the view after that
   * field is nulled.
   */
  private View activityPaymentMethodDetailWalletEnableButtonView;

  private View activityPaymentMethodDetailWalletAddValueButtonView;

  private View activityPaymentMethodDetailWalletReplenishButtonView;

  private View activityPaymentMethodDetailCreditCardSaveButtonView;

  private View activityPaymentMethodDetailCreditCardDeleteButtonView;

  @UiThread
  public PaymentMethodDetailActivity_ViewBinding(PaymentMethodDetailActivity target) {
    // Looks views up from the decor view, so it has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from the layout or has another view type.
   */
  @UiThread
  public PaymentMethodDetailActivity_ViewBinding(final PaymentMethodDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the view up and casts it in one call. The quoted text names the
    // field in the exception message.
    target.walletView = Utils.findRequiredViewAsType(source, R.id.activity_payment_method_detail_wallet, "field 'walletView'", TableLayout.class);
    target.walletCurrentBalanceTextView = Utils.findRequiredViewAsType(source, R.id.activity_payment_method_detail_wallet_current_balance_textview, "field 'walletCurrentBalanceTextView'", TextViewEx.class);
    target.walletAutoReplenishTextView = Utils.findRequiredViewAsType(source, R.id.activity_payment_method_detail_wallet_replenishment_textview, "field 'walletAutoReplenishTextView'", TextViewEx.class);
    // A button with a handler is first looked up untyped, so the same View can be cast for the
    // field, kept for unbind and given the listener. The description names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.activity_payment_method_detail_wallet_enable_button, "field 'walletEnableButton' and method 'enableWallet'");
    target.walletEnableButton = Utils.castView(view, R.id.activity_payment_method_detail_wallet_enable_button, "field 'walletEnableButton'", ButtonEx.class);
    activityPaymentMethodDetailWalletEnableButtonView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs the re-enable it posts, so two clicks delivered in one pass call enableWallet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the handler receives the enable button itself.
        target.enableWallet(p0);
      }
    });
    // Same pattern as the enable button: typed field, kept view, and a debounced forward to
    // addValueButtonPressed.
    view = Utils.findRequiredView(source, R.id.activity_payment_method_detail_wallet_add_value_button, "field 'walletAddValueButton' and method 'addValueButtonPressed'");
    target.walletAddValueButton = Utils.castView(view, R.id.activity_payment_method_detail_wallet_add_value_button, "field 'walletAddValueButton'", ButtonEx.class);
    activityPaymentMethodDetailWalletAddValueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addValueButtonPressed(p0);
      }
    });
    // Same pattern again, forwarding to replenishButtonPressed.
    view = Utils.findRequiredView(source, R.id.activity_payment_method_detail_wallet_replenish_button, "field 'walletReplenishButton' and method 'replenishButtonPressed'");
    target.walletReplenishButton = Utils.castView(view, R.id.activity_payment_method_detail_wallet_replenish_button, "field 'walletReplenishButton'", ButtonEx.class);
    activityPaymentMethodDetailWalletReplenishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replenishButtonPressed(p0);
      }
    });
    // The credit-card views are bound from the same source as the wallet views, so both groups of
    // ids must be present together.
    target.paymentTypeTextView = Utils.findRequiredViewAsType(source, R.id.activity_payment_method_detail_title, "field 'paymentTypeTextView'", TextViewEx.class);
    target.creditCardView = Utils.findRequiredViewAsType(source, R.id.activity_payment_method_detail_credit_card, "field 'creditCardView'", TableLayout.class);
    target.creditCardImageView = Utils.findRequiredViewAsType(source, R.id.activity_payment_method_detail_credit_card_logo, "field 'creditCardImageView'", ImageView.class);
    target.creditCardNoTextView = Utils.findRequiredViewAsType(source, R.id.activity_payment_method_detail_credit_card_no, "field 'creditCardNoTextView'", TextViewEx.class);
    target.creditCardNickNameLabel = Utils.findRequiredViewAsType(source, R.id.activity_payment_method_detail_nickname_label, "field 'creditCardNickNameLabel'", TextViewEx.class);
    target.creditCardExpTableRow = Utils.findRequiredViewAsType(source, R.id.activity_payment_method_detail_exp_table_row, "field 'creditCardExpTableRow'", TableRow.class);
    target.creditCardExpTextView = Utils.findRequiredViewAsType(source, R.id.activity_payment_method_detail_credit_card_exp, "field 'creditCardExpTextView'", TextViewEx.class);
    // The nickname field is a plain EditText, the only editable view bound here.
    target.creditCardNicknameView = Utils.findRequiredViewAsType(source, R.id.activity_payment_method_detail_nickname, "field 'creditCardNicknameView'", EditText.class);
    // Bound without a click handler, so any listener it needs is set elsewhere.
    target.defaultPaymentButton = Utils.findRequiredViewAsType(source, R.id.activity_payment_method_detail_default_payment_button, "field 'defaultPaymentButton'", ButtonEx.class);
    // Save and delete follow the button pattern above, forwarding to saveCreditCardButtonPressed
    // and deleteCreditCardButtonPressed.
    view = Utils.findRequiredView(source, R.id.activity_payment_method_detail_credit_card_save_button, "field 'creditCardSaveButton' and method 'saveCreditCardButtonPressed'");
    target.creditCardSaveButton = Utils.castView(view, R.id.activity_payment_method_detail_credit_card_save_button, "field 'creditCardSaveButton'", ButtonEx.class);
    activityPaymentMethodDetailCreditCardSaveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveCreditCardButtonPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_payment_method_detail_credit_card_delete_button, "field 'creditCardDeleteButton' and method 'deleteCreditCardButtonPressed'");
    target.creditCardDeleteButton = Utils.castView(view, R.id.activity_payment_method_detail_credit_card_delete_button, "field 'creditCardDeleteButton'", ButtonEx.class);
    activityPaymentMethodDetailCreditCardDeleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteCreditCardButtonPressed(p0);
      }
    });
    // Bound last. If an earlier lookup throws, the constructor stops, later fields stay unset and
    // listeners already installed remain.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.activity_payment_method_detail_app_bar, "field 'mTopBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the method keeps working on the
    // activity while this binding already counts as cleared.
    PaymentMethodDetailActivity target = this.target;
    // A second call throws IllegalStateException instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the activity's view fields are null, so activity code that runs later must not
    // touch them.
    target.walletView = null;
    target.walletCurrentBalanceTextView = null;
    target.walletAutoReplenishTextView = null;
    target.walletEnableButton = null;
    target.walletAddValueButton = null;
    target.walletReplenishButton = null;
    target.paymentTypeTextView = null;
    target.creditCardView = null;
    target.creditCardImageView = null;
    target.creditCardNoTextView = null;
    target.creditCardNickNameLabel = null;
    target.creditCardExpTableRow = null;
    target.creditCardExpTextView = null;
    target.creditCardNicknameView = null;
    target.defaultPaymentButton = null;
    target.creditCardSaveButton = null;
    target.creditCardDeleteButton = null;
    target.mTopBar = null;

    // Detaching the listeners too keeps the anonymous listeners from holding the activity.
    activityPaymentMethodDetailWalletEnableButtonView.setOnClickListener(null);
    // Each kept view is nulled right after its listener is removed, leaving the binding holding no
    // views.
    activityPaymentMethodDetailWalletEnableButtonView = null;
    activityPaymentMethodDetailWalletAddValueButtonView.setOnClickListener(null);
    activityPaymentMethodDetailWalletAddValueButtonView = null;
    activityPaymentMethodDetailWalletReplenishButtonView.setOnClickListener(null);
    activityPaymentMethodDetailWalletReplenishButtonView = null;
    activityPaymentMethodDetailCreditCardSaveButtonView.setOnClickListener(null);
    activityPaymentMethodDetailCreditCardSaveButtonView = null;
    activityPaymentMethodDetailCreditCardDeleteButtonView.setOnClickListener(null);
    activityPaymentMethodDetailCreditCardDeleteButtonView = null;
  }
}
