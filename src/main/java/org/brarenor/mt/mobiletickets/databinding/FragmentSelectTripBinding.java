/*
 * Binds the select-trip layout's views into final fields so callers can reach them without their
 * own lookups. The inflate overloads build the view tree from R.layout.fragment_select_trip and
 * pass it to bind. bind looks up each required child by id and throws at the first one that is
 * absent; otherwise it builds the binding through the private constructor. getRoot returns the
 * RelativeLayout that the caller places on screen, and the fields keep the same view objects for
 * the life of the instance.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public final class FragmentSelectTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ApiLoader fragmentSelectTripApiLoader;

  @NonNull
  public final TextViewEx fragmentSelectTripDestinationTextView;

  @NonNull
  public final TextViewEx fragmentSelectTripDestinationTitle;

  @NonNull
  public final TextViewEx fragmentSelectTripLineTextView;

  @NonNull
  public final TextViewEx fragmentSelectTripLineTitle;

  @NonNull
  public final ButtonEx fragmentSelectTripNextButton;

  @NonNull
  public final LinearLayout fragmentSelectTripOptions;

  @NonNull
  public final TextViewEx fragmentSelectTripOriginTextView;

  @NonNull
  public final TextViewEx fragmentSelectTripOriginTitle;

  /**
   * This is the same object as rootView: bind casts the root into this field instead of searching
   * for it, so getRoot() and this field return one view.
   */
  @NonNull
  public final RelativeLayout fragmentSelectTripRelativeLayout;

  @NonNull
  public final LinearLayout fragmentSelectTripTitleLabels;

  /**
   * Typed NestedScrollView here, while FragmentSmartBenefitsBinding binds the same scroll_view id
   * name as a plain ScrollView, so the expected type comes from each layout, not from the id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewEx ticketsHeaderTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that all views are
   * present.
   */
  private FragmentSelectTripBinding(@NonNull RelativeLayout rootView,
      @NonNull ApiLoader fragmentSelectTripApiLoader,
      @NonNull TextViewEx fragmentSelectTripDestinationTextView,
      @NonNull TextViewEx fragmentSelectTripDestinationTitle,
      @NonNull TextViewEx fragmentSelectTripLineTextView,
      @NonNull TextViewEx fragmentSelectTripLineTitle, @NonNull ButtonEx fragmentSelectTripNextButton,
      @NonNull LinearLayout fragmentSelectTripOptions,
      @NonNull TextViewEx fragmentSelectTripOriginTextView,
      @NonNull TextViewEx fragmentSelectTripOriginTitle,
      @NonNull RelativeLayout fragmentSelectTripRelativeLayout,
      @NonNull LinearLayout fragmentSelectTripTitleLabels, @NonNull NestedScrollView scrollView,
      @NonNull TextViewEx ticketsHeaderTitle) {
    this.rootView = rootView;
    this.fragmentSelectTripApiLoader = fragmentSelectTripApiLoader;
    this.fragmentSelectTripDestinationTextView = fragmentSelectTripDestinationTextView;
    this.fragmentSelectTripDestinationTitle = fragmentSelectTripDestinationTitle;
    this.fragmentSelectTripLineTextView = fragmentSelectTripLineTextView;
    this.fragmentSelectTripLineTitle = fragmentSelectTripLineTitle;
    this.fragmentSelectTripNextButton = fragmentSelectTripNextButton;
    this.fragmentSelectTripOptions = fragmentSelectTripOptions;
    this.fragmentSelectTripOriginTextView = fragmentSelectTripOriginTextView;
    this.fragmentSelectTripOriginTitle = fragmentSelectTripOriginTitle;
    this.fragmentSelectTripRelativeLayout = fragmentSelectTripRelativeLayout;
    this.fragmentSelectTripTitleLabels = fragmentSelectTripTitleLabels;
    this.scrollView = scrollView;
    this.ticketsHeaderTitle = ticketsHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTripBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root detached, with no layout params from a container, so
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root;
    // attaching stays false here so the inflater returns the layout's own root rather than the
    // parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_select_trip, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching, so a break leaves id naming the
    // view that was not found. For example, if the api loader and the destination text view are
    // found but fragment_select_trip_destination_title is not, the block ends with id set to
    // R.id.fragment_select_trip_destination_title and no later lookup runs.
    missingId: {
      id = R.id.fragment_select_trip_api_loader;
      // findChildViewById searches below rootView, not rootView itself, and the result is cast to
      // the declared type, so a view with this id but another class raises ClassCastException.
      ApiLoader fragmentSelectTripApiLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripApiLoader == null) {
        break missingId;
      }

      id = R.id.fragment_select_trip_destination_text_view;
      TextViewEx fragmentSelectTripDestinationTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripDestinationTextView == null) {
        break missingId;
      }

      id = R.id.fragment_select_trip_destination_title;
      TextViewEx fragmentSelectTripDestinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripDestinationTitle == null) {
        break missingId;
      }

      id = R.id.fragment_select_trip_line_text_view;
      TextViewEx fragmentSelectTripLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripLineTextView == null) {
        break missingId;
      }

      id = R.id.fragment_select_trip_line_title;
      TextViewEx fragmentSelectTripLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripLineTitle == null) {
        break missingId;
      }

      id = R.id.fragment_select_trip_next_button;
      ButtonEx fragmentSelectTripNextButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripNextButton == null) {
        break missingId;
      }

      id = R.id.fragment_select_trip_options;
      LinearLayout fragmentSelectTripOptions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripOptions == null) {
        break missingId;
      }

      id = R.id.fragment_select_trip_origin_text_view;
      TextViewEx fragmentSelectTripOriginTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripOriginTextView == null) {
        break missingId;
      }

      id = R.id.fragment_select_trip_origin_title;
      TextViewEx fragmentSelectTripOriginTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripOriginTitle == null) {
        break missingId;
      }

      // The root is used directly because the child search skips the root view; a root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout fragmentSelectTripRelativeLayout = (RelativeLayout) rootView;

      id = R.id.fragment_select_trip_title_labels;
      LinearLayout fragmentSelectTripTitleLabels = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectTripTitleLabels == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tickets_header_title;
      TextViewEx ticketsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups have succeeded.
      return new FragmentSelectTripBinding((RelativeLayout) rootView,
          fragmentSelectTripApiLoader, fragmentSelectTripDestinationTextView,
          fragmentSelectTripDestinationTitle, fragmentSelectTripLineTextView,
          fragmentSelectTripLineTitle, fragmentSelectTripNextButton, fragmentSelectTripOptions,
          fragmentSelectTripOriginTextView, fragmentSelectTripOriginTitle,
          fragmentSelectTripRelativeLayout, fragmentSelectTripTitleLabels, scrollView,
          ticketsHeaderTitle);
    }
    // getResourceName turns the int back into its full package:type/entry name, so in the example
    // above the message ends in id/fragment_select_trip_destination_title; throwing here means a
    // binding never holds a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
