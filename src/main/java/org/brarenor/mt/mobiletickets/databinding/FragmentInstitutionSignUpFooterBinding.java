/*
 * Wraps the institution sign-up footer layout, a LinearLayout root holding one ButtonEx, in an
 * object that exposes that button. Both inflate overloads end in bind, which looks up the single
 * required id and either builds the binding or throws naming that id.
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

import com.bravozo.base.controls.ButtonEx;

import org.brarenor.mt.mobiletickets.R;

public final class FragmentInstitutionSignUpFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in a built instance, since bind throws before construction when the button is
   * absent.
   */
  @NonNull
  public final ButtonEx fragmentInstitutionSignUpFooterButton;

  private FragmentInstitutionSignUpFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonEx fragmentInstitutionSignUpFooterButton) {
    this.rootView = rootView;
    this.fragmentInstitutionSignUpFooterButton = fragmentInstitutionSignUpFooterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstitutionSignUpFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstitutionSignUpFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the layout parameters. Attaching, if requested, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_institution_sign_up_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstitutionSignUpFooterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.fragment_institution_sign_up_footer_button;
      ButtonEx fragmentInstitutionSignUpFooterButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInstitutionSignUpFooterButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new FragmentInstitutionSignUpFooterBinding((LinearLayout) rootView,
          fragmentInstitutionSignUpFooterButton);
    }
    // With only one lookup, id here is always R.id.fragment_institution_sign_up_footer_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
