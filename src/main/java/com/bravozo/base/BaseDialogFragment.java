/*
 * Dialog fragment base that shows alert dialogs in the host activity and passes show and hide
 * loading requests on to that activity. Both dialog helpers do nothing when there is no live
 * activity, and the loading helpers do nothing when the host does not implement LoadingActivity.
 */
package com.bravozo.base;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bravozo.base.interfaces.LoadingActivity;

/**
 * Base dialog fragment that shows dialog messages over its host and forwards loading requests to
 * the host, the same way BaseFragment does. Loading is forwarded only when the host implements
 * LoadingActivity; otherwise the call does nothing.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Skipped when the fragment is detached or its activity is finishing.
     */
    protected void showDialogMessage(String title, String message) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog is built on the activity, not the fragment's own dialog, so it appears over
        // the host screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(message).setTitle(title);
        // A null listener means the button only closes the dialog.
        builder.setPositiveButton(activity.getString(R.string.ok), null);
        builder.create().show();
    }

    /**
     * A button appears only when both its text is non-empty and its listener is non-null. None of
     * the text arguments may be null.
     */
    protected void showDialogMessage(String title, String message, String negativeMessage, DialogInterface.OnClickListener negativeClick, String positiveMessage, DialogInterface.OnClickListener positiveClick) {
        // Same guard as the two-argument variant, so a late call after the host closes shows
        // nothing.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        // An empty title or message is left off the dialog rather than shown as a blank line.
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
        // A dialog with neither button can still be shown; it is closed by the usual cancel
        // actions.
        builder.create().show();
    }

    protected void showLoading() {
        Activity activity = getActivity();
        // Also covers a detached fragment, since null fails the instanceof test.
        if (activity instanceof LoadingActivity) {
            ((LoadingActivity) activity).showLoading();
        }
    }

    protected void hideLoading() {
        Activity activity = getActivity();
        if (activity instanceof LoadingActivity) {
            ((LoadingActivity) activity).hideLoading();
        }
    }
}
