/*
 * Walks the guest-facing information screens: the schedule tab with its route picker, train status
 * with its service alert and departure board, parking, the More menu's web pages and link routing,
 * and the train choice when a step-up ticket is activated. Screens are reached as a user would,
 * through the bottom navigation and More rows. Their content is read through texts, which lays a
 * view out at phone width and collects its visible TextView texts, and through rows, which scrolls
 * a RecyclerView to each position so that every row gets bound. The train status test moves the
 * default time zone so the board is read at a fixed local time, and restoreTimeZone puts it back
 * after each test.
 */
package org.brarenor.mt.mobiletickets.jobs;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.LoginActivity;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.ServerTest;
import org.brarenor.mt.mobiletickets.TrainStatusActivity;
import org.brarenor.mt.mobiletickets.fragments.MoreFragment;
import org.brarenor.mt.mobiletickets.fragments.ParkingInfoFragment;
import org.brarenor.mt.mobiletickets.fragments.ScheduleFragment;
import org.brarenor.mt.mobiletickets.fragments.WebViewFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** Schedules, train status, parking, the More menu and its pages, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest extends ServerTest {

    /** The app's start as a guest: MainActivity, then "skip" on the login screen. */
    static MainActivity guestMain() {
        // Starting MainActivity with GUEST_LOGIN set stands for the skip on the login screen.
        Intent guest = new Intent(App.getContext(), MainActivity.class);
        guest.putExtra(LoginActivity.GUEST_LOGIN, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, guest).setup().get();
        // Waits until the container holds its first fragment, so tab clicks have a screen to
        // replace.
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        return main;
    }

    static void tab(MainActivity main, int id) {
        // Clicks directly, not through tap, so the ButterKnife flag is not reset here; the idle
        // runs the fragment change.
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under a view, laid out as on a phone screen. */
    static List<String> texts(View root) {
        // Width is EXACTLY 1080, as on a phone, and height AT_MOST 20000, so the view takes its
        // own height; a RecyclerView lays out rows up to that height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // Laid out at the measured size, so children have their places before they are read.
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The texts of each row of a list, scrolled to one by one as a user would. */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Texts from every row go into one flat list, so callers test with contains or containsAll
        // rather than row by row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // This call lays the list out after scrolling, so the holder for position i exists;
            // its result is dropped.
            texts(list);
            out.addAll(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Only the TextView's own visibility is checked, so one inside a hidden parent is still
        // collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void scheduleTabShowsTheRoutesTimetableAndAnotherRouteCanBeChosen() {
        MainActivity main = guestMain();
        tab(main, R.id.navigation_schedule);
        await(() -> shown(main) instanceof ScheduleFragment);
        View screen = shown(main).getView();
        RecyclerView table = screen.findViewById(R.id.fragment_schedule_recycler);
        TextView route = screen.findViewById(R.id.fragment_schedule_route_spinner);
        // Waits for at least two rows before the timetable is read.
        await(() -> table.getAdapter() != null && table.getAdapter().getItemCount() > 1);
        assertEquals("Harbor Line", route.getText().toString());
        List<String> timetable = texts(table);
        assertTrue(timetable.toString(), timetable.contains("Central Station") && timetable.contains("5:30 AM"));
        // the start cached the routes for offline use
        await(() -> App.getCachedRoutes() != null && App.getCachedRoutes().size() == 2);

        route.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click has run, the picker is found by its fragment tag.
        Fragment picker = main.getSupportFragmentManager().findFragmentByTag("SELECT_ROUTE");
        RecyclerView routes = picker.getView().findViewById(R.id.fragment_route_selector_recycler_view);
        // the number tab orders the routes by number: 9 Valley Line, 10 Harbor Line
        picker.getView().findViewById(R.id.fragment_select_route_num_tab).performClick();
        assertEquals(java.util.Arrays.asList("Valley Line", "Harbor Line"), rows(routes));
        // The route change is detected as a new adapter instance on the table, so the screen must
        // swap the adapter rather than update it in place.
        RecyclerView.Adapter<?> before = table.getAdapter();
        routes.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> table.getAdapter() != before);
        assertEquals("Valley Line", route.getText().toString());
        // The table now lists Pine Hollow for the chosen route.
        assertTrue(texts(table).contains("Pine Hollow"));
    }

    /** Taps the More menu row with this title. */
    static void tapMore(MainActivity main, int title) {
        tab(main, R.id.navigation_more);
        await(() -> shown(main) instanceof MoreFragment && ((RecyclerView) shown(main).getView().findViewById(R.id.more_recycler)).getAdapter() != null);
        RecyclerView menu = shown(main).getView().findViewById(R.id.more_recycler);
        // The title resource becomes the text the row shows, matched as a whole entry, not a
        // substring.
        String text = main.getString(title);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            // Lays the menu out after scrolling, so the row at i has a holder.
            texts(menu);
            View row = menu.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains(text)) {
                // The click goes to the row's more_item_layout, not to the row view itself.
                row.findViewById(R.id.more_item_layout).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Passing the last row without a match fails with the text sought.
        throw new AssertionError("no More row " + text);
    }

    /**
     * JUnit creates a new instance for each test, so this is the zone in force before that test
     * ran.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        // Puts back the zone the train status test changes, so later tests read times in the usual
        // zone.
        TimeZone.setDefault(zone);
    }

    @Test
    public void trainStatusFromTheMoreMenuShowsTheStationsDeparturesAndItsServiceAlert() {
        // The board lists the trains from 15 minutes ago on. It is read at 5:50 AM local time
        // whenever the test runs (the zone is set so), so the 6:00 train is on it.
        int minutes = Math.floorMod(5 * 60 + 50 - (int) (System.currentTimeMillis() / 60000 % 1440), 1440);
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((minutes > 720 ? minutes - 1440 : minutes) * 60)));
        MainActivity main = guestMain();
        tapMore(main, R.string.train_status);
        // Train status opens as its own activity, built here from the started Intent.
        Intent started = started(main);
        assertEquals(TrainStatusActivity.class.getName(), started.getComponent().getClassName());

        TrainStatusActivity status = Robolectric.buildActivity(TrainStatusActivity.class, started).setup().get();
        Spinner stations = status.findViewById(R.id.activity_train_status_station_spinner);
        await(() -> stations.getAdapter() != null);
        assertEquals("Central Station", stations.getSelectedItem());
        // The service alert opens without a tap; the test waits for its fragment by tag.
        await(() -> status.getSupportFragmentManager().findFragmentByTag("train_status_alert") != null);
        DialogFragment alert = (DialogFragment) status.getSupportFragmentManager().findFragmentByTag("train_status_alert");
        // The decor view holds the whole dialog, so its texts include the alert's body.
        assertTrue(texts(alert.getDialog().getWindow().getDecorView()).contains("Weekend track work"));
        alert.getDialog().findViewById(R.id.fragment_train_status_alert_dialog_close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing removes the alert's fragment, not only its dialog.
        assertTrue(status.getSupportFragmentManager().findFragmentByTag("train_status_alert") == null);

        RecyclerView board = status.findViewById(R.id.activity_train_status_recycler);
        await(() -> board.getAdapter().getItemCount() > 0);
        List<String> departures = rows(board);
        // rows flattens the board, so the 6:00 train's fields are checked as a set, not as one
        // row.
        assertTrue(departures.toString(), departures.containsAll(java.util.Arrays.asList("6:00 AM", "301", "Oak Ridge", "On Time", "Track 4")));
    }

    @Test
    public void moreMenuOpensParkingAndWebPagesAndRoutesInAppLinksToTheirScreens() {
        MainActivity main = guestMain();
        tapMore(main, R.string.parking_availability);
        await(() -> shown(main) instanceof ParkingInfoFragment);
        RecyclerView parking = shown(main).getView().findViewById(R.id.fragment_parking_info_rv);
        await(() -> parking.getAdapter() != null && parking.getAdapter().getItemCount() > 0);
        List<String> lots = rows(parking);
        // Lot names, line names and counts are all checked in one flat list.
        assertTrue(lots.toString(), lots.containsAll(java.util.Arrays.asList("Harbor Point", "212", "Valley Line", "Pine Hollow", "64")));

        tapMore(main, R.string.more_faqs);
        await(() -> shown(main) instanceof WebViewFragment);
        WebView page = shown(main).getView().findViewById(R.id.fragment_webview_webview);
        assertEquals("https://www.brarenor.org/help/faq/", shadowOf(page).getLastLoadedUrl());
        // a link on the page to another page of the site opens it in a new web screen
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.brarenor.org/about/");
        shadowOf(Looper.getMainLooper()).idle();
        // The new web screen is a fragment tagged with the URL it loads.
        assertEquals("https://www.brarenor.org/about/", shown(main).getTag());
        WebView about = shown(main).getView().findViewById(R.id.fragment_webview_webview);
        assertEquals("https://www.brarenor.org/about/", shadowOf(about).getLastLoadedUrl());
        // a phone number on the page opens the dialer
        shadowOf(about).getWebViewClient().shouldOverrideUrlLoading(about, "tel:5405550199");
        // The dialer is reached through a started Intent whose data is the tel link.
        assertEquals("tel:5405550199", started(main).getDataString());

        // in-app links open their native screens; others stay in the web screen
        main.handleURL(App.getUrlForWebFromString("/schedule/"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof ScheduleFragment);
        main.handleURL(App.getUrlForWebFromString("/members/"));
        // For a guest, the members link starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        main.handleURL("https://example.com/news/");
        shadowOf(Looper.getMainLooper()).idle();
        // A link off the site still opens in a web fragment tagged with its URL.
        assertEquals("https://example.com/news/", shown(main).getTag());
    }

    @Test
    public void anAmtrakStepUpTicketsTrainIsChosenFromTheTrainList() {
        // The member and the tickets come from TicketsTest's helpers, and that member logs in
        // below.
        String login = TicketsTest.memberWithTickets("Step", "Up", 601);
        MainActivity main = TicketsTest.loggedInMain(login);
        RecyclerView list = TicketsTest.myTickets(main, 1);
        org.brarenor.mt.mobiletickets.ActivateTicketActivity activate = TicketsTest.openActivation(main, list, "Amtrak Step-Up");
        View dialog = TicketsTest.confirmation(activate);
        Spinner to = dialog.findViewById(R.id.confirm_activation_to_station_spinner);
        await(() -> to.getAdapter() != null && to.getAdapter().getCount() > 1);
        // Picking the second destination station makes the screen list trains for that pair.
        to.setSelection(1);
        TextView train = dialog.findViewById(R.id.confirm_activation_amtrak_train_spinner);
        // The label has the form "name - number" once trains have loaded.
        await(() -> train.getText().toString().contains(" - "));
        String first = train.getText().toString();
        train.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) activate.getSupportFragmentManager().findFragmentByTag("Amtrak Train Selection");
        RecyclerView trains = picker.getView().findViewById(R.id.fragment_select_amtrak_train_recycler);
        // today's train from Central Station to Harbor Point, with its departure and free seats
        String offered = String.join("|", rows(trains)).replaceAll("[\\s\\u00A0\\u202F]+", " ");
        // Uppercasing the joined text accepts "am" as well as "AM".
        assertTrue(offered, offered.contains("Coastal Express - 171") && offered.toUpperCase().contains("07:10 AM"));
        // The first train offered was already chosen before the picker opened.
        assertEquals("Coastal Express - 171", first);
        trains.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a train closes the picker and keeps that train on the label.
        assertTrue(activate.getSupportFragmentManager().findFragmentByTag("Amtrak Train Selection") == null);
        assertEquals("Coastal Express - 171", train.getText().toString());
    }
}
