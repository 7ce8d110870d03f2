/*
 * Runs the password reset form: it prefills the login, checks that the entered address is present
 * and well formed, and sends it to the server. The reset subscriber shows loading and disables the
 * button while the request runs; onCompleted restores both. A success dialog's OK closes the
 * screen. The subscriber is kept so onDestroy can unsubscribe it.
 */
package org.brarenor.mt.mobiletickets;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.accessibility.AccessibilityNodeInfo;


import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.interfaces.SnackbarCallback;
import com.bravozo.base.utils.Utils;

import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.databinding.ActivityResetPasswordBinding;

import rx.Subscriber;

/**
 * Forgot-password screen opened from LoginActivity. It sends the entered login to the server,
 * which mails the member a reset link, and closes once the user confirms the success dialog.
 */
public class ResetPasswordActivity extends BaseActivity implements SnackbarCallback {

    private ActivityResetPasswordBinding binding;
    /**
     * Replaced on each submit; only the latest one is unsubscribed in onDestroy.
     */
    private Subscriber mResetSubscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();

        // A login remembered from an earlier sign-in is offered as the starting value.
        if (!TextUtils.isEmpty(App.getUserEmail())) {
            binding.activityResetPasswordEmail.setText(App.getUserEmail());
        }

        binding.activityResetPasswordButton.setOnClickListener(v -> resetClick());
    }

    private void initToolbar() {
        initBackToolbar(binding.appBar.getRoot());
        binding.appBar.appBarTitle.setText("Reset Password");
    }

    /**
     * An empty or malformed address shows one error dialog and moves focus to the field; no
     * request is made then.
     */
    private boolean validate() {
        String email = binding.activityResetPasswordEmail.getText().toString().trim();
        String error = null;
        // Example: "" gives "Missing 'Email'", while "abc" fails the pattern and gives "Please
        // enter a valid email address". Only one message is ever shown.
        if (TextUtils.isEmpty(email)) {
            error = "Missing 'Email'";
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            error = "Please enter a valid email address";
        }
        if (error != null) {
            showDialogMessage("Error", error);
            binding.activityResetPasswordEmail.requestFocus();
            binding.activityResetPasswordEmail.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            return false;
        }
        return true;
    }

    void resetClick() {
        hideKeyBoard();
        if (!validate()) {
            return;
        }
        // When offline, the snackbar's Try Again re-runs resetClick, validation included.
        if (!Utils.isOnline(App.getContext())) {
            showSnackBar("No Internet Connection", "Try Again", this, false);
            return;
        }

        // Trimmed the same way as in validate, so the value sent is the one that was checked.
        final String email = binding.activityResetPasswordEmail.getText().toString().trim();
        mResetSubscriber = new APISubscriber<Void>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
                // Disabled so a second tap cannot send another request while this one runs.
                binding.activityResetPasswordButton.setEnabled(false);
            }

            @Override
            public void onFailure(Throwable e) {
                // The base onFailure calls onCompleted, which hides the loading and re-enables the
                // button.
                super.onFailure(e);
                showDialogMessage("Error", e.getMessage() != null ? e.getMessage() : "Unable to reset your password. Please try again.");
            }

            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                // Hides the loading at once, so it is gone before the dialog appears; only the
                // dialog's OK button calls finish.
                hideLoading();
                showDialogMessage("Password Reset",
                        "Instructions to reset your password have been sent to " + email + ".",
                        "", null,
                        "OK", (dialog, which) -> finish());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
                binding.activityResetPasswordButton.setEnabled(true);
            }
        };
        // The same trimmed email is both sent and shown in the success message.
        ConsumerAPI.getInstance().resetPassword(email, mResetSubscriber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps callbacks from touching the views of a destroyed activity.
        if (mResetSubscriber != null) {
            mResetSubscriber.unsubscribe();
        }
    }

    /**
     * Snackbar "Try Again" action.
     */
    @Override
    public void onActionButton() {
        resetClick();
    }
}
