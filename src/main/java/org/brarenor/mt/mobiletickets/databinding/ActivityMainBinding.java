/*
 * Wraps the inflated activity_main layout in typed references to its progress bar, inner root
 * layout, content container, bottom navigation view and a nested app bar binding. The inflate
 * overloads build the tree and pass its root to bind, which looks children up by id and throws on
 * the first one missing. The root ConstraintLayout is exposed twice, as rootView and as
 * activityMain, and both hold the same object.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.brarenor.mt.mobiletickets.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout activityMain;

    @NonNull
    public final ProgressBar activityMainProgressBar;

    @NonNull
    public final ConstraintLayout activityMainRootLayout;

    /**
     * Holds the nested binding that AppBarBinding.bind builds from the app_bar view, not the View
     * itself.
     */
    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final BottomNavigationView navigationView;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout activityMain, @NonNull ProgressBar activityMainProgressBar,
        @NonNull ConstraintLayout activityMainRootLayout, @NonNull AppBarBinding appBar,
        @NonNull FrameLayout container, @NonNull BottomNavigationView navigationView) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.activityMainProgressBar = activityMainProgressBar;
        this.activityMainRootLayout = activityMainRootLayout;
        this.appBar = appBar;
        this.container = container;
        this.navigationView = navigationView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            // Cast rather than looked up, because findChildViewById searches only below rootView;
            // as the first statement, it makes a non-ConstraintLayout root fail with
            // ClassCastException before any child is checked, and since it sets no id it is never
            // the one reported missing.
            ConstraintLayout activityMain = (ConstraintLayout) rootView;

            id = R.id.activity_main_progress_bar;
            ProgressBar activityMainProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (activityMainProgressBar == null) {
                break missingId;
            }

            // Found below the root, so this is a separate ConstraintLayout from activityMain, not
            // the same object.
            id = R.id.activity_main_root_layout;
            ConstraintLayout activityMainRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityMainRootLayout == null) {
                break missingId;
            }

            id = R.id.app_bar;
            // Found as a plain View and handed to AppBarBinding.bind; anything that call throws
            // passes straight out of this method rather than through the missing-id path below,
            // which handles only app_bar itself being absent.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.navigation_view;
            BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, activityMain,
                activityMainProgressBar, activityMainRootLayout, binding_appBar, container,
                navigationView);
        }
        // Names the failing id in full, for example the container entry when app_bar was found and
        // bound but container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
