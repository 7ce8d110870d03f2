package com.bravozo.base.interfaces;

import android.view.View;

/**
 * A host activity that shows or hides a progress bar, optionally swapping it with a form view.
 */
public interface ProgressBarActivity {
    /**
     * @param show     true to show the progress bar, false to hide it
     * @param formView view hidden while the progress shows and shown again after; may be null
     */
    void showProgress(boolean show, View formView);
}
