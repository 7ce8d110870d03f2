/*
 * Gives typed access to the views of the activity_send_ticket layout, including a RecyclerView and
 * the included app bar. The inflate overloads create the layout and delegate to bind. bind looks
 * up each required id in turn and builds the object through the private constructor only after all
 * of them are found, so a returned binding never has a missing view. The app bar view is wrapped
 * in its own AppBarBinding rather than exposed directly.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class ActivitySendTicketBinding implements ViewBinding {
  /**
   * The layout root handed to bind, which getRoot returns as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activitySendTicketLinear;

  @NonNull
  public final TextView activitySendTicketNoRecent;

  @NonNull
  public final TextViewEx activitySendTicketOr;

  @NonNull
  public final TextViewEx activitySendTicketRecentHeader;

  /**
   * Exposed as the RecyclerView itself; no adapter or layout manager is set by this class, so the
   * caller has to supply them.
   */
  @NonNull
  public final RecyclerView activitySendTicketRecycler;

  @NonNull
  public final ButtonEx activitySendTicketSearchButton;

  @NonNull
  public final TextViewEx activitySendTicketTitle;

  @NonNull
  public final LinearLayout activitySendTicketTitleLayout;

  /**
   * Built from the view with id app_bar by AppBarBinding.bind, so the bar's inner views are
   * reached through this nested binding.
   */
  @NonNull
  public final AppBarBinding appBar;

  private ActivitySendTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activitySendTicketLinear,
      @NonNull TextView activitySendTicketNoRecent, @NonNull TextViewEx activitySendTicketOr,
      @NonNull TextViewEx activitySendTicketRecentHeader,
      @NonNull RecyclerView activitySendTicketRecycler,
      @NonNull ButtonEx activitySendTicketSearchButton, @NonNull TextViewEx activitySendTicketTitle,
      @NonNull LinearLayout activitySendTicketTitleLayout, @NonNull AppBarBinding appBar) {
    this.rootView = rootView;
    this.activitySendTicketLinear = activitySendTicketLinear;
    this.activitySendTicketNoRecent = activitySendTicketNoRecent;
    this.activitySendTicketOr = activitySendTicketOr;
    this.activitySendTicketRecentHeader = activitySendTicketRecentHeader;
    this.activitySendTicketRecycler = activitySendTicketRecycler;
    this.activitySendTicketSearchButton = activitySendTicketSearchButton;
    this.activitySendTicketTitle = activitySendTicketTitle;
    this.activitySendTicketTitleLayout = activitySendTicketTitleLayout;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it can supply layout params; attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendTicketBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out to the error below with its id.
    int id;
    // Each lookup records its id first, so a break leaves id at the first view that was not found.
    // Example: if the recycler is missing, the four earlier checks pass, the message names
    // activity_send_ticket_recycler, and the search button and every later id are never checked.
    missingId: {
      id = R.id.activity_send_ticket_linear;
      LinearLayout activitySendTicketLinear = ViewBindings.findChildViewById(rootView, id);
      if (activitySendTicketLinear == null) {
        break missingId;
      }

      id = R.id.activity_send_ticket_no_recent;
      TextView activitySendTicketNoRecent = ViewBindings.findChildViewById(rootView, id);
      if (activitySendTicketNoRecent == null) {
        break missingId;
      }

      id = R.id.activity_send_ticket_or;
      TextViewEx activitySendTicketOr = ViewBindings.findChildViewById(rootView, id);
      if (activitySendTicketOr == null) {
        break missingId;
      }

      id = R.id.activity_send_ticket_recent_header;
      TextViewEx activitySendTicketRecentHeader = ViewBindings.findChildViewById(rootView, id);
      if (activitySendTicketRecentHeader == null) {
        break missingId;
      }

      id = R.id.activity_send_ticket_recycler;
      RecyclerView activitySendTicketRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activitySendTicketRecycler == null) {
        break missingId;
      }

      id = R.id.activity_send_ticket_search_button;
      ButtonEx activitySendTicketSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (activitySendTicketSearchButton == null) {
        break missingId;
      }

      id = R.id.activity_send_ticket_title;
      TextViewEx activitySendTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySendTicketTitle == null) {
        break missingId;
      }

      id = R.id.activity_send_ticket_title_layout;
      LinearLayout activitySendTicketTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySendTicketTitleLayout == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // Found as a plain View and then wrapped, so this method checks only that the view is
      // present.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivitySendTicketBinding((ConstraintLayout) rootView, activitySendTicketLinear,
          activitySendTicketNoRecent, activitySendTicketOr, activitySendTicketRecentHeader,
          activitySendTicketRecycler, activitySendTicketSearchButton, activitySendTicketTitle,
          activitySendTicketTitleLayout, binding_appBar);
    }
    // Converts the numeric id into its resource name for the message; this line is reached only
    // through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
