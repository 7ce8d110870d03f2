/*
 * Binds the activate-ticket fragment layout: a RelativeLayout root holding an ApiLoader, a
 * background ImageView, a RecyclerView, a SearchView and a title text view. Callers get an
 * instance from inflate, which builds the tree and passes it on, or from bind directly on an
 * existing view. bind finds the five children in declared order. It either returns a binding with
 * all of them or throws a NullPointerException naming the first missing one.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

/**
 * A view binding class for the layout file R.layout.fragment_activate_ticket.
 */
public final class FragmentActivateTicketBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** The view with the ID fragment_activate_ticket_api_loader. */
  @NonNull
  public final ApiLoader fragmentActivateTicketApiLoader;

  /** The view with the ID fragment_activate_ticket_background_image. */
  @NonNull
  public final ImageView fragmentActivateTicketBackgroundImage;

  /** The view with the ID fragment_activate_ticket_list_of_routes. */
  @NonNull
  public final RecyclerView fragmentActivateTicketListOfRoutes;

  /** The view with the ID fragment_activate_ticket_search_view. */
  @NonNull
  public final SearchView fragmentActivateTicketSearchView;

  /** The view with the ID fragment_activate_ticket_title. */
  @NonNull
  public final TextViewEx fragmentActivateTicketTitle;

  private FragmentActivateTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ApiLoader fragmentActivateTicketApiLoader,
      @NonNull ImageView fragmentActivateTicketBackgroundImage,
      @NonNull RecyclerView fragmentActivateTicketListOfRoutes,
      @NonNull SearchView fragmentActivateTicketSearchView,
      @NonNull TextViewEx fragmentActivateTicketTitle) {
    this.rootView = rootView;
    this.fragmentActivateTicketApiLoader = fragmentActivateTicketApiLoader;
    this.fragmentActivateTicketBackgroundImage = fragmentActivateTicketBackgroundImage;
    this.fragmentActivateTicketListOfRoutes = fragmentActivateTicketListOfRoutes;
    this.fragmentActivateTicketSearchView = fragmentActivateTicketSearchView;
    this.fragmentActivateTicketTitle = fragmentActivateTicketTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so root layout attributes are not applied
    // until a parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching is done explicitly below, and a
    // true flag with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.fragment_activate_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateTicketBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, and on a null result the break carries that id to the
    // error path. Example: with the api loader and background image present but the RecyclerView
    // absent, id holds the list-of-routes id when the message is built, and the search view and
    // title are not checked.
    missingId: {
      id = R.id.fragment_activate_ticket_api_loader;
      ApiLoader fragmentActivateTicketApiLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivateTicketApiLoader == null) {
        break missingId;
      }

      id = R.id.fragment_activate_ticket_background_image;
      ImageView fragmentActivateTicketBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivateTicketBackgroundImage == null) {
        break missingId;
      }

      id = R.id.fragment_activate_ticket_list_of_routes;
      RecyclerView fragmentActivateTicketListOfRoutes = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivateTicketListOfRoutes == null) {
        break missingId;
      }

      id = R.id.fragment_activate_ticket_search_view;
      // The field type is the androidx.appcompat SearchView; a layout declaring a different class
      // under this ID would fail the assignment with ClassCastException rather than break out.
      SearchView fragmentActivateTicketSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivateTicketSearchView == null) {
        break missingId;
      }

      id = R.id.fragment_activate_ticket_title;
      TextViewEx fragmentActivateTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivateTicketTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, once
      // every lookup has passed.
      return new FragmentActivateTicketBinding((RelativeLayout) rootView,
          fragmentActivateTicketApiLoader, fragmentActivateTicketBackgroundImage,
          fragmentActivateTicketListOfRoutes, fragmentActivateTicketSearchView,
          fragmentActivateTicketTitle);
    }
    // Turns the numeric id into its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
