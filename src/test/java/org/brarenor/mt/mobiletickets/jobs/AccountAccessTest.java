/*
 * Drives the account screens through their UI under Robolectric, with ConsumerAPI answering from
 * the app's API, and checks the login state, App's stored credentials and the dialogs shown. Every
 * test starts at MainActivity while logged out and builds LoginActivity from the intent
 * MainActivity starts. From there it types into fields by view id and clicks buttons. The next
 * screen is taken from the activity that started it with TicketsTest.next. dialogAfter and message
 * read a message dialog only if it differs from the latest dialog recorded before the click. That
 * way a dialog left over from an earlier step is never taken as the answer.
 */
package org.brarenor.mt.mobiletickets.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.LoginActivity;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.RegisterActivity;
import org.brarenor.mt.mobiletickets.ResetPasswordActivity;
import org.brarenor.mt.mobiletickets.ServerTest;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.fragments.MoreFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in (password and biometrics), sign up, forgot password and log out, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountAccessTest extends ServerTest {
    /**
     * This account must already exist, because the tests log in with it and never register it.
     */
    private static final String RIDER = "rider@example.com";
    private static final String RIDER_PASSWORD = "Ride-2024!";

    /** The app's start logged out: MainActivity sends the user to LoginActivity. */
    private static LoginActivity startLoggedOut() {
        // setup() takes MainActivity through create, start and resume. With nobody logged in, it
        // starts LoginActivity, and started returns that intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent login = started(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // LoginActivity is built from the very intent MainActivity sent, so it gets the same
        // extras the app would pass.
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    /**
     * setText fills the field the same way the user's typing would, so the activity's validation
     * reads the value from the view.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Runs the click and waits for a new message dialog (not the loading spinner); answers its message. */
    static String dialogAfter(Runnable click) {
        // This may be null or a dialog left over from an earlier step. Only a different dialog
        // that appears after the click counts as the answer.
        Dialog before = ShadowDialog.getLatestDialog();
        click.run();
        // The check repeats until a new dialog with a message text is showing. A click that shows
        // no such dialog never ends this wait.
        await(() -> message(before) != null);
        return message(before);
    }

    private static String message(Dialog before) {
        Dialog latest = ShadowDialog.getLatestDialog();
        // There are three ways to get null here: there is no dialog at all, the latest dialog is
        // the one seen before the click, or it has already been dismissed. In each case the caller
        // keeps waiting.
        if (latest == null || latest == before || !latest.isShowing()) return null;
        TextView message = latest.findViewById(android.R.id.message);
        // A loading spinner has no message view or shows an empty one, so it counts as no answer
        // yet. This keeps dialogAfter from returning while the request is still running.
        return message == null || message.getText().length() == 0 ? null : message.getText().toString();
    }

    private static void logIn(LoginActivity login, String user, String password) {
        type(login, R.id.activity_login_email, user);
        type(login, R.id.activity_login_password, password);
        login.findViewById(R.id.activity_login_email_sign_in_button).performClick();
        // LoginActivity finishes itself only after a successful login, so this wait is what shows
        // the login went through.
        await(login::isFinishing);
    }

    @Test
    public void logInWithUserNameAndPassword() {
        LoginActivity login = startLoggedOut();

        // With both fields empty, the validation dialog lists one line for each missing field.
        String empty = dialogAfter(() -> login.findViewById(R.id.activity_login_email_sign_in_button).performClick());
        // trim removes the whitespace around the joined list, so only the two lines and the
        // newline between them are compared.
        assertEquals("Missing 'Email'\nMissing 'Password'", empty.trim());

        type(login, R.id.activity_login_email, RIDER);
        type(login, R.id.activity_login_password, "wrong-password");
        String wrong = dialogAfter(() -> login.findViewById(R.id.activity_login_email_sign_in_button).performClick());
        assertEquals("The user name or password is incorrect.", wrong);
        // A refused login must leave ConsumerAPI logged out, not half signed in.
        assertFalse(ConsumerAPI.getInstance().isLoggedIn());

        logIn(login, RIDER, RIDER_PASSWORD);
        // The successful login also stores the typed name and password in App, which the next two
        // lines check.
        assertTrue(ConsumerAPI.getInstance().isLoggedIn());
        // Kept for biometric sign-in, encrypted with the key pair of the device's key store.
        assertEquals(RIDER, App.getUsername());
        assertEquals(RIDER_PASSWORD, App.getPassword());
        // This returns the activity that the finishing LoginActivity started, and it must be
        // MainActivity.
        MainActivity main = TicketsTest.next(login, MainActivity.class);
        assertFalse(main.isFinishing());
    }

    @Test
    public void biometricSignInAndItsToggle() {
        LoginActivity login = startLoggedOut();
        logIn(login, RIDER, RIDER_PASSWORD);
        MainActivity main = TicketsTest.next(login, MainActivity.class);
        // This logs the user out, but the stored credentials must remain, because the biometric
        // login below succeeds without typing anything.
        main.logoutUser();

        // The device reports a fingerprint sensor: the login screen prompts at once.
        ShadowBiometricManager sensor = Shadow.extract(main.getSystemService(BiometricManager.class));
        // The sensor is reported before LoginActivity starts, because the login screen checks for
        // it while starting and prompts right away.
        sensor.setCanAuthenticate(true);
        LoginActivity again = startLoggedOut();
        await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // A successful fingerprint session makes LoginActivity log in with the stored credentials
        // and finish.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        await(again::isFinishing);
        assertTrue(ConsumerAPI.getInstance().isLoggedIn());

        // My account's switch turns biometric sign-in off.
        MainActivity account = TicketsTest.next(again, MainActivity.class);
        // Selecting the My account tab swaps the fragment, and idle runs the transaction that was
        // posted to the main looper.
        account.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.navigation_view)
                .setSelectedItemId(R.id.navigation_my_account);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = account.getSupportFragmentManager().findFragmentById(R.id.container).getView()
                .findViewById(R.id.accountDetailsRecyclerView);
        // The account rows arrive asynchronously, so the list is searched only after its adapter
        // holds at least one item.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        SwitchCompat toggle = null;
        // The loop stops at the first row whose switch is visible, and the assertions then treat
        // that switch as the biometrics toggle.
        for (int i = 0; i < list.getChildCount() && toggle == null; i++) {
            SwitchCompat s = list.getChildAt(i).findViewById(R.id.my_account_list_item_switch);
            if (s.getVisibility() == View.VISIBLE) toggle = s;
        }
        assertNotNull("no biometrics switch", toggle);
        // The switch starts on because biometric sign-in was just used.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertFalse(App.isBioEnabled());

        account.logoutUser();
        // reset clears the prompt from the earlier session, so the check at the end sees only what
        // the new start does.
        ShadowBiometricPrompt.reset();
        startLoggedOut();
        shadowOf(Looper.getMainLooper()).idle();
        // The sensor is still reported, but with biometrics turned off the login screen shows no
        // prompt.
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    @Test
    public void signUpCreatesAnAccountThatLogsIn() {
        LoginActivity login = startLoggedOut();
        // The sign-up screen opens from the button with this id.
        login.findViewById(R.id.activity_login_forgot_username_button).performClick();
        RegisterActivity register = TicketsTest.next(login, RegisterActivity.class);

        // An 8-character random suffix gives each run a new address, so registering never meets an
        // account that already exists.
        String email = "signup-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        type(register, R.id.activity_register_first_name, "Sam");
        type(register, R.id.activity_register_last_name, "Rider");
        type(register, R.id.activity_register_email, email);
        type(register, R.id.activity_register_email_confirm, email);
        type(register, R.id.activity_register_password, "Sign-Up-1");
        type(register, R.id.activity_register_confirm_password, "Sign-Up-1");
        type(register, R.id.activity_register_address, "1 Main St");
        type(register, R.id.activity_register_city, "Alexandria");
        type(register, R.id.activity_register_zip, "22314");
        // The terms control is switched on before submitting, as the form requires.
        register.findViewById(R.id.activity_register_terms).performClick();
        register.findViewById(R.id.activity_register_button).performClick();

        // Registering also logs the new member in, and RegisterActivity finishes.
        await(register::isFinishing);
        assertTrue(ConsumerAPI.getInstance().isLoggedIn());
        assertEquals("Sam", App.getUserProfile().getFirstName());
        TicketsTest.next(register, MainActivity.class);

        // The new account logs in with its password after logging out.
        ((App) App.getContext()).logout();
        logIn(startLoggedOut(), email, "Sign-Up-1");
        assertTrue(ConsumerAPI.getInstance().isLoggedIn());
    }

    @Test
    public void forgotPasswordSendsTheResetMail() {
        LoginActivity login = startLoggedOut();
        login.findViewById(R.id.activity_login_reset_password_button).performClick();
        ResetPasswordActivity reset = TicketsTest.next(login, ResetPasswordActivity.class);

        type(reset, R.id.activity_reset_password_email, "nobody@example.com");
        // An address with no account gets a message naming it, and the screen stays open.
        assertEquals("No account was found for nobody@example.com.",
                dialogAfter(() -> reset.findViewById(R.id.activity_reset_password_button).performClick()));

        type(reset, R.id.activity_reset_password_email, RIDER);
        assertEquals("Instructions to reset your password have been sent to " + RIDER + ".",
                dialogAfter(() -> reset.findViewById(R.id.activity_reset_password_button).performClick()));
        // button1 is the positive button of the sent-mail dialog. Pressing it and running the
        // looper finishes the reset screen.
        ShadowDialog.getLatestDialog().<Button>findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reset.isFinishing());
    }

    @Test
    public void logOutReturnsToTheLoggedOutStart() {
        LoginActivity login = startLoggedOut();
        logIn(login, RIDER, RIDER_PASSWORD);
        MainActivity main = TicketsTest.next(login, MainActivity.class);

        main.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.navigation_view)
                .setSelectedItemId(R.id.navigation_more);
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting the More tab must place MoreFragment in the container, and its toolbar shows
        // the logout link.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MoreFragment);
        TextView logout = main.findViewById(R.id.toolbar_logout);
        assertEquals("Logout", logout.getText().toString());
        // Logging out first asks for confirmation, and nothing changes until the positive button
        // is pressed.
        assertEquals("Are you sure you want to log out?", dialogAfter(logout::performClick));
        ShadowDialog.getLatestDialog().<Button>findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ConsumerAPI.getInstance().isLoggedIn());
        assertTrue(main.isFinishing());
        // After logout, MainActivity restarts itself, and the restarted instance sends the user on
        // to LoginActivity.
        MainActivity restarted = TicketsTest.next(main, MainActivity.class);
        TicketsTest.next(restarted, LoginActivity.class);
    }
}
