/*
 * Holds typed references to the views of the fragment_paratransit_account layout: a RelativeLayout
 * root plus seven children, namely text labels, a background image, a button and one text input.
 * An instance comes from inflate, which builds the layout and may add it to a parent before
 * passing it to bind, or from bind called on a view inflated elsewhere. bind resolves each
 * required id in turn and builds the object only when all seven are found; otherwise it throws and
 * names the first absent id. Every field is final and set once in the constructor.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentParatransitAccountBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to RelativeLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewEx fragmentParatransitAccountApprovalLabel;

  @NonNull
  public final ImageView fragmentParatransitAccountBackgroundImage;

  @NonNull
  public final ButtonEx fragmentParatransitAccountButton;

  @NonNull
  public final TextViewEx fragmentParatransitAccountDescription;

  /**
   * The only EditText here, so it is the one view in this binding whose content the user types;
   * this class never reads or checks that text.
   */
  @NonNull
  public final EditText fragmentParatransitAccountTdId;

  @NonNull
  public final TextViewEx fragmentParatransitAccountTdIdLabel;

  @NonNull
  public final TextViewEx fragmentParatransitAccountTitle;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter after
   * checking that none of them is null.
   */
  private FragmentParatransitAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewEx fragmentParatransitAccountApprovalLabel,
      @NonNull ImageView fragmentParatransitAccountBackgroundImage,
      @NonNull ButtonEx fragmentParatransitAccountButton,
      @NonNull TextViewEx fragmentParatransitAccountDescription,
      @NonNull EditText fragmentParatransitAccountTdId,
      @NonNull TextViewEx fragmentParatransitAccountTdIdLabel,
      @NonNull TextViewEx fragmentParatransitAccountTitle) {
    this.rootView = rootView;
    this.fragmentParatransitAccountApprovalLabel = fragmentParatransitAccountApprovalLabel;
    this.fragmentParatransitAccountBackgroundImage = fragmentParatransitAccountBackgroundImage;
    this.fragmentParatransitAccountButton = fragmentParatransitAccountButton;
    this.fragmentParatransitAccountDescription = fragmentParatransitAccountDescription;
    this.fragmentParatransitAccountTdId = fragmentParatransitAccountTdId;
    this.fragmentParatransitAccountTdIdLabel = fragmentParatransitAccountTdIdLabel;
    this.fragmentParatransitAccountTitle = fragmentParatransitAccountTitle;
  }

  /**
   * Returns the narrower RelativeLayout rather than View, which the interface method allows
   * because Java return types are covariant.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentParatransitAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParatransitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root and not the
    // parent; a non-null parent only supplies layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_paratransit_account, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParatransitAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_paratransit_account_approval_label;
      // The lookup's type is inferred from the variable, so a view that has this id but is of
      // another class throws ClassCastException here instead of yielding null.
      TextViewEx fragmentParatransitAccountApprovalLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitAccountApprovalLabel == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_account_background_image;
      ImageView fragmentParatransitAccountBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitAccountBackgroundImage == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_account_button;
      ButtonEx fragmentParatransitAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitAccountButton == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_account_description;
      TextViewEx fragmentParatransitAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitAccountDescription == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_account_td_id;
      EditText fragmentParatransitAccountTdId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitAccountTdId == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_account_td_id_label;
      TextViewEx fragmentParatransitAccountTdIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitAccountTdIdLabel == null) {
        break missingId;
      }

      id = R.id.fragment_paratransit_account_title;
      TextViewEx fragmentParatransitAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParatransitAccountTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; if the description and the title were both
      // absent, the break after the description lookup runs first, and the error names the
      // description's id.
      return new FragmentParatransitAccountBinding((RelativeLayout) rootView,
          fragmentParatransitAccountApprovalLabel, fragmentParatransitAccountBackgroundImage,
          fragmentParatransitAccountButton, fragmentParatransitAccountDescription,
          fragmentParatransitAccountTdId, fragmentParatransitAccountTdIdLabel,
          fragmentParatransitAccountTitle);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a package:type/entry name for the message; the String may reuse the block label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
