/*
 * Shows the details of one route ticket passed in through the launching intent and sends the user
 * on to either display or activate it. onCreate reads the serialized RouteTicket and fills the
 * header, dates and send buttons from it. It loads the ticket's inspection history when the ticket
 * has an activation date, and it picks the main button's label from the ticket state. Button taps
 * pass through checkCameraPermission, which may ask for the camera permission before
 * handleTicketClick chooses between ActivateTicketActivity and TicketActivity. onActivityResult
 * then either opens the ticket, hands it back to the caller or replaces mTicket, with mTicket and
 * fromActivateTicket shared by all of these steps.
 */
package org.brarenor.mt.mobiletickets;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.api.models.Ticket;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.utils.DateUtils;
import com.bravozo.base.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.brarenor.mt.mobiletickets.adapters.TicketUsesAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TicketInspection;
import org.brarenor.mt.mobiletickets.api.models.TicketUseResponseModel;

public class TicketInfoActivity extends com.bravozo.base.BaseActivity {

    /**
     * Intent extra keys: an image URL string, a ticket id sent on to SendTicketActivity, and the
     * Serializable RouteTicket this screen requires.
     */
    public static final String TICKET_INFO_IMAGE_URL = "TICKET_INFO_IMAGE_URL";
    public static final String TICKET_INFO_TICKET_ID = "TICKET_INFO_TICKET_ID";
    public static final String TICKET_INFO_EXTRA_TICKET = "TICKET_INFO_EXTRA_TICKET";
    /**
     * Boolean extra read in onCreate; when true, showTicket closes this screen instead of opening
     * TicketActivity, and activation results are returned to the caller.
     */
    public static final String FROM_ACTIVATE_TICKET = "FROM_ACTIVATE_TICKET";
    /**
     * Set to true on the intent that opens TicketActivity from showTicket.
     */
    public static final String FROM_TICKET_INFO_SCREEN = "FROM_TICKET_INFO_SCREEN";
    public static final int TICKET_INFO_REQUEST = 308;
    /**
     * Request code for the TicketActivity launch; onActivityResult matches it to take back an
     * updated ticket.
     */
    public static final int MY_TICKET_REQUEST = 309;

    /**
     * Request code passed with each camera permission request made from checkCameraPermission.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 200;

    @BindView(R.id.ticket_info_ticket_image)
    ImageView mTicketImage;
    @BindView(R.id.ticket_info_ticket_name)
    TextViewEx mTicketItemName;
    @BindView(R.id.ticket_info_ticket_type)
    TextViewEx mTicketItemType;
    @BindView(R.id.ticket_info_ticket_stops)
    TextViewEx mTicketItemStops;
    @BindView(R.id.ticket_info_ticket_price)
    TextViewEx mTicketPrice;
    @BindView(R.id.ticket_info_confirmation_disclaimer)
    TextViewEx mTicketConfirmation;
    @BindView(R.id.ticket_info_ticket_number)
    TextViewEx mTicketNumber;
    @BindView(R.id.ticket_info_purchase_date)
    TextViewEx mPurchaseDateView;
    @BindView(R.id.ticket_info_activation_date)
    TextViewEx mActivationDate;
    @BindView(R.id.ticket_info_use_by)
    TextViewEx mUseBy;
    @BindView(R.id.ticket_info_use_by_label)
    TextViewEx mUseByLabel;
    @BindView(R.id.ticket_info_send_button)
    ButtonEx sendToSomeoneButton;
    @BindView(R.id.ticket_info_send_info_button)
    AppCompatImageView sendToSomeoneInfo;
    @BindView(R.id.ticket_info_uses_header)
    TextViewEx usesHeader;
    @BindView(R.id.ticket_info_recycler)
    RecyclerView ticketInfoRecycler;
    @BindView(R.id.ticket_info_use_ticket_button)
    ButtonEx useTicketButton;
    @BindView(R.id.ticket_info_activate_ticket_button)
    ButtonEx activateTicketButton;
    @BindView(R.id.app_bar)
    Toolbar mTopBar;

    /**
     * Ticket being shown; set from the extras in onCreate and replaced when TicketActivity returns
     * a ticket.
     */
    RouteTicket mTicket;
    /**
     * Copied from the FROM_ACTIVATE_TICKET extra in onCreate, with false when the extra is absent.
     */
    boolean fromActivateTicket = false;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_info);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind and before the init methods, which all read mTicket and
        // write to bound views; a missing extra or one of another type throws here.
        mTicket = (RouteTicket) getIntent().getExtras().getSerializable(TICKET_INFO_EXTRA_TICKET);
        initTitleAndImage();
        initDates();
        initSendButtons();
        // Uses are only fetched for a ticket that has been activated; otherwise the uses list
        // stays unfilled.
        if (mTicket.getActivationDate() != null) {
            getTicketUses();
        }
        initToolbar();

        fromActivateTicket = getIntent().getBooleanExtra(FROM_ACTIVATE_TICKET, false);
        Ticket.TICKET_STATE ticketStateVRE = mTicket.getTicketStateVRE();

        Log.e("Reactivated Date",
                DateUtils.GetFormattedDate(mTicket.getReactivateAfterDate(), "M/d/yy h:mm:ss a"));
        // Made visible before the branches, so only a state other than ACTIVE or INACTIVE hides
        // it.
        useTicketButton.setVisibility(View.VISIBLE);
        // For example, ACTIVE with 2 uses remaining shows the show-ticket label plus the activate
        // button, while ACTIVE with 0 remaining shows only the show-ticket label.
        if (ticketStateVRE == Ticket.TICKET_STATE.ACTIVE) {
            useTicketButton.setText(getString(R.string.show_ticket));
            if (mTicket.getUsesRemaining() > 0) {
                activateTicketButton.setVisibility(View.VISIBLE);
            }
        } else if (ticketStateVRE == Ticket.TICKET_STATE.INACTIVE) {
            useTicketButton.setText(getString(R.string.activate_ticket));
        } else {
            useTicketButton.setVisibility(View.GONE);
        }
    }

    private void initToolbar() {
        setSupportActionBar(mTopBar);
        // The default title is hidden and the up arrow turned on, so the toolbar shows only the
        // navigation icon.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // get our customized drawable and apply custom color filter onto it
        final Drawable upArrow =
                ContextCompat.getDrawable(App.getContext(), R.drawable.back_arrow);
        // SRC_ATOP keeps the arrow's shape and paints it white.
        upArrow.setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorWhite),
                PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        // A tap on the navigation icon behaves like the back key.
        mTopBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void initTitleAndImage() {
        String imageUrl = getIntent().getExtras().getString(TICKET_INFO_IMAGE_URL);
        // A null or empty URL shows the default logo directly; the Glide error drawable covers a
        // URL that fails to load.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(this).load(imageUrl)
                 .error(R.drawable.vre_default_ticket_type_logo)
                 .into(mTicketImage);
        } else {
            mTicketImage.setImageDrawable(getDrawable(R.drawable.vre_default_ticket_type_logo));
        }
        if (!TextUtils.isEmpty(mTicket.getItemName())) {
            mTicketItemName.setVisibility(View.VISIBLE);
            mTicketItemName
                    .setText(String.format(Locale.getDefault(), "%s", mTicket.getFareType()));
        } else {
            mTicketItemName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mTicket.getItemType())) {
            mTicketItemType.setVisibility(View.VISIBLE);
            mTicketItemType
                    .setText(String.format(Locale.getDefault(), "%s", mTicket.getItemName()));
        } else {
            mTicketItemType.setVisibility(View.GONE);
        }

        // Both stops are needed; if either is null the stops row is hidden.
        if (mTicket.getOriginStop() != null && mTicket.getDestinationStop() != null) {
            mTicketItemStops.setVisibility(View.VISIBLE);
            mTicketItemStops
                    .setText(String.format(Locale.getDefault(), "%s - %s",
                            mTicket.getOriginStop().getName(),
                            mTicket.getDestinationStop().getName()));
        } else {
            mTicketItemStops.setVisibility(View.GONE);
        }

        // The price must be non-null, since it is unboxed to a double before formatting.
        mTicketPrice.setText(Utils.formatCurrency(mTicket.getPrice().doubleValue()));

        if (mTicket.getConfirmationText() != null && !mTicket.getConfirmationText().isEmpty()) {
            mTicketConfirmation.setVisibility(View.VISIBLE);
            mTicketConfirmation.setText(mTicket.getConfirmationText());
        } else {
            mTicketConfirmation.setVisibility(View.GONE);
        }

        mTicketNumber.setText(String.format(Locale.getDefault(), "Ticket #%s", mTicket.getTicketNo()));
    }

    private void initDates() {
        // The pattern uses a 12-hour clock with an AM/PM marker, so 14:05 shows as 2:05 PM;
        // Locale.US keeps the marker in English.
        SimpleDateFormat sdf24 = new SimpleDateFormat("MM/dd/yy, h:mm a", Locale.US);
        if (mTicket.getCreateDate() != null) {
            mPurchaseDateView.setText(sdf24.format(mTicket.getCreateDate()));
        } else {
            mPurchaseDateView.setText("-");
        }
        if (mTicket.getActivationDate() != null) {
            mActivationDate.setText(sdf24.format(mTicket.getActivationDate()));
        } else {
            mActivationDate.setText("-");
        }
        // Runs before the use-by choice below, so the active-until label set there can only apply
        // to a ticket that is not expired.
        if (mTicket.getTicketStateVRE() == Ticket.TICKET_STATE.EXPIRED) {
            mUseByLabel.setText(R.string.expire_date);
            mUseByLabel.setTextColor(getResources().getColor(R.color.colorRed));
            mUseBy.setTextColor(getResources().getColor(R.color.colorRed));
        }
        // Priority: expire date, then a reactivate-after date that is now or later on a
        // non-expired ticket, then the use-by date, else "-". For example, with no expire date and
        // a reactivate-after time one hour ahead on an ACTIVE ticket, that time shows under the
        // active-until label.
        if (mTicket.getExpireDate() != null) {
            mUseBy.setText(sdf24.format(mTicket.getExpireDate()));
        } else if (mTicket.getReactivateAfterDate() != null &&
                mTicket.getReactivateAfterDate().compareTo(new Date()) >= 0 &&
                mTicket.getTicketStateVRE() != Ticket.TICKET_STATE.EXPIRED) {
            mUseBy.setText(sdf24.format(mTicket.getReactivateAfterDate()));
            mUseByLabel.setText(R.string.active_until);
        } else if (mTicket.getUseByDate() != null) {
            mUseBy.setText(sdf24.format(mTicket.getUseByDate()));
        } else {
            mUseBy.setText("-");
        }
    }

    private void initSendButtons() {
        // Sending is offered only if all hold: not expired, required ID type null or 0, item type
        // "regular" in any case, and no send limit or times sent below it. With a limit of 3, 2
        // sends shows the buttons and 3 does not. Otherwise their visibility is left as the layout
        // sets it.
        if (mTicket.getTicketStateVRE() != Ticket.TICKET_STATE.EXPIRED &&
                (mTicket.getRequiredIdType() == null || mTicket.getRequiredIdType() == 0) &&
                !TextUtils.isEmpty(mTicket.getItemType()) &&
                mTicket.getItemType().toLowerCase().equals("regular") &&
                (mTicket.getSendLimit() == null ||
                        mTicket.getTimesSent() < mTicket.getSendLimit())) {
            sendToSomeoneButton.setVisibility(View.VISIBLE);
            sendToSomeoneInfo.setVisibility(View.VISIBLE);
        }
    }

    private void getTicketUses() {
        // The loading indicator is shown in onStart and hidden in onCompleted.
        APISubscriber<TicketUseResponseModel> subscriber =
                new APISubscriber<TicketUseResponseModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onSuccess(final TicketUseResponseModel ticketUseResponseModel) {
                        super.onSuccess(ticketUseResponseModel);
                        // The inspections are stored on the ticket and in the App cache, so an
                        // offline visit can later read them back through
                        // getInspectionsInCachedList.
                        mTicket.setInspections(ticketUseResponseModel.getInspections());
                        App.updateInspectionsInCachedList(mTicket);
                        initUsesRecycler(ticketUseResponseModel.getInspections());
                    }

                    @Override
                    public void onFailure(final Throwable e) {
                        super.onFailure(e);
                        // Log.e rejects a null message, so the message is converted to a string
                        // before logging.
                        Log.e(this.getClass().getSimpleName(), String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }

                };

        // When offline, no request is made and the cached inspections are shown; if there are
        // none, the uses header and list are left untouched.
        if (!Utils.isOnline(App.getContext())) {
            final List<TicketInspection> inspections = App.getInspectionsInCachedList(mTicket);
            if (!CollectionUtils.isEmpty(inspections)) {
                initUsesRecycler(inspections);
            }
        } else {
            ConsumerAPI.getInstance().getTicketUses(subscriber, mTicket.getTicketId());
        }
    }

    /**
     * Builds a new adapter and layout manager on each call; the header is made visible even when
     * the list is empty.
     */
    private void initUsesRecycler(final List<TicketInspection> ticketInspections) {
        usesHeader.setVisibility(View.VISIBLE);
        TicketUsesAdapter adapter = new TicketUsesAdapter(TicketInfoActivity.this,
                ticketInspections, mTicket);
        LinearLayoutManager layoutManager = new LinearLayoutManager(TicketInfoActivity.this);
        ticketInfoRecycler.setLayoutManager(layoutManager);
        ticketInfoRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ticket_info_send_info_button)
    void sendInfoButtonPressed() {
        String defaultMessage = getString(R.string.default_send_ticket_info);
        // Uses the server-supplied SendTicketInfoMessage parameter when present, otherwise the
        // bundled default text.
        showDialogMessage("Info",
                SysParams.getSysParam("SendTicketInfoMessage") != null ?
                        SysParams.getSysParam("SendTicketInfoMessage").getValue() :
                        defaultMessage);
    }

    @OnClick(R.id.ticket_info_send_button)
    void sendButtonPressed() {
        Intent sendTicketActivityIntent = new Intent(this, SendTicketActivity.class);
        // Only the ticket id goes to SendTicketActivity, not the ticket itself.
        sendTicketActivityIntent.putExtra(TICKET_INFO_TICKET_ID, mTicket.getTicketId());
        startActivity(sendTicketActivityIntent);
    }

    @OnClick(R.id.ticket_info_use_ticket_button)
    void useTicket() {
        // Both buttons share the same permission gate; the flag tells handleTicketClick whether to
        // go straight to activation.
        checkCameraPermission(mTicket, false);
    }

    @OnClick(R.id.ticket_info_activate_ticket_button)
    void activateTicket() {
        checkCameraPermission(mTicket, true);
    }

    private void checkCameraPermission(final RouteTicket ticket, boolean activateTicket) {

        // The parameter decides whether the camera is needed. A value of "VIDEO", a device below
        // API 23, or a null parameter or value all go straight to handleTicketClick. Any other
        // value requires the camera permission first.
        SysParam param = SysParams.getSysParam("VisualValidationType");

        if (param != null && param.getValue() != null) {
            if (param.getValue().equals("VIDEO") || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                handleTicketClick(ticket, activateTicket);
            } else {
                // Only reached on API 23 or later, where checkSelfPermission is available.
                if (App.getContext().checkSelfPermission(Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // With no rationale to show, the permission is requested directly; otherwise a
                    // dialog explains the need first and requests it only on Allow.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA},
                                PERMISSIONS_REQUEST_CAMERA);
                    } else {
                        showDialogMessage("Camera Permission Required",
                                "This is required to visually verify your ticket when boarding the train",
                                "Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, "Allow", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(new String[]{Manifest.permission.CAMERA},
                                                    PERMISSIONS_REQUEST_CAMERA);
                                        }
                                        dialog.dismiss();
                                    }
                                });
                    }
                } else {
                    handleTicketClick(ticket, activateTicket);
                }
            }
        } else {
            handleTicketClick(ticket, activateTicket);
        }
    }

    /**
     * A null ticket does nothing. Activation goes to the route list. An INACTIVE ticket shows
     * directly for VALIDATOR or SCAN activation, and goes to the route list for USER, any other
     * type or a null type. Any other state shows the ticket.
     */
    private void handleTicketClick(final RouteTicket ticket, boolean activateTicket) {

        Date currentDate = new Date();

        if (ticket != null) {
            if (activateTicket) {
                displayListOfRoutes(ticket);
            } else {
                if (ticket.getReactivateAfterDate() != null &&
                        ticket.getReactivateAfterDate().compareTo(currentDate) > 0) {
                    // Currently temporary deactivated
                }
                if (ticket.getTicketStateVRE() == Ticket.TICKET_STATE.INACTIVE) {
                    if (ticket.getTicketActivationType() != null) {
                        switch (ticket.getTicketActivationType()) {
                            case VALIDATOR:
                            case SCAN:
                                showTicket(ticket);
                                break;
                            case USER:
                            default:
                                displayListOfRoutes(ticket);
                                break;
                        }
                    } else {
                        displayListOfRoutes(ticket);
                    }
                } else {
                    showTicket(ticket);
                }
            }
        }
    }

    /**
     * Passes the ticket under "routeTicket" and uses request code 111, which onActivityResult must
     * match to handle the result.
     */
    private void displayListOfRoutes(final RouteTicket ticket) {
        Bundle data = new Bundle();
        data.putSerializable("routeTicket", ticket);
        final Intent dialog =
                new Intent(getActivity(), ActivateTicketActivity.class);
        dialog.putExtras(data);
        startActivityForResult(dialog, 111);

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, a returned ticket opens TicketActivity unless fromActivateTicket is set.
        // Otherwise the ticket, possibly null, is passed back to the caller with RESULT_OK. Both
        // paths finish this screen, while any other result code leaves it open.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                RouteTicket ticket =
                        (RouteTicket) data.getSerializableExtra("routeTicket");
                if (ticket != null && !fromActivateTicket) {
                    showTicket(ticket);
                } else {
                    Intent i = new Intent();
                    i.putExtra("routeTicket", ticket);
                    getActivity().setResult(RESULT_OK, i);
                }
                finish();
            }
        } else if (requestCode == MY_TICKET_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (resultCode == RESULT_OK && data.hasExtra("routeTicket")) {
                    RouteTicket ticket =
                            (RouteTicket) data.getSerializableExtra("routeTicket");
                    if (ticket != null) {
                        mTicket = ticket;
                    }
                }
            }
        }
    }

    private void showTicket(final RouteTicket ticket) {
        // When opened from activation, closing this screen returns control to the caller instead
        // of stacking TicketActivity on top.
        if (fromActivateTicket) {
            finish();
        } else {
            // The ticket goes to TicketActivity as a JSON string under "TICKET", unlike the
            // Serializable extras used elsewhere; the Moshi builder has no custom adapters added.
            Moshi moshi = new Moshi.Builder().build();
            JsonAdapter<RouteTicket> adapter = moshi.adapter(RouteTicket.class);
            String json = adapter.toJson(ticket);
            // show Ticket page
            Intent intent = new Intent(getActivity(), TicketActivity.class);
            intent.putExtra("TICKET", json);
            intent.putExtra(FROM_TICKET_INFO_SCREEN, true);
            startActivityForResult(intent, MY_TICKET_REQUEST);
        }
    }
}
