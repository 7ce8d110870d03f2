/*
 * Connects the activity_manage_cc layout to typed view references for a card-entry screen with
 * card fields, an address block and two included app bars. The inflate methods build the view tree
 * and pass its root to bind. bind resolves every required child by id, wraps the two app-bar
 * includes in their own bindings, and hands the results to the private constructor, or throws
 * naming the first id it could not find. Every field is final and set only through that
 * constructor, so a binding exists only after all its views have been found.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * Holds one reference per required view; callers reach views through the public fields and the
 * layout's root through getRoot.
 */
public final class ActivityManageCcBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonEx activityCardEntryAddCreditCardButton;

  /**
   * A nested binding rather than a View: bind wraps the included app bar, so its inner views are
   * reached through this object's own fields.
   */
  @NonNull
  public final AppBarCardEntryBinding activityCardEntryAppBar;

  @NonNull
  public final EditText activityCardEntryCardHolderName;

  @NonNull
  public final TextViewEx activityCardEntryCardHolderNameTv;

  @NonNull
  public final EditText activityCardEntryCardNumber;

  @NonNull
  public final TextViewEx activityCardEntryCardNumberTv;

  @NonNull
  public final EditText activityCardEntryCvv;

  @NonNull
  public final TextViewEx activityCardEntryCvvTv;

  @NonNull
  public final ButtonEx activityCardEntryDeleteCreditCardButton;

  @NonNull
  public final EditText activityCardEntryExp;

  @NonNull
  public final TextViewEx activityCardEntryExpTv;

  /**
   * The container for the form fields; it is a descendant of rootView, so bind finds it by id like
   * any other child.
   */
  @NonNull
  public final RelativeLayout activityCardEntryInfoForm;

  @NonNull
  public final TextViewEx activityCardEntryMethodAddressHeader;

  @NonNull
  public final EditText activityCardEntryNickname;

  @NonNull
  public final TextViewEx activityCardEntryNicknameTv;

  @NonNull
  public final ProgressBar activityCardEntryProgress;

  @NonNull
  public final ButtonEx activityCardEntryScanCreditCardButton;

  @NonNull
  public final ButtonEx activityCardEntrySetDefaultButton;

  /**
   * The address fields below are required just like the card fields, so a layout without the
   * address block cannot be bound.
   */
  @NonNull
  public final LinearLayout addressBookLine;

  @NonNull
  public final TextViewEx addressItemAddressLine;

  @NonNull
  public final TextViewEx addressItemAddressLine2;

  @NonNull
  public final TextViewEx addressItemCityStateZip;

  @NonNull
  public final TextViewEx addressItemName;

  @NonNull
  public final TextViewEx addressItemPhone;

  @NonNull
  public final TextViewEx addressItemProvince;

  /**
   * Also a nested binding, for the second included app bar, created by AppBarBinding.bind in bind.
   */
  @NonNull
  public final AppBarBinding appBar;

  /**
   * Declared as plain View because bind never narrows it to a subclass, so only View methods are
   * available on it.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private so that only bind can create instances. Parameters arrive by position, and several
   * share a type (EditText, TextViewEx, ButtonEx), so changing their order here without changing
   * the call in bind still compiles but puts views in the wrong fields.
   */
  private ActivityManageCcBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonEx activityCardEntryAddCreditCardButton,
      @NonNull AppBarCardEntryBinding activityCardEntryAppBar,
      @NonNull EditText activityCardEntryCardHolderName,
      @NonNull TextViewEx activityCardEntryCardHolderNameTv,
      @NonNull EditText activityCardEntryCardNumber,
      @NonNull TextViewEx activityCardEntryCardNumberTv,
      @NonNull EditText activityCardEntryCvv, @NonNull TextViewEx activityCardEntryCvvTv,
      @NonNull ButtonEx activityCardEntryDeleteCreditCardButton,
      @NonNull EditText activityCardEntryExp, @NonNull TextViewEx activityCardEntryExpTv,
      @NonNull RelativeLayout activityCardEntryInfoForm,
      @NonNull TextViewEx activityCardEntryMethodAddressHeader,
      @NonNull EditText activityCardEntryNickname,
      @NonNull TextViewEx activityCardEntryNicknameTv,
      @NonNull ProgressBar activityCardEntryProgress,
      @NonNull ButtonEx activityCardEntryScanCreditCardButton,
      @NonNull ButtonEx activityCardEntrySetDefaultButton, @NonNull LinearLayout addressBookLine,
      @NonNull TextViewEx addressItemAddressLine, @NonNull TextViewEx addressItemAddressLine2,
      @NonNull TextViewEx addressItemCityStateZip, @NonNull TextViewEx addressItemName,
      @NonNull TextViewEx addressItemPhone, @NonNull TextViewEx addressItemProvince,
      @NonNull AppBarBinding appBar, @NonNull View emptyView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.activityCardEntryAddCreditCardButton = activityCardEntryAddCreditCardButton;
    this.activityCardEntryAppBar = activityCardEntryAppBar;
    this.activityCardEntryCardHolderName = activityCardEntryCardHolderName;
    this.activityCardEntryCardHolderNameTv = activityCardEntryCardHolderNameTv;
    this.activityCardEntryCardNumber = activityCardEntryCardNumber;
    this.activityCardEntryCardNumberTv = activityCardEntryCardNumberTv;
    this.activityCardEntryCvv = activityCardEntryCvv;
    this.activityCardEntryCvvTv = activityCardEntryCvvTv;
    this.activityCardEntryDeleteCreditCardButton = activityCardEntryDeleteCreditCardButton;
    this.activityCardEntryExp = activityCardEntryExp;
    this.activityCardEntryExpTv = activityCardEntryExpTv;
    this.activityCardEntryInfoForm = activityCardEntryInfoForm;
    this.activityCardEntryMethodAddressHeader = activityCardEntryMethodAddressHeader;
    this.activityCardEntryNickname = activityCardEntryNickname;
    this.activityCardEntryNicknameTv = activityCardEntryNicknameTv;
    this.activityCardEntryProgress = activityCardEntryProgress;
    this.activityCardEntryScanCreditCardButton = activityCardEntryScanCreditCardButton;
    this.activityCardEntrySetDefaultButton = activityCardEntrySetDefaultButton;
    this.addressBookLine = addressBookLine;
    this.addressItemAddressLine = addressItemAddressLine;
    this.addressItemAddressLine2 = addressItemAddressLine2;
    this.addressItemCityStateZip = addressItemCityStateZip;
    this.addressItemName = addressItemName;
    this.addressItemPhone = addressItemPhone;
    this.addressItemProvince = addressItemProvince;
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.scrollView = scrollView;
  }

  /**
   * Satisfies ViewBinding; this is the view an activity would pass to setContentView or a parent
   * would hold.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater gives the
   * root no LayoutParams from its layout_ attributes until it is added somewhere.
   */
  @NonNull
  public static ActivityManageCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent: the addView call below would otherwise throw a
   * NullPointerException after inflation.
   */
  @NonNull
  public static ActivityManageCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is requested. LayoutInflater returns
    // the parent instead of the layout root when it attaches, and bind needs the layout root.
    // Attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_manage_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw here, so inflate fails the same way bind does.
    return bind(root);
  }

  /**
   * Checks ids one at a time in a fixed order and stops at the first one that is missing. For
   * example, if both the CVV field and the phone line are absent, only the CVV id is reported.
   */
  @NonNull
  public static ActivityManageCcBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and overwritten before each lookup, so after a break it
    // still holds the id that failed.
    int id;
    // A labeled block used as an early exit: any break skips the final return and lands on the
    // exception code after the block.
    missingId: {
      id = R.id.activity_card_entry_add_credit_card_button;
      // A null result means no view with this id exists under rootView. The found view is not
      // type-checked here; the declared type is inferred from the assignment.
      ButtonEx activityCardEntryAddCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryAddCreditCardButton == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_app_bar;
      // The include is first located as a plain View and checked for null before being bound, so a
      // missing include is reported with this layout's id.
      View activityCardEntryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryAppBar == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can itself throw for an id inside the included
      // layout, before any later id here is checked.
      AppBarCardEntryBinding binding_activityCardEntryAppBar = AppBarCardEntryBinding.bind(activityCardEntryAppBar);

      id = R.id.activity_card_entry_card_holder_name;
      EditText activityCardEntryCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryCardHolderName == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_card_holder_name_tv;
      TextViewEx activityCardEntryCardHolderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryCardHolderNameTv == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_card_number;
      EditText activityCardEntryCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryCardNumber == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_card_number_tv;
      TextViewEx activityCardEntryCardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryCardNumberTv == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_cvv;
      EditText activityCardEntryCvv = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryCvv == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_cvv_tv;
      TextViewEx activityCardEntryCvvTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryCvvTv == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_delete_credit_card_button;
      ButtonEx activityCardEntryDeleteCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryDeleteCreditCardButton == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_exp;
      EditText activityCardEntryExp = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryExp == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_exp_tv;
      TextViewEx activityCardEntryExpTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryExpTv == null) {
        break missingId;
      }

      // Located from rootView like the fields, not from inside the form, so the lookups do not
      // depend on how deep each view is nested.
      id = R.id.activity_card_entry_info_form;
      RelativeLayout activityCardEntryInfoForm = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryInfoForm == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_method_address_header;
      TextViewEx activityCardEntryMethodAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryMethodAddressHeader == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_nickname;
      EditText activityCardEntryNickname = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryNickname == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_nickname_tv;
      TextViewEx activityCardEntryNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryNicknameTv == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_progress;
      ProgressBar activityCardEntryProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryProgress == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_scan_credit_card_button;
      ButtonEx activityCardEntryScanCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntryScanCreditCardButton == null) {
        break missingId;
      }

      id = R.id.activity_card_entry_set_default_button;
      ButtonEx activityCardEntrySetDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (activityCardEntrySetDefaultButton == null) {
        break missingId;
      }

      // The address block views are looked up in the same chain; one missing view aborts the whole
      // bind, even though the card fields were already found.
      id = R.id.address_book_line;
      LinearLayout addressBookLine = ViewBindings.findChildViewById(rootView, id);
      if (addressBookLine == null) {
        break missingId;
      }

      id = R.id.address_item_address_line;
      TextViewEx addressItemAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressItemAddressLine == null) {
        break missingId;
      }

      id = R.id.address_item_address_line_2;
      TextViewEx addressItemAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressItemAddressLine2 == null) {
        break missingId;
      }

      id = R.id.address_item_city_state_zip;
      TextViewEx addressItemCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (addressItemCityStateZip == null) {
        break missingId;
      }

      id = R.id.address_item_name;
      TextViewEx addressItemName = ViewBindings.findChildViewById(rootView, id);
      if (addressItemName == null) {
        break missingId;
      }

      id = R.id.address_item_phone;
      TextViewEx addressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemPhone == null) {
        break missingId;
      }

      id = R.id.address_item_province;
      TextViewEx addressItemProvince = ViewBindings.findChildViewById(rootView, id);
      if (addressItemProvince == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // Handled like the card-entry app bar: found as a View, then wrapped once it is known to
      // exist.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Gives the second include its own binding object, separate from
      // binding_activityCardEntryAppBar.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.empty_view;
      // No narrower type is asked for, so any view carrying this id satisfies the lookup.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The last lookup. Reaching the return below means all required ids resolved.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Casts the root without a check. A root of another type fails with ClassCastException here,
      // not with the missing-id exception.
      return new ActivityManageCcBinding((RelativeLayout) rootView,
          activityCardEntryAddCreditCardButton, binding_activityCardEntryAppBar,
          activityCardEntryCardHolderName, activityCardEntryCardHolderNameTv,
          activityCardEntryCardNumber, activityCardEntryCardNumberTv, activityCardEntryCvv,
          activityCardEntryCvvTv, activityCardEntryDeleteCreditCardButton, activityCardEntryExp,
          activityCardEntryExpTv, activityCardEntryInfoForm, activityCardEntryMethodAddressHeader,
          activityCardEntryNickname, activityCardEntryNicknameTv, activityCardEntryProgress,
          activityCardEntryScanCreditCardButton, activityCardEntrySetDefaultButton,
          addressBookLine, addressItemAddressLine, addressItemAddressLine2, addressItemCityStateZip,
          addressItemName, addressItemPhone, addressItemProvince, binding_appBar, emptyView,
          scrollView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing scroll view yields a name ending in ":id/scroll_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name appended. This is the only error the
    // lookups in this method raise themselves; nested binds and the cast can fail differently.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
