/*
 * Base activity that owns one SpotsDialog loading indicator and adds helpers for snackbars, alert
 * dialogs and hiding the soft keyboard, through LoadingActivity and ApiActivity. onCreate must run
 * first: it caches the application, the activity itself and a loading dialog themed with
 * SpotDialog. Every show, hide or restyle of the loading indicator goes through the shared
 * mSpotsDialog field. hideLoading and the message variants replace that field with freshly built
 * dialogs, so a theme or message lasts only until the next replacement.
 */
package com.bravozo.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.bravozo.base.interfaces.ApiActivity;
import com.bravozo.base.interfaces.LoadingActivity;
import com.bravozo.base.interfaces.SnackbarCallback;

import dmax.dialog.SpotsDialog;

public class BaseActivity extends AppCompatActivity implements LoadingActivity, ApiActivity {
    /**
     * Application cast to TTPApp in onCreate; the cast throws if the application object is another
     * type.
     */
    TTPApp app;
    private AppCompatActivity mActivity;
    private AlertDialog mSpotsDialog;

    /**
     * Returns this activity once onCreate has run, and null before that.
     */
    public AppCompatActivity getActivity() {
        return mActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.app = (TTPApp) getApplication();
        this.mActivity = this;
        this.mSpotsDialog = new SpotsDialog.Builder().setContext(this).setTheme(R.style.SpotDialog).build();
        // 1024 is View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, which lets the content lay out behind the
        // status bar.
        getWindow().getDecorView().setSystemUiVisibility(1024);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Dismisses any loading dialog before the default back handling runs, which may finish the
        // activity.
        hideLoading();
        super.onBackPressed();
    }

    public void showSnackBar(String message, String actionTitle, final SnackbarCallback callback, boolean isIndefiniteLength) {
        // 16908290 is android.R.id.content and duration 0 is Snackbar.LENGTH_LONG; -2 below is
        // LENGTH_INDEFINITE, which keeps the bar up until it is dismissed.
        Snackbar snackbar = Snackbar.make(findViewById(16908290), message, 0);
        if (isIndefiniteLength) {
            snackbar.setDuration(-2);
        }
        // The action button is added only when a callback is given; -1 is opaque white as an ARGB
        // color int.
        if (callback != null) {
            snackbar.setAction(actionTitle, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onActionButton();
                }
            });
            snackbar.setActionTextColor(-1);
        }
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(TTPApp.getContext(), R.color.colorAccent));
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(-1);
        // Showing is skipped once the activity is finishing.
        if (!isFinishing()) {
            snackbar.show();
        }
    }

    @Override
    public void showDialogMessage(String title, String message) {
        // title and message must be non-null because equals is called on them; an empty string
        // leaves that part out. The OK button has no listener, so tapping it only dismisses the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        if (!title.equals("")) {
            builder.setTitle(title);
        }
        if (!message.equals("")) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(getString(R.string.ok), null);
        AlertDialog dialog = builder.create();
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void showDialogMessage(String title, String message, String negativeMessage, DialogInterface.OnClickListener negativeClick, String positiveMessage, DialogInterface.OnClickListener positiveClick) {
        // A button is added only when its text is non-empty and its listener non-null. Back
        // presses and outside touches are ignored, so callers must supply at least one button for
        // the user to close the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        if (!title.equals("")) {
            builder.setTitle(title);
        }
        if (!message.equals("")) {
            builder.setMessage(message);
        }
        if (!negativeMessage.equals("") && negativeClick != null) {
            builder.setNegativeButton(negativeMessage, negativeClick);
        }
        if (!positiveMessage.equals("") && positiveClick != null) {
            builder.setPositiveButton(positiveMessage, positiveClick);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    protected void hideKeyBoard() {
        // Any failure, such as getCurrentFocus() returning null when nothing has focus, is
        // swallowed and nothing happens. Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
        try {
            InputMethodManager imm = (InputMethodManager) getApplication().getSystemService("input_method");
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
        } catch (Exception e) {
        }
    }

    @Override
    public void showLoading() {
        AlertDialog alertDialog;
        // If the dialog is already up, hideLoading dismisses it and stores a new unthemed dialog
        // in mSpotsDialog, and that new instance is the one shown next.
        if (!isFinishing() && (alertDialog = this.mSpotsDialog) != null) {
            if (alertDialog.isShowing()) {
                hideLoading();
            }
            this.mSpotsDialog.show();
        }
    }

    @Override
    public void showLoadingWithMessage(String message) {
        AlertDialog alertDialog;
        if (!isFinishing() && (alertDialog = this.mSpotsDialog) != null && alertDialog.isShowing()) {
            hideLoading();
        }
        // Unlike showLoading, the dialog is built and shown even while finishing. It replaces the
        // shared one, so a later showLoading shows this message again until hideLoading runs.
        this.mSpotsDialog = new SpotsDialog.Builder().setContext(this).setTheme(R.style.SpotDialog).setMessage(message).build();
        this.mSpotsDialog.show();
    }

    public void showLoadingWithMessage(String message, int theme) {
        AlertDialog alertDialog;
        if (!isFinishing() && (alertDialog = this.mSpotsDialog) != null && alertDialog.isShowing()) {
            hideLoading();
        }
        this.mSpotsDialog = new SpotsDialog.Builder().setContext(this).setTheme(theme).setMessage(message).build();
        this.mSpotsDialog.show();
    }

    @Override
    public void hideLoading() {
        AlertDialog alertDialog;
        if (!isFinishing() && (alertDialog = this.mSpotsDialog) != null) {
            // After dismissing, always swaps in a dialog with the library's default theme and no
            // message, dropping any theme from onCreate, setLoadingStyle or the message variants.
            alertDialog.dismiss();
        }
        this.mSpotsDialog = new SpotsDialog.Builder().setContext(this).build();
    }

    @Override
    public void setLoadingStyle(int theme) {
        // Does nothing while finishing; the new theme holds only until hideLoading or a message
        // variant replaces the dialog.
        if (!isFinishing() && this.mSpotsDialog != null) {
            this.mSpotsDialog = new SpotsDialog.Builder().setContext(this).setTheme(theme).build();
        }
    }
}
