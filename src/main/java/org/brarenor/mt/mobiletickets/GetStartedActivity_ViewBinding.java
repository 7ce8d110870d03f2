/*
 * Attaches a debouncing click listener to the get-started button that calls
 * GetStartedActivity.onGetStartedClicked, and removes the listener on unbind. The button must
 * exist in the source view or the constructor fails.
 */
package org.brarenor.mt.mobiletickets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GetStartedActivity_ViewBinding implements Unbinder {
  private GetStartedActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View getStartedButton;

  public GetStartedActivity_ViewBinding(GetStartedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetStartedActivity_ViewBinding(final GetStartedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_get_started_button, "method 'onGetStartedClicked'");
    getStartedButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetStartedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws. The first call clears both the target and the button
    // reference and detaches the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    getStartedButton.setOnClickListener(null);
    getStartedButton = null;
  }
}
