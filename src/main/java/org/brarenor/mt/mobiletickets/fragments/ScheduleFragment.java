/*
 * Shows a daily timetable for one route and one date as two tables, inbound and outbound, with the
 * direction tabs choosing which table is shown. Startup runs in a fixed order: views are bound,
 * the tabs are wired, the date is set to today, and then routes are fetched. The first route
 * returned becomes the selection and triggers the schedule fetch. Each schedule response is turned
 * into two row lists, a header row of stop names followed by one row per trip of arrival times,
 * each held in its own adapter. Counters filled while building those rows feed the spoken
 * descriptions used by screen readers.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.DatePicker;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.controls.TextViewEx;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.adapters.schedule.ScheduleAdapterVertical;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.schedule.DailySchedule;
import org.brarenor.mt.mobiletickets.api.models.schedule.ScheduleTrip;
import org.brarenor.mt.mobiletickets.api.models.schedule.ScheduleTripStop;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public class ScheduleFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, SelectRouteFragment.RouteSelectedCallback {


    /**
     * Serves both as the text of the first header cell and as a marker: the row builders skip any
     * header entry equal to it, ignoring case, when they look up stop times.
     */
    public static final String HEAD_SIGN = "TRAIN NUMBER";
    Context mContext;
    /**
     * Holds the chosen day. It is null until initDatePicker runs, and updateRecyclers will not
     * fetch while it is null.
     */
    Calendar calendar;
    @BindView(R.id.fragment_schedule_title)
    TextViewEx headerTV;
    @BindView(R.id.fragment_select_inbound_tab)
    TextViewEx inboundTab;
    @BindView(R.id.fragment_select_outbound_tab)
    TextViewEx outboundTab;
    @BindView(R.id.fragment_schedule_route_spinner)
    TextViewEx routeSpinner;
    @BindView(R.id.fragment_schedule_route_label)
    TextViewEx routeLabel;
    @BindView(R.id.fragment_schedule_direction_label)
    TextViewEx directionLabel;
    @BindView(R.id.fragment_schedule_date_entry)
    TextViewEx dateEntry;
    @BindView(R.id.fragment_schedule_date_label)
    TextViewEx dateLabel;
    @BindView(R.id.fragment_select_direction_tabs)
    LinearLayout tabsSection;
    @BindView(R.id.fragment_schedule_scroll_view)
    StickyScrollView scrollView;
    @BindView(R.id.fragment_schedule_api_loader)
    ApiLoader mApiLoader;
    @BindView(R.id.fragment_schedule_title_label)
    LinearLayout titleSection;

    @BindView(R.id.fragment_schedule_recycler)
    RecyclerView scheduleRecycler;

    @BindView(R.id.fragment_schedule_head_sign)
    TextViewEx headsignTitle;

    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;

    DailySchedule currentDailySchedule;
    ScheduleAdapterVertical inboundAdapterVertical;
    ScheduleAdapterVertical outboundAdapterVertical;

    Route selectedRoute;
    /**
     * These counters are written only by generateInboundAdapter and generateOutboundAdapter and
     * read by doAccessibilityThings. They stay zero until the first schedule loads.
     */
    int inBoundStopsCount = 0;
    int outBoundStopsCount = 0;
    int inBoundTripsCount = 0;
    int outBoundTripsCount = 0;
    /**
     * The count is of distinct trip short names, while the list keeps every name including
     * repeats. For trips named A, A and B, the count is 2 and the list is [A, A, B].
     */
    int inboundShortNameCount;
    ArrayList<String> inboundShortNameList;
    int outboundShortNameCount;
    ArrayList<String> outboundShortNameList;
    /**
     * Starts true, so the first loaded schedule is shown in its inbound table.
     */
    boolean isInboundClicked = true;


    /**
     * Remembers the view that had focus before the route picker opened, so focus can be returned
     * to it afterwards.
     */
    View previousFocus;
    ArrayList<Route> routes;
    /**
     * Collects the views disabled while the route picker is open. It is cleared only after they
     * have been re-enabled.
     */
    List<View> focusableViews = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_schedule, container, false);
        // Binding must come before the init calls below, because each of them touches bound views.
        ButterKnife.bind(this, root);
        initTabViews();
        // This must run before initRoutes. Its onDateSet call reaches updateRecyclers while
        // selectedRoute is still null, so no request is made until the route list arrives.
        initDatePicker();
        initRoutes();
        // Newlines become spaces and curly braces are dropped from the resource string, so a value
        // such as "{A}\nB" is shown as "A B".
        String title = App.getContext().getString(R.string.schedule).replace("\n", " ").replace("{", "").replace("}", "");
        getActivity().setTitle(title);

        // Custom accessibility action on routeSpinner
        routeSpinner.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                // super runs first so the default node info is kept. The added click action only
                // gives the existing click a spoken label.
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.getActionList().add(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, "select another route"));
            }
        });

        // Custom accessibility action on dateEntry
        dateEntry.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.getActionList().add(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, "select another date"));
            }
        });

        //remove clickable action from tab buttons
        inboundTab.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // This clears the clickable flag only on the node that accessibility services see.
                // The click listeners set in initTabViews still work on touch.
                info.setClickable(false);
            }
        });

        //remove clickable action from tab buttons
        outboundTab.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClickable(false);
            }
        });


        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = App.getContext().getString(R.string.schedule).replace("\n", " ").replace("{", "").replace("}", "");
        // appBarTitle comes from BaseFragment and may be null, so it is only updated when present.
        if (appBarTitle != null) {
            appBarTitle.setVisibility(View.VISIBLE);
            appBarTitle.setText(title);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // This cast assumes the host activity is a MainActivity; any other host would throw a
            // ClassCastException.
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.refreshToolbar();
            mainActivity.setSelectedNavigationItem(R.id.navigation_schedule);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initTabViews() {
        // Each tab updates the spoken descriptions of both tabs before it switches the selection,
        // so the reader reports the new state.
        inboundTab.setOnClickListener(view -> {
            inboundTab.setContentDescription(getString(R.string.inbound_outbound_selector_inbound_selected));
            outboundTab.setContentDescription(getString(R.string.inbound_outbound_selector_outbound_not_selected));
            updateTabSelection(inboundTab);
        });

        outboundTab.setOnClickListener(view -> {
            outboundTab.setContentDescription(getString(R.string.inbound_outbound_selector_outbound_selected));
            inboundTab.setContentDescription(getString(R.string.inbound_outbound_selector_inbound_not_selected));
            updateTabSelection(outboundTab);
        });
    }

    private void updateTabSelection(TextViewEx tab) {
        // Compares references, so any tab other than inboundTab selects outbound.
        isInboundClicked = (inboundTab == tab);

        // Inbound
        inboundTab.setBackgroundResource(isInboundClicked ? R.drawable.reserve_tab_selected : R.drawable.reserve_tab_unselected);
        // Each tab's background and text color follow isInboundClicked: white text when selected,
        // secondary header text when not.
        inboundTab.setTextColor(ResourcesCompat.getColor(getResources(), isInboundClicked ? R.color.colorWhite : R.color.header_text_secondary, null));

        // Outbound
        outboundTab.setBackgroundResource(!isInboundClicked ? R.drawable.tab_selected : R.drawable.tab_unselected);
        outboundTab.setTextColor(ResourcesCompat.getColor(getResources(), isInboundClicked ? R.color.header_text_secondary : R.color.colorWhite, null));

        // Swaps the visible table immediately. No new schedule is fetched, because both adapters
        // are built on every load.
        toggleInboundOutboundAdapter();
    }


    private void initDatePicker() {
        calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        // Sends today's date through the same path as a user pick, so calendar, the date text and
        // its description are all set up together. The DatePicker passed here is thrown away.
        onDateSet(new DatePicker(mContext), year, month, day);

        dateEntry.setOnClickListener(view -> {
            // The dialog opens on the day currently held in calendar. This fragment is its
            // listener, so a chosen date comes back to onDateSet.
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    mContext, R.style.AppCompatDateDialogStyle, this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only year, month and day change; the time of day from Calendar.getInstance is kept. The
        // month is zero-based.
        calendar.set(year, month, dayOfMonth);
        // Reloads the schedule for the new day. This does nothing until a route has been selected.
        updateRecyclers();

        // Turns the zero-based month into a one-based one and keeps year % 100 without zero
        // padding. For example, month 0 and day 9 give "1/9/" followed by the last two digits of
        // the year.
        dateEntry.setText(String.format(Locale.getDefault(), "%s/%s/%s", month + 1, dayOfMonth, year % 100));
        // Moves screen-reader focus back to the date field so the new value gets read out.
        dateEntry.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        dateEntry.setContentDescription(String.format(Locale.getDefault(), "Date %s button", getDateAccessibilityMessage()));
    }

    /**
     * Walks the whole view tree depth-first, and a view group that is not focusable still has its
     * children searched. The contains check stops repeated calls from adding a view twice. The
     * group that is passed in is never added itself.
     */
    private void findFocusableViews(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            if (view.isFocusable() && !focusableViews.contains(view)) {
                focusableViews.add(view);
            }
            if (view instanceof ViewGroup) {
                findFocusableViews((ViewGroup) view);
            }
        }
    }

    /**
     * Disable Touch screen events for better accessibility support
     *
     * @param viewGroup View objects
     * @param enable    To disable or enable view events.
     */
    private void setEnableView(ViewGroup viewGroup, boolean enable) {
        // On re-enable, the views were already made unfocusable by the earlier disable pass, so
        // this search finds few or none of them. It is the list kept from that disable pass that
        // turns them back on, which is why the list is cleared only after this call.
        findFocusableViews(viewGroup);
        for (View view : focusableViews) {
            view.setEnabled(enable);
            view.setFocusable(enable);
        }
    }

    private void initRoutes() {
        APISubscriber<List<Route>> getRouteSubscriber = new APISubscriber<List<Route>>() {
            @Override
            public void onStart() {
                super.onStart();
                // Resets the loader before showing progress. The schedule request does the same.
                mApiLoader.reset();
                mApiLoader.showProgress(true);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(List<Route> response) {
                super.onSuccess(response);
                // Keeps a copy of the routes so the picker opened from routeSpinner can list them.
                routes = new ArrayList<>(response);

                // Expects at least one route. The first route in the response becomes the default
                // selection, shown in the spinner text and its description.
                routeSpinner.setText(String.format("%s", response.get(0).getName()));
                routeSpinner.setContentDescription(String.format("Route %s button", response.get(0).getName()));
                selectedRoute = response.get(0);

                // The route picker can only be opened once the routes have arrived, because this
                // listener is attached here.
                routeSpinner.setOnClickListener(view -> {
                    SelectRouteFragment fragment = SelectRouteFragment.newInstance(routes, ScheduleFragment.this);
                    // The result listener is registered on each tap before the picker is added,
                    // replacing any earlier one for the same key. When a result arrives, it
                    // restores the title, re-enables the screen and returns focus to the view that
                    // had it before.
                    getParentFragmentManager()
                            .setFragmentResultListener("ScheduleFragmentRequestCode", ScheduleFragment.this, (requestKey, result) -> {
                                if (getActivity() != null) {
                                    String screenTitle = App.getContext().getString(R.string.schedule).replace("\n", " ").replace("{", "").replace("}", "");
                                    if (appBarTitle != null) {
                                        appBarTitle.setVisibility(View.VISIBLE);
                                        appBarTitle.setText(screenTitle);
                                    }

                                    if (getView() != null) {
                                        setEnableView((ViewGroup) getView(), true);
                                        focusableViews.clear();
                                        if (previousFocus != null)
                                            previousFocus.requestFocus();
                                    }
                                }
                            });

                    addFragment(fragment, "SELECT_ROUTE");

                    if (getView() != null) {
                        // Focus is recorded and cleared before the screen is disabled, so the
                        // picker gets input and the old view can get focus back later.
                        previousFocus = getView().findFocus();
                        getView().clearFocus();
                        setEnableView((ViewGroup) getView(), false);
                    }

                });

                // selectedRoute is now set, so this call actually fetches the schedule for today's
                // date.
                updateRecyclers();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Progress is hidden when the request completes, which is separate from the
                // success and failure callbacks.
                mApiLoader.showProgress(false);
            }
        };
        ConsumerAPI.getInstance().getRoutes(getRouteSubscriber);
    }

    private void updateRecyclers() {
        APISubscriber<DailySchedule> getScheduleSubscriber = new APISubscriber<DailySchedule>() {
            @Override
            public void onStart() {
                super.onStart();
                mApiLoader.reset();
                mApiLoader.showProgress(true);
            }

            @Override
            public void onSuccess(DailySchedule response) {
                super.onSuccess(response);
                currentDailySchedule = response;


                // Both directions are rebuilt from each response, so switching tabs later needs no
                // new request. This also refreshes the counters used for the spoken text.
                generateInboundAdapter(response);
                generateOutboundAdapter(response);

                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                scheduleRecycler.setLayoutManager(layoutManager);
                // A divider is added only on the first load; without this check each reload would
                // stack another divider.
                if (scheduleRecycler.getItemDecorationCount() == 0) {
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(scheduleRecycler.getContext(), layoutManager.getOrientation());
                    // The drawable is cast to GradientDrawable and tinted white before it is used
                    // as the divider.
                    GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.item_decorator);
                    gradientDrawable.setColor(mContext.getResources().getColor(R.color.colorWhite));
                    dividerItemDecoration.setDrawable(Objects.requireNonNull(gradientDrawable));
                    scheduleRecycler.addItemDecoration(dividerItemDecoration);
                }
                // The table shown follows the tab currently selected, so a reload keeps the user's
                // direction.
                if (isInboundClicked) {
                    scheduleRecycler.setAdapter(inboundAdapterVertical);
                } else {
                    scheduleRecycler.setAdapter(outboundAdapterVertical);
                }
                // Passing true makes it announce the loaded route as well as update the table
                // description.
                doAccessibilityThings(true);

            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", e.getLocalizedMessage());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mApiLoader.showProgress(false);
            }
        };
        // Both a route and a date are needed. The first call, made from initDatePicker before any
        // route is loaded, stops here.
        if (selectedRoute != null && calendar != null)
            ConsumerAPI.getInstance().getScheduleForRouteAndDay(selectedRoute.getRouteId(), calendar.getTime(), getScheduleSubscriber);
    }

    /**
     * Returns "today" or "tomorrow" when the chosen day matches, and otherwise the day, the full
     * month name and the year. It returns an empty string only when calendar is null. The check
     * compares year and day-of-year, and tomorrow is built with add, so on the last day of a year
     * tomorrow is day 1 of the next year.
     */
    private String getDateAccessibilityMessage() {
        String dateString = "";
        if (calendar != null) {
            Calendar tomorrowCalendar = Calendar.getInstance();
            tomorrowCalendar.add(Calendar.DAY_OF_YEAR, 1);
            Calendar todayCalendar = Calendar.getInstance();

            // If its today
            if ((todayCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && todayCalendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR))) {
                dateString = "today";
            }
            // If its tomorrow
            else if (tomorrowCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && tomorrowCalendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
                dateString = "tomorrow";
            }
            // If its neither
            else {
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);
                String monthInWord = getMonthForInt(month);
                dateString = String.format(Locale.getDefault(), "%s %s %s", day, monthInWord, year);
            }
        }
        return dateString;
    }

    /**
     * Looks up the full month name for the default locale. Any index outside 0 to 11 returns
     * "wrong".
     */
    private String getMonthForInt(int num) {
        String month = "wrong";
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        if (num >= 0 && num <= 11) {
            month = months[num];
        }
        return month;
    }

    private void doAccessibilityThings(boolean initialChange) {
        // The announcement is made only after a schedule load. Tab switches pass false and only
        // refresh the table description.
        if (initialChange) {
            //Screen reader an accessibility message for the change in route
            routeSpinner.announceForAccessibility(String.format("Loaded Schedule for route %s. %s there are %s inboundstops and %s outboundstops",
                    selectedRoute.getName(),
                    !TextUtils.isEmpty(getDateAccessibilityMessage()) ? "for" + getDateAccessibilityMessage() : "",
                    inBoundStopsCount > 0 ? "" + inBoundStopsCount : "no",
                    outBoundStopsCount > 0 ? "" + outBoundStopsCount : "no"));

        }
        //Set the content description
        if (isInboundClicked) {
            // The table name uses the single train number only when there is exactly one distinct
            // name. The count is checked first, so the list, which is null before the first load,
            // is never touched on a tab tap made before then.
            horizontalScrollView.setContentDescription(String.format("%s schedule table. %s there are %s inboundstops %s ",
                    inboundShortNameCount == 1 && !inboundShortNameList.isEmpty() ? inboundShortNameList.get(0) : "",
                    !TextUtils.isEmpty(getDateAccessibilityMessage()) ? "for" + getDateAccessibilityMessage() : "",
                    inBoundStopsCount > 0 ? "" + inBoundStopsCount : "no",
                    inBoundTripsCount > 0 ? "and " + inBoundTripsCount + " trips" : ""));
        } else {
            horizontalScrollView.setContentDescription(String.format("%s schedule table. %s there are %s outboundstops %s ",
                    outboundShortNameCount == 1 && !outboundShortNameList.isEmpty() ? outboundShortNameList.get(0) : "",
                    !TextUtils.isEmpty(getDateAccessibilityMessage()) ? "for" + getDateAccessibilityMessage() : "",
                    outBoundStopsCount > 0 ? "" + outBoundStopsCount : "no",
                    outBoundTripsCount > 0 ? "and " + outBoundTripsCount + " trips" : ""));
        }
    }

    /**
     * Builds a grid of strings in which row 0 is the header and each later row is one inbound
     * trip. Each cell lines up with the header entry in the same column.
     */
    private void generateInboundAdapter(DailySchedule dailySchedule) {
        inboundShortNameCount = 0;
        inboundShortNameList = new ArrayList<>();
        // For headsign
        for (ScheduleTrip trip : dailySchedule.getInBoundTrips()) {
            // contains is checked before add, so the count goes up only for a name not seen yet,
            // while the list keeps every occurrence.
            if (!inboundShortNameList.contains(trip.getTripShortName()))
                inboundShortNameCount++;
            inboundShortNameList.add(trip.getTripShortName());
        }

        // For header
        ArrayList<ArrayList<String>> rows = new ArrayList<>();
        ArrayList<String> headerItemsList = new ArrayList<>();
        // The train-number column appears only when the trips carry more than one distinct short
        // name. With a single name, that name goes into the spoken table title instead.
        if (inboundShortNameCount > 1)
            headerItemsList.add(HEAD_SIGN);
        for (ScheduleTripStop scheduleTripStop : dailySchedule.getInBoundStops()) {
            headerItemsList.add(scheduleTripStop.getName());
        }
        rows.add(headerItemsList);
        // The stop count leaves out the train-number column. For a header of [TRAIN NUMBER, X, Y],
        // the count is 2.
        if (headerItemsList.contains(HEAD_SIGN))
            inBoundStopsCount = headerItemsList.size() - 1;
        else
            inBoundStopsCount = headerItemsList.size();

        // For Data
        for (ScheduleTrip scheduleTrip : dailySchedule.getInBoundTrips()) {
            ArrayList<String> itemsInOneRow = new ArrayList<>();
            //Add trip headsign if there is more than one train number
            if (inboundShortNameCount > 1)
                itemsInOneRow.add(scheduleTrip.getTripShortName() + (scheduleTrip.isCancelled() ? "\n" + getString(R.string.cancelled) : ""));
            // Walking the header keeps each row as wide as the header. Each stop is matched by
            // exact name, the last match wins, and "-" marks a stop the trip does not make. For a
            // header [TRAIN NUMBER, X, Y] and trip 12 stopping only at Y, the row is [12, -, Y's
            // arrival time].
            for (String name : headerItemsList) {
                if (name.equalsIgnoreCase(HEAD_SIGN)) {
                    continue;
                }
                String time = "-";
                for (ScheduleTripStop tripStop : scheduleTrip.getStops()) {
                    if (tripStop.getName().equals(name)) {
                        time = tripStop.getScheduledArrivalTime();
                    }
                }
                itemsInOneRow.add(time);
            }
            rows.add(itemsInOneRow);
        }
        // The header row is always present, so this is the number of trip rows, which is 0 when
        // there are no trips.
        if (!rows.isEmpty())
            inBoundTripsCount = rows.size() - 1;
        inboundAdapterVertical = new ScheduleAdapterVertical(rows);
    }

    /**
     * Mirrors generateInboundAdapter for the outbound trips and stops, and fills the outbound
     * counters and adapter instead.
     */
    private void generateOutboundAdapter(DailySchedule dailySchedule) {
        outboundShortNameCount = 0;
        outboundShortNameList = new ArrayList<>();
        // For headsign
        for (ScheduleTrip trip : dailySchedule.getOutBoundTrips()) {
            if (!outboundShortNameList.contains(trip.getTripShortName()))
                outboundShortNameCount++;
            outboundShortNameList.add(trip.getTripShortName());
        }
        // For header
        ArrayList<ArrayList<String>> rows = new ArrayList<>();
        ArrayList<String> headerItemsList = new ArrayList<>();
        if (outboundShortNameCount > 1)
            headerItemsList.add(HEAD_SIGN);

        for (ScheduleTripStop scheduleTripStop : dailySchedule.getOutBoundStops()) {
            headerItemsList.add(scheduleTripStop.getName());
        }
        rows.add(headerItemsList);
        // As with inbound, the train-number column is not counted as a stop.
        if (headerItemsList.contains(HEAD_SIGN))
            outBoundStopsCount = headerItemsList.size() - 1;
        else
            outBoundStopsCount = headerItemsList.size();

        // For data
        for (ScheduleTrip scheduleTrip : dailySchedule.getOutBoundTrips()) {
            ArrayList<String> itemsInOneRow = new ArrayList<>();
            if (outboundShortNameCount > 1)
                itemsInOneRow.add(scheduleTrip.getTripShortName() + (scheduleTrip.isCancelled() ? "\n" + getString(R.string.cancelled) : ""));

            // As with inbound, each row has one cell per header column, with "-" wherever the trip
            // has no stop of that name.
            for (String name : headerItemsList) {

                if (name.equalsIgnoreCase(HEAD_SIGN)) {
                    continue;
                }
                String time = "-";
                for (ScheduleTripStop tripStop : scheduleTrip.getStops()) {
                    if (tripStop.getName().equals(name)) {
                        time = tripStop.getScheduledArrivalTime();
                    }
                }
                itemsInOneRow.add(time);
            }
            rows.add(itemsInOneRow);
        }
        if (!rows.isEmpty())
            outBoundTripsCount = rows.size() - 1;
        outboundAdapterVertical = new ScheduleAdapterVertical(rows);
    }

    /**
     * Before the first schedule load both adapters are null, so a tab tap changes only the styling
     * and the description.
     */
    private void toggleInboundOutboundAdapter() {
        if (isInboundClicked) {
            if (inboundAdapterVertical != null) {
                scheduleRecycler.setAdapter(inboundAdapterVertical);
                // Reattaching the adapter and notifying it redraws the table for the direction
                // just chosen.
                inboundAdapterVertical.notifyDataSetChanged();
            }
        } else {
            if (outboundAdapterVertical != null) {
                scheduleRecycler.setAdapter(outboundAdapterVertical);
                outboundAdapterVertical.notifyDataSetChanged();
            }
        }
        // Refreshes only the table description, with no announcement.
        doAccessibilityThings(false);
    }


    @Override
    public void routeSelected(Route route) {
        if (getActivity() == null)
            return;
        // Called back by the route picker. It closes the picker at once, before the new route is
        // applied and the schedule is reloaded. Re-enabling the screen is left to the
        // fragment-result listener registered in initRoutes.
        getActivity().getSupportFragmentManager().popBackStackImmediate();
        selectedRoute = route;
        routeSpinner.setText(String.format("%s", route.getName()));
        routeSpinner.setContentDescription(String.format("Route %s button", route.getName()));
        // Moves screen-reader focus to the route field so the new route name gets read out.
        routeSpinner.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        updateRecyclers();
        String title = App.getContext().getString(R.string.schedule).replace("\n", " ").replace("{", "").replace("}", "");
        if (appBarTitle != null) {
            appBarTitle.setVisibility(View.VISIBLE);
            appBarTitle.setText(title);
        }
    }
}
