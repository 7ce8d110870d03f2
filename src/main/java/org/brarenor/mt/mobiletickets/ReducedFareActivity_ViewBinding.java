/*
 * Connects ReducedFareActivity's view fields to its inflated layout and routes the verify and
 * submit buttons to showVerificationScreen and verifyId. The constructor resolves each id against
 * one root, assigns the result to the activity, and keeps the two clickable views. unbind() clears
 * the activity's fields first and then uses those kept views to remove their listeners. Create the
 * binding only once the layout is set; a second unbind throws.
 */
package org.brarenor.mt.mobiletickets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

/**
 * ButterKnife binding for ReducedFareActivity: assigns its view fields and wires the verify and
 * submit buttons; unbind() undoes all of it.
 */
public class ReducedFareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null is the marker that the bindings were cleared.
   */
  private ReducedFareActivity target;

  /**
   * Held here because unbind clears the activity's vreVerifyButton and vreSubmit before it removes
   * the listeners.
   */
  private View activityReducedFareVerifybuttonView;

  private View activityReducedFareSubmitbuttonView;

  @UiThread
  public ReducedFareActivity_ViewBinding(ReducedFareActivity target) {
    // Looks views up from the decor view, so it has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from the layout or has another view type.
   */
  @UiThread
  public ReducedFareActivity_ViewBinding(final ReducedFareActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. The description names both, so a missing
    // id reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.activity_reduced_fare_verifybutton, "field 'vreVerifyButton' and method 'showVerificationScreen'");
    target.vreVerifyButton = Utils.castView(view, R.id.activity_reduced_fare_verifybutton, "field 'vreVerifyButton'", ButtonEx.class);
    activityReducedFareVerifybuttonView = view;
    // Debounced: further clicks on any debounced view are ignored until the main thread has
    // processed this one, so a double tap calls showVerificationScreen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured parameter, not this.target, so the call does not depend on that field.
        target.showVerificationScreen();
      }
    });
    // The views from here up to the submit button only get their field assigned.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mTopBar'", Toolbar.class);
    target.appBarTitle = Utils.findRequiredViewAsType(source, R.id.app_bar_title, "field 'appBarTitle'", TextViewEx.class);
    target.idFieldsSection = Utils.findRequiredViewAsType(source, R.id.idFieldsSection, "field 'idFieldsSection'", LinearLayout.class);
    target.vreDescription = Utils.findRequiredViewAsType(source, R.id.activity_reduced_fare_description, "field 'vreDescription'", TextViewEx.class);
    target.vreHeader = Utils.findRequiredViewAsType(source, R.id.activity_reduced_fare_header, "field 'vreHeader'", TextViewEx.class);
    target.fareTypeHeader = Utils.findRequiredViewAsType(source, R.id.activity_reduced_fare_fare_type, "field 'fareTypeHeader'", TextViewEx.class);
    target.verifiedIdsLabel = Utils.findRequiredViewAsType(source, R.id.activity_reduced_fare_verified_ids_label, "field 'verifiedIdsLabel'", TextViewEx.class);
    target.mRequiredTV = Utils.findRequiredViewAsType(source, R.id.activity_reduced_fare_required_tv, "field 'mRequiredTV'", TextViewEx.class);
    view = Utils.findRequiredView(source, R.id.activity_reduced_fare_submitbutton, "field 'vreSubmit' and method 'verifyId'");
    target.vreSubmit = Utils.castView(view, R.id.activity_reduced_fare_submitbutton, "field 'vreSubmit'", ButtonEx.class);
    activityReducedFareSubmitbuttonView = view;
    // verifyId is wired the same way as the verify button, with the same debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyId();
      }
    });
    target.mVreSpinner = Utils.findRequiredViewAsType(source, R.id.activity_reduced_fare_type_spinner, "field 'mVreSpinner'", AppCompatSpinner.class);
    target.verifiedRecycler = Utils.findRequiredViewAsType(source, R.id.activity_reduced_fare_verified_id_recycler, "field 'verifiedRecycler'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local before the field is nulled, so a repeated unbind always reaches the
    // guard.
    ReducedFareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released while the activity object itself
    // is still referenced.
    target.vreVerifyButton = null;
    target.mTopBar = null;
    target.appBarTitle = null;
    target.idFieldsSection = null;
    target.vreDescription = null;
    target.vreHeader = null;
    target.fareTypeHeader = null;
    target.verifiedIdsLabel = null;
    target.mRequiredTV = null;
    target.vreSubmit = null;
    target.mVreSpinner = null;
    target.verifiedRecycler = null;
    target.scrollView = null;

    // Detaching the listeners too keeps the anonymous listeners from holding the activity.
    activityReducedFareVerifybuttonView.setOnClickListener(null);
    activityReducedFareVerifybuttonView = null;
    // Detach order does not matter; each view is dropped right after its listener is removed.
    activityReducedFareSubmitbuttonView.setOnClickListener(null);
    activityReducedFareSubmitbuttonView = null;
  }
}
