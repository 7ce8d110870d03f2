/*
 * Binds a cart item row. Its RelativeLayout root holds an image, three TextViewEx views for name,
 * total and totals, the img_edit TextViewEx, a delete_task RelativeLayout, and two LinearLayouts,
 * rowBG and rowFG. bind checks the eight IDs in a fixed order and throws at the first one it
 * cannot find, and inflate always routes through bind. Because the constructor is private, an
 * instance only exists once all eight views were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

/**
 * A view binding class for the layout file R.layout.cart_items_view.
 */
public final class CartItemsViewBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and bind casts to this type, so a layout whose root changes type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** The view with the ID cart_items_view_image. */
  @NonNull
  public final ImageView cartItemsViewImage;

  /** The view with the ID cart_items_view_name. */
  @NonNull
  public final TextViewEx cartItemsViewName;

  /** The view with the ID cart_items_view_total. */
  @NonNull
  public final TextViewEx cartItemsViewTotal;

  /** The view with the ID cart_items_view_totals. */
  @NonNull
  public final TextViewEx cartItemsViewTotals;

  /** The view with the ID delete_task. */
  @NonNull
  public final RelativeLayout deleteTask;

  /** The view with the ID img_edit. */
  @NonNull
  public final TextViewEx imgEdit;

  /** The view with the ID rowBG. */
  @NonNull
  public final LinearLayout rowBG;

  /** The view with the ID rowFG. */
  @NonNull
  public final LinearLayout rowFG;

  /**
   * Takes the eight child views in the same order bind looks them up. Several arguments share a
   * type, so swapping two TextViewEx or the two LinearLayout arguments would still compile but
   * bind the wrong views.
   */
  private CartItemsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cartItemsViewImage, @NonNull TextViewEx cartItemsViewName,
      @NonNull TextViewEx cartItemsViewTotal, @NonNull TextViewEx cartItemsViewTotals,
      @NonNull RelativeLayout deleteTask, @NonNull TextViewEx imgEdit,
      @NonNull LinearLayout rowBG, @NonNull LinearLayout rowFG) {
    this.rootView = rootView;
    this.cartItemsViewImage = cartItemsViewImage;
    this.cartItemsViewName = cartItemsViewName;
    this.cartItemsViewTotal = cartItemsViewTotal;
    this.cartItemsViewTotals = cartItemsViewTotals;
    this.deleteTask = deleteTask;
    this.imgEdit = imgEdit;
    this.rowBG = rowBG;
    this.rowFG = rowFG;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. The row is added to parent afterwards only when
    // asked, and that addView needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_items_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the missing
    // view. Example: if the image and three text views exist but delete_task does not, the break
    // leaves id equal to the delete_task id, and img_edit, rowBG and rowFG are not searched.
    missingId: {
      id = R.id.cart_items_view_image;
      ImageView cartItemsViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsViewImage == null) {
        break missingId;
      }

      id = R.id.cart_items_view_name;
      TextViewEx cartItemsViewName = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsViewName == null) {
        break missingId;
      }

      id = R.id.cart_items_view_total;
      TextViewEx cartItemsViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsViewTotal == null) {
        break missingId;
      }

      id = R.id.cart_items_view_totals;
      TextViewEx cartItemsViewTotals = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsViewTotals == null) {
        break missingId;
      }

      id = R.id.delete_task;
      RelativeLayout deleteTask = ViewBindings.findChildViewById(rootView, id);
      if (deleteTask == null) {
        break missingId;
      }

      id = R.id.img_edit;
      TextViewEx imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      // rowBG and rowFG are both LinearLayout, so lookups would still succeed if their IDs were
      // exchanged in the layout; only the IDs tell them apart.
      id = R.id.rowBG;
      LinearLayout rowBG = ViewBindings.findChildViewById(rootView, id);
      if (rowBG == null) {
        break missingId;
      }

      id = R.id.rowFG;
      LinearLayout rowFG = ViewBindings.findChildViewById(rootView, id);
      if (rowFG == null) {
        break missingId;
      }

      // The root cast happens last, after every child was found.
      return new CartItemsViewBinding((RelativeLayout) rootView, cartItemsViewImage, cartItemsViewName, cartItemsViewTotal, cartItemsViewTotals, deleteTask, imgEdit, rowBG, rowFG);
    }
    // Runs only when a lookup broke out; the resource name in the message identifies which of the
    // eight IDs was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
