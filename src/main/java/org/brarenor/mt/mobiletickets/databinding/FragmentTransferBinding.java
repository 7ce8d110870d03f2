/*
 * Binds the fragment_transfer layout, rooted in a RelativeLayout, to four typed children: an
 * ApiLoader, a RecyclerView, an appcompat SearchView and a TextViewEx title. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and only then constructs
 * the binding, so no public field is null on any instance. A missing child stops the lookups at
 * the first gap and raises a NullPointerException naming that id.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public final class FragmentTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ApiLoader fragmentTransferApiLoader;

  @NonNull
  public final RecyclerView fragmentTransferRecyclerView;

  @NonNull
  public final SearchView fragmentTransferSearchView;

  @NonNull
  public final TextViewEx fragmentTransferTitle;

  private FragmentTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull ApiLoader fragmentTransferApiLoader,
      @NonNull RecyclerView fragmentTransferRecyclerView,
      @NonNull SearchView fragmentTransferSearchView, @NonNull TextViewEx fragmentTransferTitle) {
    this.rootView = rootView;
    this.fragmentTransferApiLoader = fragmentTransferApiLoader;
    this.fragmentTransferRecyclerView = fragmentTransferRecyclerView;
    this.fragmentTransferSearchView = fragmentTransferSearchView;
    this.fragmentTransferTitle = fragmentTransferTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below and only when
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fragment_transfer_api_loader;
      // Lookup order decides the error: if both the loader and the recycler view were absent, only
      // the loader's id would be reported.
      ApiLoader fragmentTransferApiLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransferApiLoader == null) {
        break missingId;
      }

      id = R.id.fragment_transfer_recycler_view;
      RecyclerView fragmentTransferRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransferRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_transfer_search_view;
      SearchView fragmentTransferSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransferSearchView == null) {
        break missingId;
      }

      id = R.id.fragment_transfer_title;
      TextViewEx fragmentTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransferTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout, and
      // it runs only after all four lookups have succeeded.
      return new FragmentTransferBinding((RelativeLayout) rootView, fragmentTransferApiLoader,
          fragmentTransferRecyclerView, fragmentTransferSearchView, fragmentTransferTitle);
    }
    // Reached only through a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
