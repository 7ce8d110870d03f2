/*
 * Binds one row of the institutions list. It inflates the item layout or accepts an existing row
 * view, finds the logo image, name text and verify button by id, and holds them in final fields
 * beside the `RelativeLayout` root. An instance exists only after all three views are found, since
 * the constructor is private and `bind` is its one caller.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentInstitutionsListItemBinding implements ViewBinding {
  /**
   * Root returned by `getRoot`; it is the view passed to `bind`, cast to `RelativeLayout`, not a
   * view found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentInstitutionsListItemLogo;

  @NonNull
  public final TextViewEx fragmentInstitutionsListItemName;

  @NonNull
  public final ButtonEx fragmentInstitutionsListItemVerify;

  private FragmentInstitutionsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentInstitutionsListItemLogo,
      @NonNull TextViewEx fragmentInstitutionsListItemName,
      @NonNull ButtonEx fragmentInstitutionsListItemVerify) {
    this.rootView = rootView;
    this.fragmentInstitutionsListItemLogo = fragmentInstitutionsListItemLogo;
    this.fragmentInstitutionsListItemName = fragmentInstitutionsListItemName;
    this.fragmentInstitutionsListItemVerify = fragmentInstitutionsListItemVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstitutionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent-specific layout params
    // are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstitutionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by `addView` below rather than by the inflater, so `bind` still receives
    // the item root instead of the parent. A true `attachToParent` with a null `parent` throws on
    // `addView`.
    View root = inflater.inflate(R.layout.fragment_institutions_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstitutionsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Views are checked in the order logo, name, verify, and the first null breaks out with `id`
    // naming that view. A layout missing both name and verify reports only the name.
    missingId: {
      id = R.id.fragment_institutions_list_item_logo;
      ImageView fragmentInstitutionsListItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInstitutionsListItemLogo == null) {
        break missingId;
      }

      id = R.id.fragment_institutions_list_item_name;
      TextViewEx fragmentInstitutionsListItemName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInstitutionsListItemName == null) {
        break missingId;
      }

      id = R.id.fragment_institutions_list_item_verify;
      ButtonEx fragmentInstitutionsListItemVerify = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInstitutionsListItemVerify == null) {
        break missingId;
      }

      return new FragmentInstitutionsListItemBinding((RelativeLayout) rootView,
          fragmentInstitutionsListItemLogo, fragmentInstitutionsListItemName,
          fragmentInstitutionsListItemVerify);
    }
    // Reached only through a break; the resource name of the last id tried becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
