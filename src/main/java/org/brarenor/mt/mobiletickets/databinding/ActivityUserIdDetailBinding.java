/*
 * Binds the views of the activity_user_id_detail layout to typed fields: an app bar, header,
 * footer and container sections, a photo, a logo, and several pairs of label and value text views.
 * The inflate overloads load the layout and pass its root to bind. bind looks up every required
 * child in turn and gives up at the first one that is missing. It wraps the app bar in an
 * AppBarBinding and calls the private constructor only when all 19 lookups succeed, so a returned
 * instance never holds a null field. A missing view stops the process with a NullPointerException
 * whose message carries that view's resource name.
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
 * Instances exist only as results of bind. There is no setter, and every field is final, so the
 * references stay fixed for the binding's lifetime.
 */
public final class ActivityUserIdDetailBinding implements ViewBinding {
  /**
   * The top of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout and stores it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child binding created from the view with id app_bar. Views inside the app bar are read through
   * it.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView mataLogo;

  @NonNull
  public final ConstraintLayout showIdActivityFooter;

  @NonNull
  public final ConstraintLayout showIdActivityHeader;

  @NonNull
  public final ConstraintLayout showIdContainer;

  @NonNull
  public final TextViewEx showIdMataAddress;

  @NonNull
  public final TextViewEx showIdMataEligibility;

  @NonNull
  public final TextViewEx showIdMataEligibilityCondition;

  /**
   * Label views such as this one are separate fields from their value views, for example
   * showIdMataEligibilityCondition. Both views of a pair must be present for bind to succeed.
   */
  @NonNull
  public final TextViewEx showIdMataEligibilityConditionLabel;

  @NonNull
  public final TextViewEx showIdMataEligibilityLabel;

  @NonNull
  public final TextViewEx showIdMataExpired;

  @NonNull
  public final TextViewEx showIdMataIssued;

  @NonNull
  public final TextViewEx showIdMataNum;

  @NonNull
  public final TextViewEx showIdMataNumLabel;

  @NonNull
  public final TextViewEx showIdMataPersonalCare;

  @NonNull
  public final TextViewEx showIdMataPersonalCareLabel;

  @NonNull
  public final ImageView showIdMemberPic;

  @NonNull
  public final TextViewEx showIdName;

  /**
   * Receives views that bind has already checked for null. It only copies them into the final
   * fields.
   */
  private ActivityUserIdDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull View divider, @NonNull ImageView mataLogo,
      @NonNull ConstraintLayout showIdActivityFooter,
      @NonNull ConstraintLayout showIdActivityHeader, @NonNull ConstraintLayout showIdContainer,
      @NonNull TextViewEx showIdMataAddress, @NonNull TextViewEx showIdMataEligibility,
      @NonNull TextViewEx showIdMataEligibilityCondition,
      @NonNull TextViewEx showIdMataEligibilityConditionLabel,
      @NonNull TextViewEx showIdMataEligibilityLabel, @NonNull TextViewEx showIdMataExpired,
      @NonNull TextViewEx showIdMataIssued, @NonNull TextViewEx showIdMataNum,
      @NonNull TextViewEx showIdMataNumLabel, @NonNull TextViewEx showIdMataPersonalCare,
      @NonNull TextViewEx showIdMataPersonalCareLabel, @NonNull ImageView showIdMemberPic,
      @NonNull TextViewEx showIdName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider = divider;
    this.mataLogo = mataLogo;
    this.showIdActivityFooter = showIdActivityFooter;
    this.showIdActivityHeader = showIdActivityHeader;
    this.showIdContainer = showIdContainer;
    this.showIdMataAddress = showIdMataAddress;
    this.showIdMataEligibility = showIdMataEligibility;
    this.showIdMataEligibilityCondition = showIdMataEligibilityCondition;
    this.showIdMataEligibilityConditionLabel = showIdMataEligibilityConditionLabel;
    this.showIdMataEligibilityLabel = showIdMataEligibilityLabel;
    this.showIdMataExpired = showIdMataExpired;
    this.showIdMataIssued = showIdMataIssued;
    this.showIdMataNum = showIdMataNum;
    this.showIdMataNumLabel = showIdMataNumLabel;
    this.showIdMataPersonalCare = showIdMataPersonalCare;
    this.showIdMataPersonalCareLabel = showIdMataPersonalCareLabel;
    this.showIdMemberPic = showIdMemberPic;
    this.showIdName = showIdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. The resulting root has
   * no parent-supplied layout parameters.
   */
  @NonNull
  public static ActivityUserIdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserIdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The parent then only supplies layout
    // parameters, and the inflater returns the layout's own root. Attaching happens on the next
    // lines, and only if attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_user_id_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserIdDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. Because id
    // is assigned just before each lookup, it names the view that was not found. Lookups run in
    // field order, so if both mata_logo and show_id_name are missing, the message reports
    // mata_logo.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar view is wrapped right after it is found. The wrapper goes into the constructor
      // in place of the raw view.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // From here on, each lookup needs no extra step. The typed variable receives the found view,
      // and null leaves the block.
      id = R.id.mata_logo;
      ImageView mataLogo = ViewBindings.findChildViewById(rootView, id);
      if (mataLogo == null) {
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

      id = R.id.show_id_mata_address;
      TextViewEx showIdMataAddress = ViewBindings.findChildViewById(rootView, id);
      if (showIdMataAddress == null) {
        break missingId;
      }

      id = R.id.show_id_mata_eligibility;
      TextViewEx showIdMataEligibility = ViewBindings.findChildViewById(rootView, id);
      if (showIdMataEligibility == null) {
        break missingId;
      }

      id = R.id.show_id_mata_eligibility_condition;
      TextViewEx showIdMataEligibilityCondition = ViewBindings.findChildViewById(rootView, id);
      if (showIdMataEligibilityCondition == null) {
        break missingId;
      }

      // This is one of several label lookups. Like the value views, each label is required, and a
      // missing label fails binding just as a missing value does.
      id = R.id.show_id_mata_eligibility_condition_label;
      TextViewEx showIdMataEligibilityConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (showIdMataEligibilityConditionLabel == null) {
        break missingId;
      }

      id = R.id.show_id_mata_eligibility_label;
      TextViewEx showIdMataEligibilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (showIdMataEligibilityLabel == null) {
        break missingId;
      }

      id = R.id.show_id_mata_expired;
      TextViewEx showIdMataExpired = ViewBindings.findChildViewById(rootView, id);
      if (showIdMataExpired == null) {
        break missingId;
      }

      id = R.id.show_id_mata_issued;
      TextViewEx showIdMataIssued = ViewBindings.findChildViewById(rootView, id);
      if (showIdMataIssued == null) {
        break missingId;
      }

      id = R.id.show_id_mata_num;
      TextViewEx showIdMataNum = ViewBindings.findChildViewById(rootView, id);
      if (showIdMataNum == null) {
        break missingId;
      }

      id = R.id.show_id_mata_num_label;
      TextViewEx showIdMataNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (showIdMataNumLabel == null) {
        break missingId;
      }

      id = R.id.show_id_mata_personal_care;
      TextViewEx showIdMataPersonalCare = ViewBindings.findChildViewById(rootView, id);
      if (showIdMataPersonalCare == null) {
        break missingId;
      }

      id = R.id.show_id_mata_personal_care_label;
      TextViewEx showIdMataPersonalCareLabel = ViewBindings.findChildViewById(rootView, id);
      if (showIdMataPersonalCareLabel == null) {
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

      // Reached only when every lookup returned a view. The cast to ConstraintLayout then requires
      // the layout's root to be of that type.
      return new ActivityUserIdDetailBinding((ConstraintLayout) rootView, binding_appBar, divider,
          mataLogo, showIdActivityFooter, showIdActivityHeader, showIdContainer, showIdMataAddress,
          showIdMataEligibility, showIdMataEligibilityCondition,
          showIdMataEligibilityConditionLabel, showIdMataEligibilityLabel, showIdMataExpired,
          showIdMataIssued, showIdMataNum, showIdMataNumLabel, showIdMataPersonalCare,
          showIdMataPersonalCareLabel, showIdMemberPic, showIdName);
    }
    // Converts the numeric id left in id into a readable resource name, for example
    // org.brarenor.mt.mobiletickets:id/show_id_mata_num, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a null result, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
