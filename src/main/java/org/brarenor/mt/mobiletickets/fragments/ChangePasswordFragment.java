/*
 * Screen where the user changes a password by entering an email, the current password, a new
 * password and its confirmation. The layout is bound with ButterKnife, and the change button runs
 * validate(), which checks the fields itself and reports every problem in one dialog. Only when
 * that passes does submit() call ConsumerAPI. The call's subscriber goes in mSubscriber so
 * BaseFragment.onPause can cancel it; it drives the loading overlay and reports failure or success
 * in dialogs, and success returns to the previous screen. Saripaar annotations and a Validator are
 * also set up, with listener callbacks that submit or mark the failing fields.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.bravozo.base.api.APISubscriber;

import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;

public class ChangePasswordFragment extends BaseFragment implements Validator.ValidationListener {

    /**
     * Saripaar rules: email and current password must be filled, the new password needs at least 6
     * characters of any kind, and the confirmation must equal it. validate() checks emptiness and
     * the match itself.
     */
    @NotEmpty
    @BindView(R.id.fragment_change_pass_email)
    EditText mUsername;
    @NotEmpty
    @BindView(R.id.fragment_change_pass_current)
    EditText mPassword;
    @Password(scheme = Password.Scheme.ANY, min = 6)
    @BindView(R.id.fragment_change_pass_new)
    EditText mNewPassword;
    @ConfirmPassword
    @BindView(R.id.fragment_change_pass_verify)
    EditText mConfirmPassword;
    @BindView(R.id.fragment_change_password_form)
    LinearLayout mChangePasswordView;

    private Validator mValidator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View v = inflater.inflate(R.layout.fragment_change_password, container, false);

        setBackButton();
        ButterKnife.bind(this, v);

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
        // Password input types can switch a field to a monospace font; resetting the typeface
        // makes these fields look like the email field.
        mPassword.setTypeface(Typeface.DEFAULT);
        mNewPassword.setTypeface(Typeface.DEFAULT);
        mConfirmPassword.setTypeface(Typeface.DEFAULT);

        String title = getString(R.string.change_password);
        getActivity().setTitle(title);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come after super.onViewCreated, which hides appBarTitle; this shows it again with
        // the screen's title.
        String title = getString(R.string.change_password);
        if (appBarTitle != null) {
            appBarTitle.setVisibility(View.VISIBLE);
            appBarTitle.setText(title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() != null) {
            // The cast requires MainActivity as host; any other activity makes it throw
            // ClassCastException.
            MainActivity activity = ((MainActivity) getActivity());
            activity.refreshToolbar();
            // Keeps the account item highlighted in the navigation while this screen is on top.
            activity.setSelectedNavigationItem(R.id.navigation_my_account);
        }
    }

    @OnClick(R.id.fragment_change_password_button)
    void changePasswordClicked() {
        // validate() shows its own error dialog when it returns false, so nothing more is needed
        // here.
        if (validate()) {
            submit();
        }
    }

    /**
     * Collects every problem into one newline-separated message instead of stopping at the first.
     * For example, an empty email, new password abc123 and confirmation abc124 give two lines: the
     * missing-email line and the mismatch line.
     */
    public boolean validate() {
        StringBuilder error = new StringBuilder();
        if(TextUtils.isEmpty(mUsername.getText().toString())){
            error.append("Missing 'Current Email'").append("\n");
        }
        if(TextUtils.isEmpty(mPassword.getText().toString())){
            error.append("Missing 'Current Password'").append("\n");
        }
        if(TextUtils.isEmpty(mNewPassword.getText().toString())){
            error.append("Missing 'New Password'").append("\n");
        }
        if(TextUtils.isEmpty(mConfirmPassword.getText().toString())){
            error.append("Missing 'Confirm New Password'").append("\n");
        }

        // The match is checked only when both fields are filled, so an empty field gets just its
        // own missing line.
        if(!TextUtils.isEmpty(mNewPassword.getText().toString()) &&
                !TextUtils.isEmpty(mConfirmPassword.getText().toString()) &&
                !mNewPassword.getText().toString().equals(mConfirmPassword.getText().toString())){
            error.append("New Password and Confirm New Password do not match").append("\n");
        }

        //alert user if we have any errors
        if(!TextUtils.isEmpty(error.toString())){
            showDialogMessage("Error", error.toString());
            // Moves input focus and screen-reader focus to the email field, whichever field
            // failed.
            mUsername.requestFocus();
            mUsername.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            return false;
        }
        return true;
    }

    @Override
    public void onValidationSucceeded() {
        submit();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error is set on its own field when that field is an EditText; any other view falls
        // back to a long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(App.getContext());

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(App.getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void submit() {
        // Stored in mSubscriber so BaseFragment.onPause unsubscribes it if the user leaves while
        // the request is running.
        mSubscriber =  new APISubscriber<Object>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        hideLoading();
                        showDialogMessage("Error", e.getLocalizedMessage());
                    }
                    @Override
                    public void onSuccess(Object response) {
                        // The loading overlay is hidden in onCompleted, not here. This dialog has
                        // only OK and cannot be cancelled, so OK, which goes back, is the one way
                        // to leave it.
                        super.onSuccess(response);
                        showDialogMessage("Success", "Your password has been updated", "", null, "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getActivity().onBackPressed();
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }
                };
        // Sends the current password, the new one and its confirmation, already matched in
        // validate().
        ConsumerAPI.getInstance().changePassword(mPassword.getText().toString(), mNewPassword.getText().toString(), mConfirmPassword.getText().toString(), mSubscriber);
    }
}
