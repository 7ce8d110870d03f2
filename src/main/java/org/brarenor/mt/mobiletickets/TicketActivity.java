/*
 * Shows one ticket full screen with a scannable code that is rebuilt on a timer and can be
 * enlarged by a tap or by tilting the phone. onCreate reads the ticket from a JSON extra. It then
 * picks an activation path (user, NFC, or a scan dialog that holds back the camera) and a video or
 * live-camera background from system parameters. updateTicket redraws the labels and visuals from
 * mTicket, and runs again on resume, on matching broadcasts, at countdown end and after a
 * reservation change. onResume starts the camera thread, NFC dispatch, orientation sensor and
 * code-refresh countdown, and onPause and onStop tear them down. A spring, driven from a plain
 * thread, pulses the shimmer views while the ticket is active.
 */
package org.brarenor.mt.mobiletickets;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaPlayer;
import android.nfc.NfcAdapter;
import android.nfc.tech.NfcF;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.plattysoft.leonids.ParticleSystem;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.bravozo.base.Signing;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.api.models.Ticket;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.interfaces.BarcodeScannerListener;
import com.bravozo.base.utils.DateUtils;
import com.bravozo.base.utils.LayoutUtils;
import com.bravozo.base.utils.Utils;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.glxn.qrgen.android.QRCode;

import org.brarenor.mt.mobiletickets.adapters.ActiveRidesAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.MemberId;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TicketInspection;
import org.brarenor.mt.mobiletickets.api.models.TicketUseResponseModel;
import org.brarenor.mt.mobiletickets.controls.ActivateTicketButton;
import org.brarenor.mt.mobiletickets.fragments.ReservationsFragment;
import org.brarenor.mt.mobiletickets.fragments.ScanBarcodeDialogFragment;
import org.brarenor.mt.mobiletickets.fragments.SelectTripFragment;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements SensorEventListener for the tilt-to-enlarge gesture, the reservation callback that
 * SelectTripFragment uses, and the scan dialog's listener, which decides when the camera
 * background may start.
 */
public class TicketActivity extends BaseActivity implements SensorEventListener, SelectTripFragment.ChangeReservationInterface, BarcodeScannerListener {

    /**
     * Intent extra key whose value is the ticket as a JSON string; onCreate parses it with Moshi,
     * and a bad or missing value ends the activity before any view is bound.
     */
    public static final String TICKET = "TICKET";
    /**
     * Used both as the expand animation length in milliseconds and as a margin added to the expiry
     * countdown, so the timer finishes just after the real expiry moment.
     */
    private static final int ANIM_DURATION = 500;
    /**
     * Degrees away from straight face-down that still count as face down; with 30, any pitch whose
     * magnitude is above 150 qualifies in isInspectorAngle.
     */
    private static final int PITCH_FACE_DOWN_SENSITIVITY = 30;
    @BindView(R.id.activity_ticket_bottom_background)
    LinearLayout mBottomLyt;
    @BindView(R.id.activity_ticket_price)
    TextViewEx mPrice;
    @BindView(R.id.activity_ticket_qr_code)
    ImageView mQrCode;
    @BindView(R.id.activity_ticket_countdown)
    DonutProgress mCountDownProgress;
    @BindView(R.id.activity_ticket_qr_button)
    ImageButton mQrImageButton;
    @BindView(R.id.activity_ticket_verification_big_code)
    TextViewEx mBigVerificationCode;
    @BindView(R.id.activity_ticket_verification_code)
    TextViewEx mVerificationCode;
    @BindView(R.id.activity_ticket_valid_date)
    TextViewEx mValidDate;
    @BindView(R.id.activity_ticket_purchased_date)
    TextViewEx mPurchasedDate;
    @BindView(R.id.activity_ticket_root_view)
    RelativeLayout mRootView;
    @BindView(R.id.activity_ticket_container)
    FrameLayout mContainer;
    @BindView(R.id.activity_ticket_ticketnumber)
    TextViewEx mTicketNumber;
    @BindView(R.id.activity_ticket_shimmer_view_container)
    ShimmerFrameLayout mShimmerFrameLayout;
    @BindView(R.id.activity_ticket_shimmer_view_big_container)
    ShimmerFrameLayout mBigShimmerFrameLayout;
    @BindView(R.id.activity_ticket_background_image)
    ImageView mBackgroundImage;
    @BindView(R.id.activity_ticket_background_video)
    SurfaceView mVideoBackground;
    @BindView(R.id.activity_ticket_camera_background)
    TextureView mCameraBackground;
    @BindView(R.id.ticket_parent_layout)
    LinearLayout mTicketParentLayout;
    @BindView(R.id.activity_ticket_info_layout)
    LinearLayout mTicketInfoLayout;
    @BindView(R.id.activity_ticket_time_left_to_use)
    TextView mTimeLeftToUse;
    @BindView(R.id.activity_ticket_time_left_to_use_label)
    TextView mTimeLeftToUseLbl;
    @BindView(R.id.activity_ticket_time_left_to_use_layout)
    LinearLayout mTimeLeftToUseLayout;
    @BindView(R.id.activity_ticket_faretype)
    TextViewEx mFareType;
    @BindView(R.id.activity_ticket_big_fare_type_tv)
    TextViewEx mBigFareType;
    @BindView(R.id.activity_ticket_itemname)
    TextViewEx mItemName;
    @BindView(R.id.activity_ticket_action)
    ButtonEx mReservationAction;
    @BindView(R.id.activity_ticket_transfer_btn)
    ButtonEx transferBtn;
    @BindView(R.id.activity_ticket_show_visual_insp_tv)
    TextViewEx showTicketValidationMessageTV;
    @BindView(R.id.app_bar)
    Toolbar mTopBar;
    @BindView(R.id.activity_ticket_zone_tv)
    TextView mTicketZonesTV;
    @BindView(R.id.activity_ticket_big_zone_tv)
    TextView mTicketBigZonesTV;
    @BindView(R.id.activity_ticket_big_stops_tv)
    TextView mTicketBigStopsTV;
    @BindView(R.id.activity_ticket_recycler)
    RecyclerView mActiveRidesRecycler;
    @BindView(R.id.activity_ticket_show_id_button)
    ActivateTicketButton showIdBtn;

    /**
     * Request code for the runtime camera permission; its result only clears
     * cameraPermissionPending.
     */
    private static final int CAMERA_REQUEST_CODE = 990;
    private static final int TRANSFER_TICKET_REQUEST_CODE = 999;
    /**
     * Passed to TransferTicketActivity as the result code it should return on success;
     * onActivityResult compares against it rather than RESULT_OK.
     */
    private static final int TRANSFER_TICKET_REQUEST_SUCCESS_CODE = 998;
    /**
     * Extra key under which the transferred ticket id comes back and is forwarded, unchanged, to
     * whoever started this activity.
     */
    public static final String TRANSFER_TICKET_REQUEST_SUCCESS_TICKET_ID_KEY = "TRANSFER_TICKET_REQUEST_SUCCESS_TICKET_ID_KEY";
    /**
     * Non-null only between the video surface being created with a raw video found and that
     * surface being destroyed.
     */
    private MediaPlayer mediaPlayer = null;
    TextureView.SurfaceTextureListener stl;
    CameraCaptureSession cameraCaptureSession;
    CameraDevice cameraDevice;
    String cameraId;
    CameraManager cameraManager;
    Size previewSize;
    HandlerThread backgroundThread;
    Handler backgroundHandler;
    Surface previewSurface;
    CaptureRequest captureRequest;
    NfcAdapter nfcAdapter;
    PendingIntent pendingIntent;
    IntentFilter[] intentFiltersArray;
    String[][] techListsArray;
    private RouteTicket mTicket;
    SysParam visualValidationType;
    CameraDevice.StateCallback stateCallback;
    /**
     * Holds the VisualValidationType value once onCreate reads it; setUpCamera maps FCAMERA to the
     * front lens, BCAMERA to the back lens, and anything else to no camera.
     */
    String cameraType = "FCAMERA";
    ScanBarcodeDialogFragment scanBarcodeDialogFragment;
    /**
     * True while the scan dialog is showing for non-user, non-NFC activation; onResume skips the
     * camera until a dialog callback clears it.
     */
    boolean shouldWaitForBackgroundCamera = false;
    private Subscriber mActivateSubscriber;
    Subscriber<Long> mCountDownSubscriber;
    ActiveRidesAdapter mAdapter;
    private CountDownTimer mCountDownTimer;
    /**
     * Window brightness as it was before onCreate forced full brightness, restored when the user
     * backs out of the activity itself.
     */
    private float mScreenBrightness;
    private SensorManager mSensorManager;
    private Sensor mOrientation;
    /**
     * Enables the tilt gesture in onSensorChanged; without the extra it stays false and tilting
     * does nothing.
     */
    private Boolean mEnableAutomaticTicketEnlargement = false;
    /**
     * Tracks whether the large code view is shown; enlargeQRCode flips it, and updateUI forces it
     * back to false when the ticket stops being active.
     */
    private Boolean mIsQRCodeExpanded = false;
    /**
     * When true, backing out returns the current ticket to the info screen with RESULT_OK.
     */
    private Boolean fromTicketInfoScreen = false;
    /**
     * Volatile because the spring thread reads it in its loop while the UI thread clears or sets
     * it.
     */
    private volatile boolean isSpringThreadRunning = true;
    private Spring mSpring;
    /**
     * Volatile so an older spring thread sees that a newer one replaced it and leaves its loop.
     */
    private volatile Thread mSpringThread;
    /**
     * Original parent layout background, captured after binding so updateTicket can restore it
     * after the expired or inactive state swapped in the default drawable.
     */
    private Drawable mParentLayoutBackground;
    /**
     * True from the permission request until its result arrives; while true, openCamera withholds
     * the denial dialog and fallback image.
     */
    boolean cameraPermissionPending = false;
    /**
     * Starts at 0, which isInspectorAngle rejects, so the first reading in the tilted zone counts
     * as entering it.
     */
    private float mPreviousPitchAngle = 0;
    /**
     * Listens for ticket updates sent inside the app; registered in onCreate and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver mTicketUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RouteTicket routeTicket = (RouteTicket) intent.getSerializableExtra("ticket");
            // Only an update for the same ticket id is applied; a missing extra or another ticket
            // is ignored.
            if (routeTicket != null && routeTicket.getTicketId().equals(mTicket.getTicketId())) {
                mTicket = routeTicket;
                updateTicket(true);

                // enlargeQRCode toggles, so an update that arrives while the code is expanded
                // collapses it.
                if (mIsQRCodeExpanded) {
                    enlargeQRCode();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null on devices without NFC hardware, which is why every NFC use checks it first.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        techListsArray = new String[][]{new String[]{NfcF.class.getName()}};

        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<RouteTicket> jsonAdapter = moshi.adapter(RouteTicket.class);
        try {
            // A missing or malformed extra leads to onBackPressed, and onCreate stops there.
            mTicket = jsonAdapter.fromJson(getIntent().getStringExtra(TICKET));
            mEnableAutomaticTicketEnlargement = getIntent().getBooleanExtra("EnableAutomaticTicketEnlargement", false);
        } catch (Exception e) {
            onBackPressed();
            return;
        }

        // Saved before forcing brightness to 1 (the maximum) so onBackPressed can put it back.
        mScreenBrightness = getWindow().getAttributes().screenBrightness;
        setScreenBrightness(1f);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Orientation sensor whose values arrive in degrees; onSensorChanged reads the pitch from
        // them.
        mOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        setContentView(R.layout.activity_ticket);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Binding must follow setContentView and precede any use of the annotated view fields
        // below.
        ButterKnife.bind(this);
        mParentLayoutBackground = mTicketParentLayout.getBackground();
        initToolbar();

        if (getIntent().hasExtra("FROM_TICKET_INFO_SCREEN")) {
            fromTicketInfoScreen = getIntent().getBooleanExtra("FROM_TICKET_INFO_SCREEN", false);
        }

        // The literal NULL is treated like a missing color, since Color.parseColor would throw on
        // it.
        if (mTicket.getTicketBackgroundColor() != null && !mTicket.getTicketBackgroundColor().equals("NULL")) {
            int colorval_1 = Color.parseColor(mTicket.getTicketBackgroundColor());
            mBackgroundImage.setImageDrawable(new ColorDrawable(colorval_1));
            // Inserting 99 after the hash turns #RRGGBB into #AARRGGBB with alpha 0x99, about 60
            // percent opaque; #1A2B3C becomes #991A2B3C.
            mTicketInfoLayout.setBackgroundColor(Color.parseColor(mTicket.getTicketBackgroundColor().replace("#", "#99")));
        }

        mQrImageButton.bringToFront();
        mVerificationCode.bringToFront();

        // A tap anywhere on the root view reaches rootViewClicked, which only toggles the code for
        // active tickets.
        mRootView.setOnClickListener(v -> rootViewClicked());
        transferBtn.setOnClickListener(v -> showTransfer());
        LocalBroadcastManager.getInstance(this).registerReceiver(mTicketUpdatedReceiver, new IntentFilter("NOTIFICATION_TICKET_UPDATED"));
        getErrorCorrection();

        // A null activation type is handled like USER: the code is drawn and the expiry countdown
        // starts immediately.
        if (mTicket.getTicketActivationType() == null || mTicket.getTicketActivationType().equals(Ticket.TICKET_ACTIVATION_TYPE.USER)) {
            try {
                generateQRCode();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            initExpirationCountdown();
        } else if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flags.
            int flag = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flag = PendingIntent.FLAG_IMMUTABLE;
            // SINGLE_TOP makes tags that are dispatched while this activity is on top arrive
            // through onNewIntent, not in a new instance.
            pendingIntent = PendingIntent.getActivity(
                    this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    flag
            );
            // Matches NDEF tags of any MIME type.
            IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
            try {
                tech.addDataType("*/*");
            } catch (IntentFilter.MalformedMimeTypeException e) {
                throw new RuntimeException("fail", e);
            }
            intentFiltersArray = new IntentFilter[]{tech};
        } else {
            // No usable activation path remains, so a barcode scan dialog is shown and the camera
            // background waits for its result.
            shouldWaitForBackgroundCamera = true;
            scanBarcodeDialogFragment = ScanBarcodeDialogFragment.newInstance();
            // Retaining the dialog fragment keeps it, and its listener, across configuration
            // changes.
            scanBarcodeDialogFragment.setRetainInstance(true);
            scanBarcodeDialogFragment.setListener(this);
            scanBarcodeDialogFragment.show(getSupportFragmentManager(), "scan_barcode");
        }

        visualValidationType = SysParams.getSysParam("VisualValidationType");
        if (visualValidationType != null) {
            cameraType = visualValidationType.getValue();
            // VIDEO plays a bundled clip; any other value is taken as a camera choice that
            // setUpCamera interprets.
            if (visualValidationType.getValue().equals("VIDEO")) {
                initVideoBackground();
            } else {
                // While the scan dialog is up, initCameraView is left to the dialog callbacks.
                if (!shouldWaitForBackgroundCamera) {
                    initCameraView();
                }
            }
        }

        initSpringAnimation();
        showIdBtn.setButtonText(getString(R.string.show_id_button_text));
        // Only tickets with several rides load the list of still-active rides.
        if (mTicket.getUsageLimit() > 1) {
            getActiveRidesCount();
        }
    }

    /**
     * Fills the active-rides list either from the app cache when offline or from the API when
     * online, showing a loader only around the network call.
     */
    private void getActiveRidesCount() {
        APISubscriber<TicketUseResponseModel> usesSub = new APISubscriber<TicketUseResponseModel>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onSuccess(TicketUseResponseModel ticketUsesModel) {
                super.onSuccess(ticketUsesModel);
                // The fetched inspections are written into the ticket and the app cache so a later
                // offline visit can still list them.
                mTicket.setInspections(ticketUsesModel.getInspections());
                App.updateInspectionsInCachedList(mTicket);
                initUsesRecycler(ticketUsesModel.getInspections());
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                Log.e(getClass().getSimpleName(), String.valueOf(e.getMessage()));
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        };

        // Offline with an empty or missing cache, nothing is shown and no request is made.
        if (!Utils.isOnline(App.getContext())) {
            List<TicketInspection> cachedList = App.getInspectionsInCachedList(mTicket);
            if (!CollectionUtils.isEmpty(cachedList)) {
                initUsesRecycler(cachedList);
            }
        } else {
            ConsumerAPI.getInstance().getTicketUses(usesSub, mTicket.getTicketId());
        }
    }

    /**
     * Builds the active-rides list from inspection records and shows it only when at least one
     * record qualifies.
     */
    private void initUsesRecycler(List<TicketInspection> records) {
        List<TicketInspection> usesArrayList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(records)) {
            for (TicketInspection inspection : records) {
                // A record qualifies when it has at least one use and its active-until time is now
                // or later; one active until 10:05 is kept at 10:00 and dropped at 10:06.
                if (mTicket.getUsageLimit() > 1 && inspection.getUsageCount() > 0 &&
                        (inspection.getActiveUntilDate() != null && inspection.getActiveUntilDate().compareTo(new Date()) >= 0)) {
                    usesArrayList.add(inspection);
                }
            }
        }

        // An empty result leaves the recycler's visibility and adapter as they were.
        if (!CollectionUtils.isEmpty(usesArrayList)) {
            mActiveRidesRecycler.setVisibility(View.VISIBLE);
            mAdapter = new ActiveRidesAdapter(this, usesArrayList, mTicket);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            mActiveRidesRecycler.setLayoutManager(mLinearLayoutManager);
            mActiveRidesRecycler.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks the adapter to rebind every row; the list itself is not refiltered here.
     */
    private void checkIfRidesExpired() {
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Installs the toolbar as the action bar with no title and a white back arrow that runs
     * onBackPressed.
     */
    private void initToolbar() {
        setSupportActionBar(mTopBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Drawable drawable = ContextCompat.getDrawable(App.getContext(), R.drawable.back_arrow);
        // SRC_ATOP tints every opaque pixel of the arrow white while keeping its shape.
        drawable.setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        mTopBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Requests camera permission and builds the device and texture callbacks; it opens nothing
     * itself, as opening happens through startBackgroundCamera or the texture listener.
     */
    public void initCameraView() {
        mVideoBackground.setVisibility(View.GONE);
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        // Set before the request so that an openCamera that runs before the answer does not report
        // a denial.
        cameraPermissionPending = true;
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);

        // Once the device opens, the preview session is built on it; on disconnect or error the
        // device is closed and cleared so closeCamera skips it and onConfigured bails out.
        stateCallback = new CameraDevice.StateCallback() {
            @Override
            public void onOpened(@NonNull CameraDevice camera) {
                cameraDevice = camera;
                createPreviewSession();
            }

            @Override
            public void onDisconnected(@NonNull CameraDevice camera) {
                camera.close();
                cameraDevice = null;
            }

            @Override
            public void onError(@NonNull CameraDevice camera, int error) {
                camera.close();
                cameraDevice = null;
            }
        };

        // Waits for the TextureView surface, then picks and opens the camera, for the case where
        // the texture was not ready when startBackgroundCamera ran.
        stl = new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                setUpCamera();
                openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        };
    }

    /**
     * Chooses cameraId and previewSize from the lens facing that cameraType names. The loop does
     * not stop at a match, so the last matching camera in the list wins.
     */
    private void setUpCamera() {
        try {
            if (cameraManager == null) {
                cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            }
            int cameraFacing;
            if (cameraType.equalsIgnoreCase("FCAMERA")) {
                cameraFacing = CameraCharacteristics.LENS_FACING_FRONT;
            } else if (cameraType.equalsIgnoreCase("BCAMERA")) {
                cameraFacing = CameraCharacteristics.LENS_FACING_BACK;
            } else {
                // -1 matches no lens facing, so cameraId and previewSize keep whatever values they
                // had.
                cameraFacing = -1;
            }

            if (cameraManager != null) {
                if (cameraManager.getCameraIdList() != null && cameraManager.getCameraIdList().length > 0) {
                    for (String currentCameraId : cameraManager.getCameraIdList()) {
                        CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(currentCameraId);
                        if (cameraCharacteristics != null) {
                            if (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == cameraFacing) {
                                StreamConfigurationMap streamConfigurationMap =
                                        cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                                if (streamConfigurationMap != null && streamConfigurationMap.getOutputSizes(SurfaceTexture.class) != null) {
                                    if (streamConfigurationMap.getOutputSizes(SurfaceTexture.class).length > 0) {
                                        // Takes the first output size the camera lists for
                                        // SurfaceTexture output, without comparing sizes.
                                        previewSize = streamConfigurationMap.getOutputSizes(SurfaceTexture.class)[0];
                                    }
                                }
                                cameraId = currentCameraId;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The lint suppression relies on the explicit permission check inside; callbacks run on the
     * handler from openBackgroundThread.
     */
    @SuppressLint("MissingPermission")
    private void openCamera() {
        try {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                try {
                    cameraManager.openCamera(cameraId, stateCallback, backgroundHandler);
                } catch (IllegalArgumentException e) {
                    Log.e("Camera Error", "Error Opening Camera");
                }
            } else if (!cameraPermissionPending) {
                showDialogMessage("Permission Denied", "You have not granted permission to the camera");
                setBackgroundImage();
                mCameraBackground.setVisibility(View.GONE);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is cleared whatever the user chose; the next openCamera call checks the actual
     * permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST_CODE) {
            cameraPermissionPending = false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.getAction();
    }

    /**
     * Fallback background: an image URL passed as an extra is loaded with Glide, otherwise the
     * bundled default drawable is used.
     */
    private void setBackgroundImage() {
        mBackgroundImage.setVisibility(View.VISIBLE);
        if (getIntent().hasExtra("fareTypeBackgroundImage")) {
            Glide.with(this).load(getIntent().getExtras().getString("fareTypeBackgroundImage")).into(mBackgroundImage);
        } else {
            mBackgroundImage.setImageDrawable(getDrawable(R.drawable.background));
        }
    }

    /**
     * Runs from onOpened on the camera thread and streams a preview into the TextureView's
     * surface.
     */
    @SuppressLint("MissingPermission")
    private void createPreviewSession() {
        try {
            SurfaceTexture surfaceTexture = mCameraBackground.getSurfaceTexture();
            // The texture's buffer is sized to the chosen preview size so frames match the camera
            // output.
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            if (previewSize != null) {
                surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            }
            previewSurface = new Surface(surfaceTexture);
            if (cameraDevice != null) {
                CaptureRequest.Builder captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                captureRequestBuilder.addTarget(previewSurface);
                // A single-surface session; its callbacks arrive on the background handler.
                cameraDevice.createCaptureSession(Collections.singletonList(previewSurface), new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(@NonNull CameraCaptureSession session) {
                        // The device may have been closed by closeCamera or an error callback
                        // between the request and configuration.
                        if (cameraDevice == null) {
                            return;
                        }
                        try {
                            // CONTROL_MODE_AUTO lets the camera run auto exposure, focus and white
                            // balance for the preview.
                            captureRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
                            captureRequest = captureRequestBuilder.build();
                            cameraCaptureSession = session;
                            // The repeating request keeps frames flowing until closeCamera closes
                            // the session.
                            cameraCaptureSession.setRepeatingRequest(captureRequest, null, backgroundHandler);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                        Log.e("HERE","HERE");
                    }
                }, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new looper thread for camera callbacks on every resume; closeBackgroundThread ends
     * it in onStop.
     */
    private void openBackgroundThread() {
        backgroundThread = new HandlerThread("camera_background_thread");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TICKET_INFO_REQUEST is the request code used by infoButtonPress. The returned ticket replaces mTicket,
        // and onResume redraws it afterwards.
        if (requestCode == TicketInfoActivity.TICKET_INFO_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (data.hasExtra("routeTicket")) {
                    RouteTicket routeTicket = (RouteTicket) data.getSerializableExtra("routeTicket");
                    if (routeTicket != null) {
                        mTicket = routeTicket;

                    }
                }
            }
        } else if (requestCode == TRANSFER_TICKET_REQUEST_CODE) {
            // The transfer screen reports success with the custom code; the ticket id is forwarded
            // to this screen's caller and this screen closes, since the ticket no longer belongs
            // here.
            if (resultCode == TRANSFER_TICKET_REQUEST_SUCCESS_CODE) {
                String ticketId = data.getStringExtra(TRANSFER_TICKET_REQUEST_SUCCESS_TICKET_ID_KEY);
                Intent intent = new Intent();
                if (ticketId != null) {
                    intent.putExtra(TRANSFER_TICKET_REQUEST_SUCCESS_TICKET_ID_KEY, ticketId);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Plays the raw resource named video_background on a loop behind the ticket, falling back to
     * the ticket color when the resource is absent or playback fails.
     */
    private void initVideoBackground() {
        mVideoBackground.setVisibility(View.VISIBLE);
        mVideoBackground.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // getIdentifier returns 0 when no raw resource has that name.
                int videoResource = getApplicationContext().getResources().getIdentifier("video_background", "raw", getApplicationContext().getPackageName());
                if (videoResource != 0) {
                    mediaPlayer = MediaPlayer.create(TicketActivity.this, videoResource);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setDisplay(holder);
                    // #80000000 is black at alpha 0x80, about half transparent, set on the
                    // background image view once video starts.
                    mBackgroundImage.setImageDrawable(new ColorDrawable(Color.parseColor("#80000000")));

                    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // Returning false reports the error as not handled by this listener.
                            videoFallBack();
                            return false;
                        }
                    });
                } else {
                    videoFallBack();
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // The player is released and cleared with the surface; updateTicket only restarts
                // playback while it is non-null.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        });
    }

    /**
     * Replaces the background image with the ticket's color; without a usable color the background
     * stays as it was.
     */
    private void videoFallBack() {
        if (mTicket.getTicketBackgroundColor() != null && !mTicket.getTicketBackgroundColor().equals("NULL")) {
            // Like onCreate, this skips the literal "NULL", which parseColor would throw on.
            int colorval_1 = Color.parseColor(mTicket.getTicketBackgroundColor());
            mBackgroundImage.setImageDrawable(new ColorDrawable(colorval_1));
        }
    }

    /**
     * Starts a timer that shows the time left until the ticket expires or can be reactivated, and
     * redraws the ticket when it runs out. Any earlier timer is canceled first, so only one is
     * ever live.
     */
    private void initExpirationCountdown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        long millis = new Date().getTime();
        if (mTicket.getTicketStateVRE() == Ticket.TICKET_STATE.ACTIVE &&
                (mTicket.getExpireDate() != null || mTicket.getReactivateAfterDate() != null)) {

            // The expiry date takes priority; the reactivation date is used only when there is no
            // expiry date.
            Date d = mTicket.getExpireDate() != null ? mTicket.getExpireDate() : mTicket.getReactivateAfterDate();
            long diff = d.getTime() - millis;
            // A date already in the past starts no timer, and the canceled one is left in the
            // field.
            if (diff >= 0) {
                // Ticks every 100 ms; an expiry 60000 ms away runs for 60500 ms because of the
                // added animation margin.
                mCountDownTimer = new CountDownTimer(diff + ANIM_DURATION, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 90061000 ms splits into 1 day, 1 hour, 1 minute and 1 second.
                        int seconds = (int) (millisUntilFinished / 1000) % 60;
                        int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                        int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                        int days = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));

                        // Up to one day the text reads like 1:02:05 for 3725000 ms; beyond that it
                        // reads like 1d 1h 1m, without seconds.
                        if (millisUntilFinished <= TimeUnit.DAYS.toMillis(1)) {
                            mTimeLeftToUse.setText(String.format(Locale.US, "%01d:%02d:%02d", hours, minutes, seconds));
                        } else {
                            mTimeLeftToUse.setText((days) + "d " + (hours) + "h " + (minutes) + "m");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The expiry has passed, so the ticket is redrawn and the rides list
                        // rebinds.
                        updateTicket(false);
                        checkIfRidesExpired();
                    }
                }.start();
            }
        }
    }

    /**
     * Opens the transfer screen and tells it which result code and extra key to use on success, so
     * onActivityResult can recognize the reply.
     */
    private void showTransfer() {
        startActivityForResult(TransferTicketActivity.createIntent(this, mTicket.getTicketId(),
                TRANSFER_TICKET_REQUEST_SUCCESS_CODE, TRANSFER_TICKET_REQUEST_SUCCESS_TICKET_ID_KEY), TRANSFER_TICKET_REQUEST_CODE);
    }

    /**
     * Maps the MobileQRCodeErrorCorrectionLevel parameter to a QR error correction level. The
     * match is case sensitive, so lowercase q, or any unknown value, gives the lowest level L, as
     * does a missing value.
     */
    private ErrorCorrectionLevel getErrorCorrection() {
        SysParam qrErrorCorrection = SysParams.getSysParam("MobileQRCodeErrorCorrectionLevel");
        //set default error correction.
        if (qrErrorCorrection != null && !TextUtils.isEmpty(qrErrorCorrection.getValue())) {
            switch (qrErrorCorrection.getValue()) {
                case "M":
                    return ErrorCorrectionLevel.M;
                case "Q":
                    return ErrorCorrectionLevel.Q;
                case "H":
                    return ErrorCorrectionLevel.H;
                case "L":
                default:
                    return ErrorCorrectionLevel.L;
            }
        } else {
            return ErrorCorrectionLevel.L;
        }
    }

    /**
     * Seconds each generated code is shown before being rebuilt, from TicketBarcodeTimeout, with
     * 10 by default; a non-numeric value makes parseInt throw NumberFormatException.
     */
    private int getQrCodeTimeout() {
        SysParam sysParam = SysParams.getSysParam("TicketBarcodeTimeout");
        if (sysParam != null && !TextUtils.isEmpty(sysParam.getValue())) {
            return Integer.parseInt(sysParam.getValue());
        } else {
            return 10;
        }
    }

    /**
     * Redraws the screen from mTicket: state-dependent visuals first, then texts, reservation
     * action, fare and stop details, verification code, and finally a video restart or particle
     * burst. shouldAnimate only controls the particle burst.
     */
    private void updateTicket(Boolean shouldAnimate) {
        if (mTicket.getTicketStateVRE() == Ticket.TICKET_STATE.ACTIVE) {
            mShimmerFrameLayout.setVisibility(View.VISIBLE);
            // A stopped spring means an expired or inactive state was shown before, so its
            // background, video or camera view and pulse are brought back.
            if (!isSpringThreadRunning) {
                mTicketParentLayout.setBackground(mParentLayoutBackground);
                if (visualValidationType != null && visualValidationType.getValue().equals("VIDEO")) {
                    mVideoBackground.setVisibility(View.VISIBLE);
                } else if (stl != null && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    mCameraBackground.setVisibility(View.VISIBLE);
                }
                initSpringAnimation();
            }
            mValidDate.setTextColor(Utils.getColor(App.getContext(), R.color.ticket_valid_label_color_active));
            mQrImageButton.setVisibility(View.VISIBLE);
            showTicketValidationMessageTV.setVisibility(View.VISIBLE);
            mBottomLyt.setVisibility(View.VISIBLE);
            // The time-left row appears only with an expiry date, even though
            // initExpirationCountdown also counts down to a reactivation date.
            if (mTicket.getExpireDate() != null) {
                initExpirationCountdown();
                mTimeLeftToUseLayout.setVisibility(View.VISIBLE);
            }
        } else if (mTicket.getTicketStateVRE() == Ticket.TICKET_STATE.EXPIRED) {
            mValidDate.setTextColor(Utils.getColor(App.getContext(), R.color.ticket_valid_label_color_expired));
            mTimeLeftToUseLayout.setVisibility(View.GONE);
            mQrImageButton.setVisibility(View.GONE);
            mShimmerFrameLayout.setVisibility(View.GONE);
            ticketBecameExpiredOrInactive();
        } else {
            mShimmerFrameLayout.setVisibility(View.GONE);
            mValidDate.setTextColor(Utils.getColor(App.getContext(), R.color.ticket_valid_label_color_inactive));
            mTimeLeftToUseLayout.setVisibility(View.GONE);
            mQrImageButton.setVisibility(View.GONE);
            ticketBecameExpiredOrInactive();
        }

        mTicketNumber.setText(String.format("TICKET #%s", mTicket.getTicketNo()));
        // Formats the price in the device's default locale currency.
        NumberFormat format = NumberFormat.getCurrencyInstance();
        mPurchasedDate.setText(String.format("Purchased\n%s", DateUtils.GetFormattedDate(mTicket.getCreateDate(), "MMM d, yyyy 'at' h:mm a")));
        mPrice.setText(format.format(mTicket.getPrice()));
        // The state description may span lines; newlines become spaces to fit one label.
        mValidDate.setText(mTicket.getTicketStateDescription("MMM d, yyyy 'at' h:mm a").replaceAll("\n", " "));
        SysParam enableScheduledTickets = SysParams.getSysParam("EnableScheduledTickets");
        // Rides-remaining text replaces the validity text once at least one ride has been used;
        // with a limit of 10 and 7 remaining it is the plural string for 7, and with 0 remaining
        // the validity text stays.
        if (mTicket.getUseByDate() != null && mTicket.getUsageLimit() > 1 && !mTicket.getUsesRemaining().equals(mTicket.getUsageLimit())) {
            if (mTicket.getUsesRemaining() > 0) {
                mValidDate.setText(getResources().getQuantityString(R.plurals.num_rides_remaining, mTicket.getUsesRemaining(), mTicket.getUsesRemaining()));
            }
            mTimeLeftToUse.setVisibility(View.GONE);
            mTimeLeftToUseLbl.setVisibility(View.GONE);
        } else if ((mTicket.getTicketStateVRE() == Ticket.TICKET_STATE.INACTIVE || mTicket.getTicketStateVRE() == Ticket.TICKET_STATE.ACTIVE) && mTicket.getTrips() != null && mTicket.getTrips().size() > 0) {

            // Reservations apply only when EnableScheduledTickets is exactly 1.
            if (enableScheduledTickets != null && enableScheduledTickets.getValue().equals("1") && mTicket.getTrips() != null && mTicket.getTrips().size() > 0) {
                // With one trip the button makes a reservation when the trip has no date yet and
                // changes it otherwise; with more trips it opens the reservations list.
                if (mTicket.getTrips().size() == 1) {
                    if (mTicket.getTrips().get(0).getTripDate() == null) {
                        mReservationAction.setText(getResources().getString(R.string.make_reservation));
                    } else {
                        mReservationAction.setText(getResources().getString(R.string.change_reservation));
                    }
                    mReservationAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Fragment fragment = SelectTripFragment.newInstance(mTicket, mTicket.getTrips().get(0).getReservationId());
                            loadFragment(fragment, SelectTripFragment.class.getName());
                        }
                    });
                } else {
                    mReservationAction.setText(getResources().getString(R.string.view_reservations));
                    mReservationAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Fragment fragment = ReservationsFragment.newInstance(mTicket);
                            loadFragment(fragment, ReservationsFragment.class.getName());
                        }
                    });
                }
            } else {
                // Tickets with trips but scheduling off hide the reservation action.
                mReservationAction.setVisibility(View.GONE);
            }
        } else if (mTicket.getTicketStateVRE() == Ticket.TICKET_STATE.INACTIVE || mTicket.getTicketStateVRE() == Ticket.TICKET_STATE.ACTIVE) {
            // Active or inactive tickets without trips just keep the validity text visible.
            mValidDate.setVisibility(View.VISIBLE);
        } else if (mTicket.getTicketStateVRE() == Ticket.TICKET_STATE.EXPIRED) {
            // Expired tickets hide the transfer button and time-left row.
            mValidDate.setVisibility(View.VISIBLE);
            transferBtn.setVisibility(View.GONE);
            mTimeLeftToUse.setVisibility(View.GONE);
            mTimeLeftToUseLbl.setVisibility(View.GONE);
            transferBtn.setVisibility(View.GONE);
        } else {
            mValidDate.setVisibility(View.GONE);
        }

        mFareType.setText(mTicket.getFareType());
        mBigFareType.setText(mTicket.getFareType());

        // With both stops known, the item name and big labels show origin to destination with
        // their zones; otherwise the item name is used and the small zone label is hidden.
        if (mTicket.getOriginStop() != null && mTicket.getDestinationStop() != null) {
            mItemName.setText(String.format(Locale.getDefault(), "%s - %s", mTicket.getOriginStop().getName(), mTicket.getDestinationStop().getName()));
            mTicketBigStopsTV.setText(String.format(Locale.getDefault(), "%s - %s", mTicket.getOriginStop().getName(), mTicket.getDestinationStop().getName()));
            mTicketZonesTV.setVisibility(View.VISIBLE);
            mTicketZonesTV.setText(String.format(Locale.getDefault(), "%s - %s", mTicket.getOriginStop().getZoneName(), mTicket.getDestinationStop().getZoneName()));
            mTicketBigZonesTV.setText(String.format(Locale.getDefault(), "%s - %s", mTicket.getOriginStop().getZoneName(), mTicket.getDestinationStop().getZoneName()));
        } else {
            mItemName.setText(mTicket.getItemName());
            mTicketZonesTV.setVisibility(View.GONE);
        }
        // Both the small and big labels get their text from separate calls on the same Signing
        // object.
        Signing signing = new Signing("https://api.ticketing.example");
        mVerificationCode.setText(signing.ticketVerificationCode());
        mBigVerificationCode.setText(signing.ticketVerificationCode());

        // An existing player that stopped, for example after the ticket turned inactive, restarts
        // once the ticket is active again.
        if (mediaPlayer != null && !mediaPlayer.isPlaying() && mTicket.getTicketStateVRE() == Ticket.TICKET_STATE.ACTIVE) {
            mediaPlayer.start();
        } else if (shouldAnimate && mediaPlayer == null) {
            // With no video, an animated redraw bursts yellow-tinted sprite particles from the
            // hook view.
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.mysprite);
            Bitmap myLogo = Utils.changeImageColor(Utils.convertDrawableToBitmap(drawable), Color.YELLOW);
            View emitter = findViewById(R.id.activity_ticket_background_hook);
            // Allows up to 30 particles that live 1000 ms each, emitted at 30 per second with
            // random angle and spin, each fading out over its last 500 ms.
            new ParticleSystem(this, 30, myLogo, 1000)
                    .setSpeedRange(0.001f, 0.01f)
                    .setScaleRange(0.7f, 1.3f)
                    .setSpeedModuleAndAngleRange(0.007f, 0.16f, 0, 360)
                    .setRotationSpeedRange(90, 180)
                    .setFadeOut(500, new AccelerateInterpolator())
                    .emit(emitter, 30);
        }
        // Applied last so the big code view follows the new state and collapses if the ticket is
        // no longer active.
        updateUI();
    }

    /**
     * Removes the live visuals of an active ticket: the video and camera backgrounds give way to
     * the default drawable, and the validation message and bottom bar are hidden.
     */
    private void ticketBecameExpiredOrInactive() {
        mVideoBackground.setVisibility(View.GONE);
        mCameraBackground.setVisibility(View.GONE);
        mTicketParentLayout.setBackground(App.getContext().getDrawable(R.drawable.background));
        showTicketValidationMessageTV.setVisibility(View.GONE);
        mBottomLyt.setVisibility(View.GONE);
        // This only clears the run flag; the spring thread exits after its current 1.1 s cycle,
        // and updateTicket restarts it when the ticket becomes active again.
        stopSpringAnimation();
    }

    private void activateTicketManually() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);

        alert.setTitle("Inspector Mode");
        alert.setMessage("Enter Code:");

        final EditText input = new EditText(alert.getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        input.setLayoutParams(lp);
        input.setGravity(Gravity.CENTER);
        alert.setView(input);

        mActivateSubscriber = new APISubscriber<RouteTicket>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                hideLoading();
                showDialogMessage("Error", e.getLocalizedMessage(), "Try Again", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activateTicketManually();
                    }
                }, "Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }

            @Override
            public void onSuccess(RouteTicket routeTicket) {
                super.onSuccess(routeTicket);
                hideLoading();
                mTicket = routeTicket;
                updateTicket(true);
                initExpirationCountdown();
            }
        };

        alert.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (input.length() > 0) {
                    ConsumerAPI.getInstance().validateTicket(mTicket, input.getText().toString(), mActivateSubscriber);
                } else {
                    showDialogMessage("Error", "Please enter code.", "", null, "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activateTicketManually();
                        }
                    });
                }
            }
        });

        alert.setNegativeButton("Cancel", null);
        alert.show();
    }

    /**
     * Toggles the large code on transitions into or out of the tilted position, not on every
     * reading, and only when automatic enlargement is enabled.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // With TYPE_ORIENTATION, values are azimuth, pitch and roll in degrees; only the pitch is
        // used.
        float azimuth_angle = event.values[0];
        float pitch_angle = event.values[1];
        float roll_angle = event.values[2];
        // A pitch moving from 0 to 30 enters the zone and expands a collapsed code; staying at 30
        // triggers nothing more.
        if (isInspectorAngle(pitch_angle) && !isInspectorAngle(mPreviousPitchAngle) && !mIsQRCodeExpanded && mEnableAutomaticTicketEnlargement) {
            validateClick();
        } else if (!isInspectorAngle(pitch_angle) && isInspectorAngle(mPreviousPitchAngle) && mIsQRCodeExpanded && mEnableAutomaticTicketEnlargement) {
            // Leaving the zone while expanded collapses the code again.
            validateClick();
        }
        // Remembered so the next reading can detect a crossing.
        mPreviousPitchAngle = pitch_angle;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Returns true when the pitch is tilted toward an inspector (between 5 and 55 degrees)
     * or the device is nearly face down.
     */
    private boolean isInspectorAngle(float value) {
        // Pitch 30 qualifies as tilted, -160 qualifies as face down since 180 minus 160 is 20, and
        // 60 or exactly 5 do not.
        return ((value > 5 && value < 55) || (180 - Utils.abs(value) < PITCH_FACE_DOWN_SENSITIVITY));
    }

    /**
     * Restarts everything onPause and onStop tore down, redraws the ticket and restarts the
     * code-refresh countdown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the rides rows so any that expired while paused are redrawn.
        checkIfRidesExpired();
        // The ID button is hidden when the ticket requires no ID type; nothing here shows it
        // again.
        if (mTicket.getRequiredIdType() == null || mTicket.getRequiredIdType() == 0) {
            showIdBtn.setVisibility(View.GONE);
        }
        // The camera thread must exist before any camera open below, since openCamera posts its
        // callbacks to it.
        openBackgroundThread();
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            int flag = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flag = PendingIntent.FLAG_IMMUTABLE;
            pendingIntent = PendingIntent.getActivity(
                    this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    flag
            );

            IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
            try {
                tech.addDataType("*/*");
            } catch (IntentFilter.MalformedMimeTypeException e) {
                throw new RuntimeException("fail", e);
            }
            intentFiltersArray = new IntentFilter[]{tech};
            // Foreground dispatch is only allowed while the activity is resumed, so it is enabled
            // here each time and disabled in onPause; passing null tech lists leaves only the NDEF
            // filter.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFiltersArray, null);
        }
        // Forced again because the brightness may have been restored by a back press that only
        // popped a fragment.
        setScreenBrightness(1);
        updateTicket(false);
        // Registered here and unregistered in onPause so the sensor only runs while visible.
        mSensorManager.registerListener(this, mOrientation, SensorManager.SENSOR_DELAY_NORMAL);
        if (!shouldWaitForBackgroundCamera) {
            startBackgroundCamera();
        }
        // The countdown also sets the secure flag and restarts itself until onPause unsubscribes
        // it.
        startCountDown();
    }

    /**
     * Opens the camera at once when the texture is ready; otherwise the listener does it on
     * availability. stl is null until initCameraView runs, and then nothing opens the camera when
     * the texture appears.
     */
    private void startBackgroundCamera() {
        if (mCameraBackground.isAvailable()) {
            setUpCamera();
            openCamera();
        } else {
            mCameraBackground.setSurfaceTextureListener(stl);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an enlarged code and goes no further.
        if (mIsQRCodeExpanded) {
            enlargeQRCode();
        } else {
            // Brightness is restored only when no fragment is on the back stack, meaning the
            // activity itself is being left.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                setScreenBrightness(mScreenBrightness);
            }
            // Hands the possibly changed ticket back to the info screen; super.onBackPressed still
            // runs afterwards.
            if (fromTicketInfoScreen) {
                Intent intent = new Intent();
                intent.putExtra("routeTicket", mTicket);
                getActivity().setResult(RESULT_OK, intent);
                finish();
            }
            super.onBackPressed();
        }
    }

    /**
     * Stops what onResume started and tied to foreground use: NFC dispatch, the sensor and both
     * subscriptions.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            // Android requires foreground dispatch to be disabled before onPause returns.
            nfcAdapter.disableForegroundDispatch(this);
        }
        mSensorManager.unregisterListener(this);
        if (mActivateSubscriber != null) {
            mActivateSubscriber.unsubscribe();
        }
        // Unsubscribing ends the interval and prevents onCompleted, so the countdown does not
        // rebuild and restart itself while paused.
        if (mCountDownSubscriber != null) {
            mCountDownSubscriber.unsubscribe();
        }
    }

    /**
     * Camera resources and the expiry timer are held only while visible; onResume opens them
     * again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        stopBackgroundCamera();
    }

    /**
     * Stops the spring thread by clearing its flag, since it is not bound to the activity
     * lifecycle on its own.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mTicketUpdatedReceiver);
        stopSpringAnimation();
        super.onDestroy();
    }

    /**
     * Releases the preview surface, then closes session and device, and quits the thread last,
     * after the objects it serves are closed.
     */
    private void stopBackgroundCamera() {
        if (previewSurface != null) {
            previewSurface.release();
        }
        closeCamera();
        closeBackgroundThread();
    }

    /**
     * The session is closed before the device that owns it; both fields are nulled so later calls
     * skip them.
     */
    private void closeCamera() {
        if (cameraCaptureSession != null) {
            cameraCaptureSession.close();
            cameraCaptureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    /**
     * quitSafely lets messages already due finish before the looper stops; both fields are cleared
     * so the next onResume starts a fresh thread.
     */
    private void closeBackgroundThread() {
        if (backgroundHandler != null) {
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * Also called by the tilt gesture, so a button press and a tilt behave identically.
     */
    @OnClick(R.id.activity_ticket_validate_button)
    void validateClick() {
        rootViewClicked();
    }

    @OnClick(R.id.activity_ticket_qr_button)
    void qrCodeClick() {
        rootViewClicked();
    }

    /**
     * Codes are only shown large for active tickets; other taps are ignored.
     */
    void rootViewClicked() {
        if (mTicket.getTicketStateVRE() != Ticket.TICKET_STATE.ACTIVE) {
            return;
        }
        enlargeQRCode();
    }

    /**
     * Flips the expanded flag and animates accordingly; expanding regenerates the code first so
     * the enlarged image carries a fresh token.
     */
    private void enlargeQRCode() {
        mIsQRCodeExpanded = !mIsQRCodeExpanded;
        if (!mIsQRCodeExpanded) {
            collapse();
        } else {
            try {
                generateQRCode();
                updateUI();
                expand();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // On a generation failure the flag stays true although no expand animation ran.
                showDialogMessage("Error", "Ticket could not be generated. Please try again later.");
            }
        }
    }

    /**
     * Keeps the big-code views in step with mIsQRCodeExpanded, and forces a collapse when the
     * ticket is no longer active.
     */
    private void updateUI() {
        if (mTicket.getTicketStateVRE() != Ticket.TICKET_STATE.ACTIVE) {
            if (mIsQRCodeExpanded) {
                mIsQRCodeExpanded = false;
                collapse();
                updateBigQRScreen(mIsQRCodeExpanded);
            }
        } else {
            updateBigQRScreen(mIsQRCodeExpanded);
        }
    }

    /**
     * Shows or hides the large-code views and keeps the screen on only while the code is enlarged.
     */
    private void updateBigQRScreen(boolean isCodeExpanded) {
        if (isCodeExpanded) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mCountDownProgress.setVisibility(View.VISIBLE);
            mTicketBigZonesTV.setVisibility(View.VISIBLE);
            mTicketBigStopsTV.setVisibility(View.VISIBLE);
            mBigFareType.setVisibility(View.VISIBLE);
            mBigShimmerFrameLayout.setVisibility(View.VISIBLE);
            mQrCode.setVisibility(View.VISIBLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // The progress ring becomes INVISIBLE, keeping its layout space, while the other big
            // views become GONE.
            mCountDownProgress.setVisibility(View.INVISIBLE);
            mTicketBigZonesTV.setVisibility(View.GONE);
            mTicketBigStopsTV.setVisibility(View.GONE);
            mBigFareType.setVisibility(View.GONE);
            mBigShimmerFrameLayout.setVisibility(View.GONE);
            mQrCode.setVisibility(View.GONE);
        }
    }

    /**
     * Encodes a signed token for the ticket into a QR or Aztec image shown on both the small
     * button and the large view.
     */
    private void generateQRCode() throws UnsupportedEncodingException {

        // Items with the step-up item type get a plain-text code from the builder below instead of
        // a signed token.
        if (!TextUtils.isEmpty(mTicket.getItemType()) && mTicket.getItemType().equalsIgnoreCase("AmtrakStepUp")) {
            generateQRCodeForAmtrak();
        } else {

            JwtBuilder builder = Jwts.builder();
            // The not-before time is the activation date, or the creation date for tickets never
            // activated.
            if (mTicket.getActivationDate() != null) {
                builder.setNotBefore(mTicket.getActivationDate());
            } else {
                builder.setNotBefore(mTicket.getCreateDate());
            }


            builder.setIssuer("nma");
            builder.setSubject(ConsumerAPI.getInstance().getDeviceId());
            // The issued-at time is the current moment, so each call yields a different token and
            // image.
            builder.setIssuedAt(new Date(System.currentTimeMillis()));
            builder.setId(mTicket.getTicketId());

            String secret = new Signing("https://api.ticketing.example").ticketSecret();

            // HS256 keyed with the UTF-8 bytes of the secret; getBytes with a charset name is what
            // declares UnsupportedEncodingException.
            String ticketClaim = builder.signWith(SignatureAlgorithm.HS256, secret.getBytes("UTF-8")).compact();

            SysParam encodingType = SysParams.getSysParam("TicketEncodingType");

            // QR is used only for exactly QR; a missing parameter or any other value produces
            // Aztec.
            if (encodingType != null && encodingType.getValue() != null && encodingType.getValue().equals("QR")) {
                Bitmap QRbitmap = QRCode.from(ticketClaim).withSize(200, 200).withErrorCorrection(getErrorCorrection()).bitmap();
                mQrImageButton.setImageBitmap(QRbitmap);
                mQrCode.setImageBitmap(QRbitmap);
            } else {
                AztecWriter aztecWriter = new AztecWriter();
                // The Aztec matrix is copied pixel by pixel into a 200 by 200 bitmap, set bits
                // black and the rest white.
                final BitMatrix bitmatrix = aztecWriter.encode(ticketClaim, BarcodeFormat.AZTEC, 200, 200);
                Bitmap Aztecbitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.RGB_565);
                for (int x = 0; x < 200; x++) {
                    for (int y = 0; y < 200; y++) {
                        Aztecbitmap.setPixel(x, y, bitmatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }
                mQrImageButton.setImageBitmap(Aztecbitmap);
                mQrCode.setImageBitmap(Aztecbitmap);
            }
        }
    }

    /**
     * Builds a fixed-layout plain-text code: VR, an 11-digit ticket number, date yyyyMMdd, time
     * HHmm, a route letter, then two-digit origin and destination zones. Ticket 12345 activated 2
     * Mar 2024 09:05 from zone 3 to zone 12 on a non-matching route yields
     * VR00000012345202403020905B0312.
     */
    private void generateQRCodeForAmtrak() {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("VR");

        String ticketNo = "";
        if (!TextUtils.isEmpty(mTicket.getTicketNo())) {
            ticketNo = mTicket.getTicketNo();
        }
        // Shorter numbers are left-padded with zeros to 11 digits; longer ones are kept whole,
        // lengthening the code.
        if (ticketNo.length() < 11) {
            StringBuilder sb = new StringBuilder();
            int len = 11 - ticketNo.length();
            for (int i = 0; i < len; i++) {
                sb.append("0");
            }
            ticketNo = sb.toString() + ticketNo;
        }

        sBuilder.append(ticketNo);

        // Without an activation date the current time is used; date and time each take their own
        // new Date.
        sBuilder.append(new SimpleDateFormat("yyyyMMdd", Locale.US).format(mTicket.getActivationDate() != null ? mTicket.getActivationDate() : new Date()));
        sBuilder.append(new SimpleDateFormat("HHmm", Locale.US).format(mTicket.getActivationDate() != null ? mTicket.getActivationDate() : new Date()));


        // A route name containing the checked word gives R; any other or empty name gives B.
        if (!TextUtils.isEmpty(mTicket.getRouteName()) && mTicket.getRouteName().contains("Fredericksburg")) {
            sBuilder.append("R");
        } else {
            sBuilder.append("B");
        }
        // A missing origin stop, or one with neither zone code nor zone name, gives 00.
        if (mTicket.getOriginStop() != null) {
            if (!TextUtils.isEmpty(mTicket.getOriginStop().getZoneCode())) {
                DecimalFormat formatter = new DecimalFormat("00");
                // The zone code must be numeric or parseInt throws; 7 becomes 07.
                int originNumber = Integer.parseInt(mTicket.getOriginStop().getZoneCode());
                String originStr = formatter.format(originNumber);
                sBuilder.append(originStr);
            } else if (!TextUtils.isEmpty(mTicket.getOriginStop().getZoneName()) && !TextUtils.isEmpty(mTicket.getOriginStop().getZoneName().replaceAll("Zone ", ""))) {
                // Without a code, Zone 12 becomes 12; the remaining text must also be numeric.
                String originStr = mTicket.getOriginStop().getZoneName().replaceAll("Zone ", "");
                DecimalFormat formatter = new DecimalFormat("00");
                int originNumber = Integer.parseInt(originStr);
                String strFormattedOrigin = formatter.format(originNumber);
                sBuilder.append(strFormattedOrigin);
            } else {
                sBuilder.append("00");
            }
        } else {
            sBuilder.append("00");
        }

        // The destination zone follows the same rules as the origin.
        if (mTicket.getDestinationStop() != null) {
            if (!TextUtils.isEmpty(mTicket.getDestinationStop().getZoneCode())) {
                DecimalFormat formatter = new DecimalFormat("00");
                int originNumber = Integer.parseInt(mTicket.getDestinationStop().getZoneCode());
                String originStr = formatter.format(originNumber);
                sBuilder.append(originStr);

            } else if (!TextUtils.isEmpty(mTicket.getDestinationStop().getZoneName()) && !TextUtils.isEmpty(mTicket.getDestinationStop().getZoneName().replaceAll("Zone ", ""))) {
                String destStr = mTicket.getDestinationStop().getZoneName().replaceAll("Zone ", "");
                DecimalFormat formatter = new DecimalFormat("00");
                int originNumber = Integer.parseInt(destStr);
                String strFormattedOrigin = formatter.format(originNumber);
                sBuilder.append(strFormattedOrigin);
            } else {
                sBuilder.append("00");
            }
        } else {
            sBuilder.append("00");
        }

        Bitmap bitmap = QRCode.from(sBuilder.toString()).withSize(200, 200).withErrorCorrection(getErrorCorrection()).bitmap();
        mQrImageButton.setImageBitmap(bitmap);
        mQrCode.setImageBitmap(bitmap);

        Log.e("AmtrakBarcodeMsg", sBuilder.toString());
    }

    /**
     * Shrinks the large code back toward the button's size over 333 ms while the container fades
     * from dark blue to transparent, then hides the view and refreshes the big-code views.
     */
    private void collapse() {
        final int initialHeight = mQrCode.getMeasuredHeight();
        // The target is the small button's height plus a 10 dp margin.
        final int finalHeight = mQrImageButton.getMeasuredHeight() + LayoutUtils.dpToPx(10);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame hides the view instead of resizing it; the layout params keep
                // their last size until expand resets them.
                if (interpolatedTime == 1) {
                    mQrCode.getMeasuredHeight();
                    mQrCode.setVisibility(View.INVISIBLE);
                    updateUI();
                } else {
                    // At time 0.5 with a start of 800 px and a target of 210 px, the height is 800
                    // minus 295, or 505; width uses the same values, keeping the view square.
                    mQrCode.getLayoutParams().height = initialHeight - (int) ((initialHeight - finalHeight) * interpolatedTime);
                    mQrCode.getLayoutParams().width = initialHeight - (int) ((initialHeight - finalHeight) * interpolatedTime);
                    mQrCode.requestLayout();
                }

                if (interpolatedTime == 1) {
                    updateUI();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        int colorFrom = ContextCompat.getColor(this, R.color.colorDarkBlue);
        int colorTo = ContextCompat.getColor(this, R.color.colorTransparent);

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom,
                colorTo);
        colorAnimation.setDuration(333);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mContainer.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });

// Animation time in milliseconds
        a.setDuration(333);
        // Both animations run for 333 ms so the fade and the shrink end together.
        colorAnimation.start();
        mQrCode.startAnimation(a);
    }

    /**
     * Grows the code from the button's size to half the screen in each direction over
     * ANIM_DURATION while the container fades to dark blue.
     */
    private void expand() {
        mRootView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mQrCode.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mQrImageButton.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The start size, the button height plus 10 dp, matches where collapse ends.
        final int startHeight = mQrImageButton.getMeasuredHeight() + LayoutUtils.dpToPx(10);

        mQrCode.getLayoutParams().height = startHeight;
        mQrCode.setVisibility(View.VISIBLE);

        // On a 1080 by 2340 px screen the target is 540 by 1170 px.
        final int targetWidth = (int) (App.getContext().getResources().getDisplayMetrics().widthPixels * .50);
        final int targetHeight = (int) (App.getContext().getResources().getDisplayMetrics().heightPixels * .50);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame sets the exact target so rounding in the interpolation cannot
                // leave it a pixel short.
                mQrCode.getLayoutParams().height = interpolatedTime == 1 ?
                        targetHeight : startHeight + (int) ((targetHeight - startHeight) * interpolatedTime);

                // Width starts from the start height too, so the code begins square.
                mQrCode.getLayoutParams().width = interpolatedTime == 1 ?
                        targetWidth : startHeight + (int) ((targetWidth - startHeight) * interpolatedTime);

                mQrCode.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        int colorFrom = ContextCompat.getColor(this, R.color.colorTransparent);
        int colorTo = ContextCompat.getColor(this, R.color.colorDarkBlue);

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(333);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mContainer.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        // The fade lasts 333 ms while the growth lasts ANIM_DURATION, so the color settles first.
        colorAnimation.start();
        // Animation time in milliseconds
        a.setDuration(ANIM_DURATION);
        mQrCode.startAnimation(a);
    }

    /**
     * Shows a ring counting down the code timeout, then rebuilds the code and starts over, so a
     * fresh token appears every period while the screen is resumed.
     */
    private void startCountDown() {
        mCountDownProgress.setMax(getQrCodeTimeout());
        mCountDownProgress.setProgress(getQrCodeTimeout());
        mCountDownProgress.setText("" + getQrCodeTimeout());
        // FLAG_SECURE keeps the window out of screenshots, screen recordings and non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        mCountDownSubscriber = new APISubscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }

            @Override
            public void onSuccess(Long aLong) {
                super.onSuccess(aLong);
                // With a timeout of 10, the first tick (value 0) shows 9 and the tenth (value 9)
                // shows 0.
                mCountDownProgress.setProgress(getQrCodeTimeout() - (int) (aLong + 1));
                mCountDownProgress.setText("" + (getQrCodeTimeout() - (int) (aLong + 1)));
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                try {
                    // The period is over: the code is rebuilt with a new issued-at time and the
                    // countdown restarts.
                    generateQRCode();
                    updateUI();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    showDialogMessage("Error", "Ticket could not be generated. Please try again later.");
                }
                startCountDown();
            }
        };

        // Emits 0, 1, 2 and so on one second apart and completes after the timeout count; the
        // timer runs on the I/O scheduler and results land on the main thread for the views.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(getQrCodeTimeout())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCountDownSubscriber);
    }

    /**
     * 1 is full brightness; restoring a saved negative value returns control to the system
     * setting.
     */
    private void setScreenBrightness(float value) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = value;
        getWindow().setAttributes(lp);
    }

    /**
     * Adds a fragment over the ticket in the container with slide animations and puts it on the
     * back stack, so Back removes it again.
     */
    public void loadFragment(Fragment fragment, String fragmentName) {
        Fragment existingFragment = getSupportFragmentManager().findFragmentById(R.id.activity_ticket_container);

        //Validate that if the to be loaded fragment is the exact same as what currently is in the container then not load.
        if (existingFragment != null && existingFragment.getTag() != null && existingFragment.getTag().equals(fragmentName)) {
            return;
        }
        // Slide animations for entering and exiting, and their reverses when the back stack pops.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.animator.enter_from_right,
                R.animator.exit_to_left,
                R.animator.enter_from_left,
                R.animator.exit_to_right);
        // Added rather than replaced, so the ticket screen stays underneath.
        ft.add(R.id.activity_ticket_container, fragment, fragmentName);

        ft.addToBackStack(fragmentName);
        ft.commit();
    }

    /**
     * Applies a changed reservation: redraws with the new ticket, tells listeners through a local
     * broadcast, then pops the trip fragment with a back press.
     */
    @Override
    public void reservationUpdated(RouteTicket ticket) {
        this.mTicket = ticket;
        updateTicket(false);
        Intent intent = new Intent("ticket-reservation-updated");
        Bundle extra = ReservationsFragment.getBroadcastListenerBundle(mTicket);
        intent.putExtras(extra);
        LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(intent);
        onBackPressed();
    }

    /**
     * Builds a new spring that scales both shimmer views and starts a thread that keeps it
     * oscillating. Calling it again replaces the spring and thread; the older thread sees the
     * replacement and exits.
     */
    private void initSpringAnimation() {
        mSpring = SpringSystem.create().createSpring();

        mSpring.addListener(new SpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float value = (float) spring.getCurrentValue();
                // The spring moves between 0 and 1, so the scale moves between 1.0 and 0.5; 0.4
                // gives 0.8.
                float scale = 1f - (value * 0.5f);
                mShimmerFrameLayout.setScaleX(scale);
                mShimmerFrameLayout.setScaleY(scale);
                mBigShimmerFrameLayout.setScaleX(scale);
                mBigShimmerFrameLayout.setScaleY(scale);
            }

            @Override
            public void onSpringAtRest(Spring spring) {

            }

            @Override
            public void onSpringActivate(Spring spring) {
            }

            @Override
            public void onSpringEndStateChange(Spring spring) {
            }
        });
        // Tension 100 and friction 15 give a fast, lightly damped pull toward each end value.
        SpringConfig config = new SpringConfig(100f, 15f);
        mSpring.setSpringConfig(config);

        // Set before the thread starts so its first loop check passes.
        isSpringThreadRunning = true;
        // Toggles the spring target every 550 ms from a plain thread to give a steady pulse.
        // A thread also exits once a newer one replaces it.
        mSpringThread = new Thread() {
            public void run() {
                while(isSpringThreadRunning && mSpringThread == this) {
                    try {
                        mSpring.setEndValue(1);
                        Thread.sleep(550);
                        mSpring.setEndValue(0);
                        Thread.sleep(550);
                    } catch (InterruptedException e) {
                        Log.e("Error", "local Thread error", e);
                    }
                }
            }
        };
        mSpringThread.start();
    }

    /**
     * Only clears the flag; the running thread finishes its current cycle before stopping.
     */
    private void stopSpringAnimation() {
        if (mSpringThread != null) {
            isSpringThreadRunning = false;
        }
    }

    /**
     * A scan and a cancel end the same way: the dialog closes and the camera background is
     * prepared. The scanned value itself is not used here.
     */
    @Override
    public void onBarcodeScanned(String barcode) {
        scanBarcodeDialogFragment.dismiss();
        shouldWaitForBackgroundCamera = false;
        initCameraView();
    }

    @Override
    public void onBarcodeScanningCanceled() {
        scanBarcodeDialogFragment.dismiss();
        shouldWaitForBackgroundCamera = false;
        initCameraView();
    }

    /**
     * Opens the info screen with the current ticket; a ticket it returns replaces mTicket in
     * onActivityResult.
     */
    @OnClick(R.id.activity_ticket_info_button)
    void infoButtonPress() {
        Intent intent = new Intent(this, TicketInfoActivity.class);
        intent.putExtra("TICKET_INFO_EXTRA_TICKET", mTicket);
        intent.putExtra("TICKET_INFO_IMAGE_URL", mTicket.getImageUrl());
        intent.putExtra("FROM_ACTIVATE_TICKET", true);
        startActivityForResult(intent, TicketInfoActivity.TICKET_INFO_REQUEST);
    }

    /**
     * Opens the ID screen for every profile ID whose type equals the ticket's required type; with
     * IDs but no match nothing happens, and with no profile or no IDs a toast appears.
     */
    @OnClick(R.id.activity_ticket_show_id_button)
    public void showId() {
        if (App.getUserProfile() != null && App.getUserProfile().getIds().size() > 0) {
            for (MemberId memberId : App.getUserProfile().getIds()) {
                if (memberId.getIdentificationType() == mTicket.getRequiredIdType()) {
                    Intent intent = new Intent(this, UserIdActivity.class);
                    intent.putExtra("USER_ID_TYPE", memberId.getIdentificationType());
                    startActivity(intent);
                }
            }
        } else {
            Toast.makeText(this, "No ID Found", Toast.LENGTH_LONG).show();
        }

    }

}
