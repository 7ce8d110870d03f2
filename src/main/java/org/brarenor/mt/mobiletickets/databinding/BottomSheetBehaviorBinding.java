/*
 * Binds the bottom_sheet_behavior layout: a LinearLayout root holding a title, a ViewPager2 and a
 * ScrollingPagerIndicator. inflate builds the tree and attaches it if asked, then bind finds the
 * three children in order and either builds the binding or throws for the first one missing.
 * bottomSheet is not looked up at all. It is the root itself, so the bottomSheet field and
 * getRoot() return the same object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class BottomSheetBehaviorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView. bind sets it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextViewEx bottomSheetTitle;

  @NonNull
  public final ViewPager2 bottomSheetViewPager;

  @NonNull
  public final ScrollingPagerIndicator bottomSheetViewPagerIndicator;

  private BottomSheetBehaviorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextViewEx bottomSheetTitle,
      @NonNull ViewPager2 bottomSheetViewPager,
      @NonNull ScrollingPagerIndicator bottomSheetViewPagerIndicator) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomSheetViewPager = bottomSheetViewPager;
    this.bottomSheetViewPagerIndicator = bottomSheetViewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the LinearLayout root, which bind
    // expects. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_behavior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBehaviorBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // The return inside runs only after all three child lookups succeed. Any break skips it and
    // goes to the throw.
    missingId: {
      // findChildViewById only searches below the root, so the root view is taken by a cast
      // instead. That cast also throws ClassCastException if the root is not a LinearLayout.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      TextViewEx bottomSheetTitle = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_title);
      if (bottomSheetTitle == null) {
        id = R.id.bottom_sheet_title;
        break missingId;
      }

      ViewPager2 bottomSheetViewPager = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_view_pager);
      if (bottomSheetViewPager == null) {
        id = R.id.bottom_sheet_view_pager;
        break missingId;
      }

      // The indicator is checked last. If both the pager and the indicator are missing, only the
      // pager is reported.
      ScrollingPagerIndicator bottomSheetViewPagerIndicator = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_view_pager_indicator);
      if (bottomSheetViewPagerIndicator == null) {
        id = R.id.bottom_sheet_view_pager_indicator;
        break missingId;
      }

      return new BottomSheetBehaviorBinding((LinearLayout) rootView, bottomSheet, bottomSheetTitle,
          bottomSheetViewPager, bottomSheetViewPagerIndicator);
    }
    // Reached only through a break, so id names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
