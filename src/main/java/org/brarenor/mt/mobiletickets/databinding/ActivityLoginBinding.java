/*
 * Wraps the inflated activity_login layout in typed references to its email and password fields,
 * four buttons, form container, progress bar and title, all under a ScrollView root. Both inflate
 * overloads create the tree and pass its root to bind. bind looks up the nine children in field
 * order and either returns a binding whose every field is non-null or throws on the first missing
 * id. The binding keeps no other state.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Root of the layout; it is cast rather than looked up, so bind accepts any ScrollView that
     * contains the nine ids and throws ClassCastException for any other root type, but only once
     * all lookups have succeeded.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText activityLoginEmail;

    @NonNull
    public final ButtonEx activityLoginEmailSignInButton;

    @NonNull
    public final ButtonEx activityLoginForgotUsernameButton;

    @NonNull
    public final LinearLayout activityLoginForm;

    @NonNull
    public final EditText activityLoginPassword;

    @NonNull
    public final ProgressBar activityLoginProgress;

    @NonNull
    public final ButtonEx activityLoginResetPasswordButton;

    @NonNull
    public final ButtonEx activityLoginSkipButton;

    @NonNull
    public final TextViewEx activityLoginTitle;

    /**
     * Private and reached only from bind; four parameters are ButtonEx and two are EditText, so an
     * argument swapped among them would still compile, and the order must match the fields.
     */
    private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull EditText activityLoginEmail,
        @NonNull ButtonEx activityLoginEmailSignInButton,
        @NonNull ButtonEx activityLoginForgotUsernameButton,
        @NonNull LinearLayout activityLoginForm, @NonNull EditText activityLoginPassword,
        @NonNull ProgressBar activityLoginProgress,
        @NonNull ButtonEx activityLoginResetPasswordButton,
        @NonNull ButtonEx activityLoginSkipButton, @NonNull TextViewEx activityLoginTitle) {
        this.rootView = rootView;
        this.activityLoginEmail = activityLoginEmail;
        this.activityLoginEmailSignInButton = activityLoginEmailSignInButton;
        this.activityLoginForgotUsernameButton = activityLoginForgotUsernameButton;
        this.activityLoginForm = activityLoginForm;
        this.activityLoginPassword = activityLoginPassword;
        this.activityLoginProgress = activityLoginProgress;
        this.activityLoginResetPasswordButton = activityLoginResetPasswordButton;
        this.activityLoginSkipButton = activityLoginSkipButton;
        this.activityLoginTitle = activityLoginTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
     * resolved against a container.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root, which bind requires;
        // the separate addView below attaches it and needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            // The id is recorded before each search so that, after a break, it names the view that
            // was not found; for example, a layout that has the email field but lacks
            // activity_login_email_sign_in_button reports that button's id.
            id = R.id.activity_login_email;
            EditText activityLoginEmail = ViewBindings.findChildViewById(rootView, id);
            if (activityLoginEmail == null) {
                break missingId;
            }

            id = R.id.activity_login_email_sign_in_button;
            ButtonEx activityLoginEmailSignInButton = ViewBindings.findChildViewById(rootView, id);
            if (activityLoginEmailSignInButton == null) {
                break missingId;
            }

            id = R.id.activity_login_forgot_username_button;
            ButtonEx activityLoginForgotUsernameButton = ViewBindings.findChildViewById(rootView, id);
            if (activityLoginForgotUsernameButton == null) {
                break missingId;
            }

            id = R.id.activity_login_form;
            LinearLayout activityLoginForm = ViewBindings.findChildViewById(rootView, id);
            if (activityLoginForm == null) {
                break missingId;
            }

            id = R.id.activity_login_password;
            EditText activityLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (activityLoginPassword == null) {
                break missingId;
            }

            id = R.id.activity_login_progress;
            ProgressBar activityLoginProgress = ViewBindings.findChildViewById(rootView, id);
            if (activityLoginProgress == null) {
                break missingId;
            }

            id = R.id.activity_login_reset_password_button;
            ButtonEx activityLoginResetPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (activityLoginResetPasswordButton == null) {
                break missingId;
            }

            id = R.id.activity_login_skip_button;
            ButtonEx activityLoginSkipButton = ViewBindings.findChildViewById(rootView, id);
            if (activityLoginSkipButton == null) {
                break missingId;
            }

            id = R.id.activity_login_title;
            TextViewEx activityLoginTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityLoginTitle == null) {
                break missingId;
            }

            // The ScrollView cast happens only here, after all nine lookups, so a missing child is
            // reported even when the root has the wrong type.
            return new ActivityLoginBinding((ScrollView) rootView, activityLoginEmail,
                activityLoginEmailSignInButton, activityLoginForgotUsernameButton,
                activityLoginForm, activityLoginPassword, activityLoginProgress,
                activityLoginResetPasswordButton, activityLoginSkipButton, activityLoginTitle);
        }
        // Converts the failing id to its full resource name for the message; the
        // NullPointerException below then leaves the caller with no binding at all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
