/*
 * Connects SelectTripFragment's fields and click handlers to the views of its inflated layout. The
 * constructor looks up each required id in the source view, casts the view to the field's type,
 * and attaches debounced click listeners that call the fragment's four handlers. The four
 * clickable views are kept so unbind can remove their listeners. Unbind also nulls every bound
 * field and may run only once.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public class SelectTripFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and its null value marks the bindings as already released.
     */
    private SelectTripFragment target;

    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View view7f0902e7;
    private View view7f0902e5;
    private View view7f0902e9;
    private View view7f0902e3;

    public SelectTripFragment_ViewBinding(final SelectTripFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id or the view has another type; the quoted
        // text names the field and handler for that error message.
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_select_trip_relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
        target.mOptionsLinear = Utils.findRequiredViewAsType(source, R.id.fragment_select_trip_options, "field 'mOptionsLinear'", LinearLayout.class);
        // The view is fetched once, cast for the field, and reused as the click target, so one
        // lookup serves both.
        view = Utils.findRequiredView(source, R.id.fragment_select_trip_next_button, "field 'mNextButton' and method 'didPressNextButton'");
        target.mNextButton = Utils.castView(view, R.id.fragment_select_trip_next_button, "field 'mNextButton'", ButtonEx.class);
        view7f0902e7 = view;
        // The debouncing listener ignores repeat clicks that arrive before the main thread has
        // handled the first, so quick taps don't run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.didPressNextButton(v);
            }
        });
        target.mApiLoader = Utils.findRequiredViewAsType(source, R.id.fragment_select_trip_api_loader, "field 'mApiLoader'", ApiLoader.class);
        view = Utils.findRequiredView(source, R.id.fragment_select_trip_line_text_view, "field 'selectTripLineTV' and method 'didPressLineButton'");
        target.selectTripLineTV = Utils.castView(view, R.id.fragment_select_trip_line_text_view, "field 'selectTripLineTV'", TextViewEx.class);
        view7f0902e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.didPressLineButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_select_trip_origin_text_view, "field 'selectTripOriginTV' and method 'didPressOriginStopButton'");
        target.selectTripOriginTV = Utils.castView(view, R.id.fragment_select_trip_origin_text_view, "field 'selectTripOriginTV'", TextViewEx.class);
        view7f0902e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.didPressOriginStopButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_select_trip_destination_text_view, "field 'selectTripDestinationTV' and method 'didPressDestinationStopButton'");
        target.selectTripDestinationTV = Utils.castView(view, R.id.fragment_select_trip_destination_text_view, "field 'selectTripDestinationTV'", TextViewEx.class);
        view7f0902e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.didPressDestinationStopButton(v);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.ticketsHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tickets_header_title, "field 'ticketsHeaderTitle'", TextViewEx.class);
    }

    @Override
    public void unbind() {
        SelectTripFragment target = this.target;
        // A second unbind throws IllegalStateException instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its views without holding references to
        // them.
        target.mRelativeLayout = null;
        target.mOptionsLinear = null;
        target.mNextButton = null;
        target.mApiLoader = null;
        target.selectTripLineTV = null;
        target.selectTripOriginTV = null;
        target.selectTripDestinationTV = null;
        target.scrollView = null;
        target.ticketsHeaderTitle = null;

        // Listeners are removed so the views no longer reference the fragment through them.
        view7f0902e7.setOnClickListener(null);
        view7f0902e7 = null;
        view7f0902e5.setOnClickListener(null);
        view7f0902e5 = null;
        view7f0902e9.setOnClickListener(null);
        view7f0902e9 = null;
        view7f0902e3.setOnClickListener(null);
        view7f0902e3 = null;
    }
}
