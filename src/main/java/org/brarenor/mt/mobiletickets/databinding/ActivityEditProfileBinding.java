/*
 * Wraps the inflated activity_edit_profile layout in an object that holds one typed reference per
 * required child view, so callers reach each widget through a field instead of repeated
 * findViewById calls. Both inflate overloads create the view tree from the layout resource and
 * hand its root to bind. bind looks up all twenty-six children by id and either returns a fully
 * populated binding or throws on the first child it cannot find. Instances never change once
 * built, and the root is kept separately and exposed through getRoot.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Implements the androidx ViewBinding contract, whose only required method is getRoot; every
 * public field is final and is set once by the private constructor.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts the view it is given to RelativeLayout before storing it
     * here, so a root of any other type ends in a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView activityLoginBackgroundImage;

    @NonNull
    public final TextViewEx activityLoginTitle;

    @NonNull
    public final EditText editProfileAddress;

    @NonNull
    public final EditText editProfileAddress2;

    @NonNull
    public final TextViewEx editProfileAddress2Label;

    @NonNull
    public final TextViewEx editProfileAddressLabel;

    @NonNull
    public final ButtonEx editProfileButton;

    @NonNull
    public final EditText editProfileCity;

    @NonNull
    public final TextViewEx editProfileCityLabel;

    @NonNull
    public final AppCompatSpinner editProfileCountry;

    @NonNull
    public final TextViewEx editProfileCountryLabel;

    @NonNull
    public final EditText editProfileFirstName;

    @NonNull
    public final TextViewEx editProfileFirstNameLabel;

    @NonNull
    public final LinearLayout editProfileForm;

    @NonNull
    public final EditText editProfileLastName;

    @NonNull
    public final TextViewEx editProfileLastNameLabel;

    @NonNull
    public final EditText editProfilePhone;

    @NonNull
    public final TextViewEx editProfilePhoneLabel;

    @NonNull
    public final ProgressBar editProfileProgress;

    @NonNull
    public final EditText editProfileProvince;

    @NonNull
    public final TextViewEx editProfileProvinceLabel;

    @NonNull
    public final AppCompatSpinner editProfileState;

    @NonNull
    public final TextViewEx editProfileStateLabel;

    @NonNull
    public final EditText editProfileZip;

    @NonNull
    public final TextViewEx editProfileZipLabel;

    /**
     * Found as a descendant of the RelativeLayout root, so this is a separate view from rootView
     * rather than the root itself.
     */
    @NonNull
    public final ScrollView scrollView;

    private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView activityLoginBackgroundImage, @NonNull TextViewEx activityLoginTitle,
        @NonNull EditText editProfileAddress, @NonNull EditText editProfileAddress2,
        @NonNull TextViewEx editProfileAddress2Label, @NonNull TextViewEx editProfileAddressLabel,
        @NonNull ButtonEx editProfileButton, @NonNull EditText editProfileCity,
        @NonNull TextViewEx editProfileCityLabel, @NonNull AppCompatSpinner editProfileCountry,
        @NonNull TextViewEx editProfileCountryLabel, @NonNull EditText editProfileFirstName,
        @NonNull TextViewEx editProfileFirstNameLabel, @NonNull LinearLayout editProfileForm,
        @NonNull EditText editProfileLastName, @NonNull TextViewEx editProfileLastNameLabel,
        @NonNull EditText editProfilePhone, @NonNull TextViewEx editProfilePhoneLabel,
        @NonNull ProgressBar editProfileProgress, @NonNull EditText editProfileProvince,
        @NonNull TextViewEx editProfileProvinceLabel, @NonNull AppCompatSpinner editProfileState,
        @NonNull TextViewEx editProfileStateLabel, @NonNull EditText editProfileZip,
        @NonNull TextViewEx editProfileZipLabel, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.activityLoginBackgroundImage = activityLoginBackgroundImage;
        this.activityLoginTitle = activityLoginTitle;
        this.editProfileAddress = editProfileAddress;
        this.editProfileAddress2 = editProfileAddress2;
        this.editProfileAddress2Label = editProfileAddress2Label;
        this.editProfileAddressLabel = editProfileAddressLabel;
        this.editProfileButton = editProfileButton;
        this.editProfileCity = editProfileCity;
        this.editProfileCityLabel = editProfileCityLabel;
        this.editProfileCountry = editProfileCountry;
        this.editProfileCountryLabel = editProfileCountryLabel;
        this.editProfileFirstName = editProfileFirstName;
        this.editProfileFirstNameLabel = editProfileFirstNameLabel;
        this.editProfileForm = editProfileForm;
        this.editProfileLastName = editProfileLastName;
        this.editProfileLastNameLabel = editProfileLastNameLabel;
        this.editProfilePhone = editProfilePhone;
        this.editProfilePhoneLabel = editProfilePhoneLabel;
        this.editProfileProgress = editProfileProgress;
        this.editProfileProvince = editProfileProvince;
        this.editProfileProvinceLabel = editProfileProvinceLabel;
        this.editProfileState = editProfileState;
        this.editProfileStateLabel = editProfileStateLabel;
        this.editProfileZip = editProfileZip;
        this.editProfileZipLabel = editProfileZipLabel;
        this.scrollView = scrollView;
    }

    /**
     * Returns the RelativeLayout given to bind, typed narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: nothing is attached, and the root's XML layout parameters
     * are not resolved against any container.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; when attachToParent is true, parent must be non-null
     * because addView is called on it directly.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's own root rather than
        // parent, which bind needs; parent is still passed so the root's layout parameters are
        // generated for that container type.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        // Attaching as a separate step keeps root as the value handed to bind; the view is
        // appended to parent's children with the layout parameters produced above.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree; rootView must be the layout's RelativeLayout root itself,
     * not a parent or a child of it, because the children are searched below it and the root is
     * cast.
     */
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Breaking out of this labelled block skips the return and leaves id holding the resource
        // id that just failed, which the code after the block turns into the message; every lookup
        // therefore sets id first, and a lookup added without that assignment would report the
        // previous view's id.
        missingId: {
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null when the id is absent or rootView is not a ViewGroup.
            // Lookups follow field order: if both edit_profile_city and edit_profile_zip were
            // missing, the city id, checked first, is the one named in the exception.
            id = R.id.activity_login_background_image;
            // The result's type is inferred from the variable, so a view that has this id but is
            // not an ImageView raises ClassCastException here instead of taking the missing-view
            // path.
            ImageView activityLoginBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (activityLoginBackgroundImage == null) {
                break missingId;
            }

            id = R.id.activity_login_title;
            TextViewEx activityLoginTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityLoginTitle == null) {
                break missingId;
            }

            id = R.id.edit_profile_address;
            EditText editProfileAddress = ViewBindings.findChildViewById(rootView, id);
            if (editProfileAddress == null) {
                break missingId;
            }

            id = R.id.edit_profile_address2;
            EditText editProfileAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (editProfileAddress2 == null) {
                break missingId;
            }

            id = R.id.edit_profile_address2_label;
            TextViewEx editProfileAddress2Label = ViewBindings.findChildViewById(rootView, id);
            if (editProfileAddress2Label == null) {
                break missingId;
            }

            id = R.id.edit_profile_address_label;
            TextViewEx editProfileAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (editProfileAddressLabel == null) {
                break missingId;
            }

            id = R.id.edit_profile_button;
            ButtonEx editProfileButton = ViewBindings.findChildViewById(rootView, id);
            if (editProfileButton == null) {
                break missingId;
            }

            id = R.id.edit_profile_city;
            EditText editProfileCity = ViewBindings.findChildViewById(rootView, id);
            if (editProfileCity == null) {
                break missingId;
            }

            id = R.id.edit_profile_city_label;
            TextViewEx editProfileCityLabel = ViewBindings.findChildViewById(rootView, id);
            if (editProfileCityLabel == null) {
                break missingId;
            }

            id = R.id.edit_profile_country;
            AppCompatSpinner editProfileCountry = ViewBindings.findChildViewById(rootView, id);
            if (editProfileCountry == null) {
                break missingId;
            }

            id = R.id.edit_profile_country_label;
            TextViewEx editProfileCountryLabel = ViewBindings.findChildViewById(rootView, id);
            if (editProfileCountryLabel == null) {
                break missingId;
            }

            id = R.id.edit_profile_first_name;
            EditText editProfileFirstName = ViewBindings.findChildViewById(rootView, id);
            if (editProfileFirstName == null) {
                break missingId;
            }

            id = R.id.edit_profile_first_name_label;
            TextViewEx editProfileFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (editProfileFirstNameLabel == null) {
                break missingId;
            }

            id = R.id.edit_profile_form;
            LinearLayout editProfileForm = ViewBindings.findChildViewById(rootView, id);
            if (editProfileForm == null) {
                break missingId;
            }

            id = R.id.edit_profile_last_name;
            EditText editProfileLastName = ViewBindings.findChildViewById(rootView, id);
            if (editProfileLastName == null) {
                break missingId;
            }

            id = R.id.edit_profile_last_name_label;
            TextViewEx editProfileLastNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (editProfileLastNameLabel == null) {
                break missingId;
            }

            id = R.id.edit_profile_phone;
            EditText editProfilePhone = ViewBindings.findChildViewById(rootView, id);
            if (editProfilePhone == null) {
                break missingId;
            }

            id = R.id.edit_profile_phone_label;
            TextViewEx editProfilePhoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (editProfilePhoneLabel == null) {
                break missingId;
            }

            id = R.id.edit_profile_progress;
            ProgressBar editProfileProgress = ViewBindings.findChildViewById(rootView, id);
            if (editProfileProgress == null) {
                break missingId;
            }

            id = R.id.edit_profile_province;
            EditText editProfileProvince = ViewBindings.findChildViewById(rootView, id);
            if (editProfileProvince == null) {
                break missingId;
            }

            id = R.id.edit_profile_province_label;
            TextViewEx editProfileProvinceLabel = ViewBindings.findChildViewById(rootView, id);
            if (editProfileProvinceLabel == null) {
                break missingId;
            }

            id = R.id.edit_profile_state;
            AppCompatSpinner editProfileState = ViewBindings.findChildViewById(rootView, id);
            if (editProfileState == null) {
                break missingId;
            }

            id = R.id.edit_profile_state_label;
            TextViewEx editProfileStateLabel = ViewBindings.findChildViewById(rootView, id);
            if (editProfileStateLabel == null) {
                break missingId;
            }

            id = R.id.edit_profile_zip;
            EditText editProfileZip = ViewBindings.findChildViewById(rootView, id);
            if (editProfileZip == null) {
                break missingId;
            }

            id = R.id.edit_profile_zip_label;
            TextViewEx editProfileZipLabel = ViewBindings.findChildViewById(rootView, id);
            if (editProfileZipLabel == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups returned non-null; the RelativeLayout cast
            // happens here, after the lookups, so a tree with a missing child reports that child
            // before a wrong root type can surface.
            return new ActivityEditProfileBinding((RelativeLayout) rootView,
                activityLoginBackgroundImage, activityLoginTitle, editProfileAddress,
                editProfileAddress2, editProfileAddress2Label, editProfileAddressLabel,
                editProfileButton, editProfileCity, editProfileCityLabel, editProfileCountry,
                editProfileCountryLabel, editProfileFirstName, editProfileFirstNameLabel,
                editProfileForm, editProfileLastName, editProfileLastNameLabel, editProfilePhone,
                editProfilePhoneLabel, editProfileProgress, editProfileProvince,
                editProfileProvinceLabel, editProfileState, editProfileStateLabel, editProfileZip,
                editProfileZipLabel, scrollView);
        }
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:id/entry, so the message names the layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException carrying that name and no binding
        // is returned, so a caller gets either a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
