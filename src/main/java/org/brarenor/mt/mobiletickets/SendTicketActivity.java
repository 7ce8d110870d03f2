/*
 * Lets the user hand one ticket to another member by switching between two layouts, the recipient
 * list and the search form. Both layouts are inflated once and swapped with setContentView.
 * mSearchShown and mShowingSearchResults record which layout and which kind of list is showing, so
 * back steps out one level at a time. Recent recipients and search matches both pass through
 * displayRecipients into the single list the adapter was built with. Each network step checks
 * connectivity first and, when offline, stores itself in mRetryAction so the snackbar's Try Again
 * repeats that exact step. A send needs confirmation, and success returns RESULT_OK and closes the
 * screen.
 */
package org.brarenor.mt.mobiletickets;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.interfaces.SnackbarCallback;
import com.bravozo.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.adapters.transfer.RecentSentsAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.TicketRecipient;
import org.brarenor.mt.mobiletickets.api.models.requests.SearchUserRequestObject;
import org.brarenor.mt.mobiletickets.api.models.requests.SendTicketRequestObject;
import org.brarenor.mt.mobiletickets.databinding.ActivitySearchAccountBinding;
import org.brarenor.mt.mobiletickets.databinding.ActivitySendTicketBinding;

import rx.Subscriber;

/**
 * Sends one ticket (TicketInfoActivity.TICKET_INFO_TICKET_ID) to another member. The screen lists
 * the members tickets were sent to before; "Search" swaps in the account search form, whose
 * matches are listed the same way. Tapping a member asks for confirmation and sends the ticket.
 */
public class SendTicketActivity extends BaseActivity implements RecentSentsAdapter.OnSentsClickListener, SnackbarCallback {

    /**
     * Both bindings live for the whole activity and only their roots are swapped, so the same view
     * objects come back each time the search form is shown again.
     */
    private ActivitySendTicketBinding binding;
    private ActivitySearchAccountBinding searchBinding;

    /**
     * Read once from the launching intent and passed unchanged into every send request, so it is
     * null when the extra was not supplied.
     */
    private String mTicketId;

    /**
     * Final and only ever cleared and refilled, never replaced, because this is the list instance
     * handed to the adapter in onCreate.
     */
    private final ArrayList<TicketRecipient> mRecipients = new ArrayList<>();
    private RecentSentsAdapter mAdapter;

    /**
     * True while the search form is on screen; back then returns to the recipient list.
     */
    private boolean mSearchShown = false;
    /**
     * True once the list holds search matches rather than recent recipients; back then reloads
     * the recent ones.
     */
    private boolean mShowingSearchResults = false;

    /**
     * One field per request kind; a new request of the same kind overwrites the field, and
     * onDestroy unsubscribes whatever each field holds at that moment.
     */
    private Subscriber mRecentSubscriber;
    private Subscriber mSearchSubscriber;
    private Subscriber mSendSubscriber;

    /**
     * The action the snackbar "Try Again" repeats.
     */
    private Runnable mRetryAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both layouts are inflated before either is shown, so the search form's buttons can be
        // wired up here even though it is not visible yet.
        binding = ActivitySendTicketBinding.inflate(getLayoutInflater());
        searchBinding = ActivitySearchAccountBinding.inflate(getLayoutInflater());

        mTicketId = getIntent().getStringExtra(TicketInfoActivity.TICKET_INFO_TICKET_ID);

        // Taps on a row come back through the last argument to onSentsClick on this activity.
        mAdapter = new RecentSentsAdapter(this, mRecipients, this);
        binding.activitySendTicketRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.activitySendTicketRecycler.setAdapter(mAdapter);

        binding.activitySendTicketSearchButton.setOnClickListener(v -> showSearch());
        searchBinding.activitySearchAccountSearchButton.setOnClickListener(v -> searchClick());
        searchBinding.activitySearchAccountFnInfoButton.setOnClickListener(v ->
                showDialogMessage("First Name", "Enter the first name exactly as it appears on the recipient's account."));
        searchBinding.activitySearchAccountLnInfoButton.setOnClickListener(v ->
                showDialogMessage("Last Name", "Enter the last name exactly as it appears on the recipient's account."));
        searchBinding.activitySearchAccountEmailInfoButton.setOnClickListener(v ->
                showDialogMessage("Email", "Enter the email address the recipient uses to log in."));
        searchBinding.activitySearchAccountPhoneInfoButton.setOnClickListener(v ->
                showDialogMessage("Phone", "Enter the phone number saved on the recipient's account."));

        // The list layout becomes the content view before the first fetch, which then fills it
        // with recent recipients or clears it on failure.
        showRecipientList();
        getRecentRecipients();
    }

    /**
     * Each layout has its own app bar, so the back toolbar and title are set up again every time a
     * layout is swapped in.
     */
    private void initToolbar(Toolbar toolbar, org.brarenor.mt.mobiletickets.databinding.AppBarBinding appBar, String title) {
        initBackToolbar(toolbar);
        appBar.appBarTitle.setText(title);
    }

    /**
     * Only swaps the layout back; the list keeps whatever displayRecipients last put in it.
     */
    private void showRecipientList() {
        mSearchShown = false;
        setContentView(binding.getRoot());
        initToolbar(binding.appBar.getRoot(), binding.appBar, "Send Ticket");
    }

    private void showSearch() {
        // Set before the swap so a back press at any point after this returns to the list.
        mSearchShown = true;
        setContentView(searchBinding.getRoot());
        initToolbar(searchBinding.appBar.getRoot(), searchBinding.appBar, "Find Recipient");
    }

    @Override
    public void onBackPressed() {
        // Back unwinds in three steps: search form to list, search matches to recent recipients,
        // and only then the normal back behaviour.
        if (mSearchShown) {
            hideKeyBoard();
            showRecipientList();
            return;
        }
        // From search matches, back goes to the recent recipients first.
        if (mShowingSearchResults) {
            // mShowingSearchResults only turns false once this fetch displays something, so a
            // second back press while it is still loading starts another fetch.
            getRecentRecipients();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Shows the given members; an empty list shows the "no recent" text instead.
     */
    private void displayRecipients(List<TicketRecipient> recipients, boolean searchResults) {
        // Recorded first so onBackPressed always matches the kind of list on screen.
        mShowingSearchResults = searchResults;
        mRecipients.clear();
        // Null is treated as an empty list; the failure and offline paths pass null to clear stale
        // rows and show the no-recent text.
        if (recipients != null) {
            mRecipients.addAll(recipients);
        }
        mAdapter.notifyDataSetChanged();
        binding.activitySendTicketRecentHeader.setText(searchResults ? "Search Results" : "Recent Recipients");
        boolean empty = mRecipients.isEmpty();
        // Exactly one of the recycler and the no-recent text is visible, chosen by whether the
        // list ended up empty.
        binding.activitySendTicketRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.activitySendTicketNoRecent.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void getRecentRecipients() {
        if (!Utils.isOnline(App.getContext())) {
            // When offline, Try Again repeats this fetch, and the list is cleared right away so no
            // stale rows remain under the snackbar.
            mRetryAction = this::getRecentRecipients;
            showSnackBar("No Internet Connection", "Try Again", this, false);
            displayRecipients(null, false);
            return;
        }
        mRecentSubscriber = new APISubscriber<List<TicketRecipient>>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // A failure empties the list before the error dialog appears; a null exception
                // message is shown as the text null.
                displayRecipients(null, false);
                showDialogMessage("Error", String.valueOf(e.getMessage()));
            }

            @Override
            public void onSuccess(List<TicketRecipient> recipients) {
                super.onSuccess(recipients);
                displayRecipients(recipients, false);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        };
        ConsumerAPI.getInstance().getRecentRecipients(mRecentSubscriber);
    }

    private static String text(android.widget.EditText editText) {
        // Trimmed, so a field holding only spaces counts as empty in every check and is never
        // sent.
        return editText.getText().toString().trim();
    }

    /**
     * A search needs first and last name plus either the email or the phone, so a match names
     * one account and not a stranger who shares a name.
     */
    private boolean validateSearch() {
        // All problems are collected into one dialog, and firstError keeps the topmost invalid
        // field in form order (first name, last name, email) so focus goes there.
        StringBuilder errorMessage = new StringBuilder();
        View firstError = null;
        if (TextUtils.isEmpty(text(searchBinding.activitySearchAccountFirstName))) {
            errorMessage.append("Missing 'First Name'\n");
            firstError = searchBinding.activitySearchAccountFirstName;
        }
        if (TextUtils.isEmpty(text(searchBinding.activitySearchAccountLastName))) {
            errorMessage.append("Missing 'Last Name'\n");
            if (firstError == null) firstError = searchBinding.activitySearchAccountLastName;
        }
        String email = text(searchBinding.activitySearchAccountEmail);
        String phone = text(searchBinding.activitySearchAccountPhone);
        // Email and phone are alternatives; the email format is checked only when an email was
        // typed, and the phone is accepted as typed here.
        if (TextUtils.isEmpty(email) && TextUtils.isEmpty(phone)) {
            errorMessage.append("Enter an 'Email' or a 'Phone'\n");
            if (firstError == null) firstError = searchBinding.activitySearchAccountEmail;
        } else if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            errorMessage.append("Please enter a valid email address\n");
            if (firstError == null) firstError = searchBinding.activitySearchAccountEmail;
        }
        if (errorMessage.length() > 0) {
            showDialogMessage("Error", errorMessage.toString().trim());
            // Focus and accessibility focus both move to the first bad field, so a screen reader
            // starts reading where the correction is needed.
            firstError.requestFocus();
            firstError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            return false;
        }
        return true;
    }

    /**
     * Validation runs before the connectivity check, so a retry is stored only for a valid form;
     * the retry reads the fields again when it runs, which picks up any edits made in between.
     */
    void searchClick() {
        hideKeyBoard();
        if (!validateSearch()) {
            return;
        }
        if (!Utils.isOnline(App.getContext())) {
            mRetryAction = this::searchClick;
            showSnackBar("No Internet Connection", "Try Again", this, false);
            return;
        }
        // An empty email or phone is sent as null; the phone is stripped down to digits and plus
        // signs, for example "+1 (555) 010-0199" becomes "+15550100199".
        String phone = text(searchBinding.activitySearchAccountPhone);
        SearchUserRequestObject request = new SearchUserRequestObject(
                text(searchBinding.activitySearchAccountFirstName),
                text(searchBinding.activitySearchAccountLastName),
                TextUtils.isEmpty(text(searchBinding.activitySearchAccountEmail)) ? null : text(searchBinding.activitySearchAccountEmail),
                TextUtils.isEmpty(phone) ? null : phone.replaceAll("[^0-9+]", ""));

        mSearchSubscriber = new APISubscriber<List<TicketRecipient>>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", String.valueOf(e.getMessage()));
            }

            @Override
            public void onSuccess(List<TicketRecipient> recipients) {
                super.onSuccess(recipients);
                // No match keeps the search form on screen with its fields untouched and shows a
                // message instead of an empty list.
                if (recipients == null || recipients.isEmpty()) {
                    showDialogMessage("No Account Found", "No account matches the details you entered. Please check them and try again.");
                    return;
                }
                // Matches switch back to the list layout and are flagged as search results, so the
                // next back press reloads the recent recipients.
                showRecipientList();
                displayRecipients(recipients, true);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        };
        ConsumerAPI.getInstance().searchUsers(request, mSearchSubscriber);
    }

    /**
     * A tapped member, recent or found, is confirmed before the ticket leaves this account.
     */
    @Override
    public void onSentsClick(TicketRecipient recipient) {
        // Trim drops the space left when one name part is empty, for example "Ana" and "" give
        // "Ana".
        String name = String.format("%s %s", recipient.getFirstName(), recipient.getLastName()).trim();
        // Only the Send button reaches sendTicket, carrying the tapped recipient; Cancel just
        // dismisses the dialog.
        showDialogMessage("Send Ticket?", "Send this ticket to " + name + "? It will be removed from your account.",
                "Cancel", (dialog, which) -> dialog.dismiss(),
                "Send", (dialog, which) -> sendTicket(recipient));
    }

    private void sendTicket(TicketRecipient recipient) {
        if (!Utils.isOnline(App.getContext())) {
            // The retry captures this recipient, so Try Again sends to the same member without
            // asking for confirmation again.
            mRetryAction = () -> sendTicket(recipient);
            showSnackBar("No Internet Connection", "Try Again", this, false);
            return;
        }
        mSendSubscriber = new APISubscriber<Void>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", String.valueOf(e.getMessage()));
            }

            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                // Loading is hidden before the success dialog appears; onCompleted hides it again.
                hideLoading();
                String name = String.format("%s %s", recipient.getFirstName(), recipient.getLastName()).trim();
                showDialogMessage("Ticket Sent", "Your ticket has been sent to " + name + ".",
                        "", null, "OK", (dialog, which) -> {
                            // The result is set and the screen closed only when the user taps OK
                            // on the success dialog.
                            setResult(RESULT_OK);
                            finish();
                        });
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        };
        // The request pairs the ticket id from the intent with the recipient's member id.
        ConsumerAPI.getInstance().sendTicket(new SendTicketRequestObject(mTicketId, recipient.getMemberId()), mSendSubscriber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null entries are requests that were never started and are skipped.
        for (Subscriber s : new Subscriber[]{mRecentSubscriber, mSearchSubscriber, mSendSubscriber}) {
            if (s != null) s.unsubscribe();
        }
    }

    @Override
    public void onActionButton() {
        // Runs whichever step last found no connection; before any offline check the field is null
        // and the tap does nothing.
        if (mRetryAction != null) {
            mRetryAction.run();
        }
    }
}
