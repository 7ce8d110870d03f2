/*
 * Runs a form screen that either adds a new postal address or edits an existing one, chosen by a
 * boolean intent extra read in onCreate. onCreate binds the views and then sets up, in order, the
 * toolbar, the titles and buttons, the state and country spinners, and the field values.
 * initFields looks up codes in the lists that initSpinners builds, so that order must hold. The
 * save button validates the form and then sends an add or an edit request; other buttons make the
 * address the default or delete it after confirmation. Each request first checks connectivity, and
 * success ends in a dialog whose Close button returns RESULT_OK and finishes.
 */
package org.brarenor.mt.mobiletickets;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.interfaces.SnackbarCallback;
import com.bravozo.base.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.Address;
import org.brarenor.mt.mobiletickets.api.models.MemberProfile;

import rx.Subscriber;

/**
 * Only onActionButton comes from SnackbarCallback, and its body here is empty, so the "Try Again"
 * snackbar shown when offline sends no request itself.
 */
public class ManageAddressActivity extends BaseActivity implements SnackbarCallback {
    @BindView(R.id.app_bar)
    Toolbar mTopBar;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.activity_manage_address_first_name)
    EditText mFirstName;
    @BindView(R.id.activity_manage_address_last_name)
    EditText mLastName;
    @BindView(R.id.activity_manage_address_address)
    EditText mAddress;
    @BindView(R.id.activity_manage_address_address2)
    EditText mAddress2;
    @BindView(R.id.activity_manage_address_city)
    EditText mCity;
    @BindView(R.id.activity_manage_address_state)
    AppCompatSpinner mRegisterState;
    @BindView(R.id.activity_manage_address_country)
    AppCompatSpinner mRegisterCountry;
    @BindView(R.id.activity_manage_address_zip)
    EditText mZip;
    @BindView(R.id.activity_manage_address_phone)
    EditText mPhone;
    @BindView(R.id.activity_manage_address_province)
    EditText mProvince;
    @BindView(R.id.activity_manage_address_button)
    ButtonEx manageAddressButton;
    @BindView(R.id.activity_manage_address_set_default_button)
    ButtonEx defaultAddressButton;
    @BindView(R.id.activity_manage_address_delete_button)
    ButtonEx deleteAddressButton;
    @BindView(R.id.activity_manage_address_default_checkbox)
    CheckedTextView defaultAddressCheckbox;
    @BindView(R.id.activity_manage_address_state_label)
    TextView stateLabel;
    @BindView(R.id.activity_manage_address_add_title)
    TextViewEx mAddTitle;
    @BindView(R.id.activity_manage_address_edit_title)
    TextViewEx mEditTitle;
    @BindView(R.id.activity_manage_address_form)
    LinearLayout mAddressForm;
    @BindView(R.id.app_bar_title)
    TextViewEx appBarTitle;

    /**
     * Set only in edit mode, from the "ADDRESS_INTENT" parcelable; updateAddress and deleteAddress
     * read its id and default flag, and every path to them first checks inEditMode.
     */
    private Address mUserAddress;
    /**
     * Each holds the subscriber of the latest request of its kind; a new call replaces the
     * previous one.
     */
    private Subscriber mUpdateSubscriber;
    private Subscriber mAddSubscriber;
    private Subscriber mDeleteSubscriber;
    /**
     * Parallel lists: index i of a name list is spinner position i, and the same index in the code
     * list gives the code sent to the server.
     */
    private ArrayList<String> stateArray, stateCodeArray;
    private ArrayList<String> countryArray, countryCodeArray;
    /**
     * Defaults to add mode when the caller gives no extra.
     */
    boolean inEditMode = false;
    /**
     * False until the first onItemSelected call for that spinner; the listeners use them to skip
     * the announcement for the initial selection.
     */
    boolean stateFlag = false;
    boolean countryFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_address);
        ButterKnife.bind(this);

        initToolbar();
        // Must be read before initTitle and initFields, which both branch on it.
        inEditMode = getIntent().getBooleanExtra("FROM_EDIT_ADDRESS_INTENT", false);
        initTitle();
        // Builds the code lists that initFields and the listeners search with indexOf; calling
        // initFields first would dereference null lists.
        initSpinners();
        initFields();
    }

    /**
     * In edit mode the delete button is shown, and initFields later decides whether the
     * set-default button is visible; add mode hides both.
     */
    private void initTitle(){
        if (inEditMode){
            String title = getString(R.string.edit_address);
            if (appBarTitle != null)
                appBarTitle.setText(title);
            manageAddressButton.setText(getString(R.string.save_address));
            deleteAddressButton.setVisibility(View.VISIBLE);
        } else {
            String title = getString(R.string.add_address);
            if (appBarTitle != null)
                appBarTitle.setText(title);
            manageAddressButton.setText(getString(R.string.add_address));
            deleteAddressButton.setVisibility(View.GONE);
            defaultAddressButton.setVisibility(View.GONE);
        }
    }

    private void initSpinners(){
        // Entries are "Name:CODE"; entries without a code use the name as code
        stateArray = new ArrayList<>();
        stateCodeArray =  new ArrayList<>();
        // Example: an entry written as "A:B" adds "A" to the name list and "B" to the code list;
        // an entry "A:B:C" keeps only "A" and "B"; an entry with no colon adds the same text to
        // both lists, so the two lists always stay the same length.
        List<String> states = Arrays.asList(getResources().getStringArray(R.array.states));
        for (String s:
                states) {
            if (s.contains(":")){
                stateArray.add(s.split(":")[0]);
                stateCodeArray.add(s.split(":")[1]);
            } else {
                stateArray.add(s);
                stateCodeArray.add(s);
            }

        }

        countryArray = new ArrayList<>();
        countryCodeArray =  new ArrayList<>();
        List<String> country = Arrays.asList(getResources().getStringArray(R.array.countries_array));
        for (String s:
                country) {
            if (s.contains(":")) {
                countryArray.add(s.split(":")[0]);
                countryCodeArray.add(s.split(":")[1]);
            }else {
                countryArray.add(s);
                countryCodeArray.add(s);
            }
        }

        // The adapters show names only, so getSelectedItemPosition indexes straight into both the
        // name and code lists.
        mRegisterState.setAdapter(new ArrayAdapter<>(this, R.layout.item_simple_spinner, stateArray));
        mRegisterCountry.setAdapter(new ArrayAdapter<>(this, R.layout.item_simple_spinner, countryArray));

        mRegisterState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first call comes from the initial layout, not from the user
                if (!stateFlag) {
                    stateFlag = true;
                } else {
                    // Moving accessibility focus and announcing the name lets a screen-reader user
                    // hear the new choice; picking position 3 announces "State " plus the name at
                    // index 3 plus " Selected".
                    mRegisterState.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                    mRegisterState.requestFocus();

                    mRegisterState.announceForAccessibility("State " + stateArray.get(position) + " Selected");

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mRegisterCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same first-call skip as the state listener, but the visibility check below still
                // runs on every call, including the first, so the state row follows the initial
                // country.
                if (!countryFlag) {
                    countryFlag = true;
                } else {
                    mRegisterCountry.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                    mRegisterCountry.requestFocus();
                    mRegisterCountry.announceForAccessibility("Country " + countryArray.get(position) + " Selected");
                }
                // If no entry has the code "US", indexOf returns -1, no position matches, and the
                // state row is hidden for every country.
                if (position == countryCodeArray.indexOf("US")) {
                    mRegisterState.setVisibility(View.VISIBLE);
                    stateLabel.setVisibility(View.VISIBLE);
                } else {
                    mRegisterState.setVisibility(View.GONE);
                    stateLabel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Edit mode copies the passed address into the form; add mode only picks default spinner
     * positions. In both modes the default checkbox click listener is attached last.
     */
    private void initFields(){
        if (inEditMode){
            defaultAddressCheckbox.setVisibility(View.GONE);
            // Edit mode requires this extra: if it is absent the getters below are called on null
            // and throw.
            mUserAddress = getIntent().getParcelableExtra("ADDRESS_INTENT");
            // Empty values are skipped, leaving the layout's initial text in that field.
            if (!TextUtils.isEmpty(mUserAddress.getFirstName()))
                mFirstName.setText(mUserAddress.getFirstName());
            if (!TextUtils.isEmpty(mUserAddress.getLastName()))
                mLastName.setText(mUserAddress.getLastName());
            if (!TextUtils.isEmpty(mUserAddress.getAddress1()))
                mAddress.setText(mUserAddress.getAddress1());
            if (!TextUtils.isEmpty(mUserAddress.getAddress2()))
                mAddress2.setText(mUserAddress.getAddress2());
            if (!TextUtils.isEmpty(mUserAddress.getCity()))
                mCity.setText(mUserAddress.getCity());
            if (!TextUtils.isEmpty(mUserAddress.getZip()))
                mZip.setText(mUserAddress.getZip());
            if (!TextUtils.isEmpty(mUserAddress.getRegion()))
                mProvince.setText(mUserAddress.getRegion());
            if (!TextUtils.isEmpty(mUserAddress.getPhone()))
                mPhone.setText(mUserAddress.getPhone());
            if (!TextUtils.isEmpty(mUserAddress.getCountry())) {
                // The state is selected only when the stored state code is in the code list;
                // otherwise the spinner keeps its current position. A non-US address hides the
                // state row.
                if (mUserAddress.getCountry().equalsIgnoreCase("US")) {
                    if (stateCodeArray.indexOf(mUserAddress.getState()) != -1)
                        mRegisterState.setSelection(stateCodeArray.indexOf(mUserAddress.getState()));
                } else {
                    mRegisterState.setVisibility(View.GONE);
                    stateLabel.setVisibility(View.GONE);
                }
                // Matching uses exact indexOf on the codes, so a stored country not in the list
                // leaves the country spinner where it was.
                if (countryCodeArray.indexOf(mUserAddress.getCountry()) != -1)
                    mRegisterCountry.setSelection(countryCodeArray.indexOf(mUserAddress.getCountry()));
            } else {
                mRegisterCountry.setSelection(countryCodeArray.indexOf("US"));
                mRegisterState.setVisibility(View.GONE);
                stateLabel.setVisibility(View.GONE);
            }
            // The set-default button is offered only for an address that is not already the
            // default.
            if (mUserAddress.isDefault()){
                defaultAddressButton.setVisibility(View.GONE);
            }else{
                defaultAddressButton.setVisibility(View.VISIBLE);
            }
        }else{
            // New addresses start with state code "VA" and country "US" preselected.
            mRegisterState.setSelection(stateCodeArray.indexOf("VA"));
            mRegisterCountry.setSelection(countryCodeArray.indexOf("US"));
            defaultAddressCheckbox.setVisibility(View.VISIBLE);
        }

        // CheckedTextView does not change its checked state on click by itself, so the listener
        // toggles it; addAddress sends its checked state as the new address's default flag.
        defaultAddressCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultAddressCheckbox.toggle();
            }
        });

    }

    /**
     * The built-in title is hidden because appBarTitle shows the screen title; the back arrow is
     * tinted white and its click runs onBackPressed.
     */
    private void initToolbar(){
        setSupportActionBar(mTopBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(App.getContext(), R.drawable.back_arrow);
        upArrow.setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mTopBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Skips validate, so the form values as they stand are sent with the default flag forced to
     * true.
     */
    @OnClick(R.id.activity_manage_address_set_default_button)
    public void makeAddressDefault(){
        if (inEditMode){
            updateAddress(true);
        }
    }

    @OnClick(R.id.activity_manage_address_button)
    public void addManageAddressBtnClick(){
        // Nothing is sent when validation fails; validate has already shown the error dialog.
        if (validate()){
            if (inEditMode){
                updateAddress(false);
            } else{
                addAddress();
            }
        }

    }

    /**
     * Collects every problem before showing one dialog; with City and Phone empty the message is
     * "Missing 'City'\nMissing 'Phone'\n". Position 0 of each spinner counts as no selection, the
     * state is required only when the country is US, and Address 2 and Province are optional.
     */
    public boolean validate() {
        StringBuilder message = new StringBuilder();

        if (TextUtils.isEmpty(mFirstName.getText().toString()))
            message.append("Missing 'First Name'\n");
        if (TextUtils.isEmpty(mLastName.getText().toString()))
            message.append("Missing 'Last Name'\n");
        if (TextUtils.isEmpty(mAddress.getText().toString()))
            message.append("Missing 'Address'\n");
        if (TextUtils.isEmpty(mCity.getText().toString()))
            message.append("Missing 'City'\n");
        if (mRegisterCountry.getSelectedItemPosition() == countryCodeArray.indexOf("US")) {
            if (mRegisterState.getSelectedItemPosition() == 0)
                message.append("Missing 'State'\n");
        }
        if (mRegisterCountry.getSelectedItemPosition() == 0)
            message.append("Missing 'Country'\n");
        if (TextUtils.isEmpty(mZip.getText().toString()))
            message.append("Missing 'Zip Code'\n");
        if (TextUtils.isEmpty(mPhone.getText().toString()))
            message.append("Missing 'Phone'\n");

        if (!TextUtils.isEmpty(message.toString())) {
            showDialogMessage("Error", message.toString());
            // Focus returns to the first name field whichever field failed.
            mFirstName.requestFocus();
            mFirstName.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            return false;
        }
        return true;
    }

    @OnClick(R.id.activity_manage_address_delete_button)
    public void deleteAddressBtnClick(){
        if (inEditMode){
            deleteAddress();
        }
    }

    /**
     * When offline, a snackbar is shown and no request is made; otherwise loading is shown before
     * the subscriber is built, while the update and delete flows show it from their subscriber's
     * onStart.
     */
    private void addAddress(){
        if (!Utils.isOnline(App.getContext())){
            showSnackBar("No Internet Connection", "Try Again", null, false);
            return;
        }

        showLoading();
        mAddSubscriber = new APISubscriber<Address>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                hideLoading();
                showDialogMessage("Error", e.getMessage());
            }

            @Override
            public void onSuccess(Address address) {
                super.onSuccess(address);
                hideLoading();
                showDialogMessage("Success","New Address Added Successfully", "Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent returnIntent = new Intent();
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }
                }, "", null);
            }
        };

        // The state stays null for any country but US; otherwise the selected name's index gives
        // its code, so a name at index 5 sends the code at index 5.
        String state = null;
        if (mRegisterCountry.getSelectedItemPosition() == countryCodeArray.indexOf("US")) {
            state = stateCodeArray.get(stateArray.indexOf(mRegisterState.getSelectedItem()));
        }
        String country = countryCodeArray.get(countryArray.indexOf(mRegisterCountry.getSelectedItem()));
        Address address = new Address(mFirstName.getText().toString(), mLastName.getText().toString(),
                mAddress.getText().toString(), mAddress2.getText().toString(),
                mCity.getText().toString(), state, mProvince.getText().toString(),
                mZip.getText().toString(), country, App.getUserEmail(),
                mPhone.getText().toString(), defaultAddressCheckbox.isChecked());
        // The address carries the signed-in user's email from App alongside the form values.
        ConsumerAPI.getInstance().addAddress(address, mAddSubscriber);
    }

    /**
     * isSetDefault true forces the default flag on; false keeps the address's current flag, so an
     * address that is already default stays default after a normal save.
     */
    private void updateAddress(boolean isSetDefault){
        if (!Utils.isOnline(App.getContext())){
            showSnackBar("No Internet Connection", "Try Again", null, false);
            return;
        }

        mUpdateSubscriber = new APISubscriber<Void>(){
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                hideLoading();
                showDialogMessage("Error", e.getMessage());
            }

            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                // On success the profile is reloaded next, and the success dialog comes from
                // getMemberProfile rather than from here.
                getMemberProfile();

                hideLoading();
            }


            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        };

        String state = null;
        if (mRegisterCountry.getSelectedItemPosition() == countryCodeArray.indexOf("US")) {
            state = stateCodeArray.get(stateArray.indexOf(mRegisterState.getSelectedItem()));
        }
        String country = countryCodeArray.get(countryArray.indexOf(mRegisterCountry.getSelectedItem()));
        Address address = new Address(mFirstName.getText().toString(), mLastName.getText().toString(),
                mAddress.getText().toString(), mAddress2.getText().toString(),
                mCity.getText().toString(), state, mProvince.getText().toString(),
                mZip.getText().toString(), country, App.getUserEmail(),
                mPhone.getText().toString(), isSetDefault ? isSetDefault : mUserAddress.isDefault());
        // The request targets the passed address's id; it is made through editProfile.
        ConsumerAPI.getInstance().editProfile(mUserAddress.getAddressId(), address, mUpdateSubscriber);
    }

    /**
     * Fetches the member profile after an update, stores it with App.setUserProfile, and then
     * shows the success dialog that returns RESULT_OK; on failure only the base handling runs, so
     * no dialog appears and the screen stays open.
     */
    public void getMemberProfile() {
        showLoading();
        APISubscriber apiSubscriber = new APISubscriber<MemberProfile>() {

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }

            @Override
            public void onSuccess(MemberProfile memberProfile) {
                super.onSuccess(memberProfile);
                App.setUserProfile(memberProfile);
                showDialogMessage("Success","Address Updated Successfully", "Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent returnIntent = new Intent();
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }
                }, "", null);

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Loading is hidden when the profile stream completes.
                hideLoading();
            }
        };
        ConsumerAPI.getInstance().getProfile(apiSubscriber);
    }

    /**
     * The connectivity check runs before the confirmation dialog, and the subscriber is built up
     * front but used only if the user confirms.
     */
    private void deleteAddress() {
        if (!Utils.isOnline(App.getContext())) {
            showSnackBar("No Internet Connection", "Try Again", null, false);
            return;
        }

        mDeleteSubscriber = new APISubscriber<Void>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", e.getMessage());
            }

            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                showDialogMessage("Success","Address deleted successfully", "Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent returnIntent = new Intent();
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }
                }, "", null);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        };

        // "No" has an empty handler, so choosing it just closes the dialog with no request sent.
        showDialogMessage("Delete", "Are you sure you want to delete this address?", "No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }, "Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sends the delete for the address passed in edit mode; the success dialog's Close
                // returns RESULT_OK and finishes.
                ConsumerAPI.getInstance().deleteAddress(mUserAddress.getAddressId(), mDeleteSubscriber);
            }
        });
    }

    /**
     * Left empty, so the snackbar action causes no extra behaviour on this screen.
     */
    @Override
    public void onActionButton() {

    }

}
