/*
 * Wraps the view tree of the dashboard layout in an object with one typed, non-null field per
 * required child view. Both inflate overloads end in bind, and bind can also be handed a tree that
 * is already inflated. bind looks up ten ids beneath the root in a fixed order and builds the
 * object only once every lookup succeeds, so no field of a constructed instance is null. Nothing
 * changes after construction, and the binding holds no other state.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to RelativeLayout, so a tree with
   * another root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor. Because bind exits before construction
   * on any missing id, each field stays non-null for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout fragmentDashboardAccountsAndTickets;

  @NonNull
  public final ImageButton fragmentDashboardBuyTickets;

  @NonNull
  public final LinearLayout fragmentDashboardBuyTicketsView;

  @NonNull
  public final ImageButton fragmentDashboardMyAccount;

  @NonNull
  public final LinearLayout fragmentDashboardMyAccountView;

  @NonNull
  public final ImageButton fragmentDashboardMyTickets;

  @NonNull
  public final LinearLayout fragmentDashboardMyTicketsView;

  @NonNull
  public final ImageButton fragmentDashboardParatransit;

  @NonNull
  public final RelativeLayout homescreenButtonRelativeLayout;

  @NonNull
  public final ImageView homescreenLogo;

  /**
   * Private, so bind is the only way to get an instance. Keep the arguments in this parameter
   * order: swapping two of the same-typed ImageButton or LinearLayout arguments would go unnoticed
   * at build time and bind the wrong views.
   */
  private FragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentDashboardAccountsAndTickets,
      @NonNull ImageButton fragmentDashboardBuyTickets,
      @NonNull LinearLayout fragmentDashboardBuyTicketsView,
      @NonNull ImageButton fragmentDashboardMyAccount,
      @NonNull LinearLayout fragmentDashboardMyAccountView,
      @NonNull ImageButton fragmentDashboardMyTickets,
      @NonNull LinearLayout fragmentDashboardMyTicketsView,
      @NonNull ImageButton fragmentDashboardParatransit,
      @NonNull RelativeLayout homescreenButtonRelativeLayout, @NonNull ImageView homescreenLogo) {
    this.rootView = rootView;
    this.fragmentDashboardAccountsAndTickets = fragmentDashboardAccountsAndTickets;
    this.fragmentDashboardBuyTickets = fragmentDashboardBuyTickets;
    this.fragmentDashboardBuyTicketsView = fragmentDashboardBuyTicketsView;
    this.fragmentDashboardMyAccount = fragmentDashboardMyAccount;
    this.fragmentDashboardMyAccountView = fragmentDashboardMyAccountView;
    this.fragmentDashboardMyTickets = fragmentDashboardMyTickets;
    this.fragmentDashboardMyTicketsView = fragmentDashboardMyTicketsView;
    this.fragmentDashboardParatransit = fragmentDashboardParatransit;
    this.homescreenButtonRelativeLayout = homescreenButtonRelativeLayout;
    this.homescreenLogo = homescreenLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // layout_ attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Here parent only supplies layout parameters, and
    // attaching, when requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // If attachToParent is true and parent is null, this reaches parent.addView and throws a
    // NullPointerException, so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in the listed order, so when several ids are absent the error names only the
    // first of them. Reordering these blocks changes which id is reported.
    missingId: {
      id = R.id.fragment_dashboard_accounts_and_tickets;
      LinearLayout fragmentDashboardAccountsAndTickets = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardAccountsAndTickets == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_buy_tickets;
      ImageButton fragmentDashboardBuyTickets = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardBuyTickets == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_buy_tickets_view;
      LinearLayout fragmentDashboardBuyTicketsView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardBuyTicketsView == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_my_account;
      ImageButton fragmentDashboardMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardMyAccount == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_my_account_view;
      LinearLayout fragmentDashboardMyAccountView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardMyAccountView == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_my_tickets;
      ImageButton fragmentDashboardMyTickets = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardMyTickets == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_my_tickets_view;
      LinearLayout fragmentDashboardMyTicketsView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardMyTicketsView == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_paratransit;
      ImageButton fragmentDashboardParatransit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardParatransit == null) {
        break missingId;
      }

      id = R.id.homescreen_button_relative_layout;
      RelativeLayout homescreenButtonRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homescreenButtonRelativeLayout == null) {
        break missingId;
      }

      id = R.id.homescreen_logo;
      ImageView homescreenLogo = ViewBindings.findChildViewById(rootView, id);
      if (homescreenLogo == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, so none of these arguments is null.
      return new FragmentDashboardBinding((RelativeLayout) rootView,
          fragmentDashboardAccountsAndTickets, fragmentDashboardBuyTickets,
          fragmentDashboardBuyTicketsView, fragmentDashboardMyAccount,
          fragmentDashboardMyAccountView, fragmentDashboardMyTickets,
          fragmentDashboardMyTicketsView, fragmentDashboardParatransit,
          homescreenButtonRelativeLayout, homescreenLogo);
    }
    // id still holds the id that failed. For example, if every view except homescreen_logo is
    // present, id is R.id.homescreen_logo and getResourceName returns the package:type/entry form,
    // so the message ends in id/homescreen_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
