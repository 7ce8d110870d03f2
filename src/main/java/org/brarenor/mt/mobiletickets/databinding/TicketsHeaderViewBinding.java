/*
 * Gives typed access to the header title text of the tickets_header_view layout. inflate builds
 * the tree and passes the root to bind, which finds the title by ID and throws, naming the ID,
 * when it is absent.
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

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class TicketsHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewEx ticketsHeaderTitle;

  private TicketsHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewEx ticketsHeaderTitle) {
    this.rootView = rootView;
    this.ticketsHeaderTitle = ticketsHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters while the call still
    // returns the layout root; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tickets_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves id holding the failed lookup so the message after it can name that
    // view.
    missingId: {
      id = R.id.tickets_header_title;
      TextViewEx ticketsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsHeaderTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TicketsHeaderViewBinding((LinearLayout) rootView, ticketsHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
