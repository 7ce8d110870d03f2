/*
 * Connects EditProfileFragment's annotated fields to the views of an inflated layout and routes
 * clicks on the update button to registerClick. The constructor looks each view up by id and type,
 * and throws an exception naming the field when a view is missing or has the wrong type. unbind
 * reverses this by nulling every field and removing the click listener, and it may run only once
 * per binding.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  /**
   * Kept apart from target.mUpdateButton because unbind nulls that field before it removes the
   * click listener.
   */
  private View updateButtonView;

  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.edit_profile_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mLoginForm = Utils.findRequiredViewAsType(source, R.id.edit_profile_form, "field 'mLoginForm'", LinearLayout.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.edit_profile_first_name, "field 'mFirstName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.edit_profile_last_name, "field 'mLastName'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.edit_profile_address, "field 'mAddress'", EditText.class);
    target.mAddress2 = Utils.findRequiredViewAsType(source, R.id.edit_profile_address2, "field 'mAddress2'", EditText.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.edit_profile_city, "field 'mCity'", EditText.class);
    target.mZip = Utils.findRequiredViewAsType(source, R.id.edit_profile_zip, "field 'mZip'", EditText.class);
    target.mProvince = Utils.findRequiredViewAsType(source, R.id.edit_profile_province, "field 'mProvince'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.edit_profile_phone, "field 'mPhone'", EditText.class);
    target.mRegisterState = Utils.findRequiredViewAsType(source, R.id.edit_profile_state, "field 'mRegisterState'", AppCompatSpinner.class);
    target.mRegisterCountry = Utils.findRequiredViewAsType(source, R.id.edit_profile_country, "field 'mRegisterCountry'", AppCompatSpinner.class);
    // The button is fetched as a plain View so that the same view can be cast into mUpdateButton
    // and also given the click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.edit_profile_button, "field 'mUpdateButton' and method 'registerClick'");
    target.mUpdateButton = Utils.castView(view, R.id.edit_profile_button, "field 'mUpdateButton'", ButtonEx.class);
    updateButtonView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a burst of taps does not start
    // several updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_login_title, "field 'mTitle'", TextViewEx.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.stateLabel = Utils.findRequiredViewAsType(source, R.id.edit_profile_state_label, "field 'stateLabel'", TextViewEx.class);
  }

  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    // A second call finds target already null and throws; clearing target first marks the binding
    // as spent before the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mLoginForm = null;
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
    target.mUpdateButton = null;
    target.mTitle = null;
    target.scrollView = null;
    target.stateLabel = null;

    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}
