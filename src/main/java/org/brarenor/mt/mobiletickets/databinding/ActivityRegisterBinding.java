/*
 * Wraps the registration screen's view tree in typed references so callers need no per-view
 * lookups. The two inflate overloads build the tree from R.layout.activity_register and pass it to
 * bind. bind looks up every required view by id in a fixed order. It stops at the first lookup
 * that comes back null and throws a NullPointerException naming that id. The included app bar is
 * wrapped in its own AppBarBinding, and the result is an immutable holder whose root is the
 * RelativeLayout passed to bind.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * Instances come only from bind through the private constructor, and bind passes the constructor a
 * non-null value for every view. Each public final field therefore refers to a view that was
 * present when binding succeeded.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the resource ids: R.id.activity_login_background_image maps to
   * activityLoginBackgroundImage, so ids and fields can be matched by converting snake case to
   * camel case.
   */
  @NonNull
  public final ImageView activityLoginBackgroundImage;

  @NonNull
  public final TextViewEx activityLoginTitle;

  @NonNull
  public final TextViewEx activityRegisterAccountDetailsLabel;

  @NonNull
  public final EditText activityRegisterAddress;

  @NonNull
  public final EditText activityRegisterAddress2;

  @NonNull
  public final TextViewEx activityRegisterAddress2Label;

  @NonNull
  public final TextViewEx activityRegisterAddressLabel;

  @NonNull
  public final TextViewEx activityRegisterAddressTitleLabel;

  @NonNull
  public final ButtonEx activityRegisterButton;

  @NonNull
  public final EditText activityRegisterCity;

  @NonNull
  public final TextViewEx activityRegisterCityLabel;

  @NonNull
  public final EditText activityRegisterConfirmPassword;

  @NonNull
  public final TextViewEx activityRegisterConfirmPasswordLabel;

  /**
   * The three AppCompatSpinner fields (country, fares, state) get no adapter or selection here;
   * callers must fill and read them.
   */
  @NonNull
  public final AppCompatSpinner activityRegisterCountry;

  @NonNull
  public final TextViewEx activityRegisterCountryLabel;

  @NonNull
  public final EditText activityRegisterEmail;

  @NonNull
  public final EditText activityRegisterEmailConfirm;

  @NonNull
  public final TextViewEx activityRegisterEmailConfirmLabel;

  @NonNull
  public final TextViewEx activityRegisterEmailLabel;

  @NonNull
  public final TextViewEx activityRegisterFaresLabel;

  @NonNull
  public final AppCompatSpinner activityRegisterFaresSpinner;

  @NonNull
  public final EditText activityRegisterFirstName;

  @NonNull
  public final TextViewEx activityRegisterFirstNameLabel;

  /**
   * The form container is bound along with its children. Each child is looked up from the root
   * tree on its own, so nesting inside the form changes no lookup.
   */
  @NonNull
  public final LinearLayout activityRegisterForm;

  @NonNull
  public final EditText activityRegisterLastName;

  @NonNull
  public final TextViewEx activityRegisterLastNameLabel;

  @NonNull
  public final EditText activityRegisterPassword;

  @NonNull
  public final TextViewEx activityRegisterPasswordLabel;

  @NonNull
  public final EditText activityRegisterPhone;

  @NonNull
  public final TextViewEx activityRegisterPhoneLabel;

  /**
   * Visibility of the progress bar is not touched here; the layout's initial state stays until a
   * caller changes it.
   */
  @NonNull
  public final ProgressBar activityRegisterProgress;

  @NonNull
  public final AppCompatSpinner activityRegisterState;

  @NonNull
  public final TextViewEx activityRegisterStateLabel;

  /**
   * The CheckedTextView does not toggle its checked state when tapped; any toggling has to be
   * wired by the caller.
   */
  @NonNull
  public final CheckedTextView activityRegisterTerms;

  @NonNull
  public final EditText activityRegisterZip;

  @NonNull
  public final TextViewEx activityRegisterZipLabel;

  /**
   * Holds a nested binding rather than a View; its root is the view found under R.id.app_bar, and
   * its own fields give access to the included views.
   */
  @NonNull
  public final AppBarBinding appBar;

  /**
   * Stores its arguments without checks and relies on bind having rejected nulls first. The
   * parameters appear in the same order as the fields, so adding a view means changing the field,
   * this signature, the assignments and the call in bind together.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityLoginBackgroundImage, @NonNull TextViewEx activityLoginTitle,
      @NonNull TextViewEx activityRegisterAccountDetailsLabel,
      @NonNull EditText activityRegisterAddress, @NonNull EditText activityRegisterAddress2,
      @NonNull TextViewEx activityRegisterAddress2Label,
      @NonNull TextViewEx activityRegisterAddressLabel,
      @NonNull TextViewEx activityRegisterAddressTitleLabel,
      @NonNull ButtonEx activityRegisterButton, @NonNull EditText activityRegisterCity,
      @NonNull TextViewEx activityRegisterCityLabel,
      @NonNull EditText activityRegisterConfirmPassword,
      @NonNull TextViewEx activityRegisterConfirmPasswordLabel,
      @NonNull AppCompatSpinner activityRegisterCountry,
      @NonNull TextViewEx activityRegisterCountryLabel, @NonNull EditText activityRegisterEmail,
      @NonNull EditText activityRegisterEmailConfirm,
      @NonNull TextViewEx activityRegisterEmailConfirmLabel,
      @NonNull TextViewEx activityRegisterEmailLabel,
      @NonNull TextViewEx activityRegisterFaresLabel,
      @NonNull AppCompatSpinner activityRegisterFaresSpinner,
      @NonNull EditText activityRegisterFirstName,
      @NonNull TextViewEx activityRegisterFirstNameLabel,
      @NonNull LinearLayout activityRegisterForm, @NonNull EditText activityRegisterLastName,
      @NonNull TextViewEx activityRegisterLastNameLabel, @NonNull EditText activityRegisterPassword,
      @NonNull TextViewEx activityRegisterPasswordLabel, @NonNull EditText activityRegisterPhone,
      @NonNull TextViewEx activityRegisterPhoneLabel, @NonNull ProgressBar activityRegisterProgress,
      @NonNull AppCompatSpinner activityRegisterState,
      @NonNull TextViewEx activityRegisterStateLabel,
      @NonNull CheckedTextView activityRegisterTerms, @NonNull EditText activityRegisterZip,
      @NonNull TextViewEx activityRegisterZipLabel, @NonNull AppBarBinding appBar) {
    this.rootView = rootView;
    this.activityLoginBackgroundImage = activityLoginBackgroundImage;
    this.activityLoginTitle = activityLoginTitle;
    this.activityRegisterAccountDetailsLabel = activityRegisterAccountDetailsLabel;
    this.activityRegisterAddress = activityRegisterAddress;
    this.activityRegisterAddress2 = activityRegisterAddress2;
    this.activityRegisterAddress2Label = activityRegisterAddress2Label;
    this.activityRegisterAddressLabel = activityRegisterAddressLabel;
    this.activityRegisterAddressTitleLabel = activityRegisterAddressTitleLabel;
    this.activityRegisterButton = activityRegisterButton;
    this.activityRegisterCity = activityRegisterCity;
    this.activityRegisterCityLabel = activityRegisterCityLabel;
    this.activityRegisterConfirmPassword = activityRegisterConfirmPassword;
    this.activityRegisterConfirmPasswordLabel = activityRegisterConfirmPasswordLabel;
    this.activityRegisterCountry = activityRegisterCountry;
    this.activityRegisterCountryLabel = activityRegisterCountryLabel;
    this.activityRegisterEmail = activityRegisterEmail;
    this.activityRegisterEmailConfirm = activityRegisterEmailConfirm;
    this.activityRegisterEmailConfirmLabel = activityRegisterEmailConfirmLabel;
    this.activityRegisterEmailLabel = activityRegisterEmailLabel;
    this.activityRegisterFaresLabel = activityRegisterFaresLabel;
    this.activityRegisterFaresSpinner = activityRegisterFaresSpinner;
    this.activityRegisterFirstName = activityRegisterFirstName;
    this.activityRegisterFirstNameLabel = activityRegisterFirstNameLabel;
    this.activityRegisterForm = activityRegisterForm;
    this.activityRegisterLastName = activityRegisterLastName;
    this.activityRegisterLastNameLabel = activityRegisterLastNameLabel;
    this.activityRegisterPassword = activityRegisterPassword;
    this.activityRegisterPasswordLabel = activityRegisterPasswordLabel;
    this.activityRegisterPhone = activityRegisterPhone;
    this.activityRegisterPhoneLabel = activityRegisterPhoneLabel;
    this.activityRegisterProgress = activityRegisterProgress;
    this.activityRegisterState = activityRegisterState;
    this.activityRegisterStateLabel = activityRegisterStateLabel;
    this.activityRegisterTerms = activityRegisterTerms;
    this.activityRegisterZip = activityRegisterZip;
    this.activityRegisterZipLabel = activityRegisterZipLabel;
    this.appBar = appBar;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrower than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root element's layout_ attributes, and
   * the tree is not attached anywhere.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is then called on it directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater build layout params for the root. The false flag
    // keeps the returned view the layout's own root rather than the parent, which bind needs
    // before it can cast the root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching is done by hand after inflating so that root stays the inflated layout in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, for example a view already inflated
   * elsewhere. It returns a new holder on each call and keeps no state between calls.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return below, leaving id set to the lookup that
    // failed. For example, if activity_register_city is absent, the first nine lookups succeed,
    // the tenth breaks out, and the exception names activity_register_city.
    missingId: {
      id = R.id.activity_login_background_image;
      // findChildViewById is generic and searches the root's descendants but not the root itself.
      // A view found with the right id but a different class raises ClassCastException on this
      // assignment instead of breaking out.
      ImageView activityLoginBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBackgroundImage == null) {
        break missingId;
      }

      id = R.id.activity_login_title;
      TextViewEx activityLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTitle == null) {
        break missingId;
      }

      id = R.id.activity_register_account_details_label;
      TextViewEx activityRegisterAccountDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterAccountDetailsLabel == null) {
        break missingId;
      }

      id = R.id.activity_register_address;
      EditText activityRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterAddress == null) {
        break missingId;
      }

      id = R.id.activity_register_address2;
      EditText activityRegisterAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterAddress2 == null) {
        break missingId;
      }

      id = R.id.activity_register_address2_label;
      TextViewEx activityRegisterAddress2Label = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterAddress2Label == null) {
        break missingId;
      }

      id = R.id.activity_register_address_label;
      TextViewEx activityRegisterAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterAddressLabel == null) {
        break missingId;
      }

      id = R.id.activity_register_address_title_label;
      TextViewEx activityRegisterAddressTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterAddressTitleLabel == null) {
        break missingId;
      }

      id = R.id.activity_register_button;
      ButtonEx activityRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterButton == null) {
        break missingId;
      }

      id = R.id.activity_register_city;
      EditText activityRegisterCity = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterCity == null) {
        break missingId;
      }

      id = R.id.activity_register_city_label;
      TextViewEx activityRegisterCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterCityLabel == null) {
        break missingId;
      }

      id = R.id.activity_register_confirm_password;
      EditText activityRegisterConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterConfirmPassword == null) {
        break missingId;
      }

      id = R.id.activity_register_confirm_password_label;
      TextViewEx activityRegisterConfirmPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterConfirmPasswordLabel == null) {
        break missingId;
      }

      id = R.id.activity_register_country;
      AppCompatSpinner activityRegisterCountry = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterCountry == null) {
        break missingId;
      }

      id = R.id.activity_register_country_label;
      TextViewEx activityRegisterCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterCountryLabel == null) {
        break missingId;
      }

      id = R.id.activity_register_email;
      EditText activityRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterEmail == null) {
        break missingId;
      }

      id = R.id.activity_register_email_confirm;
      EditText activityRegisterEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterEmailConfirm == null) {
        break missingId;
      }

      id = R.id.activity_register_email_confirm_label;
      TextViewEx activityRegisterEmailConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterEmailConfirmLabel == null) {
        break missingId;
      }

      id = R.id.activity_register_email_label;
      TextViewEx activityRegisterEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterEmailLabel == null) {
        break missingId;
      }

      id = R.id.activity_register_fares_label;
      TextViewEx activityRegisterFaresLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterFaresLabel == null) {
        break missingId;
      }

      id = R.id.activity_register_fares_spinner;
      AppCompatSpinner activityRegisterFaresSpinner = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterFaresSpinner == null) {
        break missingId;
      }

      id = R.id.activity_register_first_name;
      EditText activityRegisterFirstName = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterFirstName == null) {
        break missingId;
      }

      id = R.id.activity_register_first_name_label;
      TextViewEx activityRegisterFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterFirstNameLabel == null) {
        break missingId;
      }

      // Only the form's presence is checked. The fields inside it were already found, or not, by
      // their own lookups.
      id = R.id.activity_register_form;
      LinearLayout activityRegisterForm = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterForm == null) {
        break missingId;
      }

      id = R.id.activity_register_last_name;
      EditText activityRegisterLastName = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterLastName == null) {
        break missingId;
      }

      id = R.id.activity_register_last_name_label;
      TextViewEx activityRegisterLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterLastNameLabel == null) {
        break missingId;
      }

      id = R.id.activity_register_password;
      EditText activityRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterPassword == null) {
        break missingId;
      }

      id = R.id.activity_register_password_label;
      TextViewEx activityRegisterPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterPasswordLabel == null) {
        break missingId;
      }

      id = R.id.activity_register_phone;
      EditText activityRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterPhone == null) {
        break missingId;
      }

      id = R.id.activity_register_phone_label;
      TextViewEx activityRegisterPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterPhoneLabel == null) {
        break missingId;
      }

      id = R.id.activity_register_progress;
      ProgressBar activityRegisterProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterProgress == null) {
        break missingId;
      }

      id = R.id.activity_register_state;
      AppCompatSpinner activityRegisterState = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterState == null) {
        break missingId;
      }

      id = R.id.activity_register_state_label;
      TextViewEx activityRegisterStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterStateLabel == null) {
        break missingId;
      }

      id = R.id.activity_register_terms;
      CheckedTextView activityRegisterTerms = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterTerms == null) {
        break missingId;
      }

      id = R.id.activity_register_zip;
      EditText activityRegisterZip = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterZip == null) {
        break missingId;
      }

      id = R.id.activity_register_zip_label;
      TextViewEx activityRegisterZipLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterZipLabel == null) {
        break missingId;
      }

      // Kept as a plain View because the included layout's root type is not fixed here. The null
      // check covers only the include itself, not its contents.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // AppBarBinding.bind checks the app bar's own children, so a view missing there fails inside
      // that call, after every lookup in this method has succeeded.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // The cast is the only check that the root is a RelativeLayout, and it happens only after
      // every child was found.
      return new ActivityRegisterBinding((RelativeLayout) rootView, activityLoginBackgroundImage,
          activityLoginTitle, activityRegisterAccountDetailsLabel, activityRegisterAddress,
          activityRegisterAddress2, activityRegisterAddress2Label, activityRegisterAddressLabel,
          activityRegisterAddressTitleLabel, activityRegisterButton, activityRegisterCity,
          activityRegisterCityLabel, activityRegisterConfirmPassword,
          activityRegisterConfirmPasswordLabel, activityRegisterCountry,
          activityRegisterCountryLabel, activityRegisterEmail, activityRegisterEmailConfirm,
          activityRegisterEmailConfirmLabel, activityRegisterEmailLabel, activityRegisterFaresLabel,
          activityRegisterFaresSpinner, activityRegisterFirstName, activityRegisterFirstNameLabel,
          activityRegisterForm, activityRegisterLastName, activityRegisterLastNameLabel,
          activityRegisterPassword, activityRegisterPasswordLabel, activityRegisterPhone,
          activityRegisterPhoneLabel, activityRegisterProgress, activityRegisterState,
          activityRegisterStateLabel, activityRegisterTerms, activityRegisterZip,
          activityRegisterZipLabel, binding_appBar);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName gives the
    // package:type/entry form of the name, which makes the message point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
