/*
 * Adds error dialogs to the loading contract, so one host can both show progress and report a
 * failed call.
 */
package com.bravozo.base.interfaces;

import android.content.DialogInterface;

/**
 * An activity that API subscribers can drive: it shows the loading dialog while a call runs and a
 * dialog message when the call fails.
 */
public interface ApiActivity extends LoadingActivity {
    /**
     * Takes a title and message only; which buttons appear is left to the implementer.
     */
    void showDialogMessage(String title, String message);

    /**
     * A button appears only when both its text is non-empty and its listener is non-null.
     */
    void showDialogMessage(String title, String message, String negativeMessage, DialogInterface.OnClickListener negativeClick, String positiveMessage, DialogInterface.OnClickListener positiveClick);
}
