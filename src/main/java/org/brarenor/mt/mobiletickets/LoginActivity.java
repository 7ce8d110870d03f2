/*
 * Signs a member in, either from a typed email and password or through a biometric prompt. The
 * biometric prompt is offered only when App holds saved credentials, biometrics are enabled and
 * the device can authenticate, and it replays the stored username and password. Both paths end in
 * attemptLogin. If the device is online, attemptLogin calls the login API and, on success, chains
 * follow-up requests: paratransit account info, the member profile and, once the login stream
 * completes, identification types, each stored on App. The profile request's completion calls
 * complete(), which picks a result code from the caller flags read from the launching intent and
 * finishes the activity.
 */
package org.brarenor.mt.mobiletickets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.interfaces.SnackbarCallback;
import com.bravozo.base.utils.Utils;

import java.util.List;

import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.MemberIdentificationType;
import org.brarenor.mt.mobiletickets.api.models.MemberProfile;
import org.brarenor.mt.mobiletickets.api.models.ParatransitAccountInfo;
import org.brarenor.mt.mobiletickets.api.models.TicketType;

import rx.Subscriber;

public class LoginActivity extends BaseActivity implements Validator.ValidationListener, SnackbarCallback {

    /**
     * These are boolean intent extra keys. The launching screen sets one CALLED_FROM_ key to true,
     * and onCreate reads them into the flags that decide skip-button visibility and the result
     * code in complete().
     */
    public static final String CALLED_FROM_CART = "com.bravozo.loginactivity.CALLED_FROM_CART";
    public static final String CALLED_FROM_MY_TICKETS = "com.bravozo.loginactivity.CALLED_FROM_MY_TICKETS";
    public static final String CALLED_FROM_MY_ACCOUNT = "com.bravozo.loginactivity.CALLED_FROM_MY_ACCOUNT";
    public static final String CALLED_FROM_MORE = "com.bravozo.loginactivity.CALLED_FROM_MORE";
    public static final String CALLED_FROM_PARATRANSIT = "com.bravozo.loginactivity.CALLED_FROM_PARATRANSIT";
    /**
     * Extra set to true on the MainActivity intent when the user skips sign-in.
     */
    public static final String GUEST_LOGIN = "com.bravozo.loginactivity.GUEST_LOGIN";

    /**
     * The Saripaar annotations here are read by mValidator, but loginClick checks input through
     * validate(), which tests only that each field is non-empty.
     */
    @BindView(R.id.activity_login_email)
    @Email
    @NotEmpty
    EditText mEmail;
    @BindView(R.id.activity_login_password)
    @Password(scheme = Password.Scheme.ANY)
    EditText mPassword;
    @BindView(R.id.activity_login_reset_password_button)
    ButtonEx forgetPasswordTV;
    @BindView(R.id.activity_login_forgot_username_button)
    ButtonEx forgetUsernameTV;
    @BindView(R.id.activity_login_skip_button)
    ButtonEx skipNowButton;


    private Validator mValidator;
    private Subscriber mLoginSubscriber;
    private Subscriber mAddressSubscriber;


    /**
     * These are boxed, but onCreate always assigns them from getBooleanExtra with a false default,
     * so they are non-null after onCreate; the unboxing in onResume, logLoginEvent and complete
     * relies on that.
     */
    private Boolean mCalledFromCart;
    private Boolean mCalledFromMyTickets;
    private Boolean mCalledFromMyAccount;
    private Boolean mCalledFromParatransit;
    private Boolean mCalledFromMore;
    private boolean mHasSavedBio = false;

    /**
     * Plain intent with no CALLED_FROM_ extras, so every flag reads false and a successful login
     * returns result code 102 from complete().
     */
    public static Intent getActivityIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Must run after setContentView so the bound ids exist, and before any use of mEmail,
        // mPassword or the three buttons.
        ButterKnife.bind(this);

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        mCalledFromCart = getIntent().getBooleanExtra(CALLED_FROM_CART, false);
        mCalledFromMyTickets = getIntent().getBooleanExtra(CALLED_FROM_MY_TICKETS, false);
        mCalledFromMyAccount = getIntent().getBooleanExtra(CALLED_FROM_MY_ACCOUNT, false);
        mCalledFromMore = getIntent().getBooleanExtra(CALLED_FROM_MORE, false);
        mCalledFromParatransit = getIntent().getBooleanExtra(CALLED_FROM_PARATRANSIT, false);

        // Make Password reminder Text underlined
        SpannableString spanString = new SpannableString(getString(R.string.forgot_your_password));
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        forgetPasswordTV.setText(spanString);

        SpannableString registerSpannable = new SpannableString(getString(R.string.not_registered_register_today));
        // Underlines from the first occurrence of the literal text to the end of the string. The
        // string resource must contain that text, because indexOf returns -1 otherwise and setSpan
        // rejects a negative start.
        registerSpannable.setSpan(new UnderlineSpan(), getString(R.string.not_registered_register_today).indexOf("Create an Account"), registerSpannable.length(), 0);
        forgetUsernameTV.setText(registerSpannable);

        SpannableString skipNow = new SpannableString(getString(R.string.skip_for_now));
        skipNow.setSpan(new UnderlineSpan(), 0, skipNow.length(), 0);
        skipNowButton.setText(skipNow);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so while credentials are saved and biometrics enabled,
        // the prompt reappears each time the activity returns to the foreground.
        if (BiometricManager.from(LoginActivity.this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            if (App.getAccountCredentials() != null && App.isBioEnabled()) {
                mHasSavedBio = true;
                mPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_fingerprint_blue_800_24dp, 0);
                // A release whose raw x lies within the fingerprint icon's width of the field's
                // right edge opens the prompt and consumes the touch. Every other touch returns
                // false, so normal text editing still works.
                mPassword.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // index 2 is the right-hand compound drawable
                        if (event.getRawX() >= (mPassword.getRight() - mPassword.getCompoundDrawables()[2].getBounds().width())) {
                            displayBiometricPrompt();
                            return true;
                        }
                    }
                    return false;
                });
                displayBiometricPrompt();
            } else {
                // Clears the icon when biometrics are available but there are no saved credentials
                // or the bio setting is off.
                mPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        // Skipping as a guest is hidden for these callers; only My Tickets and the default entry
        // keep the button.
        if (mCalledFromCart || mCalledFromParatransit || mCalledFromMyAccount || mCalledFromMore) {
            skipNowButton.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh prompt on each call. Success replays the credentials stored on App through
     * attemptLogin, not the text in the fields.
     */
    private void displayBiometricPrompt() {


        BiometricPrompt.PromptInfo promptInfo =
                new BiometricPrompt.PromptInfo.Builder()
                        .setTitle("Log in with biometrics")
                        .setNegativeButtonText("Cancel")
                        .build();

        BiometricPrompt biometricPrompt = new BiometricPrompt(LoginActivity.this,
                ContextCompat.getMainExecutor(this), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // A Cancel tap arrives as ERROR_NEGATIVE_BUTTON and is not logged; any other error
                // is.
                if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    Log.e(getResources().getString(R.string.biometriclog), errString.toString());
                }
            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                attemptLogin(App.getUsername(), App.getPassword());
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Log.e(getResources().getString(R.string.biometriclog), getResources().getString(R.string.bio_auth_failed));
            }
        });

        biometricPrompt.authenticate(promptInfo);

    }

    @OnClick(R.id.activity_login_email_sign_in_button)
    void loginClick() {
        // For example, an empty email with a filled password shows a one-line dialog and sends no
        // request.
        if (validate()) {
            attemptLogin(mEmail.getText().toString(), mPassword.getText().toString());
        }
    }

    public boolean validate() {
        // Collects one line per empty field, so both problems appear in a single dialog.
        StringBuilder errorMessage = new StringBuilder();

        if (TextUtils.isEmpty(mEmail.getText().toString())) {
            errorMessage.append("Missing 'Email'\n");
        }
        if (TextUtils.isEmpty(mPassword.getText().toString())) {
            errorMessage.append("Missing 'Password'\n");
        }

        if (!TextUtils.isEmpty(errorMessage.toString())) {
            showDialogMessage("Error", errorMessage.toString());
            mEmail.requestFocus();
            // Moves both input focus and accessibility focus to the email field, so screen readers
            // land there after the dialog.
            mEmail.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            return false;
        }

        return true;
    }

    @Override
    public void onValidationSucceeded() {
        // Reached only through the Saripaar validator callback; it sends the same field values as
        // loginClick.
        attemptLogin(mEmail.getText().toString(), mPassword.getText().toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unsubscribing stops the login callbacks, and the follow-up requests they would start,
        // once the activity pauses. The field is null before the first login attempt.
        if (mLoginSubscriber != null) {
            mLoginSubscriber.unsubscribe();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Errors on the email and password fields show inline on the field; an error tied to any
        // other view falls back to a long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.activity_login_forgot_username_button)
    void registerClick() {
        Intent i = new Intent(this, RegisterActivity.class);
        startActivity(i);

    }

    @OnClick(R.id.activity_login_skip_button)
    void guestLoginClick() {
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra(GUEST_LOGIN, true);
        startActivity(i);
        // Finishing removes the login screen from the back stack, so Back from MainActivity does
        // not return here.
        finish();
    }


    @OnClick(R.id.activity_login_reset_password_button)
    void forgotClick() {
        Intent i = new Intent(this, ResetPasswordActivity.class);
        startActivity(i);
    }

    private void attemptLogin(final String username, final String password) {
        hideKeyBoard();
        // When offline, no request is made. The snackbar's action calls onActionButton, which
        // retries through loginClick with the typed fields.
        if (!Utils.isOnline(App.getContext())) {
            showSnackBar("No Internet Connection", "Try Again", this, false);
            return;
        }
        showLoading();
        // Kept in a field so onPause can unsubscribe it.
        mLoginSubscriber = new APISubscriber<List<TicketType>>() {

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);

                hideLoading();

                showDialogMessage("Error", e.getMessage());
                logLoginEvent(e.getMessage());
            }

            @Override
            public void onSuccess(List<TicketType> ticketTypes) {
                super.onSuccess(ticketTypes);
                reloadParatransitAccountInfo();
                App.setUserEmail(username);

                // A failure to save credentials is only printed; the login still proceeds.
                try {
                    App.setAccountCredentials(username, password);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Sums items across all ticket types: types holding 3 and 2 items give 5, and a
                // null list gives 0.
                int size = 0;
                if (ticketTypes != null) {
                    for (TicketType tt :
                            ticketTypes) {
                        size += tt.getItems().size();
                    }
                }
                App.setUserTicketCount(size);
                logLoginEvent(null);
                // When this request completes, complete() ends the activity.
                getMemberProfile();
                hideLoading();




            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Identification types are fetched once the login stream completes.
                getIdentificationTypes();
            }
        };

        ConsumerAPI.getInstance().login(username, password, mLoginSubscriber);
    }

    public void getIdentificationTypes() {
        APISubscriber<List<MemberIdentificationType>> subscriber = new APISubscriber<List<MemberIdentificationType>>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                Log.e("LoginActivity", String.valueOf(e.getMessage()), e);
                hideLoading();
            }

            @Override
            public void onSuccess(List<MemberIdentificationType> ids) {
                super.onSuccess(ids);
                // A null or empty list leaves previously stored types untouched.
                if (ids == null || ids.isEmpty()) return;
                App.setIdentificationTypes(ids);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();

            }
        };

        ConsumerAPI.getInstance().getIdentificationTypes(subscriber);
    }

    public void getMemberProfile() {
        showLoading();

        // complete() is called only from onCompleted; on success the profile has been stored on
        // App by then.
        mAddressSubscriber = new APISubscriber<MemberProfile>() {

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                logLoginEvent(e.getMessage());
            }

            @Override
            public void onSuccess(MemberProfile memberInformation) {
                super.onSuccess(memberInformation);
                App.setUserProfile(memberInformation);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
                complete();

            }
        };
        ConsumerAPI.getInstance().getProfile(mAddressSubscriber);
    }

    private void logLoginEvent(String errorMessage) {
        if (mCalledFromCart) {
        } else if (mCalledFromMyTickets) {
        } else {
        }
    }

    private void complete() {
        // 0 means no result is set. From Cart gives 101, Paratransit 104, More 109, and My Tickets
        // starts MainActivity instead; Cart wins when several flags are true because it is tested
        // first. My Account or no flag gives 102.
        int returnType = 0;
        if (mCalledFromCart) {
            returnType = 101;
        } else if (mCalledFromMyTickets) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
        } else if (mCalledFromParatransit) {
            returnType = 104;
        } else if (mCalledFromMore) {
            returnType = 109;
        } else {
            returnType = 102;
        }

        // getParent() is null unless this activity is embedded; the result then goes to this
        // activity, otherwise to the parent. A zero return type just finishes in both cases.
        if (getParent() == null && returnType != 0) {
            setResult(returnType);
            finish();
        } else {
            if (returnType == 0) {
                finish();
            } else {
                getParent().setResult(returnType);
                finish();
            }
        }
    }

    void reloadParatransitAccountInfo() {
        // Stores the info even when it is null, replacing any earlier value. Loading shows from
        // start to completion, and a failure shows its message in a dialog.
        ConsumerAPI.getInstance().getParatransitAccountInfo(new APISubscriber<ParatransitAccountInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onSuccess(@Nullable ParatransitAccountInfo paratransitAccountInfo) {
                super.onSuccess(paratransitAccountInfo);
                App.setParatransitAccountInfo(paratransitAccountInfo);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);

                showDialogMessage("Error", e.getMessage());
            }

        });
    }

    @Override
    public void onActionButton() {
        // Action of the offline snackbar; retries the typed-credentials login path.
        loginClick();
    }

    public interface onLoginActivityResult {
        void callback();
    }
}
