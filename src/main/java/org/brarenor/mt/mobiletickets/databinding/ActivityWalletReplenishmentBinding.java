/*
 * Binds the activity_wallet_replenishment layout to typed final fields: row containers, two
 * Spinner values, a Switch, a text view, a button, and two nested bindings for included bars. The
 * inflate methods inflate the layout and pass its root to bind. bind checks each required id in
 * turn, builds AppBarBinding and AppBarPaymentsBinding over their included views, and constructs
 * the object only when every lookup found a view. A missing id ends in a NullPointerException
 * naming the first id that was not found.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * All fields are final references fixed at construction, and the binding keeps no other state, so
 * reading a field never repeats a lookup.
 */
public final class ActivityWalletReplenishmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonEx activityReplenishmentUpdatePayment;

  @NonNull
  public final TextViewEx activityWalletAutoloadSectionHeader;

  @NonNull
  public final RelativeLayout activityWalletEnableAutoloadRow;

  @NonNull
  public final RelativeLayout activityWalletReloadAmountRow;

  @NonNull
  public final Spinner activityWalletReloadAmountValue;

  @NonNull
  public final RelativeLayout activityWalletReloadThresholdRow;

  @NonNull
  public final Spinner activityWalletReloadThresholdValue;

  /**
   * This field and activityWalletReplenishmentHeaderBar are both nested bindings but of different
   * classes, so the two included bars expose different typed children.
   */
  @NonNull
  public final AppBarBinding activityWalletReplenishmentAppBar;

  @NonNull
  public final AppBarPaymentsBinding activityWalletReplenishmentHeaderBar;

  @NonNull
  public final RelativeLayout activityWalletSavedCardRow;

  @NonNull
  public final TextViewEx activityWalletSavedCardValue;

  /**
   * Declared as the platform Switch class, so the view with this id must be a Switch or a subclass
   * of it; otherwise bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final Switch fragmentWalletEnableAutoloadSwitch;

  private ActivityWalletReplenishmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonEx activityReplenishmentUpdatePayment,
      @NonNull TextViewEx activityWalletAutoloadSectionHeader,
      @NonNull RelativeLayout activityWalletEnableAutoloadRow,
      @NonNull RelativeLayout activityWalletReloadAmountRow,
      @NonNull Spinner activityWalletReloadAmountValue,
      @NonNull RelativeLayout activityWalletReloadThresholdRow,
      @NonNull Spinner activityWalletReloadThresholdValue,
      @NonNull AppBarBinding activityWalletReplenishmentAppBar,
      @NonNull AppBarPaymentsBinding activityWalletReplenishmentHeaderBar,
      @NonNull RelativeLayout activityWalletSavedCardRow,
      @NonNull TextViewEx activityWalletSavedCardValue,
      @NonNull Switch fragmentWalletEnableAutoloadSwitch) {
    this.rootView = rootView;
    this.activityReplenishmentUpdatePayment = activityReplenishmentUpdatePayment;
    this.activityWalletAutoloadSectionHeader = activityWalletAutoloadSectionHeader;
    this.activityWalletEnableAutoloadRow = activityWalletEnableAutoloadRow;
    this.activityWalletReloadAmountRow = activityWalletReloadAmountRow;
    this.activityWalletReloadAmountValue = activityWalletReloadAmountValue;
    this.activityWalletReloadThresholdRow = activityWalletReloadThresholdRow;
    this.activityWalletReloadThresholdValue = activityWalletReloadThresholdValue;
    this.activityWalletReplenishmentAppBar = activityWalletReplenishmentAppBar;
    this.activityWalletReplenishmentHeaderBar = activityWalletReplenishmentHeaderBar;
    this.activityWalletSavedCardRow = activityWalletSavedCardRow;
    this.activityWalletSavedCardValue = activityWalletSavedCardValue;
    this.fragmentWalletEnableAutoloadSwitch = fragmentWalletEnableAutoloadSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletReplenishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null and only supplies layout parameters for the root.
   */
  @NonNull
  public static ActivityWalletReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; attaching,
    // when requested, is done by hand below.
    View root = inflater.inflate(R.layout.activity_wallet_replenishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in the same order as the fields are declared, so when several ids are absent, the
   * message names the one earliest in that order.
   */
  @NonNull
  public static ActivityWalletReplenishmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was not
      // found.
      id = R.id.activity_replenishment_update_payment;
      ButtonEx activityReplenishmentUpdatePayment = ViewBindings.findChildViewById(rootView, id);
      if (activityReplenishmentUpdatePayment == null) {
        break missingId;
      }

      id = R.id.activity_wallet_autoload_section_header;
      TextViewEx activityWalletAutoloadSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletAutoloadSectionHeader == null) {
        break missingId;
      }

      id = R.id.activity_wallet_enable_autoload_row;
      RelativeLayout activityWalletEnableAutoloadRow = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletEnableAutoloadRow == null) {
        break missingId;
      }

      id = R.id.activity_wallet_reload_amount_row;
      RelativeLayout activityWalletReloadAmountRow = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletReloadAmountRow == null) {
        break missingId;
      }

      id = R.id.activity_wallet_reload_amount_value;
      Spinner activityWalletReloadAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletReloadAmountValue == null) {
        break missingId;
      }

      id = R.id.activity_wallet_reload_threshold_row;
      RelativeLayout activityWalletReloadThresholdRow = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletReloadThresholdRow == null) {
        break missingId;
      }

      id = R.id.activity_wallet_reload_threshold_value;
      Spinner activityWalletReloadThresholdValue = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletReloadThresholdValue == null) {
        break missingId;
      }

      id = R.id.activity_wallet_replenishment_app_bar;
      // Fetched as a plain View, because only its presence is checked here; the next step wraps it
      // in a typed binding.
      View activityWalletReplenishmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletReplenishmentAppBar == null) {
        break missingId;
      }
      // If this nested bind throws, the later ids, including the header bar, are never checked.
      AppBarBinding binding_activityWalletReplenishmentAppBar = AppBarBinding.bind(activityWalletReplenishmentAppBar);

      id = R.id.activity_wallet_replenishment_header_bar;
      View activityWalletReplenishmentHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletReplenishmentHeaderBar == null) {
        break missingId;
      }
      // The header bar include is wrapped in AppBarPaymentsBinding, a different class from the app
      // bar's binding, matching the field type.
      AppBarPaymentsBinding binding_activityWalletReplenishmentHeaderBar = AppBarPaymentsBinding.bind(activityWalletReplenishmentHeaderBar);

      id = R.id.activity_wallet_saved_card_row;
      RelativeLayout activityWalletSavedCardRow = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletSavedCardRow == null) {
        break missingId;
      }

      id = R.id.activity_wallet_saved_card_value;
      TextViewEx activityWalletSavedCardValue = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletSavedCardValue == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_enable_autoload_switch;
      Switch fragmentWalletEnableAutoloadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletEnableAutoloadSwitch == null) {
        break missingId;
      }

      // Reached only after the last lookup succeeds; the RelativeLayout cast of the root is the
      // final check before construction.
      return new ActivityWalletReplenishmentBinding((RelativeLayout) rootView,
          activityReplenishmentUpdatePayment, activityWalletAutoloadSectionHeader,
          activityWalletEnableAutoloadRow, activityWalletReloadAmountRow,
          activityWalletReloadAmountValue, activityWalletReloadThresholdRow,
          activityWalletReloadThresholdValue, binding_activityWalletReplenishmentAppBar,
          binding_activityWalletReplenishmentHeaderBar, activityWalletSavedCardRow,
          activityWalletSavedCardValue, fragmentWalletEnableAutoloadSwitch);
    }
    // Converts the id left by the failing break into its resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
