/*
 * A LinearLayout that keeps a checked flag and shows or hides a check-mark child to match it.
 */
package org.brarenor.mt.mobiletickets.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.brarenor.mt.mobiletickets.R;

public class CheckableLinearLayout extends LinearLayout implements Checkable {

    public CheckableLinearLayout (Context context) {
        super (context);
    }
    public CheckableLinearLayout (Context context, AttributeSet attrs) {
        super (context, attrs);
    }
    public CheckableLinearLayout (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setChecked (boolean b) {
        isChecked = b;
        // Needs a child with id two_line_list_item_check; without one, findViewById returns null
        // and setVisibility throws. INVISIBLE keeps the mark's space, so the row's layout does not
        // shift.
        ImageView check = (ImageView) findViewById (R.id.two_line_list_item_check);
        check.setVisibility(isChecked ? VISIBLE : INVISIBLE);
    }
    private boolean isChecked;
    public boolean isChecked () {
        return isChecked;
    }
    /**
     * Flips only the flag; the check mark is updated only by setChecked.
     */
    public void toggle () {
        isChecked = !isChecked;
    }
}
