/*
 * Opens a transfer screen for a single ticket and reports success back to whoever started it.
 * createIntent packs the ticket id, the result code and the result extra key into the intent, and
 * onCreate reads them back. On first creation only, onCreate adds a TransferFragment for the
 * ticket. When the fragment calls transferSuccess, the activity returns the stored result code
 * with the ticket id under the caller's key and finishes. The three fields are filled in onCreate
 * and read later in transferSuccess, so that callback relies on onCreate having run first.
 */
package org.brarenor.mt.mobiletickets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.brarenor.mt.mobiletickets.databinding.ActivityTransferTicketBinding;
import org.brarenor.mt.mobiletickets.fragments.TransferFragment;

/**
 * Hosts TransferFragment for one ticket. The caller chooses the result code and the extra key
 * that report a finished transfer, so TicketActivity can close itself once the ticket has moved.
 */
public class TransferTicketActivity extends BaseActivity implements TransferFragment.TransferSuccessListener {

    /**
     * Extra keys shared by createIntent and onCreate; both sides must use these same constants for
     * the values to round-trip.
     */
    private static final String EXTRA_TICKET_ID = "com.bravozo.transferticketactivity.ticket_id";
    private static final String EXTRA_SUCCESS_CODE = "com.bravozo.transferticketactivity.success_code";
    private static final String EXTRA_SUCCESS_TICKET_ID_KEY = "com.bravozo.transferticketactivity.success_ticket_id_key";

    private ActivityTransferTicketBinding binding;

    /**
     * Copied from the intent in onCreate and read in transferSuccess. mSuccessTicketIdKey is null
     * when the caller passed no key.
     */
    private String mTicketId;
    private int mSuccessCode;
    private String mSuccessTicketIdKey;

    /**
     * @param ticketId          the ticket (activation code) to transfer
     * @param successCode       result code set after a successful transfer
     * @param successTicketIdKey extra key under which the transferred ticket id is returned
     */
    public static Intent createIntent(Context context, String ticketId, int successCode, String successTicketIdKey) {
        Intent intent = new Intent(context, TransferTicketActivity.class);
        intent.putExtra(EXTRA_TICKET_ID, ticketId);
        intent.putExtra(EXTRA_SUCCESS_CODE, successCode);
        intent.putExtra(EXTRA_SUCCESS_TICKET_ID_KEY, successTicketIdKey);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransferTicketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mTicketId = getIntent().getStringExtra(EXTRA_TICKET_ID);
        // RESULT_OK is the fallback when the intent carries no success code, so an intent built
        // without createIntent still ends with a normal OK result.
        mSuccessCode = getIntent().getIntExtra(EXTRA_SUCCESS_CODE, RESULT_OK);
        mSuccessTicketIdKey = getIntent().getStringExtra(EXTRA_SUCCESS_TICKET_ID_KEY);

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // The tag is the fragment's class name, so a later lookup by tag finds this instance.
            TransferFragment fragment = TransferFragment.newInstance(mTicketId);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container, fragment, fragment.getClass().getName());
            transaction.commit();
        }
    }

    /**
     * Called by TransferFragment once the server has moved the ticket; hands the ticket id back
     * under the caller's key and closes.
     */
    @Override
    public void transferSuccess() {
        Intent data = new Intent();
        // Without a key no extra is added, and the caller gets only the result code with an empty
        // data intent.
        if (mSuccessTicketIdKey != null) {
            data.putExtra(mSuccessTicketIdKey, mTicketId);
        }
        // setResult is called before finish so the chosen code is in place when the activity
        // closes.
        setResult(mSuccessCode, data);
        finish();
    }
}
