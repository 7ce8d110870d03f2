/*
 * Binds the address-editing screen's views to fields of a ManageAddressActivity and routes three
 * button clicks to its methods. The constructor looks up every view under one root view, stores
 * each on the activity, and attaches debouncing click listeners to the save, delete and
 * set-default buttons. unbind reverses this: it nulls every field it set and detaches the three
 * listeners. The binding keeps its target and the three listener views as state between the two
 * calls, and unbind may run only once per instance.
 */
package org.brarenor.mt.mobiletickets;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

public class ManageAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first and uses the null to detect a
   * repeat call.
   */
  private ManageAddressActivity target;

  /**
   * Kept so unbind can remove the click listeners after it has nulled the button fields on the
   * activity, which would otherwise be the only remaining references to these views.
   */
  private View manageAddressButtonListenerView;
  private View deleteAddressButtonListenerView;
  private View defaultAddressButtonListenerView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise each required lookup fails and the constructor throws.
   */
  public ManageAddressActivity_ViewBinding(ManageAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageAddressActivity_ViewBinding(final ManageAddressActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; a missing id or wrong
    // type throws, and the quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mTopBar'", Toolbar.class);
    target.appBarTitle = Utils.findRequiredViewAsType(source, R.id.app_bar_title, "field 'appBarTitle'", TextViewEx.class);
    target.mAddressForm = Utils.findRequiredViewAsType(source, R.id.activity_manage_address_form, "field 'mAddressForm'", LinearLayout.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.activity_manage_address_first_name, "field 'mFirstName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.activity_manage_address_last_name, "field 'mLastName'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.activity_manage_address_address, "field 'mAddress'", EditText.class);
    target.mAddress2 = Utils.findRequiredViewAsType(source, R.id.activity_manage_address_address2, "field 'mAddress2'", EditText.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.activity_manage_address_city, "field 'mCity'", EditText.class);
    target.mZip = Utils.findRequiredViewAsType(source, R.id.activity_manage_address_zip, "field 'mZip'", EditText.class);
    target.mProvince = Utils.findRequiredViewAsType(source, R.id.activity_manage_address_province, "field 'mProvince'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.activity_manage_address_phone, "field 'mPhone'", EditText.class);
    target.mRegisterState = Utils.findRequiredViewAsType(source, R.id.activity_manage_address_state, "field 'mRegisterState'", AppCompatSpinner.class);
    target.mRegisterCountry = Utils.findRequiredViewAsType(source, R.id.activity_manage_address_country, "field 'mRegisterCountry'", AppCompatSpinner.class);
    target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.activity_manage_address_edit_title, "field 'mEditTitle'", TextViewEx.class);
    target.mAddTitle = Utils.findRequiredViewAsType(source, R.id.activity_manage_address_add_title, "field 'mAddTitle'", TextViewEx.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.stateLabel = Utils.findRequiredViewAsType(source, R.id.activity_manage_address_state_label, "field 'stateLabel'", TextView.class);
    View view;
    // The button is looked up once as a plain View so the same instance serves as the typed field,
    // the stored listener view and the listener host.
    view = Utils.findRequiredView(source, R.id.activity_manage_address_button, "field 'manageAddressButton' and method 'addManageAddressBtnClick'");
    target.manageAddressButton = Utils.castView(view, R.id.activity_manage_address_button, "field 'manageAddressButton'", ButtonEx.class);
    manageAddressButtonListenerView = view;
    // A debouncing listener drops a click that lands before clicks are re-enabled on the main
    // thread, so a quick double tap on save calls addManageAddressBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addManageAddressBtnClick();
      }
    });
    // Same pattern as the save button, calling deleteAddressBtnClick with no arguments.
    view = Utils.findRequiredView(source, R.id.activity_manage_address_delete_button, "field 'deleteAddressButton' and method 'deleteAddressBtnClick'");
    target.deleteAddressButton = Utils.castView(view, R.id.activity_manage_address_delete_button, "field 'deleteAddressButton'", ButtonEx.class);
    deleteAddressButtonListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteAddressBtnClick();
      }
    });
    // The set-default button routes to makeAddressDefault.
    view = Utils.findRequiredView(source, R.id.activity_manage_address_set_default_button, "field 'defaultAddressButton' and method 'makeAddressDefault'");
    target.defaultAddressButton = Utils.castView(view, R.id.activity_manage_address_set_default_button, "field 'defaultAddressButton'", ButtonEx.class);
    defaultAddressButtonListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.makeAddressDefault();
      }
    });
    // The checkbox is bound as a field only; this class attaches no listener to it.
    target.defaultAddressCheckbox = Utils.findRequiredViewAsType(source, R.id.activity_manage_address_default_checkbox, "field 'defaultAddressCheckbox'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and cleared before any field is touched, so a second unbind
    // throws IllegalStateException instead of running against already-nulled references.
    ManageAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.appBarTitle = null;
    target.mAddressForm = null;
    target.mFirstName = null;
    target.mLastName = null;
    target.mAddress = null;
    target.mAddress2 = null;
    target.mCity = null;
    target.mZip = null;
    target.mProvince = null;
    target.mPhone = null;
    target.mRegisterState = null;
    target.mRegisterCountry = null;
    target.mEditTitle = null;
    target.mAddTitle = null;
    target.scrollView = null;
    target.stateLabel = null;
    target.manageAddressButton = null;
    target.deleteAddressButton = null;
    target.defaultAddressButton = null;
    target.defaultAddressCheckbox = null;

    // Detaching the listeners stops the views from holding anonymous listeners that capture the
    // activity; each stored reference is then dropped as well.
    manageAddressButtonListenerView.setOnClickListener(null);
    manageAddressButtonListenerView = null;
    deleteAddressButtonListenerView.setOnClickListener(null);
    deleteAddressButtonListenerView = null;
    defaultAddressButtonListenerView.setOnClickListener(null);
    defaultAddressButtonListenerView = null;
  }
}
