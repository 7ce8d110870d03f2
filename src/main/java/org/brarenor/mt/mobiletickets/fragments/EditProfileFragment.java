/*
 * Lets the signed-in member edit their first name, last name and phone, which are prefilled from
 * the profile cached in App and sent through ConsumerAPI.editProfile. The update button and the
 * snackbar's retry action both run the same path: an offline check, a required-field check, then
 * the request while a loading state is shown. On success the profile is fetched again and stored
 * back into App, and a dialog then pops the fragment off the back stack. An expired session opens
 * LoginActivity instead, and a result code of 102 reruns the update. Spinner helpers fill the
 * country and state pickers from "name:code" string resources and select entries by code.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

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

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.LoginActivity;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.VREAPISubscriber;
import org.brarenor.mt.mobiletickets.api.models.Address;
import org.brarenor.mt.mobiletickets.api.models.MemberProfile;

import rx.Subscriber;

public class EditProfileFragment extends BaseFragment implements SnackbarCallback {
    @BindView(R.id.edit_profile_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.edit_profile_form)
    LinearLayout mLoginForm;
    @BindView(R.id.edit_profile_first_name)
    EditText mFirstName;
    @BindView(R.id.edit_profile_last_name)
    EditText mLastName;
    @BindView(R.id.edit_profile_address)
    EditText mAddress;
    @BindView(R.id.edit_profile_address2)
    EditText mAddress2;
    @BindView(R.id.edit_profile_city)
    EditText mCity;
    @BindView(R.id.edit_profile_zip)
    EditText mZip;
    @BindView(R.id.edit_profile_province)
    EditText mProvince;
    @BindView(R.id.edit_profile_phone)
    EditText mPhone;
    @BindView(R.id.edit_profile_state)
    AppCompatSpinner mRegisterState;
    @BindView(R.id.edit_profile_country)
    AppCompatSpinner mRegisterCountry;
    @BindView(R.id.edit_profile_button)
    ButtonEx mUpdateButton;

    @BindView(R.id.activity_login_title)
    TextViewEx mTitle;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.edit_profile_state_label)
    TextViewEx stateLabel;

    /**
     * Holds the pending edit request so that onDetach can unsubscribe it; each call to update
     * replaces it.
     */
    private Subscriber mUpdateSubscriber;
    /**
     * Display names for the state spinner. Position i in this list pairs with position i in
     * stateCodeArray, so a spinner position maps directly to a code.
     */
    private ArrayList<String> stateArray;
    /**
     * Display names for the country spinner, paired by position with countryCodeArray.
     */
    private ArrayList<String> countryArray;
    private ArrayList<String> stateCodeArray;
    private ArrayList<String> countryCodeArray;
    private Address mUserAddress;
    /**
     * Each flag is set by the first selection callback of its spinner, so only later selections
     * are announced to accessibility services.
     */
    boolean stateFlag = false;
    boolean countryFlag = false;

    Address billingAddress;

    /**
     * The context captured in onAttach, used when building the spinner adapters.
     */
    private Context mContext;

    public EditProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.activity_edit_profile, container, false);
        ButterKnife.bind(this, view);
        setBackButton();

        String title = getString(R.string.edit_my_account);
        // Prefilling needs the views bound two lines above, so it must run after ButterKnife.bind.
        preFillFields();

        getActivity().setTitle(title);

        return view;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the same title in the app bar view from BaseFragment when that view exists;
        // onCreateView sets it as the activity title as well.
        String title = getString(R.string.edit_my_account);
        if (appBarTitle != null) {
            appBarTitle.setVisibility(View.VISIBLE);
            appBarTitle.setText(title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null) {
            // Casting the host to MainActivity means this fragment only works inside that
            // activity; the my-account navigation item stays selected while editing.
            MainActivity activity = (MainActivity) getActivity();
            activity.refreshToolbar();
            activity.setSelectedNavigationItem(R.id.navigation_my_account);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds parallel name and code lists from the states and countries resources. An entry
     * "Texas:TX" gives the name "Texas" and the code "TX". An entry with no colon is used as both
     * name and code, and only the first two colon-separated pieces are read.
     */
    private void initSpinners() {
        stateArray = new ArrayList<String>();
        stateCodeArray = new ArrayList<String>();
        List<String> entries = Arrays.asList(getResources().getStringArray(R.array.states));
        for(String entry : entries) {
            if (entry.contains(":")) {
                stateArray.add(entry.split(":")[0]);
                stateCodeArray.add(entry.split(":")[1]);
            } else {
                stateArray.add(entry);
                stateCodeArray.add(entry);
            }
        }

        countryArray = new ArrayList<String>();
        countryCodeArray = new ArrayList<String>();
        entries = Arrays.asList(getResources().getStringArray(R.array.countries_array));
        for(String entry : entries) {
            if (entry.contains(":")) {
                countryArray.add(entry.split(":")[0]);
                countryCodeArray.add(entry.split(":")[1]);
            } else {
                countryArray.add(entry);
                countryCodeArray.add(entry);
            }
        }

        // adapters backing the state and country spinners
        ArrayAdapter<String> spinAdapterState = new ArrayAdapter<String>(
                mContext,
                R.layout.item_simple_spinner,
                stateArray);
        mRegisterState.setAdapter(spinAdapterState);

        ArrayAdapter<String> spinAdapterCountry = new ArrayAdapter<String>(
                mContext,
                R.layout.item_simple_spinner,
                countryArray);
        mRegisterCountry.setAdapter(spinAdapterCountry);

        // the first selection event comes from setting the adapter and is not announced
        mRegisterState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first callback only flips the flag and announces nothing; every later one
                // moves accessibility focus to the spinner and announces the chosen name.
                if(!stateFlag)
                    stateFlag = true;
                else {
                    mRegisterState.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
                    mRegisterState.requestFocus();
                    mRegisterState.announceForAccessibility("State "+stateArray.get(i)+" Selected");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mRegisterCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(!countryFlag)
                    countryFlag = true;
                else {
                    mRegisterCountry.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
                    mRegisterCountry.requestFocus();
                    mRegisterCountry.announceForAccessibility("Country "+countryArray.get(i)+" Selected");
                }
                // The state picker is shown only when the chosen position is the one whose code is
                // "US". If "US" is absent, indexOf returns -1, which matches no position, so the
                // state picker stays hidden.
                if(i == countryCodeArray.indexOf("US")) {
                    mRegisterState.setVisibility(View.VISIBLE);
                    stateLabel.setVisibility(View.VISIBLE);
                } else {
                    mRegisterState.setVisibility(View.GONE);
                    stateLabel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fills only the name and phone fields. With no cached profile the fields stay empty, and
     * update will then report them as required.
     */
    private void preFillFields() {
        if (App.getUserProfile() != null) {
            MemberProfile userProfile = App.getUserProfile();
            mFirstName.setText(userProfile.getFirstName());
            mLastName.setText(userProfile.getLastName());
            mPhone.setText(userProfile.getPhone());
        }
    }

    /**
     * Copies the cached billing address into every address field. The country is compared to "US"
     * ignoring case to decide whether the state picker is hidden. The state and country are
     * selected by looking up their codes, and a selection is skipped when indexOf gives -1. This
     * needs initSpinners to have filled the code lists first, and needs a billing address with a
     * non-null country.
     */
    private void initFields() {
        if(App.getUserProfile() != null) {
            mUserAddress = App.getUserProfile().getBillingAddress();
            mUpdateButton.setText(getResources().getString(R.string.update_account_info));

            mFirstName.setText(mUserAddress.getFirstName());
            mLastName.setText(mUserAddress.getLastName());
            mAddress.setText(mUserAddress.getAddress1());
            mAddress2.setText(mUserAddress.getAddress2());
            mCity.setText(mUserAddress.getCity());
            mZip.setText(mUserAddress.getZip());
            mProvince.setText(mUserAddress.getRegion());
            mPhone.setText(mUserAddress.getPhone());
            if(!mUserAddress.getCountry().equalsIgnoreCase("US")) {
                mRegisterState.setVisibility(View.GONE);
                stateLabel.setVisibility(View.GONE);
            } else {
                if(stateCodeArray.indexOf(mUserAddress.getState()) != -1) {
                    mRegisterState.setSelection(stateCodeArray.indexOf(mUserAddress.getState()));
                }
            }

            if(countryCodeArray.indexOf(mUserAddress.getCountry()) != -1) {
                mRegisterCountry.setSelection(countryCodeArray.indexOf(mUserAddress.getCountry()));
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the pending edit request when the fragment leaves its activity.
        if (mUpdateSubscriber != null) {
            mUpdateSubscriber.unsubscribe();
        }
    }

    @Override
    public void onActionButton() {
        update();
    }

    @OnClick(R.id.edit_profile_button)
    void registerClick() {
        update();
    }

    private void update() {
        // When offline, nothing is sent; the snackbar offers a retry.
        if (!Utils.isOnline(App.getContext())) {
            showSnackBar("No Internet Connection", "Try Again", this, false);
            return;
        }

        // Adds one line for each empty field so that all missing fields appear in a single dialog.
        // For example, an empty first name and an empty phone give two lines. Whitespace alone
        // counts as filled.
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(mFirstName.getText().toString())) {
            sb.append("'First Name' is required\n");
        }
        if (TextUtils.isEmpty(mLastName.getText().toString())) {
            sb.append("'Last Name' is required\n");
        }
        if (TextUtils.isEmpty(mPhone.getText().toString())) {
            sb.append("'Phone' is required\n");
        }

        if (!TextUtils.isEmpty(sb.toString())) {
            showDialogMessage("Error", sb.toString());
            // Focus returns to the first name field whichever field was missing.
            mFirstName.requestFocus();
            mFirstName.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
            return;
        }

        showLoading();
        mUpdateSubscriber = new APISubscriber<Void>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                hideLoading();
                // A session expiry is recognised by matching the error text against
                // SESSION_EXPIRED_MESSAGE. Its OK button starts LoginActivity with request code
                // 100 and the my-account extra; any other error just shows its message.
                if (VREAPISubscriber.SESSION_EXPIRED_MESSAGE.equals(e.getLocalizedMessage())) {
                    showDialogMessage("Error", e.getLocalizedMessage(), "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            intent.putExtra("com.bravozo.loginactivity.CALLED_FROM_MY_ACCOUNT", true);
                            getActivity().startActivityForResult(intent, 100);
                        }
                    }, "", null);
                } else {
                    showDialogMessage("Error", e.getMessage());
                }
            }

            @Override
            public void onSuccess(Void o) {
                super.onSuccess(o);
                hideLoading();
                // Loading is hidden and then shown again by getMemberProfile, which refreshes the
                // cached profile from the server before reporting success.
                getMemberProfile();
            }
        };

        // Only the first name, last name and phone are sent; the address fields are not part of
        // the request.
        ConsumerAPI.getInstance().editProfile(new MemberProfile(mFirstName.getText().toString(), mLastName.getText().toString(),
                mPhone.getText().toString()), mUpdateSubscriber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result whose code is 102 reruns update with the current field values; the request
        // code is not checked.
        if (resultCode == 102) {
            update();
        }
    }

    /**
     * Replaces the profile cached in App with the server's copy; the Close button of the success
     * dialog pops this fragment. Loading is hidden in onCompleted, not in onSuccess.
     */
    public void getMemberProfile() {
        showLoading();

        APISubscriber<MemberProfile> subscriber = new APISubscriber<MemberProfile>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }

            @Override
            public void onSuccess(MemberProfile profile) {
                super.onSuccess(profile);
                App.setUserProfile(profile);
                showDialogMessage("Success", "Your account has been updated", "Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }, "", null);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        };
        ConsumerAPI.getInstance().getProfile(subscriber);
    }

    /**
     * Cross-fades the form and the progress bar over the system's short animation time. Visibility
     * is set both before the fade and in onAnimationEnd, so the final state holds once alpha
     * settles. With show true, the form fades to 0 and becomes INVISIBLE, keeping its layout
     * space, while the bar fades to 1 and is VISIBLE.
     */
    public void showProgress(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        mLoginForm.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        mLoginForm.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mLoginForm.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
            }
        });

        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressBar.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }
}
