/*
 * Binds the credit-card entry screen's views to fields of a ManageCCActivity and connects three of
 * its buttons to the activity's handlers. The constructor resolves every view under a single root,
 * storing each on the activity, and gives the save, delete and set-default buttons debouncing
 * click listeners. unbind undoes this by nulling each field the constructor set and removing those
 * listeners. State shared between the two calls is the target plus the three listener views, and a
 * second unbind on the same instance throws.
 */
package org.brarenor.mt.mobiletickets;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

public class ManageCCActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null here means the bindings were
   * already released.
   */
  private ManageCCActivity target;

  /**
   * Held separately because unbind nulls the activity's button fields before it removes the
   * listeners, and these are needed to reach the same views.
   */
  private View doneButtonListenerView;
  private View deleteButtonListenerView;
  private View defaultButtonListenerView;

  /**
   * Uses the window's decor view as the search root, which requires the layout to be set on the
   * activity first, or the required lookups throw.
   */
  public ManageCCActivity_ViewBinding(ManageCCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageCCActivity_ViewBinding(final ManageCCActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted field name appears in that exception's message.
    target.mCreditCardForm = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_info_form, "field 'mCreditCardForm'", RelativeLayout.class);
    target.mExpEdit = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_exp, "field 'mExpEdit'", EditText.class);
    target.mCvvEdit = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_cvv, "field 'mCvvEdit'", EditText.class);
    target.mCvvTV = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_cvv_tv, "field 'mCvvTV'", TextViewEx.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_nickname, "field 'mNickname'", EditText.class);
    target.mNumberEdit = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_card_number, "field 'mNumberEdit'", EditText.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_card_holder_name, "field 'mNameEdit'", EditText.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_card_holder_name_tv, "field 'mNameTV'", TextViewEx.class);
    View view;
    // One lookup supplies the typed button field, the view kept for unbind, and the listener host.
    view = Utils.findRequiredView(source, R.id.activity_card_entry_add_credit_card_button, "field 'mDoneButton' and method 'saveCreditCardButtonPressed'");
    target.mDoneButton = Utils.castView(view, R.id.activity_card_entry_add_credit_card_button, "field 'mDoneButton'", ButtonEx.class);
    doneButtonListenerView = view;
    // The debouncing listener ignores a click arriving before clicks are re-enabled on the main
    // thread, so a rapid second tap does not save the card twice; the clicked view is passed on to
    // the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveCreditCardButtonPressed(clicked);
      }
    });
    // The delete handler also receives the clicked view, like the save handler.
    view = Utils.findRequiredView(source, R.id.activity_card_entry_delete_credit_card_button, "field 'mDeleteButton' and method 'deleteCreditCardButtonPressed'");
    target.mDeleteButton = Utils.castView(view, R.id.activity_card_entry_delete_credit_card_button, "field 'mDeleteButton'", ButtonEx.class);
    deleteButtonListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteCreditCardButtonPressed(clicked);
      }
    });
    // Unlike save and delete, onDefaultButtonClick is called with no arguments.
    view = Utils.findRequiredView(source, R.id.activity_card_entry_set_default_button, "field 'mDefaultButton' and method 'onDefaultButtonClick'");
    target.mDefaultButton = Utils.castView(view, R.id.activity_card_entry_set_default_button, "field 'mDefaultButton'", ButtonEx.class);
    defaultButtonListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDefaultButtonClick();
      }
    });
    // The scan button is bound as a field only; this class gives it no click listener.
    target.mScanButton = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_scan_credit_card_button, "field 'mScanButton'", ButtonEx.class);
    // These address views use ids outside the card-entry prefix but are still required, so they
    // must exist somewhere under source or construction fails.
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_item_name, "field 'addressName'", TextViewEx.class);
    target.addressLine = Utils.findRequiredViewAsType(source, R.id.address_item_address_line, "field 'addressLine'", TextViewEx.class);
    target.addressLine2 = Utils.findRequiredViewAsType(source, R.id.address_item_address_line_2, "field 'addressLine2'", TextViewEx.class);
    target.addressCityStateZip = Utils.findRequiredViewAsType(source, R.id.address_item_city_state_zip, "field 'addressCityStateZip'", TextViewEx.class);
    target.addressProvince = Utils.findRequiredViewAsType(source, R.id.address_item_province, "field 'addressProvince'", TextViewEx.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_item_phone, "field 'addressPhone'", TextViewEx.class);
    target.addressBookLine = Utils.findRequiredViewAsType(source, R.id.address_book_line, "field 'addressBookLine'", LinearLayout.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.activity_card_entry_progress, "field 'mProgressView'", ProgressBar.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mTopBar'", Toolbar.class);
    target.appBarTitle = Utils.findRequiredViewAsType(source, R.id.app_bar_title, "field 'appBarTitle'", TextViewEx.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.app_bar_card_entry_title, "field 'mTitle'", TextViewEx.class);
    target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.app_bar_card_entry_edit_title, "field 'mEditTitle'", TextViewEx.class);
  }

  @Override
  public void unbind() {
    ManageCCActivity target = this.target;
    // Clearing the target before nulling fields makes a repeated unbind fail fast with
    // IllegalStateException rather than act on released bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreditCardForm = null;
    target.mExpEdit = null;
    target.mCvvEdit = null;
    target.mCvvTV = null;
    target.mNickname = null;
    target.mNumberEdit = null;
    target.mNameEdit = null;
    target.mNameTV = null;
    target.mDoneButton = null;
    target.mDeleteButton = null;
    target.mDefaultButton = null;
    target.mScanButton = null;
    target.addressName = null;
    target.addressLine = null;
    target.addressLine2 = null;
    target.addressCityStateZip = null;
    target.addressProvince = null;
    target.addressPhone = null;
    target.addressBookLine = null;
    target.mProgressView = null;
    target.mTopBar = null;
    target.appBarTitle = null;
    target.mTitle = null;
    target.mEditTitle = null;

    // Removing the listeners releases the anonymous listener objects, which hold the activity; the
    // stored view references are then nulled too.
    doneButtonListenerView.setOnClickListener(null);
    doneButtonListenerView = null;
    deleteButtonListenerView.setOnClickListener(null);
    deleteButtonListenerView = null;
    defaultButtonListenerView.setOnClickListener(null);
    defaultButtonListenerView = null;
  }
}
