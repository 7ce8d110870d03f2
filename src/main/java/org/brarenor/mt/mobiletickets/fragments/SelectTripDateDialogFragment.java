/*
 * Lets the user pick a trip date from a calendar and hands it back when they press select. The
 * starting date travels as epoch milliseconds in the arguments and is rebuilt in onCreate. setup
 * points the calendar at that date and, on newer platforms, blocks earlier days. Day changes
 * update mSelectedDay only for days not before the current moment, and the select button reports
 * that date to a listener before dismissing.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CalendarView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.controls.ButtonEx;

import java.util.Calendar;
import java.util.Date;

import org.brarenor.mt.mobiletickets.R;

public class SelectTripDateDialogFragment extends DialogFragment implements CalendarView.OnDateChangeListener {

    private static final String ARG_CURRENT_DATE = "current_date_param";

    @BindView(R.id.fragment_select_trip_date_dialog_calendar_view)
    CalendarView mCalendarView;
    @BindView(R.id.fragment_select_trip_date_dialog_select_btn)
    ButtonEx mSelectButton;
    /**
     * Starts as the date from the arguments and changes only when the user picks a day at or after
     * now. setup reads it, so the fragment must be created through createSelectTripDateDialog.
     */
    private Date mSelectedDay;
    private SelectTripDateDialogFragmentListener mListener;

    public SelectTripDateDialogFragment() {
        // Required empty public constructor
    }

    public static SelectTripDateDialogFragment createSelectTripDateDialog(Date selectedDate) {
        SelectTripDateDialogFragment fragment = new SelectTripDateDialogFragment();
        Bundle args = new Bundle();
        // selectedDate must not be null. Only its millisecond value goes into the bundle, so the
        // date survives recreation.
        args.putLong(ARG_CURRENT_DATE, selectedDate.getTime());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSelectedDay = new Date(getArguments().getLong(ARG_CURRENT_DATE));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_select_trip_date_dialog, container, false);
        // Binding must come before setup, which uses both views.
        ButterKnife.bind(this, view);
        setup();
        return view;
    }

    private void setup() {
        mCalendarView.setOnDateChangeListener(this);
        // Shows the date passed in the arguments
        mCalendarView.setDate(mSelectedDay.getTime());
        // Disallows selecting a day before today on API 23 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The minimum is the current instant, so today stays selectable while earlier days are
            // disabled.
            mCalendarView.setMinDate(System.currentTimeMillis());
        }
        mSelectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set through setmListener; after recreation the host is used
                // when it implements the interface.
                SelectTripDateDialogFragmentListener listener = mListener;
                if (listener == null && getParentFragment() instanceof SelectTripDateDialogFragmentListener) {
                    listener = (SelectTripDateDialogFragmentListener) getParentFragment();
                } else if (listener == null && getActivity() instanceof SelectTripDateDialogFragmentListener) {
                    listener = (SelectTripDateDialogFragmentListener) getActivity();
                }
                if (listener != null) {
                    listener.onDateSelected(mSelectedDay);
                }
                // Dismisses even when no listener is found, in which case the chosen date is not
                // reported.
                dismiss();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The feature is requested before the dialog's content is set, since a window feature can
        // only be added at that stage.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        Calendar selectedDay = Calendar.getInstance();
        // Only year, month and day are set, so the hour, minute and second stay those of the
        // current moment; month is zero-based, as CalendarView supplies it. For example, at
        // 14:30:10, picking yesterday gives yesterday at 14:30:10, which is earlier than now. The
        // calendar is then moved back to today and mSelectedDay stays unchanged.
        selectedDay.set(year, month, dayOfMonth);
        // Compare in seconds; a day in the past snaps the calendar back to today
        long clickedDayTimeInSeconds = selectedDay.getTimeInMillis() / 1000;
        long currentTimeInSeconds = System.currentTimeMillis() / 1000;
        if (clickedDayTimeInSeconds < currentTimeInSeconds) {
            mCalendarView.setDate(clickedDayTimeInSeconds * 1000);
            mCalendarView.setDate(currentTimeInSeconds * 1000);
        } else {
            // A day at or after now becomes the date the select button reports.
            mSelectedDay = selectedDay.getTime();
        }
    }

    public interface SelectTripDateDialogFragmentListener {
        public void onDateSelected(Date selectedDate);
    }

    /**
     * Must be called again after recreation, because the field is not saved. Without it, the
     * button falls back to the parent fragment or the activity.
     */
    public void setmListener(SelectTripDateDialogFragmentListener mListener) {
        this.mListener = mListener;
    }
}
