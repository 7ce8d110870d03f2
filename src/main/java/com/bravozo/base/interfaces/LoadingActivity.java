/*
 * Contract for showing and hiding a single loading dialog, with optional message text.
 */
package com.bravozo.base.interfaces;

/**
 * A host activity that owns a loading dialog.
 */
public interface LoadingActivity {
    void showLoading();

    void showLoadingWithMessage(String message);

    void hideLoading();

    /**
     * The style applies to the next time the loading dialog is shown.
     */
    void setLoadingStyle(int theme);
}
