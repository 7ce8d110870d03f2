/*
 * Connects AddressBookActivity's annotated fields and its add-button handler to views in its
 * layout, and later disconnects them. The constructors look up each view by id, failing with a
 * message that names the field or method if a view is missing or of the wrong type. They also
 * attach a debounced click listener that calls addNewAddressBtnClick. unbind clears every bound
 * field and the listener, and can run only once per binding.
 */
package org.brarenor.mt.mobiletickets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public class AddressBookActivity_ViewBinding implements Unbinder {
  private AddressBookActivity target;

  /**
   * Kept so unbind can detach the click listener from the add button.
   */
  private View view7f09004a;

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mTopBar'", Toolbar.class);
    target.mApiLoader = Utils.findRequiredViewAsType(source, R.id.activity_address_book_api_loader, "field 'mApiLoader'", ApiLoader.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_address_book_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.addressBookTitle = Utils.findRequiredViewAsType(source, R.id.app_bar_address_book_title, "field 'addressBookTitle'", TextViewEx.class);
    target.addressBookSelectTitle = Utils.findRequiredViewAsType(source, R.id.app_bar_select_address_book_title, "field 'addressBookSelectTitle'", TextViewEx.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.appBarTitle = Utils.findRequiredViewAsType(source, R.id.app_bar_title, "field 'appBarTitle'", TextViewEx.class);
    view = Utils.findRequiredView(source, R.id.activity_address_book_add_button, "method 'addNewAddressBtnClick'");
    view7f09004a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addNewAddressBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mApiLoader = null;
    target.mRecyclerView = null;
    target.addressBookTitle = null;
    target.addressBookSelectTitle = null;
    target.scrollView = null;
    target.appBarTitle = null;

    // Removing the listener drops its hold on the activity through the captured target.
    view7f09004a.setOnClickListener(null);
    view7f09004a = null;
  }
}
