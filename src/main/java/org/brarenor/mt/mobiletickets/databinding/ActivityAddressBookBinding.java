/*
 * Binds the activity_address_book layout, whose root is a ConstraintLayout, to typed references
 * for its add button, ApiLoader, RecyclerView and its section, both app bar titles, the
 * NestedScrollView and an included app bar. The inflate overloads create the view tree and pass
 * its root to bind, and bind can also be called directly on an existing tree. bind resolves the
 * IDs one after another in a fixed order and stops at the first one it cannot find, throwing with
 * that ID's resource name. A returned binding therefore always has every field set.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public final class ActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonEx activityAddressBookAddButton;

  @NonNull
  public final ApiLoader activityAddressBookApiLoader;

  @NonNull
  public final RecyclerView activityAddressBookRecyclerView;

  @NonNull
  public final LinearLayout addressBookRecyclerViewSection;

  /**
   * Holds the nested binding for the included app bar layout, not the raw included view.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final TextViewEx appBarAddressBookTitle;

  @NonNull
  public final TextViewEx appBarSelectAddressBookTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only reached from bind, after all eight lookups have succeeded.
   */
  private ActivityAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonEx activityAddressBookAddButton,
      @NonNull ApiLoader activityAddressBookApiLoader,
      @NonNull RecyclerView activityAddressBookRecyclerView,
      @NonNull LinearLayout addressBookRecyclerViewSection, @NonNull AppBarBinding appBar,
      @NonNull TextViewEx appBarAddressBookTitle,
      @NonNull TextViewEx appBarSelectAddressBookTitle, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.activityAddressBookAddButton = activityAddressBookAddButton;
    this.activityAddressBookApiLoader = activityAddressBookApiLoader;
    this.activityAddressBookRecyclerView = activityAddressBookRecyclerView;
    this.addressBookRecyclerViewSection = addressBookRecyclerViewSection;
    this.appBar = appBar;
    this.appBarAddressBookTitle = appBarAddressBookTitle;
    this.appBarSelectAddressBookTitle = appBarSelectAddressBookTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is the inflated layout
    // root, which bind expects. The parent still provides layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.activity_address_book_add_button;
      ButtonEx activityAddressBookAddButton = ViewBindings.findChildViewById(rootView, id);
      if (activityAddressBookAddButton == null) {
        break missingId;
      }

      id = R.id.activity_address_book_api_loader;
      ApiLoader activityAddressBookApiLoader = ViewBindings.findChildViewById(rootView, id);
      if (activityAddressBookApiLoader == null) {
        break missingId;
      }

      id = R.id.activity_address_book_recycler_view;
      RecyclerView activityAddressBookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityAddressBookRecyclerView == null) {
        break missingId;
      }

      id = R.id.addressBookRecyclerViewSection;
      LinearLayout addressBookRecyclerViewSection = ViewBindings.findChildViewById(rootView, id);
      if (addressBookRecyclerViewSection == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // The app_bar view is found as a plain View and then handed to AppBarBinding.bind, which
      // builds the nested binding from it.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // Both title views are looked up from rootView directly, not through the app bar binding.
      id = R.id.app_bar_address_book_title;
      TextViewEx appBarAddressBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarAddressBookTitle == null) {
        break missingId;
      }

      id = R.id.app_bar_select_address_book_title;
      TextViewEx appBarSelectAddressBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarSelectAddressBookTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a view tree with any other root
      // type makes this throw ClassCastException.
      return new ActivityAddressBookBinding((ConstraintLayout) rootView,
          activityAddressBookAddButton, activityAddressBookApiLoader, activityAddressBookRecyclerView,
          addressBookRecyclerViewSection, binding_appBar, appBarAddressBookTitle,
          appBarSelectAddressBookTitle, scrollView);
    }
    // id still holds the ID of the lookup that broke out. For example, if the recycler view and
    // every view before it were found but addressBookRecyclerViewSection was not, the message
    // names the addressBookRecyclerViewSection ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
