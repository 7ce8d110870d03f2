/*
 * Builds a single-choice list dialog. newInstance puts the title and an origin flag into the
 * arguments, while the list, its preselected item and the listener go into plain fields through
 * setters, so all three must be set before the view is created. onCreateView binds the title, list
 * and select button, and setup then installs an adapter, a row-click handler and a select handler
 * for whichever list is present. A row click stores the item in the matching selected field and
 * redraws the list so the highlight follows it. The select button passes that field to the
 * listener and dismisses the dialog.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import java.util.List;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.TripViewModel;
import org.brarenor.mt.mobiletickets.api.models.schedule.ScheduleTripStop;

/**
 * Dialog that lists routes, trip stops or trips and reports the picked one through
 * SelectRouteTripDialogListener. Routes win when several lists are set, then stops, and the lists
 * come from setters rather than arguments.
 */
public class SelectTripRouteTripDialogFragment extends DialogFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_TITLE = "param_title";
    private static final String IS_FOR_ORIGIN = "is_for_origin";

    @BindView(R.id.fragment_select_trip_route_trip_dialog_title) TextViewEx titleTextView;
    @BindView(R.id.fragment_select_trip_route_trip_dialog_list) ListView listView;
    @BindView(R.id.fragment_select_trip_route_trip_dialog__select_btn) ButtonEx selectBtn;


    /**
     * Title from the arguments; when null, setup leaves the layout's title text as it is.
     */
    private String mTitle;
    private Boolean isForOrigin;

    /**
     * Each list is paired with its highlighted item. The setters fill both, a row click replaces
     * the item, and the select button hands it to the listener, so it is null when nothing was
     * preselected or clicked.
     */
    private List<ScheduleTripStop> stopObjects;
    private ScheduleTripStop selectedStop;
    private List<Route> routeObjects;
    private Route selectedRoute;
    private List<TripViewModel> tripObjects;
    private TripViewModel selectedTrip;

    private SimpleOneLineTripAdapter tripAdapter;
    private SimpleOneLineRouteAdapter routeAdapter;
    private ArrayAdapter<TripViewModel> tripViewAdapter;
    private SelectRouteTripDialogListener listener;

    /**
     * Rows for trip stops, showing each stop's name and highlighting the row whose element is the
     * very same instance as selectedStop, compared with ==, so an equal but separate object is not
     * highlighted.
     */
    private class SimpleOneLineTripAdapter extends ArrayAdapter<ScheduleTripStop> {

        private List<ScheduleTripStop> stops;

        public SimpleOneLineTripAdapter(Context context, List<ScheduleTripStop> objects) {
            // ArrayAdapter inflates list_item_one_line_ex and writes each item's toString into
            // two_line_list_item_main; getView then replaces that text with the name.
            super(context, R.layout.list_item_one_line_ex, R.id.two_line_list_item_main, objects);
            stops = objects;
        }

        @Override
        public ScheduleTripStop getItem(int position) {
            return super.getItem(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);

            TextViewEx topLine = view.findViewById(R.id.two_line_list_item_main);
            topLine.setText(String.format("%s", stops.get(position).getName()));

            // Reads the outer stopObjects rather than stops; setup passes stopObjects to this
            // adapter, so both index the same list.
            if (stopObjects.get(position) == selectedStop) {
                view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorBrightGrey));
                listView.setSelection(position);
            } else {
                // Rows are recycled through convertView, so a row that was highlighted earlier
                // must be reset to the fixed background color here.
                view.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            return view;
        }

    }


    /**
     * Rows for routes. Unlike the stop adapter it matches the selection with equals, guarded by a
     * null check, so an equal Route from another list still highlights.
     */
    private class SimpleOneLineRouteAdapter extends ArrayAdapter<Route> {

        private List<Route> routes;

        public SimpleOneLineRouteAdapter(Context context, List<Route> objects) {
            super(context, R.layout.list_item_one_line_ex, R.id.two_line_list_item_main, objects);
            routes = objects;
        }

        @Override
        public Route getItem(int position) {
            return super.getItem(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);

            TextViewEx topLine = view.findViewById(R.id.two_line_list_item_main);
            topLine.setText(routes.get(position).getName());

            if (selectedRoute != null && routes.get(position).equals(selectedRoute)) {
                view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorBrightGrey));
                listView.setSelection(position);
            } else {
                view.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            return view;
        }

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SelectTripRouteTripDialogFragment.
     */
    public static SelectTripRouteTripDialogFragment newInstance(String title, boolean isForOrigin) {
        SelectTripRouteTripDialogFragment fragment = new SelectTripRouteTripDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putBoolean(IS_FOR_ORIGIN, isForOrigin);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the list and the item to highlight. Call before the view is created, since setup
     * reads these fields only in onCreateView.
     */
    public void setStopsObjects(List<ScheduleTripStop> stops, ScheduleTripStop selected) {
        stopObjects = stops;
        selectedStop = selected;
    }

    /**
     * Same contract as setStopsObjects; the preselected route is found by equals, so it need not
     * be the same instance as a list element.
     */
    public void setRouteObjects(List<Route> routes, Route selected) {
        routeObjects = routes;
        selectedRoute = selected;
    }

    /** Trips to move a reservation to, each shown by its day, time and head sign. */
    public void setTripObjects(List<TripViewModel> trips, TripViewModel selected) {
        tripObjects = trips;
        selectedTrip = selected;
    }

    public SelectTripRouteTripDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().getString(ARG_TITLE);
            isForOrigin = getArguments().getBoolean(IS_FOR_ORIGIN, false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the window's own title bar so only the layout's title view shows; requestFeature
        // has to run before the dialog's content is set, which is why it happens here.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_select_trip_route_trip_dialog, container, false);
        // Fills the three @BindView fields; setup dereferences them, so it must come after this
        // call.
        ButterKnife.bind(this, view);

        setup();

        return view;
    }

    /**
     * Runs once per view creation, so a list set afterwards is not shown until the view is
     * rebuilt.
     */
    private void setup() {
        if (mTitle != null) {
            titleTextView.setText(mTitle);
        }

        if (routeObjects != null) {
            routeAdapter = new SimpleOneLineRouteAdapter(getActivity(), routeObjects);
            listView.setAdapter(routeAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedRoute = routeObjects.get(position);
                    routeAdapter.notifyDataSetChanged();
                }
            });

            selectBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current selection, which is null if no route was preselected or
                    // clicked; setListener must have been called before this tap.
                    listener.onRouteSelected(selectedRoute);
                    dismiss();
                }
            });

            if (selectedRoute != null) {
                // indexOf compares with equals; for a preselected route equal to the third element
                // it yields 2, which is checked and scrolled into view.
                Integer position = routeObjects.indexOf(selectedRoute);
                listView.setItemChecked(position, true);
                listView.smoothScrollToPosition(position);
            }
        } else if (stopObjects != null) {
            tripAdapter = new SimpleOneLineTripAdapter(getActivity(), stopObjects);
            listView.setAdapter(tripAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the clicked stop; the redraw then highlights it because the adapter
                    // compares against this same instance.
                    selectedStop = stopObjects.get(position);
                    tripAdapter.notifyDataSetChanged();
                }
            });

            selectBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the stop, possibly null, then closes the dialog.
                    listener.onStopSelected(selectedStop);
                    dismiss();
                }
            });

            if (selectedStop != null) {
                // indexOf finds the stop by equals, whereas the adapter's highlight needs the same
                // instance.
                Integer position = stopObjects.indexOf(selectedStop);
                listView.setItemChecked(position, true);
                listView.smoothScrollToPosition(position);
            }
        } else if (tripObjects != null) {
            // Trips get an inline adapter with the same row layout, showing getFormattedDisplay
            // and highlighting by identity with selectedTrip; this branch sets no initial checked
            // item or scroll position.
            tripViewAdapter = new ArrayAdapter<TripViewModel>(getActivity(), R.layout.list_item_one_line_ex, R.id.two_line_list_item_main, tripObjects) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    ((TextViewEx) view.findViewById(R.id.two_line_list_item_main)).setText(tripObjects.get(position).getFormattedDisplay());
                    view.setBackgroundColor(tripObjects.get(position) == selectedTrip ? ContextCompat.getColor(getActivity(), R.color.colorBrightGrey) : Color.parseColor("#FFFFFF"));
                    return view;
                }
            };
            listView.setAdapter(tripViewAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedTrip = tripObjects.get(position);
                    tripViewAdapter.notifyDataSetChanged();
                }
            });

            selectBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the trip, or null when none was preselected or clicked, then
                    // dismisses.
                    listener.onTripSelected(selectedTrip);
                    dismiss();
                }
            });
        }

    }

    /**
     * Must be set before the select button is tapped, since each select handler calls the listener
     * directly.
     */
    public void setListener(SelectRouteTripDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Only the callback matching the shown list is called, once per select tap, just before the
     * dialog dismisses.
     */
    public interface SelectRouteTripDialogListener {
        void onStopSelected(ScheduleTripStop trip);
        void onRouteSelected(Route route);
        void onTripSelected(TripViewModel trip);
    }
}
