/*
 * Looks up seven MainActivity views by resource id and assigns them to its fields, failing with a
 * descriptive message if any id is missing or has the wrong type. No click listeners are set, so
 * unbind only nulls the fields again.
 */
package org.brarenor.mt.mobiletickets;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bravozo.base.controls.TextViewEx;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so MainActivity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.appBarTitle = Utils.findRequiredViewAsType(source, R.id.app_bar_title, "field 'appBarTitle'", TextViewEx.class);
    target.mToolbarRefresh = Utils.findRequiredViewAsType(source, R.id.toolbar_refresh, "field 'mToolbarRefresh'", ImageView.class);
    target.mLogoutView = Utils.findRequiredViewAsType(source, R.id.toolbar_logout, "field 'mLogoutView'", TextViewEx.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'mMainLayout'", ConstraintLayout.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.activity_main_progress_bar, "field 'mProgressView'", ProgressBar.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.appBarTitle = null;
    target.mToolbarRefresh = null;
    target.mLogoutView = null;
    target.mMainLayout = null;
    target.mProgressView = null;
    target.bottomNavigationView = null;
  }
}
