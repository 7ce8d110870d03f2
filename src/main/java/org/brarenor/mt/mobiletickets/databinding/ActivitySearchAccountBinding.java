/*
 * Holds typed references to the views of the activity_search_account layout, so callers do not
 * look them up by id. Either inflate overload builds the layout and hands its root to bind, and
 * bind can also be called directly on a root that is already inflated. bind resolves every
 * required id once, in a fixed order, and only then passes the results to the private constructor.
 * The included app bar is wrapped in its own AppBarBinding rather than kept as a raw view. All
 * fields are final and set only in the constructor, so a binding reflects the view tree as it was
 * when bind ran.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * Instances come only from bind, because the constructor is private; the non-null fields are
 * guaranteed by bind's checks, not by the annotations alone.
 */
public final class ActivitySearchAccountBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText activitySearchAccountEmail;

  @NonNull
  public final AppCompatImageView activitySearchAccountEmailInfoButton;

  @NonNull
  public final TextViewEx activitySearchAccountEmailLabel;

  @NonNull
  public final EditText activitySearchAccountFirstName;

  @NonNull
  public final TextViewEx activitySearchAccountFirstNameLabel;

  @NonNull
  public final AppCompatImageView activitySearchAccountFnInfoButton;

  @NonNull
  public final EditText activitySearchAccountLastName;

  @NonNull
  public final TextViewEx activitySearchAccountLastNameLabel;

  @NonNull
  public final AppCompatImageView activitySearchAccountLnInfoButton;

  @NonNull
  public final EditText activitySearchAccountPhone;

  @NonNull
  public final AppCompatImageView activitySearchAccountPhoneInfoButton;

  @NonNull
  public final TextViewEx activitySearchAccountPhoneLabel;

  @NonNull
  public final ButtonEx activitySearchAccountSearchButton;

  @NonNull
  public final TextViewEx activitySearchAccountTitle;

  @NonNull
  public final LinearLayout activitySearchAccountTitleLayout;

  /**
   * Nested binding built by AppBarBinding.bind from the view with id app_bar, so the bar's own
   * children are reached through this object.
   */
  @NonNull
  public final AppBarBinding appBar;

  /**
   * Only stores references, in the same order as the fields; all lookup and null checking has
   * already happened in bind.
   */
  private ActivitySearchAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText activitySearchAccountEmail,
      @NonNull AppCompatImageView activitySearchAccountEmailInfoButton,
      @NonNull TextViewEx activitySearchAccountEmailLabel,
      @NonNull EditText activitySearchAccountFirstName,
      @NonNull TextViewEx activitySearchAccountFirstNameLabel,
      @NonNull AppCompatImageView activitySearchAccountFnInfoButton,
      @NonNull EditText activitySearchAccountLastName,
      @NonNull TextViewEx activitySearchAccountLastNameLabel,
      @NonNull AppCompatImageView activitySearchAccountLnInfoButton,
      @NonNull EditText activitySearchAccountPhone,
      @NonNull AppCompatImageView activitySearchAccountPhoneInfoButton,
      @NonNull TextViewEx activitySearchAccountPhoneLabel,
      @NonNull ButtonEx activitySearchAccountSearchButton,
      @NonNull TextViewEx activitySearchAccountTitle,
      @NonNull LinearLayout activitySearchAccountTitleLayout, @NonNull AppBarBinding appBar) {
    this.rootView = rootView;
    this.activitySearchAccountEmail = activitySearchAccountEmail;
    this.activitySearchAccountEmailInfoButton = activitySearchAccountEmailInfoButton;
    this.activitySearchAccountEmailLabel = activitySearchAccountEmailLabel;
    this.activitySearchAccountFirstName = activitySearchAccountFirstName;
    this.activitySearchAccountFirstNameLabel = activitySearchAccountFirstNameLabel;
    this.activitySearchAccountFnInfoButton = activitySearchAccountFnInfoButton;
    this.activitySearchAccountLastName = activitySearchAccountLastName;
    this.activitySearchAccountLastNameLabel = activitySearchAccountLastNameLabel;
    this.activitySearchAccountLnInfoButton = activitySearchAccountLnInfoButton;
    this.activitySearchAccountPhone = activitySearchAccountPhone;
    this.activitySearchAccountPhoneInfoButton = activitySearchAccountPhoneInfoButton;
    this.activitySearchAccountPhoneLabel = activitySearchAccountPhoneLabel;
    this.activitySearchAccountSearchButton = activitySearchAccountSearchButton;
    this.activitySearchAccountTitle = activitySearchAccountTitle;
    this.activitySearchAccountTitleLayout = activitySearchAccountTitleLayout;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; the parent
    // is still passed so that it can supply layout params for the root. If attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_search_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and the lookup starts from the inflated root, not from the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the listed ids, but the cast at the end throws
   * ClassCastException unless the root itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivitySearchAccountBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out to the error below with its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to one shared error path. id
    // is assigned before each lookup so that after a break it still holds the id that failed.
    // Lookups stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.activity_search_account_email;
      EditText activitySearchAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAccountEmail == null) {
        break missingId;
      }

      // Example: if the email field and this info button exist but the email label is missing, id
      // is left at activity_search_account_email_label, the block is exited, and the message names
      // that entry; the views after it are never looked up.
      id = R.id.activity_search_account_email_info_button;
      AppCompatImageView activitySearchAccountEmailInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAccountEmailInfoButton == null) {
        break missingId;
      }

      id = R.id.activity_search_account_email_label;
      TextViewEx activitySearchAccountEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAccountEmailLabel == null) {
        break missingId;
      }

      id = R.id.activity_search_account_first_name;
      EditText activitySearchAccountFirstName = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAccountFirstName == null) {
        break missingId;
      }

      id = R.id.activity_search_account_first_name_label;
      TextViewEx activitySearchAccountFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAccountFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.activity_search_account_fn_info_button;
      AppCompatImageView activitySearchAccountFnInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAccountFnInfoButton == null) {
        break missingId;
      }

      id = R.id.activity_search_account_last_name;
      EditText activitySearchAccountLastName = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAccountLastName == null) {
        break missingId;
      }

      id = R.id.activity_search_account_last_name_label;
      TextViewEx activitySearchAccountLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAccountLastNameLabel == null) {
        break missingId;
      }

      id = R.id.activity_search_account_ln_info_button;
      AppCompatImageView activitySearchAccountLnInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAccountLnInfoButton == null) {
        break missingId;
      }

      id = R.id.activity_search_account_phone;
      EditText activitySearchAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAccountPhone == null) {
        break missingId;
      }

      id = R.id.activity_search_account_phone_info_button;
      AppCompatImageView activitySearchAccountPhoneInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAccountPhoneInfoButton == null) {
        break missingId;
      }

      id = R.id.activity_search_account_phone_label;
      TextViewEx activitySearchAccountPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAccountPhoneLabel == null) {
        break missingId;
      }

      id = R.id.activity_search_account_search_button;
      ButtonEx activitySearchAccountSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAccountSearchButton == null) {
        break missingId;
      }

      id = R.id.activity_search_account_title;
      TextViewEx activitySearchAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAccountTitle == null) {
        break missingId;
      }

      id = R.id.activity_search_account_title_layout;
      LinearLayout activitySearchAccountTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAccountTitleLayout == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // Fetched as a plain View because only its presence is checked here; its inner views are
      // left to AppBarBinding.bind.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs only after the app bar view is known to be non-null; any exception thrown inside
      // AppBarBinding.bind propagates out of this method.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // Reached only when all sixteen lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivitySearchAccountBinding((ConstraintLayout) rootView,
          activitySearchAccountEmail, activitySearchAccountEmailInfoButton,
          activitySearchAccountEmailLabel, activitySearchAccountFirstName,
          activitySearchAccountFirstNameLabel, activitySearchAccountFnInfoButton,
          activitySearchAccountLastName, activitySearchAccountLastNameLabel,
          activitySearchAccountLnInfoButton, activitySearchAccountPhone,
          activitySearchAccountPhoneInfoButton, activitySearchAccountPhoneLabel,
          activitySearchAccountSearchButton, activitySearchAccountTitle,
          activitySearchAccountTitleLayout, binding_appBar);
    }
    // Reached only through a break. getResourceName turns the int id into the package:type/entry
    // form, for example ending in id/activity_search_account_phone, so the message names the entry
    // rather than a number. The local shares the label's name, which Java allows because labels
    // have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning, means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
