/*
 * Shows a form for changing the account email, with the current email, the new email and the
 * password. A button click runs validate(), which only checks that each field is non-empty; when
 * all three are filled in, submit() sends the trimmed emails and the password as typed to
 * ConsumerAPI.changeUsername. The request's subscriber shows a loading state while it runs,
 * reports failures in an Error dialog, and on success offers an OK dialog that, under
 * MainActivity, logs the user out and opens LoginActivity. The annotated fields stay null until
 * ButterKnife.bind runs in onCreateView.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.bravozo.base.api.APISubscriber;

import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.LoginActivity;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;

public class ChangeUsernameFragment extends BaseFragment implements Validator.ValidationListener {

    /**
     * Saripaar validator built in onCreateView with this fragment as its listener; it reads the
     * annotations on the fields below and reports through onValidationSucceeded and
     * onValidationFailed.
     */
    private Validator mValidator;

    @BindView(R.id.fragment_change_username_form)
    LinearLayout mForm;

    @Email
    @BindView(R.id.fragment_change_user_current_email)
    EditText mEmail;

    @NotEmpty
    @Email
    @BindView(R.id.fragment_change_user_new_email)
    EditText mNewEmail;

    /**
     * Under Saripaar, scheme ANY accepts any characters, so this rule only asks for a length of at
     * least six.
     */
    @Password(min = 6, scheme = Password.Scheme.ANY)
    @BindView(R.id.fragment_change_user_password)
    EditText mPassword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_username, container, false);
        setBackButton();
        // Binding must come before the typeface reset below, since mPassword is null until this
        // call fills it in.
        ButterKnife.bind(this, view);

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        // Reset Font
        mPassword.setTypeface(Typeface.DEFAULT);

        String title = getString(R.string.change_email);
        getActivity().setTitle(title);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The null check skips the app bar title when it has not been set, while the activity
        // title is already set in onCreateView.
        String title = getString(R.string.change_email);
        if (appBarTitle != null) {
            appBarTitle.setVisibility(View.VISIBLE);
            appBarTitle.setText(title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null) {
            // The cast assumes the host is MainActivity; any other host would throw a
            // ClassCastException here.
            MainActivity activity = (MainActivity) getActivity();

            activity.refreshToolbar();

            activity.setSelectedNavigationItem(R.id.navigation_my_account);
        }

    }

    @OnClick(R.id.fragment_change_username_button)
    void changeUsernameClicked() {

        if (validate()) {
            submit();
        }
    }

    /**
     * Checks only that fields are present: the emails are trimmed before the test but the password
     * is not, so a password of spaces passes. Each missing field adds one line to a single Error
     * dialog. For example, a blank new email and password give "Missing 'New Email'\nMissing
     * 'Password'\n" and a false result.
     */
    public boolean validate() {
        Boolean valid = true;

        StringBuilder messageValue = new StringBuilder();

        if (TextUtils.isEmpty(mEmail.getText().toString().trim())) {
            messageValue.append("Missing 'Current Email'\n");

            valid = false;
        }

        if (TextUtils.isEmpty(mNewEmail.getText().toString().trim())) {
            messageValue.append("Missing 'New Email'\n");

            valid = false;
        }

        if (TextUtils.isEmpty(mPassword.getText().toString())) {
            messageValue.append("Missing 'Password'\n");

            valid = false;
        }

        String message = messageValue.toString();
        // The message is non-empty exactly when some check failed, so this branch returns false
        // and the final return only ever sees valid as true.
        if (!TextUtils.isEmpty(message)) {
            String titleValue = "Error";
            showDialogMessage(titleValue, message);

            // Focus and accessibility focus always go to the current email field, whichever field
            // was missing.
            mEmail.requestFocus();
            mEmail.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);

            return false;
        }

        return valid;
    }

    @Override
    public void onValidationSucceeded() {
        submit();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // getCollatedErrorMessage joins the messages of every failed rule on one view; EditTexts
        // show them inline, and any other view gets a toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(App.getContext());

            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(App.getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void submit() {
        // Replaces whatever subscriber mSubscriber held before with one for this request.
        mSubscriber = new APISubscriber() {
            @Override
            public void onStart() {
                super.onStart();

                // Loading is hidden in onFailure and onCompleted; onSuccess does not hide it
                // itself.
                showLoading();
            }

            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);

                String titleText = "Success";
                String infoText = "Your email has been updated. Please log in again with your new email.";
                String negativeText = "";
                String positiveText = "OK";
                DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (getActivity() instanceof MainActivity) {
                            // Hides the soft keyboard through the focused view's window token
                            // before leaving the screen; this is skipped when nothing has focus.
                            View view = getActivity().getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                }
                            }

                            ((MainActivity) getActivity()).logoutUser();

                            // Order matters: log out first, then pop this screen, then start
                            // LoginActivity so the user signs in with the new email.
                            getActivity().onBackPressed();

                            Intent i = new Intent(getActivity(), LoginActivity.class);
                            startActivity(i);
                        } else {
                            // Under any other host the dialog only goes back, with no logout.
                            getActivity().onBackPressed();
                        }
                    }
                };
                showDialogMessage(titleText, infoText, negativeText,null, positiveText, positiveListener);
            }

            @Override
            public void onFailure(Throwable exception) {
                super.onFailure(exception);

                hideLoading();

                // The dialog text is the exception's localized message.
                showDialogMessage("Error", exception.getLocalizedMessage());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

                hideLoading();
            }
        };

        // The argument order is current email, password, new email; the password is sent
        // untrimmed, matching the check in validate().
        ConsumerAPI.getInstance()
                .changeUsername(
                        mEmail.getText().toString().trim(),
                        mPassword.getText().toString(),
                        mNewEmail.getText().toString().trim(),
                        mSubscriber
                );
    }
}
