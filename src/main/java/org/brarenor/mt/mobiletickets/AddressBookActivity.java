/*
 * Shows the user's saved addresses in a list, either for managing them or, when started with
 * ADDRESS_SELECTION_MODE true, for picking one to return to the caller. Addresses are fetched
 * through ConsumerAPI with an APISubscriber whose callbacks drive the ApiLoader's progress, error
 * and retry states and, on success, build the RecyclerView. Tapping an address either returns it
 * as a result or opens ManageAddressActivity to edit it; the add button opens the same screen for
 * a new address. Both screens report back under one request code, and a RESULT_OK reply triggers a
 * fresh load.
 */
package org.brarenor.mt.mobiletickets;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.controls.TextViewEx;

import java.util.List;

import org.brarenor.mt.mobiletickets.adapters.addressbook.AddressBookAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.Address;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

import rx.Subscriber;

public class AddressBookActivity extends BaseActivity implements AddressBookAdapter.OnAddressClickedListener {

    @BindView(R.id.app_bar)
    Toolbar mTopBar;

    @BindView(R.id.activity_address_book_api_loader)
    ApiLoader mApiLoader;

    @BindView(R.id.activity_address_book_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.app_bar_address_book_title)
    TextViewEx addressBookTitle;

    @BindView(R.id.app_bar_select_address_book_title)
    TextViewEx addressBookSelectTitle;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.app_bar_title)
    TextViewEx appBarTitle;

    private Subscriber addressSubscriber;
    private List<Address> mAddresses;
    private AddressBookAdapter addressBookAdapter;
    /**
     * Read once in onCreate from the launching intent; it defaults to false, so the screen is in
     * manage mode unless the caller asks otherwise.
     */
    private boolean inSelectionMode;

    public static final String ADDRESS_SELECTION_MODE = "ADDRESS_SELECTION_MODE";
    public static final String ADDRESS_ID_INTENT = "ADDRESS_ID_INTENT";
    public static final String FROM_EDIT_ADDRESS_INTENT = "FROM_EDIT_ADDRESS_INTENT";
    public static final String ADDRESS_INTENT = "ADDRESS_INTENT";

    /**
     * Shared by the edit and add flows, so onActivityResult cannot tell them apart and reloads
     * after either.
     */
    public static final int FROM_EDIT_ADDRESS_INTENT_REQUEST_CODE = 433;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book);
        ButterKnife.bind(this);

        initToolbar();

        inSelectionMode = getIntent().getBooleanExtra(ADDRESS_SELECTION_MODE, false);

        // The title switches between the select-address and address-book strings depending on the
        // mode.
        if (appBarTitle != null) {
            appBarTitle.setVisibility(View.VISIBLE);
            String text;
            if (inSelectionMode) {
                text = getString(R.string.select_address);
                appBarTitle.setText(text);
            } else {
                text = getString(R.string.address_book);
                appBarTitle.setText(text);
            }
        }

        loadAddresses(true);
        // The retry button repeats the same forced load used on first display.
        mApiLoader.setRetryClick(view -> loadAddresses(true));
        mApiLoader.setEnableProgress(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadAddresses(boolean forceReload) {
        // Each call builds a new subscriber and overwrites the stored one.
        addressSubscriber = new APISubscriber<List<Address>>() {
            @Override
            public void onStart() {
                super.onStart();
                // Clears any earlier error or retry state before showing progress, so a retry does
                // not leave the old error on screen.
                mApiLoader.reset();
                mApiLoader.showProgress(true);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                mApiLoader.showProgress(false);
                // The exception message fills both the error text and the retry text.
                mApiLoader.setErrorMessage(e.getMessage());
                mApiLoader.setRetryMessage(e.getMessage());
                mApiLoader.showRetry();
            }

            @Override
            public void onSuccess(List<Address> addresses) {
                super.onSuccess(addresses);
                // Kept in a field because initRecyclerView reads the list from here rather than
                // taking it as a parameter.
                mAddresses = addresses;
                initRecyclerView();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Hides progress after a successful load; the failure path hides it in onFailure.
                mApiLoader.showProgress(false);
            }
        };
        // Every call in this class passes true for forceReload.
        ConsumerAPI.getInstance().getAddressBook(addressSubscriber, forceReload);
    }

    private void initRecyclerView() {
        // Zero is the fallback when not in selection mode or when the caller supplied no
        // ADDRESS_ID_INTENT; the value is handed to the adapter together with the mode.
        int recentlyUsedAddressId = 0;
        if (inSelectionMode) {
            recentlyUsedAddressId = getIntent().getIntExtra(ADDRESS_ID_INTENT, 0);
        }

        // A null or empty list hides the RecyclerView instead of attaching an empty adapter.
        if (mAddresses != null && !mAddresses.isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            addressBookAdapter = new AddressBookAdapter(this, mAddresses, this, inSelectionMode, recentlyUsedAddressId);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecyclerView.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(addressBookAdapter);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    private void initToolbar() {
        setSupportActionBar(mTopBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back arrow is tinted with SRC_ATOP, which keeps the drawable's shape but paints it
        // in colorWhite.
        Drawable backArrow = ContextCompat.getDrawable(App.getContext(), R.drawable.back_arrow);
        backArrow.setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(backArrow);
        mTopBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onAddressClickedListener(Address address) {
        // In selection mode the tapped address goes back to the caller as RESULT_OK under
        // ADDRESS_INTENT and the screen closes; the extra is put on the same Intent object passed
        // to setResult.
        if (inSelectionMode) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            intent.putExtra(ADDRESS_INTENT, address);
            finish();
        } else {
            // FROM_EDIT_ADDRESS_INTENT true plus the address opens the editor on an existing
            // entry; the add button sends false and no address.
            Intent addressIntent = new Intent(AddressBookActivity.this, ManageAddressActivity.class);
            addressIntent.putExtra(ADDRESS_INTENT, address);
            addressIntent.putExtra(FROM_EDIT_ADDRESS_INTENT, true);
            startActivityForResult(addressIntent, FROM_EDIT_ADDRESS_INTENT_REQUEST_CODE);
        }
    }

    @OnClick(R.id.activity_address_book_add_button)
    public void addNewAddressBtnClick() {
        Intent newIntent = new Intent(AddressBookActivity.this, ManageAddressActivity.class);
        newIntent.putExtra(FROM_EDIT_ADDRESS_INTENT, false);
        startActivityForResult(newIntent, FROM_EDIT_ADDRESS_INTENT_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the shared request code triggers a reload, so a cancelled edit
        // or add keeps the current list.
        if (resultCode == RESULT_OK) {
            if (requestCode == FROM_EDIT_ADDRESS_INTENT_REQUEST_CODE) {
                loadAddresses(true);
            }
        }
    }
}
