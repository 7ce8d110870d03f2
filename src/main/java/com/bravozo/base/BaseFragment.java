/*
 * Base fragment that forwards loading, progress, snackbar and back-button requests to its host
 * activity, each only when that host implements the matching interface, and otherwise does
 * nothing. onCreate caches the application and the host activity that every helper uses, so the
 * helpers need onCreate to have run. The view given to onViewCreated is kept and returned from
 * getView, and any APISubscriber a subclass stores in mSubscriber is unsubscribed in onDestroy. It
 * also builds alert dialogs on the cached activity and hides the keyboard.
 */
package com.bravozo.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.interfaces.FragmentBackButtonActivity;
import com.bravozo.base.interfaces.LoadingActivity;
import com.bravozo.base.interfaces.ProgressBarActivity;
import com.bravozo.base.interfaces.SnackbarActivity;
import com.bravozo.base.interfaces.SnackbarCallback;

public class BaseFragment extends Fragment {
    protected TTPApp app;
    private Activity mActivity;
    /**
     * True only when restored state holds "orientation_change" as true; false on first creation.
     */
    protected boolean mOrientationChange;
    /**
     * Set by subclasses; unsubscribed in onDestroy when non-null.
     */
    protected APISubscriber mSubscriber;
    private View mView;
    private String title = "";

    /**
     * Returns the view saved in onViewCreated instead of Fragment's own, so it is null before
     * onViewCreated and keeps the old view after onDestroyView unless setView replaces it.
     */
    @Override
    public View getView() {
        return this.mView;
    }

    public void setView(View view) {
        this.mView = view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is non-null here because onCreate runs while attached; the cast needs the
        // application to be a TTPApp.
        this.app = (TTPApp) getActivity().getApplication();
        this.mOrientationChange = savedInstanceState != null && savedInstanceState.getBoolean("orientation_change", false);
        this.mActivity = getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        APISubscriber subscriber = this.mSubscriber;
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike the other overloads, title and message are set even when empty and no isFinishing
     * check is made; the OK listener is empty, so tapping it just dismisses.
     */
    protected void showDialogMessage(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.mActivity, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(message).setTitle(title);
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * All four strings must be non-null; a button appears only with non-empty text and a non-null
     * listener. Unlike the BaseActivity version, this dialog stays cancelable.
     */
    protected void showDialogMessage(String title, String message, String negativeMessage, DialogInterface.OnClickListener negativeClick, String positiveMessage, DialogInterface.OnClickListener positiveClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.mActivity, R.style.AppCompatAlertDialogStyle);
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
        dialog.show();
    }

    /**
     * Same rules as the overload above, plus a neutral button added under the same condition.
     */
    protected void showDialogMessage(String title, String message, String negativeMessage, DialogInterface.OnClickListener negativeClick, String positiveMessage, DialogInterface.OnClickListener positiveClick, String neutralMessage, DialogInterface.OnClickListener neutralClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.mActivity, R.style.AppCompatAlertDialogStyle);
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
        if (!neutralMessage.equals("") && neutralClick != null) {
            builder.setNeutralButton(neutralMessage, neutralClick);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    protected void showSnackBar(String message, String actionTitle, final SnackbarCallback callback, boolean isIndefiniteLength) {
        // isAssignableFrom on the runtime class acts as instanceof, so a host that is not a
        // SnackbarActivity gets no snackbar and no error.
        if (SnackbarActivity.class.isAssignableFrom(this.mActivity.getClass())) {
            ((SnackbarActivity) this.mActivity).showSnackBar(message, actionTitle, callback, isIndefiniteLength);
        }
    }

    protected void showProgress() {
        // Passes a null form view through to the host.
        showProgress(null);
    }

    /**
     * Calls the host's showProgress with true; hideProgress below sends false with the same form
     * view.
     */
    protected void showProgress(View formView) {
        if (!ProgressBarActivity.class.isAssignableFrom(this.mActivity.getClass())) {
            return;
        }
        ((ProgressBarActivity) this.mActivity).showProgress(true, formView);
    }

    protected void hideProgress() {
        hideProgress(null);
    }

    protected void hideProgress(View formView) {
        if (!ProgressBarActivity.class.isAssignableFrom(this.mActivity.getClass())) {
            return;
        }
        ((ProgressBarActivity) this.mActivity).showProgress(false, formView);
    }

    /**
     * This and the three loading helpers below reach the host only through LoadingActivity, so
     * with BaseActivity as host they drive its single shared SpotsDialog.
     */
    protected void showLoading() {
        if (!LoadingActivity.class.isAssignableFrom(this.mActivity.getClass())) {
            return;
        }
        ((LoadingActivity) this.mActivity).showLoading();
    }

    protected void showLoadingWithMessage(String message) {
        if (!LoadingActivity.class.isAssignableFrom(this.mActivity.getClass())) {
            return;
        }
        ((LoadingActivity) this.mActivity).showLoadingWithMessage(message);
    }

    protected void hideLoading() {
        if (!LoadingActivity.class.isAssignableFrom(this.mActivity.getClass())) {
            return;
        }
        ((LoadingActivity) this.mActivity).hideLoading();
    }

    protected void setLoadingStyle(int theme) {
        if (!LoadingActivity.class.isAssignableFrom(this.mActivity.getClass())) {
            return;
        }
        ((LoadingActivity) this.mActivity).setLoadingStyle(theme);
    }

    /**
     * Calls setFragmentBackButton only when the host implements FragmentBackButtonActivity.
     */
    protected void setBackButton() {
        if (!FragmentBackButtonActivity.class.isAssignableFrom(this.mActivity.getClass())) {
            return;
        }
        ((FragmentBackButtonActivity) this.mActivity).setFragmentBackButton();
    }

    protected void hideKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService("input_method");
            // Flag 0 hides the keyboard even if it was shown explicitly; a null view or service
            // throws and is swallowed.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Throwable e) {
        }
    }
}
