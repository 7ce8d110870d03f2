/*
 * Turns the activity_payments layout into a typed holder of its child views and of the four
 * included layouts it contains. The inflate overloads end in bind, which looks up each required
 * child in a fixed order and wraps each include in its own binding class. It constructs the holder
 * only when nothing is missing, and otherwise throws naming the first missing id. Two different
 * app bar bindings and two instances of SavedPaymentsItemBinding are built from separate included
 * roots, so each include's children are reached through its own nested object. The result keeps
 * only final references and no other state.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

/**
 * Created only through bind; the private constructor sets every field once, and each keeps
 * pointing at the same view for the life of the object.
 */
public final class ActivityPaymentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewEx activityPaymentMethodCreditCardHeader;

  @NonNull
  public final TextViewEx activityPaymentMethodWalletHeader;

  @NonNull
  public final LinearLayout activityPaymentsAcceptedPaymentMethods;

  @NonNull
  public final ButtonEx activityPaymentsAddCreditCardButton;

  @NonNull
  public final TextViewEx activityPaymentsAmountTextview;

  @NonNull
  public final ApiLoader activityPaymentsApiLoader;

  @NonNull
  public final RecyclerView activityPaymentsCreditCardRecyclerView;

  /**
   * Held as a RelativeLayout rather than a ButtonEx; the lookup in bind assigns it to that type,
   * so a layout that gives this id to another view class fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout activityPaymentsEnableWalletButton;

  @NonNull
  public final TextViewEx activityPaymentsEnableWalletLabel;

  @NonNull
  public final ImageView activityPaymentsEnableWalletLogo;

  @NonNull
  public final AppBarPaymentsBinding activityPaymentsHeaderBar;

  @NonNull
  public final TextViewEx activityPaymentsTotalTextview;

  @NonNull
  public final RecyclerView activityPaymentsWalletsRecyclerView;

  @NonNull
  public final AppBarBinding appBar;

  /**
   * googlepay and paypal share SavedPaymentsItemBinding, but each is bound from its own included
   * root, so their child fields refer to different views even though the classes match.
   */
  @NonNull
  public final SavedPaymentsItemBinding googlepay;

  @NonNull
  public final SavedPaymentsItemBinding paypal;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout splitPaymentLayout;

  @NonNull
  public final TextViewEx toolbarDoneSplitPayment;

  @NonNull
  public final TextViewEx toolbarSinglePayment;

  @NonNull
  public final TextViewEx toolbarSplitPayment;

  private ActivityPaymentsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewEx activityPaymentMethodCreditCardHeader,
      @NonNull TextViewEx activityPaymentMethodWalletHeader,
      @NonNull LinearLayout activityPaymentsAcceptedPaymentMethods,
      @NonNull ButtonEx activityPaymentsAddCreditCardButton,
      @NonNull TextViewEx activityPaymentsAmountTextview,
      @NonNull ApiLoader activityPaymentsApiLoader,
      @NonNull RecyclerView activityPaymentsCreditCardRecyclerView,
      @NonNull RelativeLayout activityPaymentsEnableWalletButton,
      @NonNull TextViewEx activityPaymentsEnableWalletLabel,
      @NonNull ImageView activityPaymentsEnableWalletLogo,
      @NonNull AppBarPaymentsBinding activityPaymentsHeaderBar,
      @NonNull TextViewEx activityPaymentsTotalTextview,
      @NonNull RecyclerView activityPaymentsWalletsRecyclerView, @NonNull AppBarBinding appBar,
      @NonNull SavedPaymentsItemBinding googlepay, @NonNull SavedPaymentsItemBinding paypal,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout splitPaymentLayout,
      @NonNull TextViewEx toolbarDoneSplitPayment, @NonNull TextViewEx toolbarSinglePayment,
      @NonNull TextViewEx toolbarSplitPayment) {
    this.rootView = rootView;
    this.activityPaymentMethodCreditCardHeader = activityPaymentMethodCreditCardHeader;
    this.activityPaymentMethodWalletHeader = activityPaymentMethodWalletHeader;
    this.activityPaymentsAcceptedPaymentMethods = activityPaymentsAcceptedPaymentMethods;
    this.activityPaymentsAddCreditCardButton = activityPaymentsAddCreditCardButton;
    this.activityPaymentsAmountTextview = activityPaymentsAmountTextview;
    this.activityPaymentsApiLoader = activityPaymentsApiLoader;
    this.activityPaymentsCreditCardRecyclerView = activityPaymentsCreditCardRecyclerView;
    this.activityPaymentsEnableWalletButton = activityPaymentsEnableWalletButton;
    this.activityPaymentsEnableWalletLabel = activityPaymentsEnableWalletLabel;
    this.activityPaymentsEnableWalletLogo = activityPaymentsEnableWalletLogo;
    this.activityPaymentsHeaderBar = activityPaymentsHeaderBar;
    this.activityPaymentsTotalTextview = activityPaymentsTotalTextview;
    this.activityPaymentsWalletsRecyclerView = activityPaymentsWalletsRecyclerView;
    this.appBar = appBar;
    this.googlepay = googlepay;
    this.paypal = paypal;
    this.scrollView = scrollView;
    this.splitPaymentLayout = splitPaymentLayout;
    this.toolbarDoneSplitPayment = toolbarDoneSplitPayment;
    this.toolbarSinglePayment = toolbarSinglePayment;
    this.toolbarSplitPayment = toolbarSplitPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built detached and its root is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false for the inflater so it returns the layout root itself; if
    // it attached, it would return parent and bind would receive that instead. The optional attach
    // follows as a separate step.
    View root = inflater.inflate(R.layout.activity_payments, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before any
    // binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, so the reported id depends on position: if the amount and
    // total views are both absent, the amount lookup comes first and its id is the one named.
    missingId: {
      id = R.id.activity_payment_method_credit_card_header;
      TextViewEx activityPaymentMethodCreditCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodCreditCardHeader == null) {
        break missingId;
      }

      id = R.id.activity_payment_method_wallet_header;
      TextViewEx activityPaymentMethodWalletHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodWalletHeader == null) {
        break missingId;
      }

      id = R.id.activity_payments_accepted_payment_methods;
      LinearLayout activityPaymentsAcceptedPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentsAcceptedPaymentMethods == null) {
        break missingId;
      }

      id = R.id.activity_payments_add_credit_card_button;
      ButtonEx activityPaymentsAddCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentsAddCreditCardButton == null) {
        break missingId;
      }

      id = R.id.activity_payments_amount_textview;
      TextViewEx activityPaymentsAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentsAmountTextview == null) {
        break missingId;
      }

      id = R.id.activity_payments_api_loader;
      ApiLoader activityPaymentsApiLoader = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentsApiLoader == null) {
        break missingId;
      }

      id = R.id.activity_payments_credit_card_recycler_view;
      RecyclerView activityPaymentsCreditCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentsCreditCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_payments_enable_wallet_button;
      RelativeLayout activityPaymentsEnableWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentsEnableWalletButton == null) {
        break missingId;
      }

      id = R.id.activity_payments_enable_wallet_label;
      TextViewEx activityPaymentsEnableWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentsEnableWalletLabel == null) {
        break missingId;
      }

      id = R.id.activity_payments_enable_wallet_logo;
      ImageView activityPaymentsEnableWalletLogo = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentsEnableWalletLogo == null) {
        break missingId;
      }

      id = R.id.activity_payments_header_bar;
      // The header bar include is found as a plain View and null-checked before
      // AppBarPaymentsBinding.bind receives it, so a missing include is reported under
      // activity_payments_header_bar; errors raised inside that nested bind propagate unchanged.
      View activityPaymentsHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentsHeaderBar == null) {
        break missingId;
      }
      AppBarPaymentsBinding binding_activityPaymentsHeaderBar = AppBarPaymentsBinding.bind(activityPaymentsHeaderBar);

      id = R.id.activity_payments_total_textview;
      TextViewEx activityPaymentsTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentsTotalTextview == null) {
        break missingId;
      }

      id = R.id.activity_payments_wallets_recycler_view;
      RecyclerView activityPaymentsWalletsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentsWalletsRecyclerView == null) {
        break missingId;
      }

      // A second app bar include under R.id.app_bar, bound with AppBarBinding and kept separate
      // from the header bar above.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // Same find, check and bind steps as the other includes; an absent googlepay include stops
      // the lookups before paypal is tried.
      id = R.id.googlepay;
      View googlepay = ViewBindings.findChildViewById(rootView, id);
      if (googlepay == null) {
        break missingId;
      }
      SavedPaymentsItemBinding binding_googlepay = SavedPaymentsItemBinding.bind(googlepay);

      id = R.id.paypal;
      View paypal = ViewBindings.findChildViewById(rootView, id);
      if (paypal == null) {
        break missingId;
      }
      SavedPaymentsItemBinding binding_paypal = SavedPaymentsItemBinding.bind(paypal);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.split_payment_layout;
      LinearLayout splitPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (splitPaymentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_done_split_payment;
      TextViewEx toolbarDoneSplitPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDoneSplitPayment == null) {
        break missingId;
      }

      id = R.id.toolbar_single_payment;
      TextViewEx toolbarSinglePayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSinglePayment == null) {
        break missingId;
      }

      id = R.id.toolbar_split_payment;
      TextViewEx toolbarSplitPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSplitPayment == null) {
        break missingId;
      }

      // Only reached when all lookups succeed; the cast requires the root to be a RelativeLayout,
      // and the nested bindings take the place of the raw include views.
      return new ActivityPaymentsBinding((RelativeLayout) rootView,
          activityPaymentMethodCreditCardHeader, activityPaymentMethodWalletHeader,
          activityPaymentsAcceptedPaymentMethods, activityPaymentsAddCreditCardButton,
          activityPaymentsAmountTextview, activityPaymentsApiLoader,
          activityPaymentsCreditCardRecyclerView, activityPaymentsEnableWalletButton,
          activityPaymentsEnableWalletLabel, activityPaymentsEnableWalletLogo,
          binding_activityPaymentsHeaderBar, activityPaymentsTotalTextview,
          activityPaymentsWalletsRecyclerView, binding_appBar, binding_googlepay, binding_paypal,
          scrollView, splitPaymentLayout, toolbarDoneSplitPayment, toolbarSinglePayment,
          toolbarSplitPayment);
    }
    // Resolves the numeric id left by the break into its full resource name, package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message ends with that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
