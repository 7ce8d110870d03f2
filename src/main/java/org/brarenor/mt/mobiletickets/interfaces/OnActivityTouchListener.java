/*
 * Callback that receives a touch MotionEvent through getTouchCoordinates.
 */
package org.brarenor.mt.mobiletickets.interfaces;

import android.view.MotionEvent;

public interface OnActivityTouchListener {
    void getTouchCoordinates(MotionEvent ev);
}
