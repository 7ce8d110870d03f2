/*
 * Wires the schedule screen's views into fields of a ScheduleFragment and later clears them. The
 * constructor looks up each view by id in the given root view and stores it, typed, on the
 * fragment. unbind drops the fragment reference and nulls the same fields. The constructor must
 * run first, once per view hierarchy, and unbind may run at most once, since a second call throws.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public class ScheduleFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private ScheduleFragment target;

    public ScheduleFragment_ViewBinding(ScheduleFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws when the id is absent from source or the view is not
        // of the given class, naming the quoted field in its message. A layout change that drops
        // or retypes any of these views therefore fails here at bind time, not later on first use.
        target.routeLabel = Utils.findRequiredViewAsType(source, R.id.fragment_schedule_route_label, "field 'routeLabel'", TextViewEx.class);
        target.routeSpinner = Utils.findRequiredViewAsType(source, R.id.fragment_schedule_route_spinner, "field 'routeSpinner'", TextViewEx.class);
        target.dateLabel = Utils.findRequiredViewAsType(source, R.id.fragment_schedule_date_label, "field 'dateLabel'", TextViewEx.class);
        target.dateEntry = Utils.findRequiredViewAsType(source, R.id.fragment_schedule_date_entry, "field 'dateEntry'", TextViewEx.class);
        target.directionLabel = Utils.findRequiredViewAsType(source, R.id.fragment_schedule_direction_label, "field 'directionLabel'", TextViewEx.class);
        // The direction tabs use ids with the fragment_select prefix rather than
        // fragment_schedule, so the layout passed as source must contain those ids as well.
        target.inboundTab = Utils.findRequiredViewAsType(source, R.id.fragment_select_inbound_tab, "field 'inboundTab'", TextViewEx.class);
        target.outboundTab = Utils.findRequiredViewAsType(source, R.id.fragment_select_outbound_tab, "field 'outboundTab'", TextViewEx.class);
        target.headsignTitle = Utils.findRequiredViewAsType(source, R.id.fragment_schedule_head_sign, "field 'headsignTitle'", TextViewEx.class);
        target.scheduleRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_schedule_recycler, "field 'scheduleRecycler'", RecyclerView.class);
        // The loader is an ApiLoader view, so it is found and cast like any other widget.
        target.mApiLoader = Utils.findRequiredViewAsType(source, R.id.fragment_schedule_api_loader, "field 'mApiLoader'", ApiLoader.class);
        target.headerTV = Utils.findRequiredViewAsType(source, R.id.fragment_schedule_title, "field 'headerTV'", TextViewEx.class);
        target.titleSection = Utils.findRequiredViewAsType(source, R.id.fragment_schedule_title_label, "field 'titleSection'", LinearLayout.class);
        target.tabsSection = Utils.findRequiredViewAsType(source, R.id.fragment_select_direction_tabs, "field 'tabsSection'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.fragment_schedule_scroll_view, "field 'scrollView'", StickyScrollView.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be nulled before the fragment's fields are cleared.
        ScheduleFragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here. A field added there must be cleared
        // here too, or the fragment keeps the old view after unbinding.
        target.routeLabel = null;
        target.routeSpinner = null;
        target.dateLabel = null;
        target.dateEntry = null;
        target.directionLabel = null;
        target.inboundTab = null;
        target.outboundTab = null;
        target.headsignTitle = null;
        target.scheduleRecycler = null;
        target.mApiLoader = null;
        target.headerTV = null;
        target.titleSection = null;
        target.tabsSection = null;
        target.scrollView = null;
        target.horizontalScrollView = null;
    }
}
