/*
 * Builds a two-product ticket menu in memory, lays it out with SelectionLayout, and checks both
 * the rows it draws and which taps reach the selection callback. The layout gets the root list,
 * its two product children and an id-to-node map, and it reports each accepted tap through
 * selected::add. collectRows then walks the finished view tree to find the row views. The test
 * clicks those rows only after moving the clock forward.
 */
package com.cynenix;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.configuration.model.Colors;
import com.cynenix.ticketing.menu.DisplayItemCache;
import com.cynenix.ticketing.model.MenuNode;
import com.cynenix.ticketing.model.MenuNodeList;
import com.cynenix.ticketing.model.MenuNodeProduct;
import com.cynenix.ticketing.selection.ui.SelectionLayout;
import com.cynenix.ticketing.selection.ui.TicketSelectionSingleNodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * The older version's ticket-selection views: a step's choices laid out as rows, and taps on them.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectionViewsTest {

    /**
     * Walks the tree depth-first in child order, so rows come back in the order the layout holds
     * them. It never looks inside a row view, so views nested in a row can't add a second entry.
     */
    private static void collectRows(View view, List<TicketSelectionSingleNodeView> rows) {
        if (view instanceof TicketSelectionSingleNodeView) {
            rows.add((TicketSelectionSingleNodeView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    @Test
    public void tappingAnAvailableProductRowSelectsIt() {
        Context context = RuntimeEnvironment.getApplication();
        MenuNodeProduct day = new MenuNodeProduct("day", "day_item", 250, false);
        // The month product is built with true where day has false, and the check at the end shows
        // that tapping its row adds nothing to the selection.
        MenuNodeProduct month = new MenuNodeProduct("month", "month_item", 9000, true);
        MenuNodeList root = new MenuNodeList("root", "root_item", Arrays.asList("day", "month"), null);
        Map<String, String> texts = new HashMap<>();
        texts.put("root_item", "Tickets");
        texts.put("day_item", "Day pass");
        texts.put("month_item", "Monthly pass");
        Map<String, MenuNode> lookup = new HashMap<>();
        lookup.put("day", day);
        lookup.put("month", month);
        List<MenuNode> selected = new ArrayList<>();

        SelectionLayout layout = new SelectionLayout(context, () -> Typeface.DEFAULT,
                new Colors("#0055AA", "#000000", "#FFFFFF", "#FFFFFF"), new DisplayItemCache(texts),
                new CurrencyFormatter(), selected::add, null, null, root, Arrays.asList(day, month), lookup, false);

        List<TicketSelectionSingleNodeView> rows = new ArrayList<>();
        collectRows(layout, rows);
        assertEquals(2, rows.size());
        assertEquals("Day pass", rows.get(0).getTitleTextView().getText().toString());
        // The price 250 is read as hundredths, which CurrencyFormatter shows as $2.50.
        assertEquals("$2.50", rows.get(0).getPriceTextView().getText().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the rows' one-second tap debounce
        // The month row is tapped first, so if that tap were accepted, month would sit ahead of
        // day in the list and the check would fail.
        rows.get(1).performClick();
        rows.get(0).performClick();
        assertEquals(Arrays.<MenuNode>asList(day), selected);
    }
}
