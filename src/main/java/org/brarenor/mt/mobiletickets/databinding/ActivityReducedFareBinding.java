/*
 * Holds direct references to the views of the reduced fare activity layout, including a nested
 * binding for the app bar view. The inflate overloads build the layout and pass its root to bind.
 * That method looks up each required child by id, wraps the app bar view in its own binding, and
 * hands everything to the private constructor. A view missing from the layout makes bind throw
 * with that view's resource name, so a returned instance always has every field set.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class ActivityReducedFareBinding implements ViewBinding {
  /**
   * Root LinearLayout, returned by getRoot; it is not found by id but taken from the view passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx activityReducedFareDescription;

  @NonNull
  public final TextViewEx activityReducedFareFareType;

  @NonNull
  public final TextViewEx activityReducedFareHeader;

  @NonNull
  public final TextViewEx activityReducedFareRequiredTv;

  @NonNull
  public final ButtonEx activityReducedFareSubmitbutton;

  @NonNull
  public final AppCompatSpinner activityReducedFareTypeSpinner;

  @NonNull
  public final RecyclerView activityReducedFareVerifiedIdRecycler;

  @NonNull
  public final TextViewEx activityReducedFareVerifiedIdsLabel;

  @NonNull
  public final ButtonEx activityReducedFareVerifybutton;

  /**
   * A binding object rather than a view: bind finds the app bar view and passes it to
   * AppBarBinding.bind, so the app bar's own children are reached through this field.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout idFieldsSection;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private so that instances come only from bind, after each lookup has passed its null check.
   */
  private ActivityReducedFareBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx activityReducedFareDescription,
      @NonNull TextViewEx activityReducedFareFareType, @NonNull TextViewEx activityReducedFareHeader,
      @NonNull TextViewEx activityReducedFareRequiredTv,
      @NonNull ButtonEx activityReducedFareSubmitbutton,
      @NonNull AppCompatSpinner activityReducedFareTypeSpinner,
      @NonNull RecyclerView activityReducedFareVerifiedIdRecycler,
      @NonNull TextViewEx activityReducedFareVerifiedIdsLabel,
      @NonNull ButtonEx activityReducedFareVerifybutton, @NonNull AppBarBinding appBar,
      @NonNull LinearLayout idFieldsSection, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.activityReducedFareDescription = activityReducedFareDescription;
    this.activityReducedFareFareType = activityReducedFareFareType;
    this.activityReducedFareHeader = activityReducedFareHeader;
    this.activityReducedFareRequiredTv = activityReducedFareRequiredTv;
    this.activityReducedFareSubmitbutton = activityReducedFareSubmitbutton;
    this.activityReducedFareTypeSpinner = activityReducedFareTypeSpinner;
    this.activityReducedFareVerifiedIdRecycler = activityReducedFareVerifiedIdRecycler;
    this.activityReducedFareVerifiedIdsLabel = activityReducedFareVerifiedIdsLabel;
    this.activityReducedFareVerifybutton = activityReducedFareVerifybutton;
    this.appBar = appBar;
    this.idFieldsSection = idFieldsSection;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching, which gives a
   * detached root.
   */
  @NonNull
  public static ActivityReducedFareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching, so parent can supply layout params
   * for the root. When attachToParent is true the root is added afterwards, and it is bound either
   * way.
   */
  @NonNull
  public static ActivityReducedFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reduced_fare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree inflated elsewhere; its root must be a LinearLayout, or the final cast
   * fails.
   */
  @NonNull
  public static ActivityReducedFareBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // The twelve lookups run in this order, and id is updated before each one, so the first
    // missing view stops the rest. If, say, the spinner is absent, the views found before it are
    // discarded and id is R.id.activity_reduced_fare_type_spinner.
    missingId: {
      id = R.id.activity_reduced_fare_description;
      TextViewEx activityReducedFareDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityReducedFareDescription == null) {
        break missingId;
      }

      id = R.id.activity_reduced_fare_fare_type;
      TextViewEx activityReducedFareFareType = ViewBindings.findChildViewById(rootView, id);
      if (activityReducedFareFareType == null) {
        break missingId;
      }

      id = R.id.activity_reduced_fare_header;
      TextViewEx activityReducedFareHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityReducedFareHeader == null) {
        break missingId;
      }

      id = R.id.activity_reduced_fare_required_tv;
      TextViewEx activityReducedFareRequiredTv = ViewBindings.findChildViewById(rootView, id);
      if (activityReducedFareRequiredTv == null) {
        break missingId;
      }

      id = R.id.activity_reduced_fare_submitbutton;
      ButtonEx activityReducedFareSubmitbutton = ViewBindings.findChildViewById(rootView, id);
      if (activityReducedFareSubmitbutton == null) {
        break missingId;
      }

      id = R.id.activity_reduced_fare_type_spinner;
      AppCompatSpinner activityReducedFareTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (activityReducedFareTypeSpinner == null) {
        break missingId;
      }

      id = R.id.activity_reduced_fare_verified_id_recycler;
      RecyclerView activityReducedFareVerifiedIdRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityReducedFareVerifiedIdRecycler == null) {
        break missingId;
      }

      id = R.id.activity_reduced_fare_verified_ids_label;
      TextViewEx activityReducedFareVerifiedIdsLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityReducedFareVerifiedIdsLabel == null) {
        break missingId;
      }

      id = R.id.activity_reduced_fare_verifybutton;
      ButtonEx activityReducedFareVerifybutton = ViewBindings.findChildViewById(rootView, id);
      if (activityReducedFareVerifybutton == null) {
        break missingId;
      }

      // The app bar is fetched as a plain View because only its nested binding is kept; a missing
      // app bar still breaks out like the other views.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs only after the null check, so AppBarBinding.bind never receives null from here.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.idFieldsSection;
      LinearLayout idFieldsSection = ViewBindings.findChildViewById(rootView, id);
      if (idFieldsSection == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups have succeeded; a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ActivityReducedFareBinding((LinearLayout) rootView, activityReducedFareDescription,
          activityReducedFareFareType, activityReducedFareHeader, activityReducedFareRequiredTv,
          activityReducedFareSubmitbutton, activityReducedFareTypeSpinner,
          activityReducedFareVerifiedIdRecycler, activityReducedFareVerifiedIdsLabel,
          activityReducedFareVerifybutton, binding_appBar, idFieldsSection, scrollView);
    }
    // Reached only through a break; the numeric id is turned into its full resource name so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
