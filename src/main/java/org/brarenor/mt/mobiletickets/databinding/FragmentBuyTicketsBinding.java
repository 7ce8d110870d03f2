/*
 * Binds the fragment_buy_tickets layout: it looks up thirteen child views by resource ID once and
 * holds them in final fields, so callers reach them without repeated lookups. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent only when asked, then
 * hand the root to bind. bind also serves a view that already exists. It checks each ID in a fixed
 * order and either builds the binding around a RelativeLayout root or throws, naming the first ID
 * it could not find.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public final class FragmentBuyTicketsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, reached only through getRoot. It is typed as RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor, so a binding keeps
   * pointing at the views found when it was built; a fresh inflate needs a fresh binding.
   */
  @NonNull
  public final ApiLoader fragmentBuyTicketsApiLoader;

  @NonNull
  public final ButtonEx fragmentBuyTicketsBuyButton;

  @NonNull
  public final TextViewEx fragmentBuyTicketsDate;

  @NonNull
  public final LinearLayout fragmentBuyTicketsDateContainer;

  @NonNull
  public final RelativeLayout fragmentBuyTicketsFloatingHeader;

  @NonNull
  public final RelativeLayout fragmentBuyTicketsFloatingHeaderContainer;

  @NonNull
  public final ImageView fragmentBuyTicketsFloatingHeaderImage;

  @NonNull
  public final TextViewEx fragmentBuyTicketsFloatingHeaderTitle;

  @NonNull
  public final LinearLayout fragmentBuyTicketsFooter;

  @NonNull
  public final RecyclerView fragmentBuyTicketsRecyclerView;

  @NonNull
  public final TextViewEx fragmentBuyTicketsTicketTypeInfo;

  @NonNull
  public final TextViewEx fragmentBuyTicketsTicketTypeTitle;

  @NonNull
  public final LinearLayout fragmentBuyTicketsTitleLabels;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found before this runs.
   */
  private FragmentBuyTicketsBinding(@NonNull RelativeLayout rootView,
      @NonNull ApiLoader fragmentBuyTicketsApiLoader,
      @NonNull ButtonEx fragmentBuyTicketsBuyButton, @NonNull TextViewEx fragmentBuyTicketsDate,
      @NonNull LinearLayout fragmentBuyTicketsDateContainer,
      @NonNull RelativeLayout fragmentBuyTicketsFloatingHeader,
      @NonNull RelativeLayout fragmentBuyTicketsFloatingHeaderContainer,
      @NonNull ImageView fragmentBuyTicketsFloatingHeaderImage,
      @NonNull TextViewEx fragmentBuyTicketsFloatingHeaderTitle,
      @NonNull LinearLayout fragmentBuyTicketsFooter,
      @NonNull RecyclerView fragmentBuyTicketsRecyclerView,
      @NonNull TextViewEx fragmentBuyTicketsTicketTypeInfo,
      @NonNull TextViewEx fragmentBuyTicketsTicketTypeTitle,
      @NonNull LinearLayout fragmentBuyTicketsTitleLabels) {
    this.rootView = rootView;
    this.fragmentBuyTicketsApiLoader = fragmentBuyTicketsApiLoader;
    this.fragmentBuyTicketsBuyButton = fragmentBuyTicketsBuyButton;
    this.fragmentBuyTicketsDate = fragmentBuyTicketsDate;
    this.fragmentBuyTicketsDateContainer = fragmentBuyTicketsDateContainer;
    this.fragmentBuyTicketsFloatingHeader = fragmentBuyTicketsFloatingHeader;
    this.fragmentBuyTicketsFloatingHeaderContainer = fragmentBuyTicketsFloatingHeaderContainer;
    this.fragmentBuyTicketsFloatingHeaderImage = fragmentBuyTicketsFloatingHeaderImage;
    this.fragmentBuyTicketsFloatingHeaderTitle = fragmentBuyTicketsFloatingHeaderTitle;
    this.fragmentBuyTicketsFooter = fragmentBuyTicketsFooter;
    this.fragmentBuyTicketsRecyclerView = fragmentBuyTicketsRecyclerView;
    this.fragmentBuyTicketsTicketTypeInfo = fragmentBuyTicketsTicketTypeInfo;
    this.fragmentBuyTicketsTicketTypeTitle = fragmentBuyTicketsTicketTypeTitle;
    this.fragmentBuyTicketsTitleLabels = fragmentBuyTicketsTitleLabels;
  }

  /**
   * Covariant override of ViewBinding.getRoot, which narrows the return type from View to the
   * layout's root class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's XML layout
    // parameters against, so the root is returned with no parent layout params set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters.
    // The separate addView below then decides attachment, so the returned root is always the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_buy_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a view made here passes the same ID checks as one
    // given directly to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentBuyTicketsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, for use in the error message.
    int id;
    // Any null lookup breaks out of this block. Reaching the return at its end means all thirteen
    // views were found.
    missingId: {
      id = R.id.fragment_buy_tickets_api_loader;
      // The result is cast to the declared type through generic inference. A view with this ID but
      // a different class therefore fails with ClassCastException instead of yielding null.
      ApiLoader fragmentBuyTicketsApiLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsApiLoader == null) {
        break missingId;
      }

      id = R.id.fragment_buy_tickets_buy_button;
      ButtonEx fragmentBuyTicketsBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsBuyButton == null) {
        break missingId;
      }

      id = R.id.fragment_buy_tickets_date;
      TextViewEx fragmentBuyTicketsDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsDate == null) {
        break missingId;
      }

      id = R.id.fragment_buy_tickets_date_container;
      LinearLayout fragmentBuyTicketsDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsDateContainer == null) {
        break missingId;
      }

      id = R.id.fragment_buy_tickets_floating_header;
      RelativeLayout fragmentBuyTicketsFloatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsFloatingHeader == null) {
        break missingId;
      }

      id = R.id.fragment_buy_tickets_floating_header_container;
      RelativeLayout fragmentBuyTicketsFloatingHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsFloatingHeaderContainer == null) {
        break missingId;
      }

      id = R.id.fragment_buy_tickets_floating_header_image;
      ImageView fragmentBuyTicketsFloatingHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsFloatingHeaderImage == null) {
        break missingId;
      }

      id = R.id.fragment_buy_tickets_floating_header_title;
      TextViewEx fragmentBuyTicketsFloatingHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsFloatingHeaderTitle == null) {
        break missingId;
      }

      id = R.id.fragment_buy_tickets_footer;
      LinearLayout fragmentBuyTicketsFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsFooter == null) {
        break missingId;
      }

      id = R.id.fragment_buy_tickets_recycler_view;
      RecyclerView fragmentBuyTicketsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_buy_tickets_ticket_type_info;
      TextViewEx fragmentBuyTicketsTicketTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsTicketTypeInfo == null) {
        break missingId;
      }

      id = R.id.fragment_buy_tickets_ticket_type_title;
      TextViewEx fragmentBuyTicketsTicketTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsTicketTypeTitle == null) {
        break missingId;
      }

      id = R.id.fragment_buy_tickets_title_labels;
      LinearLayout fragmentBuyTicketsTitleLabels = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuyTicketsTitleLabels == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A root of any other class
      // makes bind throw ClassCastException even when every child ID is present.
      return new FragmentBuyTicketsBinding((RelativeLayout) rootView, fragmentBuyTicketsApiLoader,
          fragmentBuyTicketsBuyButton, fragmentBuyTicketsDate, fragmentBuyTicketsDateContainer,
          fragmentBuyTicketsFloatingHeader, fragmentBuyTicketsFloatingHeaderContainer,
          fragmentBuyTicketsFloatingHeaderImage, fragmentBuyTicketsFloatingHeaderTitle,
          fragmentBuyTicketsFooter, fragmentBuyTicketsRecyclerView, fragmentBuyTicketsTicketTypeInfo,
          fragmentBuyTicketsTicketTypeTitle, fragmentBuyTicketsTitleLabels);
    }
    // Worked case: if only the recycler view is absent, the ten lookups before it succeed, id
    // stays at fragment_buy_tickets_recycler_view, and getResourceName turns that int into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
