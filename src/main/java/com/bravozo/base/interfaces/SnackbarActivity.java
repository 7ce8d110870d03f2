package com.bravozo.base.interfaces;

/**
 * A host activity that can show a snackbar on behalf of its fragments.
 */
public interface SnackbarActivity {
    /**
     * The action button is shown only when a callback is given; isIndefiniteLength keeps the bar
     * up until it is dismissed.
     */
    void showSnackBar(String message, String actionTitle, SnackbarCallback callback, boolean isIndefiniteLength);
}
