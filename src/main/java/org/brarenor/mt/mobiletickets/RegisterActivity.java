/*
 * Runs the sign-up form: it fills the country, state and reduced fare spinners, checks the form,
 * and on submit sends the registration request. Control then chains through callbacks. The
 * register subscriber's onCompleted starts attemptLogin only after a success, and a login success
 * fetches the profile. The profile's onCompleted always calls complete(), which navigates and
 * finishes. The parallel name and code lists and mFareTypes are filled before the spinners index
 * into them, and the register and login subscribers are kept so onDestroy can unsubscribe them.
 */
package org.brarenor.mt.mobiletickets;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.interfaces.SnackbarCallback;
import com.bravozo.base.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.Address;
import org.brarenor.mt.mobiletickets.api.models.MemberIdentificationType;
import org.brarenor.mt.mobiletickets.api.models.MemberProfile;
import org.brarenor.mt.mobiletickets.api.models.TicketType;
import org.brarenor.mt.mobiletickets.databinding.ActivityRegisterBinding;

import rx.Subscriber;

/**
 * Sign-up screen opened from LoginActivity. It registers a member with the RegisterMember request
 * (name, login, password and billing address), then signs the new member in with the same
 * credentials and returns to MainActivity. When a reduced fare type was picked, the reduced fare
 * screen for that type opens next so the member can send the proof of eligibility.
 */
public class RegisterActivity extends BaseActivity implements SnackbarCallback {

    private static final String TAG = "RegisterActivity";

    private ActivityRegisterBinding binding;

    /**
     * Parallel display-name and code lists built from the "Name:CODE" resource entries, the same
     * format ManageAddressActivity reads.
     */
    private final ArrayList<String> stateArray = new ArrayList<>();
    /**
     * Index i of a code list always belongs to index i of its name list, because splitEntries
     * appends to both in the same step; spinner positions index both.
     */
    private final ArrayList<String> stateCodeArray = new ArrayList<>();
    private final ArrayList<String> countryArray = new ArrayList<>();
    private final ArrayList<String> countryCodeArray = new ArrayList<>();

    /**
     * Reduced fare types offered in the fares spinner; position 0 of the spinner is "None", so
     * position n maps to index n - 1 here.
     */
    private final List<MemberIdentificationType> mFareTypes = new ArrayList<>();

    /**
     * Replaced on each submit or sign-in, and kept only so onDestroy can unsubscribe the latest
     * one.
     */
    private Subscriber mRegisterSubscriber;
    private Subscriber mLoginSubscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated first because initToolbar, initSpinners and initFareTypes all reach views
        // through binding.
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        initSpinners();
        initFareTypes();

        binding.activityRegisterProgress.setVisibility(View.GONE);
        binding.activityRegisterTerms.setOnClickListener(v -> binding.activityRegisterTerms.toggle());
        binding.activityRegisterButton.setOnClickListener(v -> registerClick());
    }

    private void initToolbar() {
        initBackToolbar(binding.appBar.getRoot());
        binding.appBar.appBarTitle.setText("Create an Account");
    }

    /**
     * Splits each entry at the colon. For example, "Ohio:OH" adds "Ohio" to names and "OH" to
     * codes. An entry without a colon goes into both lists unchanged, so its code equals its name.
     */
    private static void splitEntries(String[] entries, List<String> names, List<String> codes) {
        for (String s : entries) {
            if (s.contains(":")) {
                names.add(s.split(":")[0]);
                codes.add(s.split(":")[1]);
            } else {
                names.add(s);
                codes.add(s);
            }
        }
    }

    private void initSpinners() {
        // Both lists are filled before the adapters are built over them, so the spinners start
        // with every entry.
        splitEntries(getResources().getStringArray(R.array.states), stateArray, stateCodeArray);
        splitEntries(getResources().getStringArray(R.array.countries_array), countryArray, countryCodeArray);

        binding.activityRegisterState.setAdapter(new ArrayAdapter<>(this, R.layout.item_simple_spinner, stateArray));
        binding.activityRegisterCountry.setAdapter(new ArrayAdapter<>(this, R.layout.item_simple_spinner, countryArray));

        binding.activityRegisterCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // States apply to the United States only.
                int visibility = isUnitedStates(position) ? View.VISIBLE : View.GONE;
                // The label is toggled together with the spinner, so a hidden state row leaves no
                // stray label.
                binding.activityRegisterState.setVisibility(visibility);
                binding.activityRegisterStateLabel.setVisibility(visibility);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Positions outside the list, such as -1 when nothing is selected, give false. A match on
     * either the code "US" or the name "United States", ignoring case, counts. So an entry "United
     * States" written without a code still matches.
     */
    private boolean isUnitedStates(int countryPosition) {
        if (countryPosition < 0 || countryPosition >= countryCodeArray.size()) {
            return false;
        }
        String code = countryCodeArray.get(countryPosition);
        return "US".equalsIgnoreCase(code) || "United States".equalsIgnoreCase(countryArray.get(countryPosition));
    }

    /**
     * Uses the identification types cached by App when present, otherwise asks the server. With
     * no types at all the fares row is hidden.
     */
    private void initFareTypes() {
        List<MemberIdentificationType> cached = App.getIdentificationTypes();
        // A cached non-empty list is used at once, and no request is made.
        if (cached != null && !cached.isEmpty()) {
            setFareTypes(cached);
            return;
        }
        // Until the server answers, only "None" is offered and the fares row stays hidden, because
        // mFareTypes is empty.
        setFareTypes(null);
        ConsumerAPI.getInstance().getIdentificationTypes(new APISubscriber<List<MemberIdentificationType>>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // On failure the row simply stays hidden; String.valueOf turns a null message into
                // "null" instead of failing.
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onSuccess(List<MemberIdentificationType> ids) {
                super.onSuccess(ids);
                // An empty or null answer is neither cached nor shown, so the next screen asks the
                // server again.
                if (ids == null || ids.isEmpty()) return;
                App.setIdentificationTypes(ids);
                setFareTypes(ids);
            }
        });
    }

    private void setFareTypes(@Nullable List<MemberIdentificationType> types) {
        // Cleared first so a second call replaces the list instead of adding to it; the name list
        // and adapter are rebuilt each time.
        mFareTypes.clear();
        List<String> names = new ArrayList<>();
        names.add("None");
        if (types != null) {
            for (MemberIdentificationType type : types) {
                // Inactive types cannot be applied for.
                if (type.isActive() != null && !type.isActive()) continue;
                mFareTypes.add(type);
                names.add(type.getName());
            }
        }
        binding.activityRegisterFaresSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.item_simple_spinner, names));
        // If every type is inactive, the list is empty and the row is hidden even though types
        // were received.
        int visibility = mFareTypes.isEmpty() ? View.GONE : View.VISIBLE;
        binding.activityRegisterFaresSpinner.setVisibility(visibility);
        binding.activityRegisterFaresLabel.setVisibility(visibility);
    }

    /**
     * Trims surrounding spaces. The password fields are read without this, so spaces there count.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Collects every problem into one dialog, in form order, and moves focus to the first field
     * that needs attention.
     */
    boolean validate() {
        StringBuilder errorMessage = new StringBuilder();
        View firstError = null;

        // Each row pairs a field with its label. The row order sets both the order of the messages
        // and which empty field gets focus first.
        Object[][] required = {
                {binding.activityRegisterFirstName, "First Name"},
                {binding.activityRegisterLastName, "Last Name"},
                {binding.activityRegisterEmail, "Email"},
                {binding.activityRegisterEmailConfirm, "Confirm Email"},
                {binding.activityRegisterPassword, "Password"},
                {binding.activityRegisterConfirmPassword, "Confirm Password"},
                {binding.activityRegisterAddress, "Address"},
                {binding.activityRegisterCity, "City"},
                {binding.activityRegisterZip, "Zip"},
        };
        for (Object[] field : required) {
            EditText editText = (EditText) field[0];
            // Example: with First Name and Email empty, "Missing 'First Name'" is added, then
            // "Missing 'Email'", and focus goes to First Name.
            if (TextUtils.isEmpty(text(editText))) {
                errorMessage.append("Missing '").append(field[1]).append("'\n");
                if (firstError == null) firstError = editText;
            }
        }

        String email = text(binding.activityRegisterEmail);
        // The format check runs only on a non-empty address, so an empty one gets just the missing
        // message.
        if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            errorMessage.append("Please enter a valid email address\n");
            if (firstError == null) firstError = binding.activityRegisterEmail;
        }
        // The two addresses are compared ignoring case, after both are trimmed.
        if (!TextUtils.isEmpty(email) && !email.equalsIgnoreCase(text(binding.activityRegisterEmailConfirm))) {
            errorMessage.append("Email addresses do not match\n");
            if (firstError == null) firstError = binding.activityRegisterEmailConfirm;
        }
        String password = binding.activityRegisterPassword.getText().toString();
        // Unlike the email, passwords are compared exactly and untrimmed, so "abc " and "abc" do
        // not match.
        if (!TextUtils.isEmpty(password) && !password.equals(binding.activityRegisterConfirmPassword.getText().toString())) {
            errorMessage.append("Passwords do not match\n");
            if (firstError == null) firstError = binding.activityRegisterConfirmPassword;
        }
        if (!binding.activityRegisterTerms.isChecked()) {
            errorMessage.append("Please accept the Terms and Conditions\n");
            if (firstError == null) firstError = binding.activityRegisterTerms;
        }

        // firstError is never null here, since every append above also sets it while it is still
        // null.
        if (errorMessage.length() > 0) {
            // trim drops the newline that ends the last message.
            showDialogMessage("Error", errorMessage.toString().trim());
            firstError.requestFocus();
            firstError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            return false;
        }
        return true;
    }

    void registerClick() {
        hideKeyBoard();
        if (!validate()) {
            return;
        }
        // When offline, the snackbar's Try Again calls onActionButton, which re-runs this whole
        // method, validation included.
        if (!Utils.isOnline(App.getContext())) {
            showSnackBar("No Internet Connection", "Try Again", this, false);
            return;
        }

        final String firstName = text(binding.activityRegisterFirstName);
        final String lastName = text(binding.activityRegisterLastName);
        final String login = text(binding.activityRegisterEmail);
        final String password = binding.activityRegisterPassword.getText().toString();
        // Both passwords are sent; validate has already made sure they are equal.
        final String confirmPassword = binding.activityRegisterConfirmPassword.getText().toString();

        int countryPosition = binding.activityRegisterCountry.getSelectedItemPosition();
        String country = countryPosition >= 0 ? countryCodeArray.get(countryPosition) : null;
        // The state is sent only for the United States, as in ManageAddressActivity.
        String state = null;
        // The state is read only when the country check passes and a state is selected; otherwise
        // null is sent.
        if (isUnitedStates(countryPosition) && binding.activityRegisterState.getSelectedItemPosition() >= 0) {
            state = stateCodeArray.get(binding.activityRegisterState.getSelectedItemPosition());
        }
        Address address = new Address(firstName, lastName,
                text(binding.activityRegisterAddress), text(binding.activityRegisterAddress2),
                text(binding.activityRegisterCity), state, null,
                text(binding.activityRegisterZip), country, login,
                text(binding.activityRegisterPhone), true);

        // Created on each submit. Disabling the button in onStart blocks a second submit while
        // this request runs.
        mRegisterSubscriber = new APISubscriber<Void>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
                binding.activityRegisterButton.setEnabled(false);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", e.getMessage() != null ? e.getMessage() : "Unable to create your account. Please try again.");
            }

            // Set only by onSuccess, so onCompleted can tell a success apart from a failure, which
            // also ends there.
            private boolean registered = false;

            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                registered = true;
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
                // Re-enabled on both outcomes so the user can retry after an error.
                binding.activityRegisterButton.setEnabled(true);
                // Signing in starts only after this request is done, so its loading indicator is
                // not hidden by this one. A failure also ends here, with registered still false.
                if (registered) {
                    attemptLogin(login, password);
                }
            }
        };
        ConsumerAPI.getInstance().register(firstName, lastName, login, password, confirmPassword, address, mRegisterSubscriber);
    }

    /**
     * Signs the new member in. A failed sign-in still leaves a valid account, so the user is told
     * to log in by hand and the screen closes back to LoginActivity.
     */
    private void attemptLogin(final String username, final String password) {
        // Only onStart and the two outcome methods are overridden. On success the loading stays up
        // while the profile request runs, and that request's onCompleted hides it.
        mLoginSubscriber = new APISubscriber<List<TicketType>>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // This subscriber has no onCompleted override to hide the loading, so a failure
                // hides it here.
                hideLoading();
                showDialogMessage("Account Created", "Your account has been created. Please log in.",
                        "", null, "OK", (dialog, which) -> finish());
            }

            @Override
            public void onSuccess(List<TicketType> ticketTypes) {
                super.onSuccess(ticketTypes);
                // The email is saved before the credentials. A failure storing the credentials is
                // only printed, and sign-in still continues.
                App.setUserEmail(username);
                try {
                    App.setAccountCredentials(username, password);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Totals the items of all ticket types; for example, two types with 3 and 2 items
                // give a count of 5. A null list gives 0.
                int size = 0;
                if (ticketTypes != null) {
                    for (TicketType tt : ticketTypes) {
                        size += tt.getItems().size();
                    }
                }
                App.setUserTicketCount(size);
                getMemberProfile();
            }
        };
        ConsumerAPI.getInstance().login(username, password, mLoginSubscriber);
    }

    private void getMemberProfile() {
        ConsumerAPI.getInstance().getProfile(new APISubscriber<MemberProfile>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onSuccess(MemberProfile memberProfile) {
                super.onSuccess(memberProfile);
                // The profile is stored only on success. A failure is logged, and the flow goes on
                // without it.
                App.setUserProfile(memberProfile);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onCompleted() {
                // The base onFailure also calls onCompleted, so complete() runs whether or not the
                // profile loaded.
                super.onCompleted();
                hideLoading();
                complete();
            }
        });
    }

    /**
     * Returns to the existing MainActivity (closing LoginActivity on the way) so it shows the
     * member's account; a chosen reduced fare type then opens its sign-up screen on top.
     */
    private void complete() {
        Intent main = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings the existing MainActivity back to the top and finishes
        // the activities above it. That instance is handed this intent instead of a new one being
        // created.
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(main);

        int farePosition = binding.activityRegisterFaresSpinner.getSelectedItemPosition();
        // Position 0 is "None", and the upper bound guards against a list whose size changed. For
        // example, position 2 opens the type at index 1.
        if (farePosition > 0 && farePosition <= mFareTypes.size()) {
            MemberIdentificationType type = mFareTypes.get(farePosition - 1);
            Intent reducedFare = new Intent(this, ReducedFareActivity.class);
            reducedFare.putExtra(ReducedFareActivity.IS_REDUCED_FARE_REQUESTED, true);
            reducedFare.putExtra(ReducedFareActivity.REDUCED_FARES_TYPE_INTENT_DATA, type.getMemberIdentificationTypeId());
            reducedFare.putExtra(ReducedFareActivity.REDUCED_FARES_NAME_INTENT_DATA, type.getName());
            startActivity(reducedFare);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops pending callbacks from touching this activity's views after it is
        // destroyed.
        if (mRegisterSubscriber != null) {
            mRegisterSubscriber.unsubscribe();
        }
        if (mLoginSubscriber != null) {
            mLoginSubscriber.unsubscribe();
        }
    }

    /**
     * Snackbar "Try Again" action.
     */
    @Override
    public void onActionButton() {
        // Re-runs the full submit path, so the form is validated and connectivity checked again.
        registerClick();
    }
}
