/*
 * Wraps the view tree of the landscape dashboard layout in an object with one typed, non-null
 * field per required child view. It expects the same ten ids, view types and root type as
 * FragmentDashboardBinding; only the inflated layout resource differs. Both inflate overloads end
 * in bind, which checks the ids beneath the root in a fixed order and builds the object only after
 * every check passes. bind never checks which layout produced the tree, so it accepts any
 * RelativeLayout-rooted tree that holds all ten ids.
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

public final class FragmentDashboardLandscapeBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to RelativeLayout, so a tree rooted in any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor and is never null,
   * since bind leaves before construction when any lookup fails.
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
   * Private, so instances come only from bind. The arguments are positional and several share a
   * type, so a swapped pair of ImageButton or LinearLayout arguments would build and bind the
   * wrong views.
   */
  private FragmentDashboardLandscapeBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentDashboardLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Without a parent the inflater cannot build layout
    // parameters for the root from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout parameters. Attaching is
    // left to the explicit addView below rather than to the inflater.
    View root = inflater.inflate(R.layout.fragment_dashboard_landscape, parent, false);
    // If attachToParent is true, parent must not be null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardLandscapeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The order of the blocks decides the error. If both the logo and the paratransit button are
    // absent, the message names the paratransit button, because it is checked first.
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

      // Reached only after all ten lookups succeeded, so every argument is non-null.
      return new FragmentDashboardLandscapeBinding((RelativeLayout) rootView,
          fragmentDashboardAccountsAndTickets, fragmentDashboardBuyTickets,
          fragmentDashboardBuyTicketsView, fragmentDashboardMyAccount,
          fragmentDashboardMyAccountView, fragmentDashboardMyTickets,
          fragmentDashboardMyTicketsView, fragmentDashboardParatransit,
          homescreenButtonRelativeLayout, homescreenLogo);
    }
    // id is the last id assigned before the break, so the message names exactly the view that was
    // not found. It uses the package:type/entry form that getResourceName returns, such as a name
    // ending in id/homescreen_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
