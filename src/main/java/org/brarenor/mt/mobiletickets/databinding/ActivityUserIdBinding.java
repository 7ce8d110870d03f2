/*
 * Holds typed references to the views of the activity_user_id layout, so callers use fields
 * instead of looking views up by id. Both inflate overloads load the layout and pass its root to
 * bind. bind finds each required child by id, wraps the app bar in its own AppBarBinding, and
 * creates the instance only once every view has been found. If a view is missing, bind throws a
 * NullPointerException that names the first absent id, so any instance it returns has every field
 * set.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * Only bind can create instances, through the private constructor, so each public field refers to
 * a view that was found under the root.
 */
public final class ActivityUserIdBinding implements ViewBinding {
  /**
   * The layout's top view. It is the same object given to bind, cast to ConstraintLayout, and
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the app bar. The app bar's inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout showIdActivityFooter;

  @NonNull
  public final ConstraintLayout showIdActivityHeader;

  @NonNull
  public final ConstraintLayout showIdContainer;

  @NonNull
  public final TextViewEx showIdExpires;

  @NonNull
  public final ImageView showIdMemberPic;

  @NonNull
  public final TextViewEx showIdName;

  @NonNull
  public final TextViewEx showIdNumber;

  @NonNull
  public final TextViewEx showIdType;

  @NonNull
  public final ImageView vreLogo;

  /**
   * Only stores the references. All lookups and null checks happen in bind before this constructor
   * runs.
   */
  private ActivityUserIdBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull View divider, @NonNull ConstraintLayout showIdActivityFooter,
      @NonNull ConstraintLayout showIdActivityHeader, @NonNull ConstraintLayout showIdContainer,
      @NonNull TextViewEx showIdExpires, @NonNull ImageView showIdMemberPic,
      @NonNull TextViewEx showIdName, @NonNull TextViewEx showIdNumber,
      @NonNull TextViewEx showIdType, @NonNull ImageView vreLogo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider = divider;
    this.showIdActivityFooter = showIdActivityFooter;
    this.showIdActivityHeader = showIdActivityHeader;
    this.showIdContainer = showIdContainer;
    this.showIdExpires = showIdExpires;
    this.showIdMemberPic = showIdMemberPic;
    this.showIdName = showIdName;
    this.showIdNumber = showIdNumber;
    this.showIdType = showIdType;
    this.vreLogo = vreLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached
   * to any view.
   */
  @NonNull
  public static ActivityUserIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the root take layout parameters from parent while
    // staying detached. Attaching by hand afterwards means bind always gets the layout's own root,
    // not parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_user_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that was not
    // found. For example, if both divider and vre_logo are absent, the error names divider,
    // because it is checked first.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.show_id_activity_footer;
      ConstraintLayout showIdActivityFooter = ViewBindings.findChildViewById(rootView, id);
      if (showIdActivityFooter == null) {
        break missingId;
      }

      id = R.id.show_id_activity_header;
      ConstraintLayout showIdActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (showIdActivityHeader == null) {
        break missingId;
      }

      id = R.id.show_id_container;
      ConstraintLayout showIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (showIdContainer == null) {
        break missingId;
      }

      id = R.id.show_id_expires;
      TextViewEx showIdExpires = ViewBindings.findChildViewById(rootView, id);
      if (showIdExpires == null) {
        break missingId;
      }

      id = R.id.show_id_member_pic;
      ImageView showIdMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (showIdMemberPic == null) {
        break missingId;
      }

      id = R.id.show_id_name;
      TextViewEx showIdName = ViewBindings.findChildViewById(rootView, id);
      if (showIdName == null) {
        break missingId;
      }

      id = R.id.show_id_number;
      TextViewEx showIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (showIdNumber == null) {
        break missingId;
      }

      id = R.id.show_id_type;
      TextViewEx showIdType = ViewBindings.findChildViewById(rootView, id);
      if (showIdType == null) {
        break missingId;
      }

      id = R.id.vre_logo;
      ImageView vreLogo = ViewBindings.findChildViewById(rootView, id);
      if (vreLogo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. It runs only after every
      // child has been found.
      return new ActivityUserIdBinding((ConstraintLayout) rootView, binding_appBar, divider,
          showIdActivityFooter, showIdActivityHeader, showIdContainer, showIdExpires,
          showIdMemberPic, showIdName, showIdNumber, showIdType, vreLogo);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // org.brarenor.mt.mobiletickets:id/show_id_name, and that text ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
