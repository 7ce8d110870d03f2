/*
 * Binds the smart-benefits form layout into final fields. The LinearLayout root holds two EditText
 * inputs, their TextViewEx labels, a header, two descriptions, a submit button and a ScrollView.
 * inflate creates the tree from R.layout.fragment_smart_benefits and passes it to bind, which
 * requires all nine child views and throws, naming the first missing one. The private constructor
 * only stores what bind found, so every field is non-null once an instance exists.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentSmartBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fragmentSmartBenefitsAmount;

  @NonNull
  public final TextViewEx fragmentSmartBenefitsAmountTv;

  @NonNull
  public final TextViewEx fragmentSmartBenefitsDescription;

  @NonNull
  public final TextViewEx fragmentSmartBenefitsDescription2;

  @NonNull
  public final TextViewEx fragmentSmartBenefitsHeader;

  @NonNull
  public final EditText fragmentSmartBenefitsId;

  @NonNull
  public final TextViewEx fragmentSmartBenefitsIdTv;

  @NonNull
  public final ButtonEx fragmentSmartBenefitsSubmitbutton;

  /**
   * A plain ScrollView here, while FragmentSelectTripBinding maps the same scroll_view id name to
   * a NestedScrollView; each binding casts to the type its own layout declares.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so the only instances come from bind after all nine lookups succeed.
   */
  private FragmentSmartBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fragmentSmartBenefitsAmount,
      @NonNull TextViewEx fragmentSmartBenefitsAmountTv,
      @NonNull TextViewEx fragmentSmartBenefitsDescription,
      @NonNull TextViewEx fragmentSmartBenefitsDescription2,
      @NonNull TextViewEx fragmentSmartBenefitsHeader, @NonNull EditText fragmentSmartBenefitsId,
      @NonNull TextViewEx fragmentSmartBenefitsIdTv,
      @NonNull ButtonEx fragmentSmartBenefitsSubmitbutton, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.fragmentSmartBenefitsAmount = fragmentSmartBenefitsAmount;
    this.fragmentSmartBenefitsAmountTv = fragmentSmartBenefitsAmountTv;
    this.fragmentSmartBenefitsDescription = fragmentSmartBenefitsDescription;
    this.fragmentSmartBenefitsDescription2 = fragmentSmartBenefitsDescription2;
    this.fragmentSmartBenefitsHeader = fragmentSmartBenefitsHeader;
    this.fragmentSmartBenefitsId = fragmentSmartBenefitsId;
    this.fragmentSmartBenefitsIdTv = fragmentSmartBenefitsIdTv;
    this.fragmentSmartBenefitsSubmitbutton = fragmentSmartBenefitsSubmitbutton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is returned unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, and passing the parent
    // still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_smart_benefits, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartBenefitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the constructor's parameter order, and each sets id first, so a break leaves
    // id naming the missing view. For example, a layout without fragment_smart_benefits_id stops
    // after the header; the id_tv label, the submit button and scroll_view are never searched.
    missingId: {
      id = R.id.fragment_smart_benefits_amount;
      EditText fragmentSmartBenefitsAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartBenefitsAmount == null) {
        break missingId;
      }

      id = R.id.fragment_smart_benefits_amount_tv;
      TextViewEx fragmentSmartBenefitsAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartBenefitsAmountTv == null) {
        break missingId;
      }

      id = R.id.fragment_smart_benefits_description;
      TextViewEx fragmentSmartBenefitsDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartBenefitsDescription == null) {
        break missingId;
      }

      id = R.id.fragment_smart_benefits_description2;
      TextViewEx fragmentSmartBenefitsDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartBenefitsDescription2 == null) {
        break missingId;
      }

      id = R.id.fragment_smart_benefits_header;
      TextViewEx fragmentSmartBenefitsHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartBenefitsHeader == null) {
        break missingId;
      }

      id = R.id.fragment_smart_benefits_id;
      EditText fragmentSmartBenefitsId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartBenefitsId == null) {
        break missingId;
      }

      id = R.id.fragment_smart_benefits_id_tv;
      TextViewEx fragmentSmartBenefitsIdTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartBenefitsIdTv == null) {
        break missingId;
      }

      id = R.id.fragment_smart_benefits_submitbutton;
      ButtonEx fragmentSmartBenefitsSubmitbutton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmartBenefitsSubmitbutton == null) {
        break missingId;
      }

      // The search covers only the children of this rootView, so views with the scroll_view id in
      // other layouts do not interfere.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // All children were found; the cast of the root to LinearLayout throws ClassCastException if
      // bind is given a view of another type.
      return new FragmentSmartBenefitsBinding((LinearLayout) rootView,
          fragmentSmartBenefitsAmount, fragmentSmartBenefitsAmountTv,
          fragmentSmartBenefitsDescription, fragmentSmartBenefitsDescription2,
          fragmentSmartBenefitsHeader, fragmentSmartBenefitsId, fragmentSmartBenefitsIdTv,
          fragmentSmartBenefitsSubmitbutton, scrollView);
    }
    // The stored id becomes a name such as one ending in id/fragment_smart_benefits_id, so the
    // exception names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
