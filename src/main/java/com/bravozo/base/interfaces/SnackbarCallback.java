/*
 * A single no-argument method, so a lambda can serve as the callback.
 */
package com.bravozo.base.interfaces;

/**
 * Receives the tap on a snackbar's action button.
 */
public interface SnackbarCallback {
    void onActionButton();
}
