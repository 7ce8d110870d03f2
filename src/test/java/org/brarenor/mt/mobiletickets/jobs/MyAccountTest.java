/*
 * Drives the app through Robolectric against the test server, each test starting from a newly
 * registered member who is logged in through the real login screen. The static helpers form one
 * flow: freshMember and loggedInMain produce a MainActivity on its first tab, accountTab and
 * tapRow move through the My account list, and latestDialog, dialogText and answer read and
 * dismiss the message dialogs that each step raises. The tests check the account header, the
 * dialog texts and the server state after each change. Several helpers are reused by
 * PaymentMethodsTest.
 */
package org.brarenor.mt.mobiletickets.jobs;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;


import org.brarenor.mt.mobiletickets.ActivateTicketActivity;
import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.LoginActivity;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.ReducedFareActivity;
import org.brarenor.mt.mobiletickets.ServerTest;
import org.brarenor.mt.mobiletickets.UserIdActivity;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.TicketType;
import org.brarenor.mt.mobiletickets.fragments.ChangePasswordFragment;
import org.brarenor.mt.mobiletickets.fragments.ChangeUsernameFragment;
import org.brarenor.mt.mobiletickets.fragments.EditProfileFragment;
import org.brarenor.mt.mobiletickets.fragments.InstitutionSignUpFragment;
import org.brarenor.mt.mobiletickets.fragments.InstitutionsFragment;
import org.brarenor.mt.mobiletickets.fragments.MoreFragment;
import org.brarenor.mt.mobiletickets.fragments.MyAccountFragment;
import org.brarenor.mt.mobiletickets.fragments.ParatransitAccountFragment;
import org.brarenor.mt.mobiletickets.fragments.ParatransitManualEntryFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the app's start, logged in through the login screen: the My account tab (edit profile,
 * change password and email, bad input), reduced fare ID verification and the ID card,
 * institution sign-up, and the paratransit account and manual ticket entry.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest extends ServerTest {

    static final String PASSWORD = "Member9-Pass!";

    /** Registers a fresh member through the server, so tests that change an account touch no one else's. */
    static String freshMember() {
        String login = "member-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        Object result = call(s -> ConsumerAPI.getInstance().register("Jo", "Tester", login, PASSWORD, PASSWORD, null, s));
        // The registration result is expected to be exactly the string "done"; anything else fails
        // here, before the test uses a login that doesn't exist.
        assertEquals("done", result);
        return login;
    }


    /** The app's start logged out: MainActivity sends to LoginActivity, which logs in and returns to MainActivity. */
    static MainActivity loggedInMain(String login, String password) {
        // Logging out first makes MainActivity start logged out, so it sends the user to
        // LoginActivity as the rest of this method expects.
        if (ConsumerAPI.getInstance().isLoggedIn()) {
            ((App) App.getContext()).logout();
        }
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intent MainActivity started is handed to a separately built LoginActivity, as the
        // system would do on a device.
        Intent loginIntent = started(start);
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((EditText) loginActivity.findViewById(R.id.activity_login_email)).setText(login);
        ((EditText) loginActivity.findViewById(R.id.activity_login_password)).setText(password);
        BuyTicketsTest.tap(loginActivity.findViewById(R.id.activity_login_email_sign_in_button));
        // The login screen finishes only after a successful sign-in, so this wait also shows the
        // credentials were accepted.
        await(loginActivity::isFinishing);
        Intent back = started(loginActivity);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        // Returns only once the rebuilt MainActivity shows a fragment, so callers can switch tabs
        // straight away.
        await(() -> shown(main) != null);
        return main;
    }


    /** The message dialog on screen (the loading spinner, also a dialog, is passed over). */
    static AlertDialog latestDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog to the oldest and returns the first one still showing. A
        // dialog stays in this list after it is dismissed, so without the isShowing check an
        // already answered message would come back.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) return (AlertDialog) shown.get(i);
        }
        return null;
    }

    static String dialogText(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // Gives an empty string for a dialog that has no standard message view, so callers compare
        // against text instead of handling null.
        return message == null ? "" : message.getText().toString();
    }

    /** Taps the account row whose button reads the given text. */
    static void tapRow(MainActivity main, String text) {
        // In the account list the same button view holds the label and takes the click, so both
        // ids are the same.
        tapRow(shown(main).getView().findViewById(R.id.accountDetailsRecyclerView), R.id.my_account_list_item_button, text,
                R.id.my_account_list_item_button);
    }

    /** Binds each row of the list as the list does and clicks the one whose label reads the text. */
    static void tapRow(RecyclerView list, int labelId, String text, int clickId) {
        // Waits for the adapter to exist and hold rows, so a list still empty at this moment
        // doesn't fall straight through to the AssertionError.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creates and binds a fresh holder for each position instead of reading the laid-out
            // children, so rows that are off screen or not yet laid out are still found.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView label = row.itemView.findViewById(labelId);
            // Hidden labels are skipped, both for matching and in the error text.
            if (label != null && label.getVisibility() == View.VISIBLE) {
                seen.append('|').append(label.getText());
                if (text.equalsIgnoreCase(label.getText().toString())) {
                    (clickId == 0 ? row.itemView : row.itemView.findViewById(clickId)).performClick();
                    // Idling the main looper runs the work the click posted, such as a fragment
                    // change or a started activity, before the caller checks for it.
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        // The message lists every visible label seen, such as "no row Foo in |Edit My
        // Account|Change Password", to show what the list offered instead.
        throw new AssertionError("no row " + text + " in " + seen);
    }

    /** The labels the list shows, in order. */
    static String rows(RecyclerView list, int labelId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView label = row.itemView.findViewById(labelId);
            if (label != null && label.getVisibility() == View.VISIBLE) seen.append(label.getText()).append('|');
        }
        return seen.toString();
    }

    static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks the dialog's button and returns its message. */
    static String answer(int button) {
        // Only showing AlertDialogs are considered, so a loading spinner on screen does not count
        // as an answer.
        AlertDialog dialog = latestDialog();
        assertNotNull("no dialog", dialog);
        // The message is read before the click, because the click dismisses the dialog.
        String text = dialogText(dialog);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }

    static MyAccountFragment accountTab(MainActivity main) {
        // The wait requires the fragment to be resumed as well as shown, so its view and list are
        // ready for tapRow.
        main.findViewById(R.id.navigation_my_account).performClick();
        await(() -> shown(main) instanceof MyAccountFragment && shown(main).isResumed());
        return (MyAccountFragment) shown(main);
    }

    @Test
    public void accountTabEditsProfileAndChangesPasswordAndEmail() {
        String login = freshMember();
        MainActivity main = loggedInMain(login, PASSWORD);
        TextView header = accountTab(main).getView().findViewById(R.id.account_email_tv);
        // The header starts with "First Last", a newline and the login; the text itself is the
        // assertion message so a failure shows what was displayed.
        assertTrue(header.getText().toString(), header.getText().toString().startsWith("Jo Tester\n" + login));

        // Edit My Account: the phone goes to the server and comes back in the header.
        tapRow(main, "Edit My Account");
        await(() -> shown(main) instanceof EditProfileFragment);
        View edit = shown(main).getView();
        type(edit, R.id.edit_profile_first_name, "Joanna");
        type(edit, R.id.edit_profile_phone, "5405550123");
        edit.findViewById(R.id.edit_profile_button).performClick();
        await(() -> latestDialog() != null);
        // The success dialog is closed with its negative button here, while the later dialogs are
        // closed with their positive one.
        assertEquals("Your account has been updated", answer(DialogInterface.BUTTON_NEGATIVE));
        await(() -> shown(main) instanceof MyAccountFragment && shown(main).isResumed());
        header = shown(main).getView().findViewById(R.id.account_email_tv);
        assertTrue(header.getText().toString(), header.getText().toString().startsWith("Joanna Tester\n"));
        // The phone entered above appears at the end of the header, which shows it came back from
        // the server.
        assertTrue(header.getText().toString().endsWith("5405550123"));

        // Change Password, then sign in again with the new one.
        tapRow(main, main.getString(R.string.change_password));
        await(() -> shown(main) instanceof ChangePasswordFragment);
        View pass = shown(main).getView();
        type(pass, R.id.fragment_change_pass_email, login);
        type(pass, R.id.fragment_change_pass_current, PASSWORD);
        type(pass, R.id.fragment_change_pass_new, "Member9-New!");
        type(pass, R.id.fragment_change_pass_verify, "Member9-New!");
        pass.findViewById(R.id.fragment_change_password_button).performClick();
        await(() -> latestDialog() != null);
        assertEquals("Your password has been updated", answer(DialogInterface.BUTTON_POSITIVE));
        // Changing the password keeps the session, so the account tab comes back without a new
        // login.
        await(() -> shown(main) instanceof MyAccountFragment);

        // Change Email: the app logs out and opens the login screen.
        String newLogin = "new-" + login;
        tapRow(main, main.getString(R.string.change_email));
        await(() -> shown(main) instanceof ChangeUsernameFragment);
        View email = shown(main).getView();
        type(email, R.id.fragment_change_user_current_email, login);
        type(email, R.id.fragment_change_user_new_email, newLogin);
        type(email, R.id.fragment_change_user_password, "Member9-New!");
        email.findViewById(R.id.fragment_change_username_button).performClick();
        await(() -> latestDialog() != null);
        // Only the start of the message is checked, because the text goes on after it.
        assertTrue(answer(DialogInterface.BUTTON_POSITIVE).startsWith("Your email has been updated"));
        assertFalse(ConsumerAPI.getInstance().isLoggedIn());
        // After the email change the app is logged out and MainActivity's last started intent
        // targets LoginActivity.
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());

        // Logging in with the new login and the new password proves that both changes were stored;
        // the header then also shows the first name saved earlier.
        MainActivity again = loggedInMain(newLogin, "Member9-New!");
        header = accountTab(again).getView().findViewById(R.id.account_email_tv);
        assertTrue(header.getText().toString(), header.getText().toString().startsWith("Joanna Tester\n" + newLogin));
    }

    @Test
    public void badInputShowsTheAppsErrors() {
        String login = freshMember();
        MainActivity main = loggedInMain(login, PASSWORD);
        accountTab(main);

        tapRow(main, "Edit My Account");
        await(() -> shown(main) instanceof EditProfileFragment);
        View edit = shown(main).getView();
        type(edit, R.id.edit_profile_first_name, "");
        edit.findViewById(R.id.edit_profile_button).performClick();
        // Checks that run in the app report every failing field at once, one line each with a
        // trailing newline. The dialog is answered without waiting, because these checks show it
        // synchronously.
        assertEquals("'First Name' is required\n'Phone' is required\n", answer(DialogInterface.BUTTON_POSITIVE));
        main.onBackPressed();
        await(() -> shown(main) instanceof MyAccountFragment);

        tapRow(main, main.getString(R.string.change_password));
        await(() -> shown(main) instanceof ChangePasswordFragment);
        View pass = shown(main).getView();
        type(pass, R.id.fragment_change_pass_email, login);
        type(pass, R.id.fragment_change_pass_new, "Member9-New!");
        type(pass, R.id.fragment_change_pass_verify, "Member9-Other!");
        pass.findViewById(R.id.fragment_change_password_button).performClick();
        // A missing current password and a mismatched confirmation are reported together, before
        // anything goes to the server.
        assertEquals("Missing 'Current Password'\nNew Password and Confirm New Password do not match\n",
                answer(DialogInterface.BUTTON_POSITIVE));
        type(pass, R.id.fragment_change_pass_current, "wrong-password");
        type(pass, R.id.fragment_change_pass_verify, "Member9-New!");
        pass.findViewById(R.id.fragment_change_password_button).performClick();
        // A wrong current password only fails on the server, so this dialog needs a wait, unlike
        // the field checks above.
        await(() -> latestDialog() != null);
        assertEquals("The current password is incorrect.", answer(DialogInterface.BUTTON_POSITIVE));
        main.onBackPressed();
        await(() -> shown(main) instanceof MyAccountFragment);

        tapRow(main, main.getString(R.string.change_email));
        await(() -> shown(main) instanceof ChangeUsernameFragment);
        View email = shown(main).getView();
        type(email, R.id.fragment_change_user_current_email, login);
        email.findViewById(R.id.fragment_change_username_button).performClick();
        assertEquals("Missing 'New Email'\nMissing 'Password'\n", answer(DialogInterface.BUTTON_POSITIVE));
        type(email, R.id.fragment_change_user_new_email, "rider@example.com");
        type(email, R.id.fragment_change_user_password, PASSWORD);
        email.findViewById(R.id.fragment_change_username_button).performClick();
        await(() -> latestDialog() != null);
        assertEquals("An account with the username rider@example.com already exists.", answer(DialogInterface.BUTTON_POSITIVE));
        // A refused email change leaves the session logged in, unlike the successful change in the
        // first test.
        assertTrue(ConsumerAPI.getInstance().isLoggedIn());
    }

    @Test
    public void reducedFareVerifiesAnIdThatTheAccountThenShows() {
        String login = freshMember();
        MainActivity main = loggedInMain(login, PASSWORD);
        main.findViewById(R.id.navigation_more).performClick();
        await(() -> shown(main) instanceof MoreFragment && shown(main).isResumed());
        // In the More list the title and the clickable layout are different views, so tapRow gets
        // separate label and click ids.
        tapRow(shown(main).getView().findViewById(R.id.more_recycler), R.id.more_title,
                main.getString(R.string.more_reduced_fare), R.id.more_item_layout);
        // Tapping Reduced Fare starts a separate activity, so the test rebuilds it from
        // MainActivity's started intent.
        Intent open = started(main);
        assertEquals(ReducedFareActivity.class.getName(), open.getComponent().getClassName());

        ReducedFareActivity reduced = Robolectric.buildActivity(ReducedFareActivity.class, open).setup().get();
        Spinner types = reduced.findViewById(R.id.activity_reduced_fare_type_spinner);
        LinearLayout fields = reduced.findViewById(R.id.idFieldsSection);
        assertEquals(View.VISIBLE, types.getVisibility());
        // As on a device: the choice is reported with its row view once the spinner lays out.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            // Index 3 selects Disabled, which the ID card and list checks below expect.
            types.setSelection(3); // - please select -, Student, Senior, Disabled
            // The spinner must report a selected view and the ID fields must be built before any
            // field is filled in.
            await(() -> types.getSelectedView() != null && fields.getChildCount() > 0);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        // The fields are found by their tags, so the wait continues until the ExpireDate one
        // exists.
        await(() -> fields.findViewWithTag("ExpireDate") != null);
        ((EditText) fields.findViewWithTag("FirstName")).setText("Jo");
        ((EditText) fields.findViewWithTag("LastName")).setText("Tester");
        ((Spinner) fields.findViewWithTag("EligibilityCategory")).setSelection(1);
        // Clicking the expiry field opens a DatePickerDialog, which is taken as the latest dialog.
        fields.findViewWithTag("ExpireDate").performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months count from 0, so MARCH is month 3 on screen. A date two years ahead, on
        // the fifth, is later shown as "Expires: 3/5/" followed by the year.
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 2, Calendar.MARCH, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ID Verified Successfully",
                AccountAccessTest.dialogAfter(() -> reduced.findViewById(R.id.activity_reduced_fare_submitbutton).performClick()));
        // The success dialog is kept as a framework AlertDialog, the type ShadowAlertDialog
        // tracks, so its neutral button can be pressed after the wait.
        android.app.AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        // The profile must hold the verified ID before the dialog is closed, so the account tab
        // opened next lists it.
        await(() -> App.getUserProfile().getIds() != null && !App.getUserProfile().getIds().isEmpty());
        done.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the success dialog finishes ReducedFareActivity.
        assertTrue(reduced.isFinishing());

        // The account now lists the verified ID; its row opens the ID card.
        MyAccountFragment account = accountTab(main);
        assertTrue(rows(account.getView().findViewById(R.id.accountDetailsRecyclerView), R.id.my_account_list_item_title)
                .contains("Reduced Fares"));
        // The verified ID's row button reads its type, Disabled, and opens UserIdActivity.
        tapRow(main, "Disabled");
        Intent card = started(main);
        assertEquals(UserIdActivity.class.getName(), card.getComponent().getClassName());
        UserIdActivity id = Robolectric.buildActivity(UserIdActivity.class, card).setup().get();
        assertEquals("Disabled", ((TextView) id.findViewById(R.id.show_id_type)).getText().toString());
        assertEquals("Jo Tester", ((TextView) id.findViewById(R.id.show_id_name)).getText().toString());
        // Only the month and day are checked; the year depends on when the test runs.
        assertTrue(((TextView) id.findViewById(R.id.show_id_expires)).getText().toString().startsWith("Expires: 3/5/"));
        // Reduced Fare lists it under its type.
        ReducedFareActivity again = Robolectric.buildActivity(ReducedFareActivity.class, open).setup().get();
        assertEquals("Disabled:|", rows(again.findViewById(R.id.activity_reduced_fare_verified_id_recycler), R.id.verified_id_label));
    }

    @Test
    public void institutionSignUpAsksForTheInstitutionsFieldsAndVerifies() {
        String login = freshMember();
        MainActivity main = loggedInMain(login, PASSWORD);
        accountTab(main);
        // The Universities row opens the list of institutions; the row tapped next has no separate
        // button, so clickId 0 clicks it whole.
        tapRow(main, "Universities");
        await(() -> shown(main) instanceof InstitutionsFragment);
        RecyclerView institutions = shown(main).getView().findViewById(R.id.fragment_institutions_recycler_view);
        tapRow(institutions, R.id.fragment_institutions_list_item_name, "Harbor State University", 0);
        await(() -> shown(main) instanceof InstitutionSignUpFragment);

        RecyclerView form = shown(main).getView().findViewById(R.id.fragment_institution_sign_up_recycler_view);
        // The header title and the item labels are read separately and joined, which gives "Harbor
        // State University|" followed by the two field labels.
        assertEquals("Harbor State University|Student ID|University email|", rows(form, R.id.fragment_institution_sign_up_header_title)
                + rows(form, R.id.fragment_institution_sign_up_item_label));
        RecyclerView.Adapter adapter = form.getAdapter();
        String[] values = {"S-1234", login.replace("@example.com", "@hsu.example.edu")};
        for (int i = 1; i <= 2; i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(form, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            ((EditText) row.itemView.findViewById(R.id.fragment_institution_sign_up_item_text)).setText(values[i - 1]);
        }
        // The footer button labelled Sign Up is both label and click target, hence clickId 0.
        tapRow(form, R.id.fragment_institution_sign_up_footer_button, "Sign Up", 0);
        // A consent dialog comes first, and its positive button agrees. The server's verdict
        // follows as a second dialog, which needs the wait.
        assertEquals("I agree that the university may confirm my enrolment.", answer(DialogInterface.BUTTON_POSITIVE));
        await(() -> latestDialog() != null);
        assertEquals("Your student status is verified.", answer(DialogInterface.BUTTON_POSITIVE));

        await(() -> shown(main) instanceof InstitutionsFragment);
        RecyclerView refreshed = shown(main).getView().findViewById(R.id.fragment_institutions_recycler_view);
        // The single institution's verify label must read VERIFIED once the list reloads.
        await(() -> rows(refreshed, R.id.fragment_institutions_list_item_verify).equals("VERIFIED|"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void paratransitIdIsSubmittedAndAnApprovedRiderCreatesATicket() {
        String login = freshMember();
        MainActivity main = loggedInMain(login, PASSWORD);
        accountTab(main);
        tapRow(main, "AccessLynx");
        await(() -> shown(main) instanceof ParatransitAccountFragment);
        View account = shown(main).getView();
        TextView approval = account.findViewById(R.id.fragment_paratransit_account_approval_label);
        // The approval label shows this text before any id is submitted.
        await(() -> "Your customer id is checked against the paratransit register.".contentEquals(approval.getText()));
        type(account, R.id.fragment_paratransit_account_td_id, "PT-1001");
        account.findViewById(R.id.fragment_paratransit_account_button).performClick();
        await(() -> latestDialog() != null);
        assertEquals("Your information has been submitted.", answer(DialogInterface.BUTTON_POSITIVE));
        // After submission the label changes to one starting "Approved " and the submit button is
        // hidden.
        await(() -> approval.getText().toString().startsWith("Approved "));
        assertEquals(View.GONE, account.findViewById(R.id.fragment_paratransit_account_button).getVisibility());

        // An approved rider's paratransit link opens the manual ticket entry, paid from the card.
        main.handleURL(App.getUrlForWebFromString("/paratransit/"));
        await(() -> shown(main) instanceof ParatransitManualEntryFragment);
        View entry = shown(main).getView();
        TextView balance = entry.findViewById(R.id.fragment_paratransit_manual_entry_wallet_balance);
        // The wallet balance of $25.00 is above the $20.00 ticket maximum, so the 25 below is
        // refused for its price and not for the balance.
        await(() -> "$25.00".contentEquals(balance.getText()));
        type(entry, R.id.fragment_paratransit_manual_entry_ticket_ticket_dollar_amount, "25");
        entry.findViewById(R.id.fragment_paratransit_manual_entry_create_ticket).performClick();
        assertEquals("The maximum ticket price is $20.00", answer(DialogInterface.BUTTON_POSITIVE));
        // A lone "." as the price: the rider gets a message instead of a crash.
        type(entry, R.id.fragment_paratransit_manual_entry_ticket_ticket_dollar_amount, ".");
        entry.findViewById(R.id.fragment_paratransit_manual_entry_create_ticket).performClick();
        assertEquals("Please enter a valid ticket price.", answer(DialogInterface.BUTTON_POSITIVE));
        // 3.50 is within the maximum and the balance, so the ticket is created.
        type(entry, R.id.fragment_paratransit_manual_entry_ticket_ticket_dollar_amount, "3.50");
        entry.findViewById(R.id.fragment_paratransit_manual_entry_create_ticket).performClick();
        await(() -> latestDialog() != null);
        assertEquals("Your ticket has been created", answer(DialogInterface.BUTTON_POSITIVE));

        // The trip has no route: activating it records the route the rider picks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        // The Paratransit ticket row's activate image starts ActivateTicketActivity, which is then
        // built from the started intent.
        TicketsTest.row(TicketsTest.myTickets(main, 1), "Paratransit").findViewById(R.id.tickets_child_view_image_activate).performClick();
        ActivateTicketActivity activate = TicketsTest.next(main, ActivateTicketActivity.class);
        RecyclerView routes = activate.findViewById(R.id.fragment_activate_ticket_list_of_routes);
        // The route list must show exactly Harbor Line and Valley Line in that order, so position
        // 1 below is Valley Line.
        await(() -> routes.getAdapter() != null && InfoScreensTest.rows(routes).equals(Arrays.asList("Harbor Line", "Valley Line")));
        routes.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking a route adds the fragment tagged "Ticket Route Activation", whose confirmation
        // button uses the ticket.
        await(() -> activate.getSupportFragmentManager().findFragmentByTag("Ticket Route Activation") != null);
        TicketsTest.confirmation(activate).findViewById(R.id.confirm_activation_use_ticket_button).performClick();
        await(activate::isFinishing);
        // The route is read back from the server's active tickets, not from the screen.
        Object tickets = call(s -> ConsumerAPI.getInstance().getActiveTickets(s, true));
        String route = null;
        // The route of the first item of the last Paratransit ticket is kept; if there is none,
        // route stays null and the assertion fails.
        for (TicketType type : (List<TicketType>) tickets) if ("Paratransit".equals(type.getFareType())) route = type.getItems().get(0).getRouteName();
        assertEquals("Valley Line", route);
    }
}
