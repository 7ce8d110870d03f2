/*
 * Binds the account layout to typed references for its recycler, email text, QR code section and
 * image, expanded image, loader, header and scroll view. The `FrameLayout` root doubles as the
 * account container. `inflate` creates the tree from the layout resource and passes its root to
 * `bind`. `bind` resolves eight child views by id in a fixed order and throws on the first one
 * that is absent. Because `accountContainer` is the root itself, `getRoot` and that field return
 * the same object.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * Same object as `accountContainer`; both come from casting the one view given to `bind`.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: `bind` assigns the root here, so anything added to or removed from this
   * container changes the root.
   */
  @NonNull
  public final FrameLayout accountContainer;

  @NonNull
  public final RecyclerView accountDetailsRecyclerView;

  @NonNull
  public final TextViewEx accountEmailTv;

  @NonNull
  public final LinearLayout accountInfoQrCodeLl;

  @NonNull
  public final LinearLayout accountInfoSection;

  @NonNull
  public final ImageView accountQrIv;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final ApiLoader fragmentMyAccountApiLoader;

  @NonNull
  public final TextViewEx fragmentMyAccountHeader;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * Private, so only `bind` can create an instance, and only after every lookup succeeds; the
   * argument order must match the call in `bind`.
   */
  private FragmentMyAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accountContainer,
      @NonNull RecyclerView accountDetailsRecyclerView, @NonNull TextViewEx accountEmailTv,
      @NonNull LinearLayout accountInfoQrCodeLl, @NonNull LinearLayout accountInfoSection,
      @NonNull ImageView accountQrIv, @NonNull ImageView expandedImage,
      @NonNull ApiLoader fragmentMyAccountApiLoader, @NonNull TextViewEx fragmentMyAccountHeader,
      @NonNull ScrollView scrollView1) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.accountDetailsRecyclerView = accountDetailsRecyclerView;
    this.accountEmailTv = accountEmailTv;
    this.accountInfoQrCodeLl = accountInfoQrCodeLl;
    this.accountInfoSection = accountInfoSection;
    this.accountQrIv = accountQrIv;
    this.expandedImage = expandedImage;
    this.fragmentMyAccountApiLoader = fragmentMyAccountApiLoader;
    this.fragmentMyAccountHeader = fragmentMyAccountHeader;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that `bind` receives the layout root itself; with
    // `attachToParent` true, `parent` must be non-null for `addView`.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is cast directly instead of searched for, since the child lookup does not match
      // the view it starts from. A root that is not a `FrameLayout` throws `ClassCastException`
      // before any id lookup runs.
      FrameLayout accountContainer = (FrameLayout) rootView;

      // Lookups run in the order the fields are declared. With one missing view, say the QR image,
      // `id` holds `R.id.account_qr_iv` when the block is left, and that name is reported.
      id = R.id.accountDetailsRecyclerView;
      RecyclerView accountDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.account_email_tv;
      TextViewEx accountEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (accountEmailTv == null) {
        break missingId;
      }

      id = R.id.account_info_qr_code_ll;
      LinearLayout accountInfoQrCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoQrCodeLl == null) {
        break missingId;
      }

      id = R.id.accountInfoSection;
      LinearLayout accountInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoSection == null) {
        break missingId;
      }

      id = R.id.account_qr_iv;
      ImageView accountQrIv = ViewBindings.findChildViewById(rootView, id);
      if (accountQrIv == null) {
        break missingId;
      }

      id = R.id.expanded_image;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      // `findChildViewById` returns the declared type through a generic cast, so a view with this
      // id but of another class fails with `ClassCastException` rather than yielding null.
      id = R.id.fragment_my_account_api_loader;
      ApiLoader fragmentMyAccountApiLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountApiLoader == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_header;
      TextViewEx fragmentMyAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountHeader == null) {
        break missingId;
      }

      id = R.id.scroll_view1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as `accountContainer`, because
      // both are the same cast view.
      return new FragmentMyAccountBinding((FrameLayout) rootView, accountContainer,
          accountDetailsRecyclerView, accountEmailTv, accountInfoQrCodeLl, accountInfoSection,
          accountQrIv, expandedImage, fragmentMyAccountApiLoader, fragmentMyAccountHeader,
          scrollView1);
    }
    // `id` is assigned before every break, so it always names a lookup that actually ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
