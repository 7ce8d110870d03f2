/*
 * Adds two side effects to the toolbar drawer toggle: it rebuilds the activity's options menu on
 * each open and close, and it clears the soft keyboard once the drawer moves. Every override calls
 * super first, so the toggle icon keeps animating with the drawer.
 */
package com.bravozo.base.controls;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer toggle that hides the soft keyboard as soon as the drawer starts to open and refreshes
 * the options menu when the drawer opens or closes.
 */
public class CustomDrawerToggle extends ActionBarDrawerToggle {

    /**
     * Kept for the life of the toggle; it supplies the menu, the focused view and the input method
     * service.
     */
    private final Activity mActivity;

    public CustomDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        mActivity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        mActivity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        mActivity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        // slideOffset runs from 0 (closed) to 1 (open), so any positive value means the drawer is
        // at least partly showing; this check runs on every slide frame.
        if (slideOffset > 0) {
            hideKeyboard();
        }
    }

    private void hideKeyboard() {
        View focus = mActivity.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (focus == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
