/*
 * Binds the activity_wallet_detail layout to typed, final fields, so callers reach each child view
 * without doing their own lookups. A caller either inflates through one of the inflate methods,
 * which hand the new tree to bind, or passes an already inflated tree straight to bind. bind looks
 * up every required id beneath the root in a fixed order and wraps the app bar include in a nested
 * AppBarBinding. It builds the object only once every lookup has succeeded; otherwise it throws
 * with the resource name of the first id it could not find. The instance holds no state beyond
 * these view references.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

/**
 * Holds one reference per required view. Every field is set once in the private constructor, and
 * none is null, because bind will not construct the object while any lookup came back empty.
 */
public final class ActivityWalletDetailBinding implements ViewBinding {
  /**
   * The inflated top of the layout, kept private and handed out only through getRoot. bind casts
   * it to RelativeLayout, so a layout whose root is another type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityWalletDetailActionsView;

  @NonNull
  public final ApiLoader activityWalletDetailApiLoader;

  /**
   * Unlike the other fields, this is not a view but a nested binding built over the included app
   * bar, so the included bar's children are reached through that binding's own fields.
   */
  @NonNull
  public final AppBarBinding activityWalletDetailAppBar;

  @NonNull
  public final TableLayout activityWalletDetailCreditCard;

  @NonNull
  public final ButtonEx activityWalletDetailCreditCardDeleteButton;

  @NonNull
  public final TextViewEx activityWalletDetailCreditCardExp;

  @NonNull
  public final ImageView activityWalletDetailCreditCardLogo;

  @NonNull
  public final TextViewEx activityWalletDetailCreditCardNo;

  @NonNull
  public final ButtonEx activityWalletDetailDefaultPaymentButton;

  @NonNull
  public final TableRow activityWalletDetailExpTableRow;

  @NonNull
  public final TextViewEx activityWalletDetailHeader;

  @NonNull
  public final RecyclerView activityWalletDetailHistoryRecycler;

  @NonNull
  public final LinearLayout activityWalletDetailPaymentMethodView;

  @NonNull
  public final ButtonEx activityWalletDetailReplaceSmartbenefitsButton;

  @NonNull
  public final TextViewEx activityWalletDetailTitle;

  @NonNull
  public final TableLayout activityWalletDetailWallet;

  @NonNull
  public final ButtonEx activityWalletDetailWalletAddValueButton;

  @NonNull
  public final TextViewEx activityWalletDetailWalletCurrentBalanceTextview;

  @NonNull
  public final ButtonEx activityWalletDetailWalletEnableButton;

  @NonNull
  public final ButtonEx activityWalletDetailWalletReplenishButton;

  @NonNull
  public final TextViewEx activityWalletDetailWalletStatusTextview;

  @NonNull
  public final TextViewEx activityWalletUsesHeader;

  /**
   * The constructor is private, so the only way to get an instance is through bind or inflate,
   * which check every argument first; the constructor itself only stores them.
   */
  private ActivityWalletDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityWalletDetailActionsView,
      @NonNull ApiLoader activityWalletDetailApiLoader,
      @NonNull AppBarBinding activityWalletDetailAppBar,
      @NonNull TableLayout activityWalletDetailCreditCard,
      @NonNull ButtonEx activityWalletDetailCreditCardDeleteButton,
      @NonNull TextViewEx activityWalletDetailCreditCardExp,
      @NonNull ImageView activityWalletDetailCreditCardLogo,
      @NonNull TextViewEx activityWalletDetailCreditCardNo,
      @NonNull ButtonEx activityWalletDetailDefaultPaymentButton,
      @NonNull TableRow activityWalletDetailExpTableRow,
      @NonNull TextViewEx activityWalletDetailHeader,
      @NonNull RecyclerView activityWalletDetailHistoryRecycler,
      @NonNull LinearLayout activityWalletDetailPaymentMethodView,
      @NonNull ButtonEx activityWalletDetailReplaceSmartbenefitsButton,
      @NonNull TextViewEx activityWalletDetailTitle, @NonNull TableLayout activityWalletDetailWallet,
      @NonNull ButtonEx activityWalletDetailWalletAddValueButton,
      @NonNull TextViewEx activityWalletDetailWalletCurrentBalanceTextview,
      @NonNull ButtonEx activityWalletDetailWalletEnableButton,
      @NonNull ButtonEx activityWalletDetailWalletReplenishButton,
      @NonNull TextViewEx activityWalletDetailWalletStatusTextview,
      @NonNull TextViewEx activityWalletUsesHeader) {
    this.rootView = rootView;
    this.activityWalletDetailActionsView = activityWalletDetailActionsView;
    this.activityWalletDetailApiLoader = activityWalletDetailApiLoader;
    this.activityWalletDetailAppBar = activityWalletDetailAppBar;
    this.activityWalletDetailCreditCard = activityWalletDetailCreditCard;
    this.activityWalletDetailCreditCardDeleteButton = activityWalletDetailCreditCardDeleteButton;
    this.activityWalletDetailCreditCardExp = activityWalletDetailCreditCardExp;
    this.activityWalletDetailCreditCardLogo = activityWalletDetailCreditCardLogo;
    this.activityWalletDetailCreditCardNo = activityWalletDetailCreditCardNo;
    this.activityWalletDetailDefaultPaymentButton = activityWalletDetailDefaultPaymentButton;
    this.activityWalletDetailExpTableRow = activityWalletDetailExpTableRow;
    this.activityWalletDetailHeader = activityWalletDetailHeader;
    this.activityWalletDetailHistoryRecycler = activityWalletDetailHistoryRecycler;
    this.activityWalletDetailPaymentMethodView = activityWalletDetailPaymentMethodView;
    this.activityWalletDetailReplaceSmartbenefitsButton = activityWalletDetailReplaceSmartbenefitsButton;
    this.activityWalletDetailTitle = activityWalletDetailTitle;
    this.activityWalletDetailWallet = activityWalletDetailWallet;
    this.activityWalletDetailWalletAddValueButton = activityWalletDetailWalletAddValueButton;
    this.activityWalletDetailWalletCurrentBalanceTextview = activityWalletDetailWalletCurrentBalanceTextview;
    this.activityWalletDetailWalletEnableButton = activityWalletDetailWalletEnableButton;
    this.activityWalletDetailWalletReplenishButton = activityWalletDetailWalletReplenishButton;
    this.activityWalletDetailWalletStatusTextview = activityWalletDetailWalletStatusTextview;
    this.activityWalletUsesHeader = activityWalletUsesHeader;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the layout's root
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With parent null, the root gets no layout parameters from a
   * container and is not attached anywhere, so the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced to add the
   * view. When it is false, parent may be null and only serves as the source of layout parameters
   * for the root.
   */
  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when the caller wants attachment, so the returned View is the
    // layout root itself rather than the parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so when a required view is missing the exception is thrown
    // with the tree already added to parent.
    return bind(root);
  }

  /**
   * Resolves each field from an existing tree and throws NullPointerException rather than
   * returning a partly filled binding.
   */
  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the return inside this block exits the method normally; any break skips it and lands on
    // the throw after the block.
    missingId: {
      // id is assigned before each lookup, not after, so on a break it still holds the id that was
      // just searched for. For example, if activity_wallet_detail_credit_card_exp is absent, the
      // earlier lookups succeed, id becomes R.id.activity_wallet_detail_credit_card_exp, that
      // lookup returns null, and this id reaches the message.
      id = R.id.activity_wallet_detail_actions_view;
      // findChildViewById searches below rootView and returns its result typed to the variable's
      // declared class. A view with the right id but an unrelated class makes the assignment throw
      // ClassCastException instead of reaching the null check.
      LinearLayout activityWalletDetailActionsView = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailActionsView == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_api_loader;
      ApiLoader activityWalletDetailApiLoader = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailApiLoader == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_app_bar;
      // The include is fetched as a plain View because only its id is checked here; its typed
      // children come from AppBarBinding.bind in the next step.
      View activityWalletDetailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailAppBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if this nested bind throws, it does so before any
      // later id in this list is checked.
      AppBarBinding binding_activityWalletDetailAppBar = AppBarBinding.bind(activityWalletDetailAppBar);

      id = R.id.activity_wallet_detail_credit_card;
      TableLayout activityWalletDetailCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailCreditCard == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_credit_card_delete_button;
      ButtonEx activityWalletDetailCreditCardDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailCreditCardDeleteButton == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_credit_card_exp;
      TextViewEx activityWalletDetailCreditCardExp = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailCreditCardExp == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_credit_card_logo;
      ImageView activityWalletDetailCreditCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailCreditCardLogo == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_credit_card_no;
      TextViewEx activityWalletDetailCreditCardNo = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailCreditCardNo == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_default_payment_button;
      ButtonEx activityWalletDetailDefaultPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailDefaultPaymentButton == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_exp_table_row;
      TableRow activityWalletDetailExpTableRow = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailExpTableRow == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_header;
      TextViewEx activityWalletDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailHeader == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_history_recycler;
      RecyclerView activityWalletDetailHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_payment_method_view;
      LinearLayout activityWalletDetailPaymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailPaymentMethodView == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_replace_smartbenefits_button;
      ButtonEx activityWalletDetailReplaceSmartbenefitsButton = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailReplaceSmartbenefitsButton == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_title;
      TextViewEx activityWalletDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailTitle == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_wallet;
      TableLayout activityWalletDetailWallet = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailWallet == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_wallet_add_value_button;
      ButtonEx activityWalletDetailWalletAddValueButton = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailWalletAddValueButton == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_wallet_current_balance_textview;
      TextViewEx activityWalletDetailWalletCurrentBalanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailWalletCurrentBalanceTextview == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_wallet_enable_button;
      ButtonEx activityWalletDetailWalletEnableButton = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailWalletEnableButton == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_wallet_replenish_button;
      ButtonEx activityWalletDetailWalletReplenishButton = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailWalletReplenishButton == null) {
        break missingId;
      }

      id = R.id.activity_wallet_detail_wallet_status_textview;
      TextViewEx activityWalletDetailWalletStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletDetailWalletStatusTextview == null) {
        break missingId;
      }

      id = R.id.activity_wallet_uses_header;
      TextViewEx activityWalletUsesHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityWalletUsesHeader == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast to RelativeLayout comes
      // last, so a tree with all ids present but a different root type fails here with
      // ClassCastException rather than the missing-view message.
      return new ActivityWalletDetailBinding((RelativeLayout) rootView,
          activityWalletDetailActionsView, activityWalletDetailApiLoader,
          binding_activityWalletDetailAppBar, activityWalletDetailCreditCard,
          activityWalletDetailCreditCardDeleteButton, activityWalletDetailCreditCardExp,
          activityWalletDetailCreditCardLogo, activityWalletDetailCreditCardNo,
          activityWalletDetailDefaultPaymentButton, activityWalletDetailExpTableRow,
          activityWalletDetailHeader, activityWalletDetailHistoryRecycler,
          activityWalletDetailPaymentMethodView, activityWalletDetailReplaceSmartbenefitsButton,
          activityWalletDetailTitle, activityWalletDetailWallet,
          activityWalletDetailWalletAddValueButton, activityWalletDetailWalletCurrentBalanceTextview,
          activityWalletDetailWalletEnableButton, activityWalletDetailWalletReplenishButton,
          activityWalletDetailWalletStatusTextview, activityWalletUsesHeader);
    }
    // Turns the numeric id left by the break into a name of the form
    // package:id/activity_wallet_detail_credit_card_exp, where package is the resource package, so
    // the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to handle it. A
    // layout lacking a required id fails as soon as the binding is created, not later on first use
    // of that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
