/*
 * Turns the views of the activity_manage_address layout into typed, final fields so callers reach
 * each widget directly instead of looking it up again. A caller either uses inflate, which builds
 * the layout and then binds it, or passes an already inflated view tree to bind. bind finds every
 * required view by ID, wraps the app_bar subtree in its own nested AppBarBinding, and passes
 * everything to the private constructor, so any instance handed out has every field filled. If a
 * required view is absent, no instance is made and a NullPointerException naming the first missing
 * ID is thrown instead.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * Implements the ViewBinding contract, whose single method getRoot hands back the top-level view;
 * the other fields are public and final, so a binding stays tied to one view tree for its whole
 * life.
 */
public final class ActivityManageAddressBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it holds the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityLoginBackgroundImage;

  @NonNull
  public final TextViewEx activityManageAddressAddTitle;

  @NonNull
  public final EditText activityManageAddressAddress;

  @NonNull
  public final EditText activityManageAddressAddress2;

  @NonNull
  public final TextViewEx activityManageAddressAddress2Label;

  @NonNull
  public final TextViewEx activityManageAddressAddressLabel;

  @NonNull
  public final ButtonEx activityManageAddressButton;

  @NonNull
  public final EditText activityManageAddressCity;

  @NonNull
  public final TextViewEx activityManageAddressCityLabel;

  @NonNull
  public final AppCompatSpinner activityManageAddressCountry;

  @NonNull
  public final TextViewEx activityManageAddressCountryLabel;

  @NonNull
  public final CheckedTextView activityManageAddressDefaultCheckbox;

  @NonNull
  public final ButtonEx activityManageAddressDeleteButton;

  @NonNull
  public final TextViewEx activityManageAddressEditTitle;

  @NonNull
  public final EditText activityManageAddressFirstName;

  @NonNull
  public final TextViewEx activityManageAddressFirstNameLabel;

  @NonNull
  public final LinearLayout activityManageAddressForm;

  @NonNull
  public final EditText activityManageAddressLastName;

  @NonNull
  public final TextViewEx activityManageAddressLastNameLabel;

  @NonNull
  public final EditText activityManageAddressPhone;

  @NonNull
  public final TextViewEx activityManageAddressPhoneLabel;

  @NonNull
  public final EditText activityManageAddressProvince;

  @NonNull
  public final TextViewEx activityManageAddressProvinceLabel;

  @NonNull
  public final ButtonEx activityManageAddressSetDefaultButton;

  @NonNull
  public final AppCompatSpinner activityManageAddressState;

  @NonNull
  public final TextViewEx activityManageAddressStateLabel;

  @NonNull
  public final EditText activityManageAddressZip;

  @NonNull
  public final TextViewEx activityManageAddressZipLabel;

  /**
   * Unlike the other fields this is a nested binding, not a View, so widgets inside the app bar
   * are reached through appBar's own fields rather than through this class.
   */
  @NonNull
  public final AppBarBinding appBar;

  /**
   * The only ScrollView found by bind; it is looked up last, after the nested app bar binding has
   * been built.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so bind is the only way to build an instance; because bind calls it only after every
   * lookup succeeded, none of the NonNull fields can end up null.
   */
  private ActivityManageAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityLoginBackgroundImage,
      @NonNull TextViewEx activityManageAddressAddTitle,
      @NonNull EditText activityManageAddressAddress,
      @NonNull EditText activityManageAddressAddress2,
      @NonNull TextViewEx activityManageAddressAddress2Label,
      @NonNull TextViewEx activityManageAddressAddressLabel,
      @NonNull ButtonEx activityManageAddressButton, @NonNull EditText activityManageAddressCity,
      @NonNull TextViewEx activityManageAddressCityLabel,
      @NonNull AppCompatSpinner activityManageAddressCountry,
      @NonNull TextViewEx activityManageAddressCountryLabel,
      @NonNull CheckedTextView activityManageAddressDefaultCheckbox,
      @NonNull ButtonEx activityManageAddressDeleteButton,
      @NonNull TextViewEx activityManageAddressEditTitle,
      @NonNull EditText activityManageAddressFirstName,
      @NonNull TextViewEx activityManageAddressFirstNameLabel,
      @NonNull LinearLayout activityManageAddressForm,
      @NonNull EditText activityManageAddressLastName,
      @NonNull TextViewEx activityManageAddressLastNameLabel,
      @NonNull EditText activityManageAddressPhone,
      @NonNull TextViewEx activityManageAddressPhoneLabel,
      @NonNull EditText activityManageAddressProvince,
      @NonNull TextViewEx activityManageAddressProvinceLabel,
      @NonNull ButtonEx activityManageAddressSetDefaultButton,
      @NonNull AppCompatSpinner activityManageAddressState,
      @NonNull TextViewEx activityManageAddressStateLabel,
      @NonNull EditText activityManageAddressZip,
      @NonNull TextViewEx activityManageAddressZipLabel, @NonNull AppBarBinding appBar,
      @NonNull ScrollView scrollView) {
    // Each assignment copies its parameter unchanged; no view is looked up, created or altered
    // here.
    this.rootView = rootView;
    this.activityLoginBackgroundImage = activityLoginBackgroundImage;
    this.activityManageAddressAddTitle = activityManageAddressAddTitle;
    this.activityManageAddressAddress = activityManageAddressAddress;
    this.activityManageAddressAddress2 = activityManageAddressAddress2;
    this.activityManageAddressAddress2Label = activityManageAddressAddress2Label;
    this.activityManageAddressAddressLabel = activityManageAddressAddressLabel;
    this.activityManageAddressButton = activityManageAddressButton;
    this.activityManageAddressCity = activityManageAddressCity;
    this.activityManageAddressCityLabel = activityManageAddressCityLabel;
    this.activityManageAddressCountry = activityManageAddressCountry;
    this.activityManageAddressCountryLabel = activityManageAddressCountryLabel;
    this.activityManageAddressDefaultCheckbox = activityManageAddressDefaultCheckbox;
    this.activityManageAddressDeleteButton = activityManageAddressDeleteButton;
    this.activityManageAddressEditTitle = activityManageAddressEditTitle;
    this.activityManageAddressFirstName = activityManageAddressFirstName;
    this.activityManageAddressFirstNameLabel = activityManageAddressFirstNameLabel;
    this.activityManageAddressForm = activityManageAddressForm;
    this.activityManageAddressLastName = activityManageAddressLastName;
    this.activityManageAddressLastNameLabel = activityManageAddressLastNameLabel;
    this.activityManageAddressPhone = activityManageAddressPhone;
    this.activityManageAddressPhoneLabel = activityManageAddressPhoneLabel;
    this.activityManageAddressProvince = activityManageAddressProvince;
    this.activityManageAddressProvinceLabel = activityManageAddressProvinceLabel;
    this.activityManageAddressSetDefaultButton = activityManageAddressSetDefaultButton;
    this.activityManageAddressState = activityManageAddressState;
    this.activityManageAddressStateLabel = activityManageAddressStateLabel;
    this.activityManageAddressZip = activityManageAddressZip;
    this.activityManageAddressZipLabel = activityManageAddressZipLabel;
    this.appBar = appBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view tree's top view, which is the view a caller hands to setContentView or adds
    // to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityManageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container; the caller is expected to place the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested: passing parent still lets
    // the inflater build layout params suited to that parent, while the attach is done by hand on
    // the next lines so the call always returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_manage_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens only after any attach, so the views bound are the same ones now living in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityManageAddressBinding bind(@NonNull View rootView) {
    // Set right before each lookup, so when a lookup fails and control leaves the labeled block,
    // id still holds the ID of the view that was not found.
    int id;
    // Labeled block used as an early exit: any break missingId jumps past the return to the error
    // code below, so the return is reached only when all lookups have succeeded.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure; if both the city field and the
      // zip field were missing, the error would name activity_manage_address_city, because that
      // one is searched first.
      id = R.id.activity_login_background_image;
      // ViewBindings.findChildViewById searches under rootView for the ID and returns null when
      // nothing matches; the result is assigned to the declared widget type, so a view of another
      // class under this ID would fail with a ClassCastException rather than a null.
      ImageView activityLoginBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBackgroundImage == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_add_title;
      TextViewEx activityManageAddressAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressAddTitle == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_address;
      EditText activityManageAddressAddress = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressAddress == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_address2;
      EditText activityManageAddressAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressAddress2 == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_address2_label;
      TextViewEx activityManageAddressAddress2Label = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressAddress2Label == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_address_label;
      TextViewEx activityManageAddressAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressAddressLabel == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_button;
      ButtonEx activityManageAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressButton == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_city;
      EditText activityManageAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressCity == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_city_label;
      TextViewEx activityManageAddressCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressCityLabel == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_country;
      AppCompatSpinner activityManageAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressCountry == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_country_label;
      TextViewEx activityManageAddressCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressCountryLabel == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_default_checkbox;
      CheckedTextView activityManageAddressDefaultCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressDefaultCheckbox == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_delete_button;
      ButtonEx activityManageAddressDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressDeleteButton == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_edit_title;
      TextViewEx activityManageAddressEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressEditTitle == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_first_name;
      EditText activityManageAddressFirstName = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressFirstName == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_first_name_label;
      TextViewEx activityManageAddressFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressFirstNameLabel == null) {
        break missingId;
      }

      // The form container is bound like any other view; the fields inside it are bound separately
      // by their own IDs, not through this layout.
      id = R.id.activity_manage_address_form;
      LinearLayout activityManageAddressForm = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressForm == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_last_name;
      EditText activityManageAddressLastName = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressLastName == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_last_name_label;
      TextViewEx activityManageAddressLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressLastNameLabel == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_phone;
      EditText activityManageAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressPhone == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_phone_label;
      TextViewEx activityManageAddressPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressPhoneLabel == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_province;
      EditText activityManageAddressProvince = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressProvince == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_province_label;
      TextViewEx activityManageAddressProvinceLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressProvinceLabel == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_set_default_button;
      ButtonEx activityManageAddressSetDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressSetDefaultButton == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_state;
      AppCompatSpinner activityManageAddressState = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressState == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_state_label;
      TextViewEx activityManageAddressStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressStateLabel == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_zip;
      EditText activityManageAddressZip = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressZip == null) {
        break missingId;
      }

      id = R.id.activity_manage_address_zip_label;
      TextViewEx activityManageAddressZipLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityManageAddressZipLabel == null) {
        break missingId;
      }

      // Looked up as a plain View because it is not stored itself; only the binding built from it
      // is kept.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar subtree is bound by AppBarBinding.bind before the scroll view lookup, so any
      // exception it throws comes out of this call first and scroll_view is never searched.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as the eight EditText fields, so
      // swapping two of them here or in the constructor would still compile but would wire a field
      // to the wrong widget. The cast also requires the root view to be a RelativeLayout.
      return new ActivityManageAddressBinding((RelativeLayout) rootView,
          activityLoginBackgroundImage, activityManageAddressAddTitle,
          activityManageAddressAddress, activityManageAddressAddress2,
          activityManageAddressAddress2Label, activityManageAddressAddressLabel,
          activityManageAddressButton, activityManageAddressCity,
          activityManageAddressCityLabel, activityManageAddressCountry,
          activityManageAddressCountryLabel, activityManageAddressDefaultCheckbox,
          activityManageAddressDeleteButton, activityManageAddressEditTitle,
          activityManageAddressFirstName, activityManageAddressFirstNameLabel,
          activityManageAddressForm, activityManageAddressLastName,
          activityManageAddressLastNameLabel, activityManageAddressPhone,
          activityManageAddressPhoneLabel, activityManageAddressProvince,
          activityManageAddressProvinceLabel, activityManageAddressSetDefaultButton,
          activityManageAddressState, activityManageAddressStateLabel, activityManageAddressZip,
          activityManageAddressZipLabel, binding_appBar, scrollView);
    }
    // Reached only through a break, so id is the ID of the failed lookup; getResourceName turns it
    // into its full resource name for the message, for example a missing zip field reports the
    // name of activity_manage_address_zip.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not null returned, so a caller never receives a
    // half-filled binding and does not need to null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
