/*
 * Binds the fragment_train_status_alert_dialog layout, whose root is a ScrollView, to four
 * TextViewEx fields. Both inflate overloads hand the new root to bind, and callers can also call
 * bind directly on a root they already have. bind looks up each child by id in a fixed order and
 * builds the object only after all four are found, so no public field is null on any instance. The
 * first missing id ends the search with an exception that names it.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentTrainStatusAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextViewEx fragmentTrainStatusAlertDialogCloseBtn;

  @NonNull
  public final TextViewEx fragmentTrainStatusAlertDialogDescription;

  @NonNull
  public final TextViewEx fragmentTrainStatusAlertDialogFooter;

  @NonNull
  public final TextViewEx fragmentTrainStatusAlertDialogInfo;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private FragmentTrainStatusAlertDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextViewEx fragmentTrainStatusAlertDialogCloseBtn,
      @NonNull TextViewEx fragmentTrainStatusAlertDialogDescription,
      @NonNull TextViewEx fragmentTrainStatusAlertDialogFooter,
      @NonNull TextViewEx fragmentTrainStatusAlertDialogInfo) {
    this.rootView = rootView;
    this.fragmentTrainStatusAlertDialogCloseBtn = fragmentTrainStatusAlertDialogCloseBtn;
    this.fragmentTrainStatusAlertDialogDescription = fragmentTrainStatusAlertDialogDescription;
    this.fragmentTrainStatusAlertDialogFooter = fragmentTrainStatusAlertDialogFooter;
    this.fragmentTrainStatusAlertDialogInfo = fragmentTrainStatusAlertDialogInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainStatusAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainStatusAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent but
    // leaves the adding to the step below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_train_status_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainStatusAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any break out of this block skips the return and falls through to the exception below, with
    // id still holding the id that was just looked up.
    missingId: {
      id = R.id.fragment_train_status_alert_dialog_close_btn;
      TextViewEx fragmentTrainStatusAlertDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrainStatusAlertDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.fragment_train_status_alert_dialog_description;
      TextViewEx fragmentTrainStatusAlertDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrainStatusAlertDialogDescription == null) {
        break missingId;
      }

      id = R.id.fragment_train_status_alert_dialog_footer;
      TextViewEx fragmentTrainStatusAlertDialogFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrainStatusAlertDialogFooter == null) {
        break missingId;
      }

      id = R.id.fragment_train_status_alert_dialog_info;
      TextViewEx fragmentTrainStatusAlertDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrainStatusAlertDialogInfo == null) {
        break missingId;
      }

      return new FragmentTrainStatusAlertDialogBinding((ScrollView) rootView,
          fragmentTrainStatusAlertDialogCloseBtn, fragmentTrainStatusAlertDialogDescription,
          fragmentTrainStatusAlertDialogFooter, fragmentTrainStatusAlertDialogInfo);
    }
    // For example, if the close button and description are found but the footer is not, id still
    // holds the footer id. The message then carries its full resource name in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
