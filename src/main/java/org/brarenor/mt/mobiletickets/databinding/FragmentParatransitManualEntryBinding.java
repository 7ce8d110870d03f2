/*
 * Holds typed references to the sixteen views that the fragment_paratransit_manual_entry layout
 * must contain under its RelativeLayout root: buttons, text labels, one amount input and several
 * grouping layouts. The inflate overloads build the layout from resources, add it to a parent if
 * asked, and then hand the root to bind. bind looks each id up in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name. Otherwise it passes every found
 * view to the private constructor, which stores them in final fields that callers read directly.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentParatransitManualEntryBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts whatever view it is given to RelativeLayout, so the
   * layout's top element must be that class or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of three ButtonEx fields, next to create-ticket and wallet add-value; each is matched only
   * by its own id, never by its position in the layout.
   */
  @NonNull
  public final ButtonEx fragmentParatransitManualEntryCallButton;

  /**
   * Typed as RelativeLayout, like footer and wallet, so the layout must declare this id on that
   * class or a subclass or bind fails on the assignment.
   */
  @NonNull
  public final RelativeLayout fragmentParatransitManualEntryCallUs;

  @NonNull
  public final ButtonEx fragmentParatransitManualEntryCreateTicket;

  @NonNull
  public final RelativeLayout fragmentParatransitManualEntryFooter;

  @NonNull
  public final TextViewEx fragmentParatransitManualEntryReserveLabel;

  @NonNull
  public final TextViewEx fragmentParatransitManualEntrySubtitle;

  @NonNull
  public final TextViewEx fragmentParatransitManualEntryTicketCurrencyLabel;

  /**
   * The only EditText in this binding; its text is whatever the user typed, and this class does no
   * parsing or checking of it.
   */
  @NonNull
  public final EditText fragmentParatransitManualEntryTicketTicketDollarAmount;

  /**
   * Bound as a LinearLayout, as is the title-labels group; a container with this id but of another
   * type makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout fragmentParatransitManualEntryTicketValueEntry;

  @NonNull
  public final TextViewEx fragmentParatransitManualEntryTicketValueLabel;

  @NonNull
  public final TextViewEx fragmentParatransitManualEntryTitle;

  @NonNull
  public final LinearLayout fragmentParatransitManualEntryTitleLabels;

  @NonNull
  public final RelativeLayout fragmentParatransitManualEntryWallet;

  @NonNull
  public final ButtonEx fragmentParatransitManualEntryWalletAddValue;

  @NonNull
  public final TextViewEx fragmentParatransitManualEntryWalletBalance;

  @NonNull
  public final TextViewEx fragmentParatransitManualEntryWalletLabel;

  /**
   * Private, so the only way to build an instance is through bind, after every lookup has returned
   * a view.
   */
  private FragmentParatransitManualEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonEx fragmentParatransitManualEntryCallButton,
      @NonNull RelativeLayout fragmentParatransitManualEntryCallUs,
      @NonNull ButtonEx fragmentParatransitManualEntryCreateTicket,
      @NonNull RelativeLayout fragmentParatransitManualEntryFooter,
      @NonNull TextViewEx fragmentParatransitManualEntryReserveLabel,
      @NonNull TextViewEx fragmentParatransitManualEntrySubtitle,
      @NonNull TextViewEx fragmentParatransitManualEntryTicketCurrencyLabel,
      @NonNull EditText fragmentParatransitManualEntryTicketTicketDollarAmount,
      @NonNull LinearLayout fragmentParatransitManualEntryTicketValueEntry,
      @NonNull TextViewEx fragmentParatransitManualEntryTicketValueLabel,
      @NonNull TextViewEx fragmentParatransitManualEntryTitle,
      @NonNull LinearLayout fragmentParatransitManualEntryTitleLabels,
      @NonNull RelativeLayout fragmentParatransitManualEntryWallet,
      @NonNull ButtonEx fragmentParatransitManualEntryWalletAddValue,
      @NonNull TextViewEx fragmentParatransitManualEntryWalletBalance,
      @NonNull TextViewEx fragmentParatransitManualEntryWalletLabel) {
    // The assignments follow the parameter order, and the constructor call in bind must match that
    // order by position; many parameters share the type TextViewEx, so swapping two would still
    // compile but would wire the wrong views.
    this.rootView = rootView;
    this.fragmentParatransitManualEntryCallButton = fragmentParatransitManualEntryCallButton;
    this.fragmentParatransitManualEntryCallUs = fragmentParatransitManualEntryCallUs;
    this.fragmentParatransitManualEntryCreateTicket = fragmentParatransitManualEntryCreateTicket;
    this.fragmentParatransitManualEntryFooter = fragmentParatransitManualEntryFooter;
    this.fragmentParatransitManualEntryReserveLabel = fragmentParatransitManualEntryReserveLabel;
    this.fragmentParatransitManualEntrySubtitle = fragmentParatransitManualEntrySubtitle;
    this.fragmentParatransitManualEntryTicketCurrencyLabel = fragmentParatransitManualEntryTicketCurrencyLabel;
    this.fragmentParatransitManualEntryTicketTicketDollarAmount = fragmentParatransitManualEntryTicketTicketDollarAmount;
    this.fragmentParatransitManualEntryTicketValueEntry = fragmentParatransitManualEntryTicketValueEntry;
    this.fragmentParatransitManualEntryTicketValueLabel = fragmentParatransitManualEntryTicketValueLabel;
    this.fragmentParatransitManualEntryTitle = fragmentParatransitManualEntryTitle;
    this.fragmentParatransitManualEntryTitleLabels = fragmentParatransitManualEntryTitleLabels;
    this.fragmentParatransitManualEntryWallet = fragmentParatransitManualEntryWallet;
    this.fragmentParatransitManualEntryWalletAddValue = fragmentParatransitManualEntryWalletAddValue;
    this.fragmentParatransitManualEntryWalletBalance = fragmentParatransitManualEntryWalletBalance;
    this.fragmentParatransitManualEntryWalletLabel = fragmentParatransitManualEntryWalletLabel;
  }

  /**
   * Covariant override: callers get the RelativeLayout type without casting the result of the
   * interface method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached layout with no parent layout params; the caller attaches getRoot
   * wherever it is needed.
   */
  @NonNull
  public static FragmentParatransitManualEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParatransitManualEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, which bind needs;
    // passing true would make inflate return the parent instead, and bind would cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_paratransit_manual_entry, parent, false);
    // A true flag with a null parent reaches addView on null, so callers pass a parent whenever
    // they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, as long as its subtree holds all sixteen ids; the views
   * are looked up once, so a later change to the hierarchy does not update these fields.
   */
  @NonNull
  public static FragmentParatransitManualEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_paratransit_manual_entry_call_button;
      // The generic return type is inferred from the variable, so a match of another class throws
      // ClassCastException here instead of counting as missing.
      ButtonEx fragmentParatransitManualEntryCallButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntryCallButton == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_manual_entry_call_us;
      // For example, if the call button is found but this container is not, the break leaves the
      // block with id set to fragment_paratransit_manual_entry_call_us, and the later lookups
      // never run.
      RelativeLayout fragmentParatransitManualEntryCallUs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntryCallUs == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_manual_entry_create_ticket;
      ButtonEx fragmentParatransitManualEntryCreateTicket = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntryCreateTicket == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_manual_entry_footer;
      RelativeLayout fragmentParatransitManualEntryFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntryFooter == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_manual_entry_reserve_label;
      TextViewEx fragmentParatransitManualEntryReserveLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntryReserveLabel == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_manual_entry_subtitle;
      TextViewEx fragmentParatransitManualEntrySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntrySubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_manual_entry_ticket_currency_label;
      TextViewEx fragmentParatransitManualEntryTicketCurrencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntryTicketCurrencyLabel == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_manual_entry_ticket_ticket_dollar_amount;
      // Each id is looked up under rootView rather than under an intermediate container, so
      // nesting inside a LinearLayout or RelativeLayout does not change how it is found.
      EditText fragmentParatransitManualEntryTicketTicketDollarAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntryTicketTicketDollarAmount == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_manual_entry_ticket_value_entry;
      LinearLayout fragmentParatransitManualEntryTicketValueEntry = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntryTicketValueEntry == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_manual_entry_ticket_value_label;
      TextViewEx fragmentParatransitManualEntryTicketValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntryTicketValueLabel == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_manual_entry_title;
      TextViewEx fragmentParatransitManualEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntryTitle == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_manual_entry_title_labels;
      LinearLayout fragmentParatransitManualEntryTitleLabels = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntryTitleLabels == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_manual_entry_wallet;
      RelativeLayout fragmentParatransitManualEntryWallet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntryWallet == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_manual_entry_wallet_add_value;
      ButtonEx fragmentParatransitManualEntryWalletAddValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntryWalletAddValue == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_manual_entry_wallet_balance;
      TextViewEx fragmentParatransitManualEntryWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntryWalletBalance == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_manual_entry_wallet_label;
      TextViewEx fragmentParatransitManualEntryWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitManualEntryWalletLabel == null) {
        break missingId;
      }

      // Runs only after all sixteen checks pass; views that are absent further down the order
      // never show up in the error, because the first failure ends the block.
      return new FragmentParatransitManualEntryBinding((RelativeLayout) rootView,
          fragmentParatransitManualEntryCallButton, fragmentParatransitManualEntryCallUs,
          fragmentParatransitManualEntryCreateTicket, fragmentParatransitManualEntryFooter,
          fragmentParatransitManualEntryReserveLabel, fragmentParatransitManualEntrySubtitle,
          fragmentParatransitManualEntryTicketCurrencyLabel,
          fragmentParatransitManualEntryTicketTicketDollarAmount,
          fragmentParatransitManualEntryTicketValueEntry,
          fragmentParatransitManualEntryTicketValueLabel, fragmentParatransitManualEntryTitle,
          fragmentParatransitManualEntryTitleLabels, fragmentParatransitManualEntryWallet,
          fragmentParatransitManualEntryWalletAddValue, fragmentParatransitManualEntryWalletBalance,
          fragmentParatransitManualEntryWalletLabel);
    }
    // After a break, id holds the failing lookup's id; getResourceName gives a package:type/entry
    // string for the message, and the local String shares the block label's name without conflict
    // because Java labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
