/*
 * Drives the address book end to end against the test server: a fresh member opens it from My
 * account, adds an address through ManageAddressActivity, edits its city, then deletes it. Each
 * step is checked twice, on screen through row() on the RecyclerView and on the server through
 * find(), which rereads the whole address book through addresses(). Every ManageAddressActivity is
 * built by hand from the Intent the book started. closeSuccess hands its result back to the book,
 * so one book screen lives through all three steps.
 */
package org.brarenor.mt.mobiletickets.jobs;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.brarenor.mt.mobiletickets.AddressBookActivity;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.ManageAddressActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.ServerTest;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.Address;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.brarenor.mt.mobiletickets.jobs.BuyTicketsTest.*;
import static org.brarenor.mt.mobiletickets.jobs.PaymentMethodsTest.accountRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My account → Address book: add (required fields checked), edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest extends ServerTest {

    @org.junit.Before
    public void clicksOn() throws Exception {
        // Turns ButterKnife's shared click flag back on, so a click debounced at the end of an
        // earlier test class does not swallow this test's taps.
        BuyTicketsTest.clicksOnNow();
    }

    @org.junit.After
    public void runPendingPosts() {
        // Runs posts still queued on the main looper so they cannot fire during the next test.
        idle();
    }

    @SuppressWarnings("unchecked")
    static List<Address> addresses() {
        // Asks the server afresh on every call. The value call returns is cast unchecked, so a
        // wrong type would fail only where an element is read.
        return (List<Address>) call(s -> ConsumerAPI.getInstance().getAddressBook(s, true));
    }

    /**
     * Returns the first address whose first line equals address1 exactly, or null when none does,
     * which the delete step relies on; every call refetches the list.
     */
    static Address find(String address1) {
        for (Address a : addresses()) if (address1.equals(a.getAddress1())) return a;
        return null;
    }

    /**
     * Lays the list out first, because only laid-out rows are children. A row matches when any of
     * its texts contains text as a substring, so "Annapolis" finds the row by its city. The result
     * is the row's address_book_line view, which callers tap; null means no row matches, and await
     * uses that in both directions.
     */
    static android.view.View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i).findViewById(R.id.address_book_line);
        }
        return null;
    }

    static void type(ManageAddressActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Closes the success dialog and hands the result back to the address book, as Android does. */
    static void closeSuccess(AddressBookActivity book, Intent request, ManageAddressActivity screen) {
        // The substring matches both "Successfully" and "successfully".
        await(() -> dialogText() != null && dialogText().contains("uccessfully"));
        tapDialogButton("Close");
        assertTrue(screen.isFinishing());
        // Delivers the screen's result code and data to the book, as a returning activity result
        // would, before the book's list is checked again.
        shadowOf(book).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void addEditAndDeleteAnAddress() {
        MainActivity main = loggedInMain(freshMember());
        Intent bookIntent = accountRow(main, "Address Book");
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class, bookIntent).setup().get();
        RecyclerView list = book.findViewById(R.id.activity_address_book_recycler_view);
        // The member registers with 1 Depot Street, so that row showing means the list has loaded
        // before the add button is used.
        await(() -> row(list, "1 Depot Street") != null);

        // Add: the required fields are checked first.
        tap(book.findViewById(R.id.activity_address_book_add_button));
        Intent addIntent = started(book);
        ManageAddressActivity add = Robolectric.buildActivity(ManageAddressActivity.class, addIntent).setup().get();
        tap(add.findViewById(R.id.activity_manage_address_button));
        idle();
        // Saving the empty form first must raise one dialog naming the missing fields; it is
        // dismissed before the form is filled.
        String missing = dialogText();
        tapDialogButton("OK");
        assertTrue(missing, missing.contains("Missing 'First Name'") && missing.contains("Missing 'Zip Code'"));
        Spinner country = add.findViewById(R.id.activity_manage_address_country);
        Spinner state = add.findViewById(R.id.activity_manage_address_state);
        // Before anything is typed, the form defaults to this country and state.
        assertEquals("United States", country.getSelectedItem());
        assertEquals("Virginia", state.getSelectedItem());
        type(add, R.id.activity_manage_address_first_name, "Pat");
        type(add, R.id.activity_manage_address_last_name, "Payer");
        type(add, R.id.activity_manage_address_address, "77 Harbor Avenue");
        type(add, R.id.activity_manage_address_city, "Seaport");
        type(add, R.id.activity_manage_address_zip, "21201");
        type(add, R.id.activity_manage_address_phone, "4105550123");
        // Picks the state by its label, through the adapter's position for that label.
        state.setSelection(((android.widget.ArrayAdapter<String>) state.getAdapter()).getPosition("Maryland"));
        tap(add.findViewById(R.id.activity_manage_address_button));
        closeSuccess(book, addIntent, add);
        await(() -> row(list, "77 Harbor Avenue") != null);
        // The spinner shows "Maryland", but the server holds the code; the country is likewise
        // stored as "US".
        assertEquals("MD", find("77 Harbor Avenue").getState());
        assertEquals("US", find("77 Harbor Avenue").getCountry());

        // Edit: the city changes.
        tap(row(list, "77 Harbor Avenue"));
        Intent editIntent = started(book);
        assertNotNull(editIntent);
        ManageAddressActivity edit = Robolectric.buildActivity(ManageAddressActivity.class, editIntent).setup().get();
        // The edit screen comes prefilled from the tapped address, state spinner included.
        assertEquals("Seaport", ((EditText) edit.findViewById(R.id.activity_manage_address_city)).getText().toString());
        assertEquals("Maryland", ((Spinner) edit.findViewById(R.id.activity_manage_address_state)).getSelectedItem());
        type(edit, R.id.activity_manage_address_city, "Annapolis");
        tap(edit.findViewById(R.id.activity_manage_address_button));
        closeSuccess(book, editIntent, edit);
        await(() -> row(list, "Annapolis") != null);
        // The first line is unchanged, so find still locates the edited address.
        assertEquals("Annapolis", find("77 Harbor Avenue").getCity());

        // Delete.
        tap(row(list, "77 Harbor Avenue"));
        Intent deleteIntent = started(book);
        ManageAddressActivity delete = Robolectric.buildActivity(ManageAddressActivity.class, deleteIntent).setup().get();
        tap(delete.findViewById(R.id.activity_manage_address_delete_button));
        // Delete asks for confirmation first; the success dialog comes only after "Yes".
        tapDialogButton("Yes");
        closeSuccess(book, deleteIntent, delete);
        // Waits for the row to leave the list before checking the server.
        await(() -> row(list, "77 Harbor Avenue") == null);
        assertNull(find("77 Harbor Avenue"));
    }
}
