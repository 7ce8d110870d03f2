/*
 * Binds the calendar and the select button onto a SelectTripDateDialogFragment by id and clears
 * them in unbind. The lookup throws if either view is missing or of another type, and unbind
 * throws if it is called twice.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;
import android.widget.CalendarView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;

import org.brarenor.mt.mobiletickets.R;

public class SelectTripDateDialogFragment_ViewBinding implements Unbinder {
    private SelectTripDateDialogFragment target;

    public SelectTripDateDialogFragment_ViewBinding(SelectTripDateDialogFragment target, View source) {
        this.target = target;

        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.fragment_select_trip_date_dialog_calendar_view, "field 'mCalendarView'", CalendarView.class);
        target.mSelectButton = Utils.findRequiredViewAsType(source, R.id.fragment_select_trip_date_dialog_select_btn, "field 'mSelectButton'", ButtonEx.class);
    }

    @Override
    public void unbind() {
        SelectTripDateDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears both fields set in the constructor.
        target.mCalendarView = null;
        target.mSelectButton = null;
    }
}
