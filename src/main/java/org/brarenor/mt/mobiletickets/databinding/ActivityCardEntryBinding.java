/*
 * Binds the activity_card_entry layout to typed references for a card entry form. These cover
 * EditTexts for card number, expiry, CVV, nickname and postal code, their wrapper and container
 * layouts, done and cancel buttons, a scan ImageButton, a ProgressBar and an included card entry
 * app bar. Instances come only from bind, reached either directly or through the inflate
 * overloads, which inflate the layout and pass its root to bind. bind resolves the sixteen IDs in
 * the order the fields are declared and throws on the first one that is absent. The constructor
 * therefore only ever receives non-null views.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;

import org.brarenor.mt.mobiletickets.R;

public final class ActivityCardEntryBinding implements ViewBinding {
  /**
   * The layout root, typed as RelativeLayout and returned by getRoot; every other field is a view
   * found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding of the included app bar, built from the view with ID
   * activity_card_entry_app_bar.
   */
  @NonNull
  public final AppBarCardEntryBinding activityCardEntryAppBar;

  @NonNull
  public final LinearLayout activityCardEntryButtons;

  @NonNull
  public final ButtonEx activityCardEntryCancel;

  @NonNull
  public final EditText activityCardEntryCardNumber;

  @NonNull
  public final EditText activityCardEntryCvv;

  @NonNull
  public final ButtonEx activityCardEntryDone;

  @NonNull
  public final EditText activityCardEntryExp;

  @NonNull
  public final RelativeLayout activityCardEntryInfoForm;

  @NonNull
  public final LinearLayout activityCardEntryLayoutExp;

  @NonNull
  public final RelativeLayout activityCardEntryLayoutNumber;

  @NonNull
  public final EditText activityCardEntryNickname;

  @NonNull
  public final LinearLayout activityCardEntryNicknameWrapper;

  @NonNull
  public final EditText activityCardEntryPostalCode;

  @NonNull
  public final LinearLayout activityCardEntryPostalWrapper;

  @NonNull
  public final ProgressBar activityCardEntryProgress;

  @NonNull
  public final ImageButton activityCardEntryScan;

  /**
   * Private and only called by bind with all sixteen views found, so every public field is
   * non-null, and being final, stays that way.
   */
  private ActivityCardEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarCardEntryBinding activityCardEntryAppBar,
      @NonNull LinearLayout activityCardEntryButtons, @NonNull ButtonEx activityCardEntryCancel,
      @NonNull EditText activityCardEntryCardNumber, @NonNull EditText activityCardEntryCvv,
      @NonNull ButtonEx activityCardEntryDone, @NonNull EditText activityCardEntryExp,
      @NonNull RelativeLayout activityCardEntryInfoForm,
      @NonNull LinearLayout activityCardEntryLayoutExp,
      @NonNull RelativeLayout activityCardEntryLayoutNumber,
      @NonNull EditText activityCardEntryNickname,
      @NonNull LinearLayout activityCardEntryNicknameWrapper,
      @NonNull EditText activityCardEntryPostalCode,
      @NonNull LinearLayout activityCardEntryPostalWrapper,
      @NonNull ProgressBar activityCardEntryProgress, @NonNull ImageButton activityCardEntryScan) {
    this.rootView = rootView;
    this.activityCardEntryAppBar = activityCardEntryAppBar;
    this.activityCardEntryButtons = activityCardEntryButtons;
    this.activityCardEntryCancel = activityCardEntryCancel;
    this.activityCardEntryCardNumber = activityCardEntryCardNumber;
    this.activityCardEntryCvv = activityCardEntryCvv;
    this.activityCardEntryDone = activityCardEntryDone;
    this.activityCardEntryExp = activityCardEntryExp;
    this.activityCardEntryInfoForm = activityCardEntryInfoForm;
    this.activityCardEntryLayoutExp = activityCardEntryLayoutExp;
    this.activityCardEntryLayoutNumber = activityCardEntryLayoutNumber;
    this.activityCardEntryNickname = activityCardEntryNickname;
    this.activityCardEntryNicknameWrapper = activityCardEntryNicknameWrapper;
    this.activityCardEntryPostalCode = activityCardEntryPostalCode;
    this.activityCardEntryPostalWrapper = activityCardEntryPostalWrapper;
    this.activityCardEntryProgress = activityCardEntryProgress;
    this.activityCardEntryScan = activityCardEntryScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to build layout parameters for the
   * root.
   */
  @NonNull
  public static ActivityCardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. With attaching it would
    // return parent instead of the inflated root, and bind would then cast and store the parent as
    // the root.
    View root = inflater.inflate(R.layout.activity_card_entry, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search and left unchanged on break, which is how the code after the
    // block knows which ID was missing.
    missingId: {
      id = R.id.activity_card_entry_app_bar;
      // Found as a plain View because the included layout becomes its own binding on the next
      // step; AppBarCardEntryBinding.bind receives this view as the root of that layout.
      View activityCardEntryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryAppBar == null) {
        break missingId;
      }
      AppBarCardEntryBinding binding_activityCardEntryAppBar = AppBarCardEntryBinding.bind(activityCardEntryAppBar);

      id = R.id.activity_card_entry_buttons;
      LinearLayout activityCardEntryButtons = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryButtons == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_cancel;
      ButtonEx activityCardEntryCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryCancel == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_card_number;
      EditText activityCardEntryCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryCardNumber == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_cvv;
      EditText activityCardEntryCvv = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryCvv == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_done;
      ButtonEx activityCardEntryDone = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryDone == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_exp;
      EditText activityCardEntryExp = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryExp == null) {
        break missingId;
      }

      // The container layouts, such as the info form and the exp and number layouts, are required
      // just like the input fields; a layout lacking any of them fails binding the same way.
      id = R.id.activity_card_entry_info_form;
      RelativeLayout activityCardEntryInfoForm = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryInfoForm == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_layout_exp;
      LinearLayout activityCardEntryLayoutExp = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryLayoutExp == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_layout_number;
      RelativeLayout activityCardEntryLayoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryLayoutNumber == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_nickname;
      EditText activityCardEntryNickname = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryNickname == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_nickname_wrapper;
      LinearLayout activityCardEntryNicknameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryNicknameWrapper == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_postal_code;
      EditText activityCardEntryPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryPostalCode == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_postal_wrapper;
      LinearLayout activityCardEntryPostalWrapper = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryPostalWrapper == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_progress;
      ProgressBar activityCardEntryProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryProgress == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all sixteen views were found.
      id = R.id.activity_card_entry_scan;
      ImageButton activityCardEntryScan = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryScan == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout ties this binding to a layout whose root is a
      // RelativeLayout; any other root throws ClassCastException here rather than the
      // NullPointerException below.
      return new ActivityCardEntryBinding((RelativeLayout) rootView,
          binding_activityCardEntryAppBar, activityCardEntryButtons, activityCardEntryCancel,
          activityCardEntryCardNumber, activityCardEntryCvv, activityCardEntryDone,
          activityCardEntryExp, activityCardEntryInfoForm, activityCardEntryLayoutExp,
          activityCardEntryLayoutNumber, activityCardEntryNickname,
          activityCardEntryNicknameWrapper, activityCardEntryPostalCode,
          activityCardEntryPostalWrapper, activityCardEntryProgress, activityCardEntryScan);
    }
    // Turns the numeric ID into its resource name for the message. If the card number, CVV and
    // expiry fields were present but activity_card_entry_info_form was not, id is
    // R.id.activity_card_entry_info_form here and the message ends with
    // id/activity_card_entry_info_form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
