/*
 * Binds the alert dialog layout: a LinearLayout root holding title and body text views and
 * negative, neutral and positive buttons. bind requires all five, checking body, negative,
 * neutral, positive and title in that order, and throws at the first one not found. So a layout
 * that leaves out even one button, such as the neutral one, cannot be bound. inflate always
 * finishes through bind.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * A view binding class for the layout file R.layout.fragment_alert_dialog.
 */
public final class FragmentAlertDialogBinding implements ViewBinding {
  /**
   * The root as received by bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /** The view with the ID fragment_alert_dialog_body. */
  @NonNull
  public final TextViewEx fragmentAlertDialogBody;

  /** The view with the ID fragment_alert_dialog_negative_btn. */
  @NonNull
  public final ButtonEx fragmentAlertDialogNegativeBtn;

  /** The view with the ID fragment_alert_dialog_neutral_btn. */
  @NonNull
  public final ButtonEx fragmentAlertDialogNeutralBtn;

  /** The view with the ID fragment_alert_dialog_positive_btn. */
  @NonNull
  public final ButtonEx fragmentAlertDialogPositiveBtn;

  /** The view with the ID fragment_alert_dialog_title. */
  @NonNull
  public final TextViewEx fragmentAlertDialogTitle;

  /**
   * Arguments are positional, and the three buttons share the ButtonEx type, so reordering them
   * would compile yet put the wrong buttons in the wrong fields.
   */
  private FragmentAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx fragmentAlertDialogBody,
      @NonNull ButtonEx fragmentAlertDialogNegativeBtn,
      @NonNull ButtonEx fragmentAlertDialogNeutralBtn,
      @NonNull ButtonEx fragmentAlertDialogPositiveBtn,
      @NonNull TextViewEx fragmentAlertDialogTitle) {
    this.rootView = rootView;
    this.fragmentAlertDialogBody = fragmentAlertDialogBody;
    this.fragmentAlertDialogNegativeBtn = fragmentAlertDialogNegativeBtn;
    this.fragmentAlertDialogNeutralBtn = fragmentAlertDialogNeutralBtn;
    this.fragmentAlertDialogPositiveBtn = fragmentAlertDialogPositiveBtn;
    this.fragmentAlertDialogTitle = fragmentAlertDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes wait for a parent before they are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView does, only when requested and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the missing view.
    // Example: if body and negative are found but neutral is missing, the break runs with id equal
    // to the neutral button's id, and positive and title are skipped.
    missingId: {
      id = R.id.fragment_alert_dialog_body;
      TextViewEx fragmentAlertDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertDialogBody == null) {
        break missingId;
      }

      id = R.id.fragment_alert_dialog_negative_btn;
      ButtonEx fragmentAlertDialogNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertDialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.fragment_alert_dialog_neutral_btn;
      ButtonEx fragmentAlertDialogNeutralBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertDialogNeutralBtn == null) {
        break missingId;
      }

      id = R.id.fragment_alert_dialog_positive_btn;
      ButtonEx fragmentAlertDialogPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertDialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.fragment_alert_dialog_title;
      TextViewEx fragmentAlertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertDialogTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new FragmentAlertDialogBinding((LinearLayout) rootView, fragmentAlertDialogBody,
          fragmentAlertDialogNegativeBtn, fragmentAlertDialogNeutralBtn,
          fragmentAlertDialogPositiveBtn, fragmentAlertDialogTitle);
    }
    // Only reached by a break; getResourceName supplies the name the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
