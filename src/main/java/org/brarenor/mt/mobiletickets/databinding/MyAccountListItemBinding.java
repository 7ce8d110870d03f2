/*
 * Binds the my_account_list_item layout: a LinearLayout root holding a ButtonEx, a subtitle and a
 * title TextViewEx, a SwitchCompat, and a ConstraintLayout with its own switch text. inflate
 * creates the tree and passes it to bind. bind takes the root itself as accountLinearLyt and then
 * looks up the six children in a fixed order. The first one that is missing stops the process with
 * a NullPointerException that names it.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class MyAccountListItemBinding implements ViewBinding {
  /**
   * Holds the same object as accountLinearLyt, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLinearLyt;

  @NonNull
  public final ButtonEx myAccountListItemButton;

  @NonNull
  public final TextViewEx myAccountListItemSubtitle;

  @NonNull
  public final SwitchCompat myAccountListItemSwitch;

  @NonNull
  public final ConstraintLayout myAccountListItemSwitchLayout;

  @NonNull
  public final TextViewEx myAccountListItemSwitchText;

  @NonNull
  public final TextViewEx myAccountListItemTitle;

  private MyAccountListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLinearLyt, @NonNull ButtonEx myAccountListItemButton,
      @NonNull TextViewEx myAccountListItemSubtitle, @NonNull SwitchCompat myAccountListItemSwitch,
      @NonNull ConstraintLayout myAccountListItemSwitchLayout,
      @NonNull TextViewEx myAccountListItemSwitchText, @NonNull TextViewEx myAccountListItemTitle) {
    this.rootView = rootView;
    this.accountLinearLyt = accountLinearLyt;
    this.myAccountListItemButton = myAccountListItemButton;
    this.myAccountListItemSubtitle = myAccountListItemSubtitle;
    this.myAccountListItemSwitch = myAccountListItemSwitch;
    this.myAccountListItemSwitchLayout = myAccountListItemSwitchLayout;
    this.myAccountListItemSwitchText = myAccountListItemSwitchText;
    this.myAccountListItemTitle = myAccountListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is done below by addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // accountLinearLyt is the root itself and is cast before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException at once, before any missing-view check can run.
      LinearLayout accountLinearLyt = (LinearLayout) rootView;

      // The six lookups run in the order button, subtitle, switch, switch layout, switch text,
      // title; each one overwrites id first, so if only the subtitle is missing, the button is
      // found and then dropped, and the message names my_account_list_item_subtitle.
      id = R.id.my_account_list_item_button;
      ButtonEx myAccountListItemButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountListItemButton == null) {
        break missingId;
      }

      id = R.id.my_account_list_item_subtitle;
      TextViewEx myAccountListItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (myAccountListItemSubtitle == null) {
        break missingId;
      }

      id = R.id.my_account_list_item_switch;
      SwitchCompat myAccountListItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (myAccountListItemSwitch == null) {
        break missingId;
      }

      // Each lookup searches the whole tree below the root, so the switch text is found even if it
      // sits inside this ConstraintLayout; whether it actually sits there is not checked.
      id = R.id.my_account_list_item_switch_layout;
      ConstraintLayout myAccountListItemSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAccountListItemSwitchLayout == null) {
        break missingId;
      }

      id = R.id.my_account_list_item_switch_text;
      TextViewEx myAccountListItemSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (myAccountListItemSwitchText == null) {
        break missingId;
      }

      // The title is looked up last, so a layout that lacks it gets through five successful
      // lookups before the block breaks with id left at my_account_list_item_title.
      id = R.id.my_account_list_item_title;
      TextViewEx myAccountListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (myAccountListItemTitle == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as accountLinearLyt;
      // both are the same LinearLayout object.
      return new MyAccountListItemBinding((LinearLayout) rootView, accountLinearLyt,
          myAccountListItemButton, myAccountListItemSubtitle, myAccountListItemSwitch,
          myAccountListItemSwitchLayout, myAccountListItemSwitchText, myAccountListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
