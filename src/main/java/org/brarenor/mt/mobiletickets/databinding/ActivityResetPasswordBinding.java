/*
 * Binds the reset-password layout's views to typed fields for an activity to use. inflate builds
 * the tree from R.layout.activity_reset_password, optionally adds it to a parent, and hands it to
 * bind. bind finds the background image, form container, button, email field, title and app bar by
 * id in a fixed order. The first view not found ends binding with a NullPointerException naming
 * its id. The app bar is wrapped in its own AppBarBinding.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * Immutable once built; bind is the only path to the private constructor, so every field is
 * non-null.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityLoginBackgroundImage;

  /**
   * The container is bound under the login form id, and the field name follows that id as it
   * stands.
   */
  @NonNull
  public final LinearLayout activityLoginForm;

  @NonNull
  public final ButtonEx activityResetPasswordButton;

  @NonNull
  public final EditText activityResetPasswordEmail;

  @NonNull
  public final TextViewEx activityResetPasswordTitle;

  @NonNull
  public final AppBarBinding appBar;

  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityLoginBackgroundImage, @NonNull LinearLayout activityLoginForm,
      @NonNull ButtonEx activityResetPasswordButton, @NonNull EditText activityResetPasswordEmail,
      @NonNull TextViewEx activityResetPasswordTitle, @NonNull AppBarBinding appBar) {
    this.rootView = rootView;
    this.activityLoginBackgroundImage = activityLoginBackgroundImage;
    this.activityLoginForm = activityLoginForm;
    this.activityResetPasswordButton = activityResetPasswordButton;
    this.activityResetPasswordEmail = activityResetPasswordEmail;
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the inflater returns the layout's own root, which bind then casts to
    // RelativeLayout. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the failed lookup. For example, a tree lacking
    // activity_reset_password_email fails on the fourth lookup, after image, form and button were
    // found.
    missingId: {
      id = R.id.activity_login_background_image;
      ImageView activityLoginBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBackgroundImage == null) {
        break missingId;
      }

      id = R.id.activity_login_form;
      LinearLayout activityLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginForm == null) {
        break missingId;
      }

      id = R.id.activity_reset_password_button;
      ButtonEx activityResetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (activityResetPasswordButton == null) {
        break missingId;
      }

      id = R.id.activity_reset_password_email;
      EditText activityResetPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (activityResetPasswordEmail == null) {
        break missingId;
      }

      id = R.id.activity_reset_password_title;
      TextViewEx activityResetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityResetPasswordTitle == null) {
        break missingId;
      }

      // Found as a plain View and only then wrapped. AppBarBinding.bind can fail with its own
      // missing-view error after all six lookups here succeed.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      return new ActivityResetPasswordBinding((RelativeLayout) rootView,
          activityLoginBackgroundImage, activityLoginForm, activityResetPasswordButton,
          activityResetPasswordEmail, activityResetPasswordTitle, binding_appBar);
    }
    // Reached only by break, so id names the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
