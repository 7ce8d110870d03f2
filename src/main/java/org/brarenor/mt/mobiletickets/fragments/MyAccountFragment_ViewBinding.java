/*
 * Wires the views of the MyAccountFragment layout into that fragment's fields, and clears them
 * again on unbind. The constructor looks up each view by id in the given root view and checks it
 * against the field's type. Every listed id must therefore exist in the inflated layout, or
 * binding fails. unbind works once per binding: it drops the stored fragment first, then nulls
 * each view field so the fragment stops holding the views.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and a null value marks the
   * binding as cleared.
   */
  private MyAccountFragment target;

  @UiThread
  public MyAccountFragment_ViewBinding(MyAccountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class. The
    // quoted text only names the field in that error message.
    target.container = Utils.findRequiredViewAsType(source, R.id.account_container, "field 'container'", FrameLayout.class);
    target.expandedImageView = Utils.findRequiredViewAsType(source, R.id.expanded_image, "field 'expandedImageView'", ImageView.class);
    target.accountInfoQRCodeLL = Utils.findRequiredViewAsType(source, R.id.account_info_qr_code_ll, "field 'accountInfoQRCodeLL'", LinearLayout.class);
    target.accountEmailTV = Utils.findRequiredViewAsType(source, R.id.account_email_tv, "field 'accountEmailTV'", TextViewEx.class);
    target.accountInfoSection = Utils.findRequiredViewAsType(source, R.id.accountInfoSection, "field 'accountInfoSection'", LinearLayout.class);
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.account_qr_iv, "field 'qrImageView'", ImageView.class);
    target.accountDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.accountDetailsRecyclerView, "field 'accountDetailsRecyclerView'", RecyclerView.class);
    target.headerTV = Utils.findRequiredViewAsType(source, R.id.fragment_my_account_header, "field 'headerTV'", TextViewEx.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view1, "field 'scrollView'", ScrollView.class);
    target.mApiLoader = Utils.findRequiredViewAsType(source, R.id.fragment_my_account_api_loader, "field 'mApiLoader'", ApiLoader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountFragment target = this.target;
    // A second unbind call finds target already null and fails loudly instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be garbage-collected while the fragment object itself
    // lives on.
    target.container = null;
    target.expandedImageView = null;
    target.accountInfoQRCodeLL = null;
    target.accountEmailTV = null;
    target.accountInfoSection = null;
    target.qrImageView = null;
    target.accountDetailsRecyclerView = null;
    target.headerTV = null;
    target.scrollView = null;
    target.mApiLoader = null;
  }
}
