/*
 * Turns the activity_payment_method_detail layout into a typed holder of its child views, so
 * callers use fields instead of repeated id lookups. Callers either inflate the layout through one
 * of the inflate overloads, which both end in bind, or hand an already inflated root straight to
 * bind. bind looks up each required child in a fixed order and wraps the included app bar in its
 * own binding. It builds the holder only when every lookup succeeds, and otherwise throws naming
 * the first missing id. The resulting object keeps the root and all children in final fields and
 * holds no other state.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

/**
 * Instances exist only through bind, because the constructor is private; each field is assigned
 * once there and never changes, so a binding stays tied to the view tree it was built from.
 */
public final class ActivityPaymentMethodDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as RelativeLayout because bind casts the root
   * to that class before constructing the holder.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ApiLoader activityPaymentMethodDetailApiLoader;

  /**
   * Holds a nested binding rather than a View: bind locates the included app bar root and passes
   * it to AppBarBinding.bind, so the app bar's own children are reached through this field.
   */
  @NonNull
  public final AppBarBinding activityPaymentMethodDetailAppBar;

  /**
   * The credit card and wallet sections are separate TableLayouts in the same tree; both are
   * non-null in any instance, since bind refuses to build the holder if either lookup fails.
   */
  @NonNull
  public final TableLayout activityPaymentMethodDetailCreditCard;

  @NonNull
  public final ButtonEx activityPaymentMethodDetailCreditCardDeleteButton;

  @NonNull
  public final TextViewEx activityPaymentMethodDetailCreditCardExp;

  @NonNull
  public final ImageView activityPaymentMethodDetailCreditCardLogo;

  @NonNull
  public final TextViewEx activityPaymentMethodDetailCreditCardNo;

  @NonNull
  public final ButtonEx activityPaymentMethodDetailCreditCardSaveButton;

  @NonNull
  public final ButtonEx activityPaymentMethodDetailDefaultPaymentButton;

  @NonNull
  public final TableRow activityPaymentMethodDetailExpTableRow;

  @NonNull
  public final EditText activityPaymentMethodDetailNickname;

  @NonNull
  public final TextViewEx activityPaymentMethodDetailNicknameLabel;

  @NonNull
  public final LinearLayout activityPaymentMethodDetailPaymentMethodView;

  @NonNull
  public final TextViewEx activityPaymentMethodDetailTitle;

  @NonNull
  public final TableLayout activityPaymentMethodDetailWallet;

  @NonNull
  public final ButtonEx activityPaymentMethodDetailWalletAddValueButton;

  @NonNull
  public final TextViewEx activityPaymentMethodDetailWalletCurrentBalanceTextview;

  @NonNull
  public final ButtonEx activityPaymentMethodDetailWalletEnableButton;

  @NonNull
  public final ButtonEx activityPaymentMethodDetailWalletReplenishButton;

  @NonNull
  public final TextViewEx activityPaymentMethodDetailWalletReplenishmentTextview;

  private ActivityPaymentMethodDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ApiLoader activityPaymentMethodDetailApiLoader,
      @NonNull AppBarBinding activityPaymentMethodDetailAppBar,
      @NonNull TableLayout activityPaymentMethodDetailCreditCard,
      @NonNull ButtonEx activityPaymentMethodDetailCreditCardDeleteButton,
      @NonNull TextViewEx activityPaymentMethodDetailCreditCardExp,
      @NonNull ImageView activityPaymentMethodDetailCreditCardLogo,
      @NonNull TextViewEx activityPaymentMethodDetailCreditCardNo,
      @NonNull ButtonEx activityPaymentMethodDetailCreditCardSaveButton,
      @NonNull ButtonEx activityPaymentMethodDetailDefaultPaymentButton,
      @NonNull TableRow activityPaymentMethodDetailExpTableRow,
      @NonNull EditText activityPaymentMethodDetailNickname,
      @NonNull TextViewEx activityPaymentMethodDetailNicknameLabel,
      @NonNull LinearLayout activityPaymentMethodDetailPaymentMethodView,
      @NonNull TextViewEx activityPaymentMethodDetailTitle,
      @NonNull TableLayout activityPaymentMethodDetailWallet,
      @NonNull ButtonEx activityPaymentMethodDetailWalletAddValueButton,
      @NonNull TextViewEx activityPaymentMethodDetailWalletCurrentBalanceTextview,
      @NonNull ButtonEx activityPaymentMethodDetailWalletEnableButton,
      @NonNull ButtonEx activityPaymentMethodDetailWalletReplenishButton,
      @NonNull TextViewEx activityPaymentMethodDetailWalletReplenishmentTextview) {
    this.rootView = rootView;
    this.activityPaymentMethodDetailApiLoader = activityPaymentMethodDetailApiLoader;
    this.activityPaymentMethodDetailAppBar = activityPaymentMethodDetailAppBar;
    this.activityPaymentMethodDetailCreditCard = activityPaymentMethodDetailCreditCard;
    this.activityPaymentMethodDetailCreditCardDeleteButton = activityPaymentMethodDetailCreditCardDeleteButton;
    this.activityPaymentMethodDetailCreditCardExp = activityPaymentMethodDetailCreditCardExp;
    this.activityPaymentMethodDetailCreditCardLogo = activityPaymentMethodDetailCreditCardLogo;
    this.activityPaymentMethodDetailCreditCardNo = activityPaymentMethodDetailCreditCardNo;
    this.activityPaymentMethodDetailCreditCardSaveButton = activityPaymentMethodDetailCreditCardSaveButton;
    this.activityPaymentMethodDetailDefaultPaymentButton = activityPaymentMethodDetailDefaultPaymentButton;
    this.activityPaymentMethodDetailExpTableRow = activityPaymentMethodDetailExpTableRow;
    this.activityPaymentMethodDetailNickname = activityPaymentMethodDetailNickname;
    this.activityPaymentMethodDetailNicknameLabel = activityPaymentMethodDetailNicknameLabel;
    this.activityPaymentMethodDetailPaymentMethodView = activityPaymentMethodDetailPaymentMethodView;
    this.activityPaymentMethodDetailTitle = activityPaymentMethodDetailTitle;
    this.activityPaymentMethodDetailWallet = activityPaymentMethodDetailWallet;
    this.activityPaymentMethodDetailWalletAddValueButton = activityPaymentMethodDetailWalletAddValueButton;
    this.activityPaymentMethodDetailWalletCurrentBalanceTextview = activityPaymentMethodDetailWalletCurrentBalanceTextview;
    this.activityPaymentMethodDetailWalletEnableButton = activityPaymentMethodDetailWalletEnableButton;
    this.activityPaymentMethodDetailWalletReplenishButton = activityPaymentMethodDetailWalletReplenishButton;
    this.activityPaymentMethodDetailWalletReplenishmentTextview = activityPaymentMethodDetailWalletReplenishmentTextview;
  }

  /**
   * Returns the exact root handed to bind; narrowing the return type from View to RelativeLayout
   * lets callers use layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, the inflater has no container to build root
   * layout parameters for, and nothing is attached.
   */
  @NonNull
  public static ActivityPaymentMethodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityPaymentMethodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but attach is
    // fixed to false so the call returns the layout root itself; if the inflater attached, it
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_payment_method_detail, parent, false);
    // Attaching happens as a separate step after inflation, so root keeps pointing at the layout
    // root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a RelativeLayout holding all the required ids;
   * a root of another class fails at the cast with ClassCastException even if every child is
   * found.
   */
  @NonNull
  public static ActivityPaymentMethodDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before searching, so the value at the break is the one that failed.
    // Example: if both the nickname and title views are absent, the nickname lookup comes first,
    // id holds activity_payment_method_detail_nickname at the break, and the title is never
    // checked.
    missingId: {
      id = R.id.activity_payment_method_detail_api_loader;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and hands back the view typed as the local variable, here ApiLoader; a view of another
      // class under this id fails with ClassCastException.
      ApiLoader activityPaymentMethodDetailApiLoader = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailApiLoader == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_app_bar;
      // The include is fetched as a plain View first and null-checked before AppBarBinding.bind
      // sees it, so a missing include is reported under this id.
      View activityPaymentMethodDetailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailAppBar == null) {
        break missingId;
      }
      // Any exception thrown inside AppBarBinding.bind leaves this method directly instead of
      // through the missing-id path below.
      AppBarBinding binding_activityPaymentMethodDetailAppBar = AppBarBinding.bind(activityPaymentMethodDetailAppBar);

      id = R.id.activity_payment_method_detail_credit_card;
      TableLayout activityPaymentMethodDetailCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailCreditCard == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_credit_card_delete_button;
      ButtonEx activityPaymentMethodDetailCreditCardDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailCreditCardDeleteButton == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_credit_card_exp;
      TextViewEx activityPaymentMethodDetailCreditCardExp = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailCreditCardExp == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_credit_card_logo;
      ImageView activityPaymentMethodDetailCreditCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailCreditCardLogo == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_credit_card_no;
      TextViewEx activityPaymentMethodDetailCreditCardNo = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailCreditCardNo == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_credit_card_save_button;
      ButtonEx activityPaymentMethodDetailCreditCardSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailCreditCardSaveButton == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_default_payment_button;
      ButtonEx activityPaymentMethodDetailDefaultPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailDefaultPaymentButton == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_exp_table_row;
      TableRow activityPaymentMethodDetailExpTableRow = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailExpTableRow == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_nickname;
      EditText activityPaymentMethodDetailNickname = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailNickname == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_nickname_label;
      TextViewEx activityPaymentMethodDetailNicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailNicknameLabel == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_payment_method_view;
      LinearLayout activityPaymentMethodDetailPaymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailPaymentMethodView == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_title;
      TextViewEx activityPaymentMethodDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailTitle == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_wallet;
      TableLayout activityPaymentMethodDetailWallet = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailWallet == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_wallet_add_value_button;
      ButtonEx activityPaymentMethodDetailWalletAddValueButton = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailWalletAddValueButton == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_wallet_current_balance_textview;
      TextViewEx activityPaymentMethodDetailWalletCurrentBalanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailWalletCurrentBalanceTextview == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_wallet_enable_button;
      ButtonEx activityPaymentMethodDetailWalletEnableButton = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailWalletEnableButton == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_wallet_replenish_button;
      ButtonEx activityPaymentMethodDetailWalletReplenishButton = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailWalletReplenishButton == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_detail_wallet_replenishment_textview;
      TextViewEx activityPaymentMethodDetailWalletReplenishmentTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodDetailWalletReplenishmentTextview == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast here, and the nested
      // app bar binding is passed in place of the raw included view.
      return new ActivityPaymentMethodDetailBinding((RelativeLayout) rootView,
          activityPaymentMethodDetailApiLoader, binding_activityPaymentMethodDetailAppBar,
          activityPaymentMethodDetailCreditCard, activityPaymentMethodDetailCreditCardDeleteButton,
          activityPaymentMethodDetailCreditCardExp, activityPaymentMethodDetailCreditCardLogo,
          activityPaymentMethodDetailCreditCardNo, activityPaymentMethodDetailCreditCardSaveButton,
          activityPaymentMethodDetailDefaultPaymentButton, activityPaymentMethodDetailExpTableRow,
          activityPaymentMethodDetailNickname, activityPaymentMethodDetailNicknameLabel,
          activityPaymentMethodDetailPaymentMethodView, activityPaymentMethodDetailTitle,
          activityPaymentMethodDetailWallet, activityPaymentMethodDetailWalletAddValueButton,
          activityPaymentMethodDetailWalletCurrentBalanceTextview,
          activityPaymentMethodDetailWalletEnableButton,
          activityPaymentMethodDetailWalletReplenishButton,
          activityPaymentMethodDetailWalletReplenishmentTextview);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full name of the form
    // package:id/entry, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore reaches the caller as a NullPointerException
    // carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
