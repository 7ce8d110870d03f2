/*
 * Lets fragments ask their host to show the toolbar back button.
 */
package com.bravozo.base.interfaces;

/**
 * A host activity whose toolbar can show a back button for the fragment on screen.
 */
public interface FragmentBackButtonActivity {
    void setFragmentBackButton();
}
