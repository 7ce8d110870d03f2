/*
 * Shows the fare types available for a chosen route and stop pair, or for a trip and smart card,
 * and lets the user set item quantities before sending them to the cart. Fare types come from the
 * arguments bundle or from a ConsumerAPI request, and setFareTypes then builds the expandable
 * list. Its child rows report quantity changes back through changeQuantity and getQuantity. Those
 * changes live in mCartItems, which refreshFooter totals into the buy button label. Pressing buy
 * requires a login, may show a confirmation dialog, posts the items and opens checkout, whose
 * fragment result later rebuilds mCartItems from the returned cart and re-enables this screen.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.LoginActivity;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.SysParams;
import org.brarenor.mt.mobiletickets.adapters.faretypes.FareTypesAdapter;
import org.brarenor.mt.mobiletickets.adapters.faretypes.objects.FareTypesChildFooter;
import org.brarenor.mt.mobiletickets.adapters.faretypes.objects.FareTypesChildHeader;
import org.brarenor.mt.mobiletickets.adapters.faretypes.objects.FareTypesHeader;
import org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders.FareTypesChildViewHolder;
import org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders.FareTypesParentViewHolder;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.Cart;
import org.brarenor.mt.mobiletickets.api.models.CartItem;
import org.brarenor.mt.mobiletickets.api.models.FareType;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.SmartCard;
import org.brarenor.mt.mobiletickets.api.models.TicketType;
import org.brarenor.mt.mobiletickets.api.models.TripViewModel;
import org.brarenor.mt.mobiletickets.api.models.requests.AddToCartItem;
import org.brarenor.mt.mobiletickets.api.models.schedule.ScheduleTripStop;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

import rx.Subscriber;

/**
 * Implements the child-row quantity interface and the login result callback, so the same instance
 * both holds the selection and resumes the purchase once login finishes.
 */
public class BuyTicketsFragment extends BaseFragment implements FareTypesChildViewHolder.cartItemInterface, LoginActivity.onLoginActivityResult {

    /**
     * Argument bundle keys. onCreate reads all six of them from the same bundle, and any key a
     * factory did not set yields null there.
     */
    public static final String ROUTE_KEY = "ROUTE_KEY";
    public static final String ORIGIN_STOP_KEY = "ORIGIN_STOP_KEY";
    public static final String DESTINATION_STOP_KEY = "DESTINATION_STOP_KEY";
    public static final String FARE_TYPES_KEY = "fare_types_key";
    public static final String TRIP_KEY = "trip_key";
    public static final String SMARTCARD_KEY = "smart_card_key";
    /**
     * Request key under which checkout sends its result; the listener registered in addToCart
     * checks for this same string.
     */
    public static final String BUY_TICKET_FRAGMENT_REQUEST_CODE = "BUY_TICKET_FRAGMENT_REQUEST_CODE";
    /**
     * Request code for the camera permission prompt, matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 100;

    /**
     * Subscription for the active-tickets request, kept so onPause can unsubscribe it.
     */
    private Subscriber mMyTicketsSubscriber;
    @BindView(R.id.fragment_buy_tickets_ticket_type_info)
    TextViewEx mRouteInfoTV;
    @BindView(R.id.fragment_buy_tickets_ticket_type_title)
    TextViewEx mTicketTypeTitle;
    /**
     * Wording used in the empty-cart message, set in onCreate from whether a smart card was
     * passed.
     */
    private String itemTypeLabelSingular;
    private String itemTypeLabelPlural;

    // region VIEWS
    @BindView(R.id.fragment_buy_tickets_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_buy_tickets_floating_header)
    RelativeLayout mFloatingHeader;
    @BindView(R.id.fragment_buy_tickets_floating_header_container)
    RelativeLayout mFloatingHeaderInnerContainer;
    @BindView(R.id.fragment_buy_tickets_floating_header_title)
    TextViewEx mFloatingHeaderTextViewEx;
    @BindView(R.id.fragment_buy_tickets_floating_header_image)
    ImageView mFloatingHeaderImageView;
    @BindView(R.id.fragment_buy_tickets_buy_button)
    ButtonEx mBuyButton;
    @BindView(R.id.fragment_buy_tickets_api_loader)
    ApiLoader mApiLoader;
    @BindView(R.id.fragment_buy_tickets_date)
    TextViewEx mTicketDate;
    //endregion

    private List<FareType> mFareTypes;
    private FareTypesAdapter mFareTypesAdapter;
    /**
     * Three parallel lists filled together by the scroll listener. Entry i of fareTypeCategories,
     * fareTypeIcons and originalOrder describes the same parent row, in the order the rows first
     * became the first visible item. updateFloatingHeader relies on that shared index to find a
     * row's icon.
     */
    private ArrayList<FareTypesParentViewHolder> fareTypeCategories = new ArrayList<FareTypesParentViewHolder>();
    private ArrayList<Drawable> fareTypeIcons = new ArrayList<Drawable>();
    private ArrayList<String> originalOrder = new ArrayList<>();
    /**
     * Expanded parent row scrolled above the top edge, or null when there is none; chosen on each
     * scroll and read by updateFloatingHeader.
     */
    private FareTypesParentViewHolder currentFareTypeParentView;
    /**
     * Stay at -1 until the layout pass in initRecyclerView measures the floating header.
     */
    private int floatingHeaderBottomPosition = -1;
    private int floatingHeaderHeight = -1;
    private Route mSelectedLine;
    private ScheduleTripStop mSelectedOrigin;
    private ScheduleTripStop mSelectedDestination;
    /**
     * Selected items keyed by item id, so each item appears at most once. This map is what gets
     * posted to the cart and what refreshFooter totals.
     */
    private HashMap<Integer, AddToCartItem> mCartItems = new HashMap<>();
    private TripViewModel tripViewModel;
    private SmartCard smartCard;

    // Factory Methods to create the Buy fragment
    public static BuyTicketsFragment newInstance(ArrayList<FareType> fareTypes, Route selectedRoute, ScheduleTripStop selectedOrigin, ScheduleTripStop selectedDestination) {
        // Route-based factory that keeps the fare types and the route, origin and destination. The
        // trip and smart card keys stay unset, so onCreate reads them as null.
        Bundle args = new Bundle();
        args.putSerializable(FARE_TYPES_KEY, fareTypes);
        args.putSerializable(ROUTE_KEY, selectedRoute);
        args.putSerializable(ORIGIN_STOP_KEY, selectedOrigin);
        args.putSerializable(DESTINATION_STOP_KEY, selectedDestination);
        BuyTicketsFragment fragment = new BuyTicketsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Trip-based factory. It stores the trip and smart card under TRIP_KEY and SMARTCARD_KEY,
     * which onCreate reads along with FARE_TYPES_KEY from this bundle.
     */
    public static BuyTicketsFragment newInstance(TripViewModel tripViewModel, SmartCard smartCard, ArrayList<FareType> fareTypes) {
        Bundle args = new Bundle();
        args.putSerializable(TRIP_KEY, tripViewModel);
        args.putSerializable(SMARTCARD_KEY, smartCard);
        args.putSerializable(FARE_TYPES_KEY, fareTypes);
        BuyTicketsFragment fragment = new BuyTicketsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Copies the arguments into fields, picks the item wording and may prompt for camera access
     * before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mFareTypes = (List<FareType>) getArguments().getSerializable(FARE_TYPES_KEY);
            mSelectedLine = (Route) getArguments().getSerializable(ROUTE_KEY);
            mSelectedOrigin = (ScheduleTripStop) getArguments().getSerializable(ORIGIN_STOP_KEY);
            mSelectedDestination = (ScheduleTripStop) getArguments().getSerializable(DESTINATION_STOP_KEY);
            tripViewModel = (TripViewModel) getArguments().getSerializable(TRIP_KEY);
            smartCard = (SmartCard) getArguments().getSerializable(SMARTCARD_KEY);
        } else {
            // Without arguments there is nothing to sell, so the fragment removes itself from the
            // back stack and the activity shows the trip selection screen instead; the fields read
            // above stay null.
            getFragmentManager().popBackStack();
            ((MainActivity) getActivity()).loadFragment(new SelectTripFragment(), SelectTripFragment.class.getName());
        }

        // The labels read "Ticket"/"Tickets" when no smart card is held and "Item"/"Items"
        // otherwise. The check runs after the arguments are read, so a smart card passed in the
        // arguments is taken into account.
        if (smartCard == null) {
            itemTypeLabelSingular = "Ticket";
            itemTypeLabelPlural = "Tickets";
        } else {
            itemTypeLabelSingular = "Item";
            itemTypeLabelPlural = "Items";
        }
        // Runs here, once per creation, so the permission prompt appears when the screen opens
        // rather than at purchase time.
        checkCameraPermission();
    }

    /**
     * When fare types came in the arguments, the list is built at once. Otherwise the loader shows
     * progress, fetches fares and the user's active tickets, and offers a retry that repeats only
     * the fare request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_tickets, container, false);
        ButterKnife.bind(this, view);

        //  Reset api loader and datasource
        if (mFareTypes == null) {
            //Reload on click
            mApiLoader.setRetryClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFares(false);
                }
            });
            mApiLoader.setEnableProgress(true);
            loadFares(false);
            loadMyTickets(false);

            refreshFooter();
        } else {
            // Clears any earlier progress or error state from the loader, since no request is
            // needed on this path.
            mApiLoader.reset();
            setFareTypes(mFareTypes);
            refreshFooter();
        }

        // The route line is shown only when all three route values are set, which only the
        // route-based factory provides; the trip factory leaves it hidden.
        if (mSelectedLine != null && mSelectedOrigin != null && mSelectedDestination != null) {
            mRouteInfoTV.setText(String.format("%s\n%s - %s", mSelectedLine.getName(), mSelectedOrigin.getName(), mSelectedDestination.getName()));
        } else {
            mRouteInfoTV.setVisibility(View.GONE);
        }

        ((MainActivity) getActivity()).setTitle(String.valueOf(App.getContext().getString(R.string.ticket_type)
                .replace("\n", " ")
                .replace("{", "")
                .replace("}", "")));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Strips braces and turns line breaks into spaces so the multi-line resource fits one
        // title line; a string "A\n{B}" becomes "A B".
        String title = App.getContext().getString(R.string.ticket_type)
                .replace("\n", " ")
                .replace("{", "")
                .replace("}", "");
        // appBarTitle may be null, in which case only the activity title set in onCreateView
        // applies.
        if (appBarTitle != null) {
            appBarTitle.setVisibility(View.VISIBLE);
            appBarTitle.setText(title);
        }
    }


    /**
     * Refreshes the toolbar and marks the buy-tickets navigation entry each time the screen
     * returns, including after checkout is popped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            ((MainActivity) getActivity()).refreshToolbar();
            ((MainActivity) getActivity()).setSelectedNavigationItem(R.id.navigation_buy_tickets);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the active-tickets request when the screen leaves the foreground; the fare request
        // is not unsubscribed here.
        if (mMyTicketsSubscriber != null) {
            mMyTicketsSubscriber.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Counts the user's active items by summing the item lists of every ticket type, stores the
     * total in App and refreshes the footer. The flag is passed unchanged to getActiveTickets.
     */
    private void loadMyTickets(boolean b) {
        mMyTicketsSubscriber = new APISubscriber<List<TicketType>>() {

            @Override
            public void onSuccess(List<TicketType> result) {
                super.onSuccess(result);
                // For example, two ticket types holding 3 and 1 items give a count of 4, and an
                // empty result gives 0.
                int qty = 0;
                for (TicketType tt: result){
                    qty += tt.getItems().size();
                }
                App.setUserTicketCount(qty);
                refreshFooter();
            }
        };

        ConsumerAPI.getInstance().getActiveTickets(mMyTicketsSubscriber, b);
    }

    /**
     * Builds the adapter, the trip date line and the scroll tracking for the current mFareTypes.
     * setFareTypes calls it again whenever the fare types change, replacing the adapter.
     */
    private void initRecyclerView() {
        //Init floating header
        mFloatingHeader.setVisibility(View.VISIBLE);
        // The outer header is made visible with its inner container hidden so the post below,
        // which runs after layout, can read real dimensions. It then swaps the two visibilities.
        mFloatingHeaderInnerContainer.setVisibility(View.GONE);
        mFloatingHeaderInnerContainer.post(new Runnable() {
            @Override
            public void run() {
                // Bottom minus top is the view's height, so both fields end up with the same
                // measured value.
                floatingHeaderBottomPosition = mFloatingHeader.getBottom() - mFloatingHeader.getTop();
                floatingHeaderHeight = mFloatingHeader.getHeight();
                mFloatingHeaderInnerContainer.setVisibility(View.VISIBLE);
                mFloatingHeader.setVisibility(View.GONE);
            }
        });
        // The fragment itself is passed as the quantity callback, so child rows read and write
        // mCartItems through getQuantity and changeQuantity.
        mFareTypesAdapter = new FareTypesAdapter(getActivity(), mFareTypes, new FareTypesHeader(), null, FareTypesChildHeader.class, FareTypesChildFooter.class, this);
        if (tripViewModel != null) {
            Calendar calendar = Calendar.getInstance();
            // The trip start time is in seconds and Calendar wants milliseconds, hence the
            // multiplication. The long cast is applied before multiplying, because a seconds value
            // near two billion times 1000 would not fit in an int.
            long timeMS = (long) tripViewModel.getTripStartTime() * 1000l;
            calendar.setTimeInMillis(timeMS);
            int day = calendar.get(Calendar.DATE);
            int month = calendar.get(Calendar.MONTH);
            int am_pm = calendar.get(Calendar.AM_PM);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // Converts the 24-hour value to a 12-hour clock: 0 becomes 12, 13 to 23 become 1 to
            // 11, and 12 stays 12, with AM_PM giving PM.
            if (hour > 12) hour -= 12;
            if (hour == 0) hour = 12;
            int minutes = calendar.get(Calendar.MINUTE);
            // Calendar months start at 0, hence the +1, and minutes under 10 get a leading zero.
            // For example, month index 2, day 7 at 14:05 reads "3/7 2:05PM - " followed by the
            // trip head sign.
            mTicketDate.setText((month + 1) + "/" + day + " " + hour + ":" + (minutes < 10? ("0" + minutes) : minutes) + ((am_pm == 0) ? "AM" : "PM") + " - " + tripViewModel.getTripHeadSign());
            mTicketDate.setVisibility(View.VISIBLE);
        } else {
            mTicketDate.setVisibility(View.GONE);
        }

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mFareTypesAdapter);

        // Each scroll records any parent row that has become the first visible item, then works
        // out which expanded parent sits above the top edge.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                RecyclerView.ViewHolder firstHolder = mRecyclerView.findViewHolderForAdapterPosition(firstVisibleItem);
                RecyclerView.ViewHolder lastHolder = mRecyclerView.findViewHolderForAdapterPosition(lastVisibleItem);
                if (firstHolder != null) {
                    //Check if there is an active fare type
                    if (FareTypesParentViewHolder.class.equals(firstHolder.getClass())) {
                        // The check is an exact class match, so only parent rows are collected;
                        // child, header and footer rows are ignored.
                        FareTypesParentViewHolder holder = (FareTypesParentViewHolder) firstHolder;
                        // Adds each row once. The icon drawable and fare type name are captured at
                        // that moment and stay paired with the row by index.
                        if (!fareTypeCategories.contains(holder)) {
                            fareTypeCategories.add(holder);
                            fareTypeIcons.add(holder.getmIcon().getDrawable());
                            originalOrder.add(holder.mTicketType.getFareType());
                        }
                    }
                    // Recomputed from scratch on every scroll, so it drops back to null when no
                    // expanded parent is above the top.
                    currentFareTypeParentView = null;
                    //Sort based on a pre-determined list
                    ArrayList<FareTypesParentViewHolder> newOrderingList = new ArrayList<>();
                    // Rebuilds the rows in first-seen order. For each name, the last collected
                    // holder with that fare type wins, and names with no holder are skipped.
                    for (String s : originalOrder) {
                        FareTypesParentViewHolder h = null;
                        for (FareTypesParentViewHolder fth : fareTypeCategories) {
                            if (fth.mTicketType.getFareType().equals(s)) {
                                h = fth;
                            }
                        }
                        if (h != null) {
                            newOrderingList.add(h);
                        }
                    }
                    for (FareTypesParentViewHolder h : newOrderingList) {
                        // A negative top means the row has scrolled past the top edge; the latest
                        // such row that is expanded becomes the current one. The loop stops at the
                        // first row whose top is at or below the edge, so later rows are not
                        // checked.
                        if (h.itemView.getTop() < 0) {
                            //Holder is above screen
                            if (h.isExpanded()) {
                                currentFareTypeParentView = h;
                            }
                        } else {
                            //Headers haven't reached to top of screen
                            h.isExpanded();
                            break;
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // With a single fare type there is nothing to choose, so its group opens at once.
        if (mFareTypes != null && mFareTypes.size() == 1 ){
            mFareTypesAdapter.expandParent(0);
        }
    }

    /**
     * Shows the floating header for currentFareTypeParentView with its name and icon, or hides it
     * when there is none. A row without an image URL gets the default logo; otherwise the icon
     * stored at the same index as its name in originalOrder is used.
     */
    private void updateFloatingHeader() {
        if (currentFareTypeParentView != null) {
            mFloatingHeaderTextViewEx.setText(currentFareTypeParentView.mTicketType.getFareType());
            if (currentFareTypeParentView.mTicketType.getImageUrl() == null) {
                mFloatingHeaderImageView.setImageResource(R.drawable.vre_default_ticket_type_logo);
            } else {
                mFloatingHeaderImageView.setImageDrawable(fareTypeIcons.get(originalOrder.indexOf(currentFareTypeParentView.mTicketType.getFareType())));
            }
            //If at bottom, set floating header to correct position
            if (currentFareTypeParentView.mTicketType.getFareType().equals(originalOrder.get(originalOrder.size() - 1))) {
                // For the last fare type in first-seen order, any push offset on the inner
                // container is cleared.
                mFloatingHeaderInnerContainer.setTranslationY(0);
            }

            mFloatingHeader.setVisibility(View.VISIBLE);
        } else {
            mFloatingHeader.setVisibility(View.GONE);
        }
    }

    //Animation used to push Floating Header Up during scrolling
    private void animateFloatingHeader(int scrollOffset) {
        // Shifts the inner container up by how far scrollOffset falls short of the header's
        // bottom. For example, with floatingHeaderBottomPosition 60 and an offset of 20, the
        // distance is 40 and the translation is -40; offsets past 60 reset it to 0.
        if (scrollOffset <= floatingHeaderBottomPosition) {
            int distanceFromEnd = floatingHeaderBottomPosition - scrollOffset;
            mFloatingHeaderInnerContainer.setTranslationY(-1 * distanceFromEnd);
        } else {
            mFloatingHeaderInnerContainer.setTranslationY(0);
        }
    }

    // region API Calls
    private void loadFares(boolean b) {
        // Start resets the loader and shows progress, failure shows the error text with a retry,
        // and success hands the list to setFareTypes. The request goes out only when route, origin
        // and destination are all set; otherwise no request is made.
        mSubscriber = new APISubscriber<List<FareType>>() {
            @Override
            public void onStart() {
                super.onStart();
                mApiLoader.reset();
                mApiLoader.showProgress(true);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                mApiLoader.showProgress(false);
                mApiLoader.setErrorMessage(e.getLocalizedMessage());
                mApiLoader.setRetryMessage(e.getLocalizedMessage());
                mApiLoader.showRetry();
            }

            @Override
            public void onSuccess(List<FareType> result) {
                super.onSuccess(result);
                setFareTypes(result);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mApiLoader.showProgress(false);
            }
        };
        if (mSelectedLine != null && mSelectedOrigin != null && mSelectedDestination != null) {
            ConsumerAPI.getInstance().getFareTypesForRouteFromOriginToDestination(mSelectedLine.getRouteId(), mSelectedOrigin.getStopId(), mSelectedDestination.getStopId(), mSubscriber, false);
        }
    }

    // endregion

    void setFareTypes(List<FareType> fareTypes) {
        // Replaces the list and rebuilds the adapter from it.
        mFareTypes = fareTypes;
        initRecyclerView();
    }

    /**
     * Applies one row's quantity change to mCartItems and refreshes the footer. A known item with
     * 0 is removed. A known item with a nonzero quantity updates only that quantity, keeping the
     * price and confirmation settings from when it was first added. An unknown item with 0 does
     * nothing, and an unknown item with a nonzero quantity creates an entry.
     */
    @Override
    public void changeQuantity(int itemId, int quantity, double price, boolean showConfirmationPopup, String confirmationText) {
        if (mCartItems.containsKey(itemId)) {
            if (quantity == 0) {
                mCartItems.remove(itemId);
            } else {
                AddToCartItem cartItem = mCartItems.get(itemId);
                cartItem.setQuantity(quantity);
            }
        } else {
            if (quantity != 0) {
                // Route, origin and destination ids fall back to 0 when the fragment was made from
                // a trip, since those fields are then null.
                AddToCartItem cartItem = new AddToCartItem(itemId,
                        0,
                        quantity,
                        price,
                        showConfirmationPopup,
                        confirmationText,
                        mSelectedLine != null ? mSelectedLine.getRouteId(): 0,
                        mSelectedOrigin != null ? mSelectedOrigin.getStopId() : 0,
                        mSelectedDestination != null ? mSelectedDestination.getStopId() : 0
                );
                // Smart card and trip data are attached only when present; the trip date takes the
                // trip start time as given.
                if (smartCard != null && smartCard.getSmartCardId() != null){
                    cartItem.setSmartCardId(smartCard.getSmartCardId());
                }
                if (tripViewModel != null) {
                    cartItem.setTripId(tripViewModel.getTripId());
                    cartItem.setTripDate(tripViewModel.getTripStartTime());
                }
                mCartItems.put(itemId, cartItem);
            }
        }
        refreshFooter();
    }

    /**
     * Called when a row would exceed its limit. The message shows maxQuantity, and the dialog's
     * only button just closes it.
     */
    @Override
    public void showQtyErrorMessage(int maxQuantity) {
        showDialogMessage("Error", getString(R.string.max_qty_error_message, maxQuantity), "", null, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    /**
     * Unknown ids read as 0, matching changeQuantity, which never stores a zero quantity.
     */
    @Override
    public int getQuantity(int itemId) {
        if (mCartItems.containsKey(itemId)) {
            return mCartItems.get(itemId).getQuantity();
        }
        return 0;
    }

    /**
     * Starts a purchase. An empty selection only shows a prompt. Otherwise the login callback is
     * registered, and the items go to the cart directly if the user is logged in, or after
     * LoginActivity returns.
     */
    @OnClick(R.id.fragment_buy_tickets_buy_button)
    void buyClicked() {
        if (mCartItems.size() == 0) {
            showDialogMessage(getString(R.string.nav_bar_buy_tickets), "Please add at least one " + itemTypeLabelSingular.toLowerCase() + ".");
            return;
        }

        // Holds only when the activity's class is exactly MainActivity, since a subclass of it is
        // not assignable from MainActivity.
        if (getActivity().getClass().isAssignableFrom(MainActivity.class)) {
            ((MainActivity) getActivity()).setLoginCallback(this);
        }

        if (ConsumerAPI.getInstance().isLoggedIn()) {
            addToCart();
        } else {
            // Request code 100 goes to the activity's result handling, and the extra tells
            // LoginActivity it was opened from the cart flow.
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            loginIntent.putExtra("com.bravozo.loginactivity.CALLED_FROM_CART", true);
            getActivity().startActivityForResult(loginIntent, 100);
        }
    }


    /**
     * Views collected by findFocusableViews. The list is kept between disabling and re-enabling,
     * so the views can be re-enabled even after their focusable flag was turned off.
     */
    List<View> focusableViews = new ArrayList<>();

    /**
     * Walks the view tree depth-first, adding each focusable view once. Nested groups are searched
     * whether or not they are focusable themselves.
     */
    private void findFocusableViews(ViewGroup group) {
        int count = group.getChildCount();
        for (int i = 0; i < count; ++i) {
            View view = group.getChildAt(i);
            if (view.isFocusable() && !focusableViews.contains(view))
                focusableViews.add(view);

            if (view instanceof ViewGroup)
                findFocusableViews((ViewGroup) view);
        }
    }

    /**
     * View that had focus before checkout opened, restored when checkout reports back.
     */
    View previousFocus;

    /**
     * Sets enabled and focusable on every view gathered so far. When enabling, the new search
     * finds none of the views that were switched off, so the list kept from the earlier disable
     * call is what reaches them; it must be cleared only afterwards.
     */
    private void setEnableView(ViewGroup layout, boolean enable) {

        findFocusableViews(layout);
        for (View child : focusableViews) {
            // Set enabled and focusable state.
            child.setEnabled(enable);
            child.setFocusable(enable);
        }
    }

    /**
     * Posts mCartItems to the cart, first asking for confirmation when any selected item carries
     * popup text. On success it opens checkout, registers for checkout's result and locks this
     * screen's views until that result arrives.
     */
    private void addToCart() {
        mSubscriber = new APISubscriber<Cart>() {

            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                hideLoading();
                showDialogMessage("Error", e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Cart result) {
                super.onSuccess(result);
                //Go to Checkout Fragment
                Bundle args = new Bundle();
                // The paratransit flag depends only on the code of the first fare type, compared
                // in upper case.
                if (mFareTypes.get(0).getCode().toUpperCase().equals("PARATRANSIT")) {
                    args.putBoolean(" com.bravozo.fragments.order_confirmation.is_paratransit", true);
                } else {
                    args.putBoolean(" com.bravozo.fragments.order_confirmation.is_paratransit", false);
                }

                args.putParcelable("CHECKOUT_FRAGMENT_CART", result);
                CheckoutFragment checkoutFragment = new CheckoutFragment();
                checkoutFragment.setArguments(args);
                // The listener is tied to this fragment's lifecycle and fires when checkout sets a
                // result under BUY_TICKET_FRAGMENT_REQUEST_CODE.
                getParentFragmentManager().setFragmentResultListener(BUY_TICKET_FRAGMENT_REQUEST_CODE,
                        BuyTicketsFragment.this, (requestKey, checkoutResult) -> {
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).refreshToolbar();
                        if (BUY_TICKET_FRAGMENT_REQUEST_CODE.equals(requestKey)) {
                            if (checkoutResult.containsKey("CHECKOUT_FRAGMENT_CART")){
                                // Copies the old selection before clearing it, so price and
                                // confirmation settings can be reused for items the returned cart
                                // still holds.
                                HashMap<Integer, AddToCartItem> cartItems = new HashMap<>();
                                cartItems.putAll(mCartItems);
                                mCartItems.clear();
                                Cart cart = (Cart) checkoutResult.getParcelable("CHECKOUT_FRAGMENT_CART");
                                //Repopulate Cart with previous items, if it exists
                                if (cart != null && !CollectionUtils.isEmpty(cart.getItems())) {
                                    // Only items present in both the returned cart and the old
                                    // selection come back, with the returned quantity.
                                    // changeQuantity rebuilds each entry, and a returned quantity
                                    // of 0 leaves the item out.
                                    for (CartItem ci : cart.getItems()) {
                                        //Re-add items to cart and update items quantities
                                        AddToCartItem cartItem = cartItems.get(ci.getItemId());
                                        if (cartItem != null) {
                                            changeQuantity(ci.getItemId(), ci.getQuantity(), cartItem.getPrice(), cartItem.getShowConfirmationPopup(),
                                                    cartItem.getConfirmationText());
                                        }
                                    }
                                }
                                refreshFooter();
                                if (mFareTypesAdapter != null){
                                    // Redraws the rows so they read the rebuilt quantities through
                                    // getQuantity.
                                    mFareTypesAdapter.notifyDataSetChanged();
                                }
                            }

                            String title = String.valueOf(App.getContext().getString(R.string.ticket_type)
                                    .replace("\n", " ")
                                    .replace("{", "")
                                    .replace("}", ""));
                            if (appBarTitle != null) {
                                appBarTitle.setVisibility(View.VISIBLE);
                                appBarTitle.setText(title);
                            }
                            // Re-enables the views disabled when checkout opened, clears the list
                            // for next time and puts focus back where it was.
                            if (getView() != null) {
                                setEnableView((ViewGroup) getView(), true);
                                focusableViews.clear();
                                if (previousFocus != null) {
                                    previousFocus.requestFocus();
                                }

                            }

                        }
                    }
                });
                // Checkout is added on top of this fragment, so this view stays in the hierarchy;
                // that is why its views are disabled just below.
                addFragment(checkoutFragment, checkoutFragment.getClass().getName());

                if (getView() != null) {
                    // Focus is saved and cleared before disabling, so no view beneath checkout
                    // keeps it.
                    previousFocus = getView().findFocus();
                    getView().clearFocus();
                    setEnableView((ViewGroup) getView(), false);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        };

        //Collect the unique confirmation texts of the items to add
        if (mCartItems != null && mCartItems.size() > 0) {
            // Gathers each distinct, nonempty confirmation text from items whose popup flag is
            // set, each followed by a blank line. For example, three flagged items with texts "A",
            // "A" and "" produce the message "A\n\n". Map iteration order decides the order of the
            // texts.
            HashMap<String, Integer> uniqueConfirmations = new HashMap<>();
            StringBuffer confirmationText = new StringBuffer();
            for (Integer i : mCartItems.keySet()) {
                AddToCartItem cartItem = mCartItems.get(i);
                String text = cartItem.getConfirmationText();
                Integer itemId = cartItem.getItemId();
                Boolean showPopup = cartItem.getShowConfirmationPopup();
                if (!uniqueConfirmations.containsKey(text) && showPopup && !text.isEmpty()) {
                    uniqueConfirmations.put(text, itemId);
                    confirmationText.append(text).append("\n\n");
                }
            }

            //Output confirmation message
            if (!uniqueConfirmations.isEmpty()) {
                // Cancel leaves the selection untouched and sends nothing. OK posts the whole
                // mCartItems map, including items without popup text.
                showDialogMessage("Please Confirm", confirmationText.toString(),
                        "Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //Do nothing
                            }
                        },
                        "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ConsumerAPI.getInstance().addToCart(mSubscriber, mCartItems);
                            }
                        }
                );
            } else {
                // No item needs confirmation, so the post happens at once.
                ConsumerAPI.getInstance().addToCart(mSubscriber, mCartItems);
            }
        }
    }

    /**
     * Totals quantity and price over mCartItems and shows the buy label when anything is selected.
     * For example, 2 items at 2.50 and 1 at 4.00 give a quantity of 3 and a total of 9.00.
     */
    public void refreshFooter() {
        int totalQty = 0;
        double totalPrice = 0;
        //Digest total quantity and price
        for (AddToCartItem item : mCartItems.values()) {
            totalQty += item.getQuantity();
            totalPrice += (item.getPrice() * item.getQuantity());
        }
        if (totalQty > 0) {
            showBuyButton(totalQty, totalPrice);
        } else {
            hideBuyButton();
        }
    }


    /**
     * The plural form is picked by the count, and the total is formatted in the default locale's
     * currency and then upper-cased. The null check covers calls made before the views are bound.
     */
    public void showBuyButton(int selectedNumberOfTickets, double totalPrice) {
        if (mBuyButton != null) {
            NumberFormat formatter = NumberFormat.getCurrencyInstance();
            String text = getResources().getQuantityString(R.plurals.buy_num_tickets_for_price, selectedNumberOfTickets, selectedNumberOfTickets, formatter.format(totalPrice));
            mBuyButton.setText(text.toUpperCase());
            mBuyButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the button to the plain buy label; its visibility is left as it was.
     */
    public void hideBuyButton() {
        if (mBuyButton != null) {
            mBuyButton.setText(getString(R.string.nav_bar_buy_tickets).toUpperCase());
        }
    }

    /**
     * Login has finished, so the pending purchase continues with the same selection.
     */
    @Override
    public void callback() {
        addToCart();
    }

    /**
     * Asks for camera access only when the VisualValidationType parameter exists with a value
     * other than VIDEO, on API 23 or later, and the permission is not yet granted.
     */
    private void checkCameraPermission() {
        SysParam sysParam = SysParams.getSysParam("VisualValidationType");
        if (sysParam != null) {
            if (!sysParam.getValue().equals("VIDEO")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (App.getContext().checkSelfPermission(
                            android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // When no rationale is needed, the system prompt is shown directly.
                        // Otherwise an explanation dialog comes first, and its Allow button opens
                        // the prompt.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
                        } else {
                            showDialogMessage("Camera Permission Required", "This is required to visually verify your ticket when boarding the train", "Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    },
                                    "Allow",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Always true here, since this dialog is built only
                                            // inside the API level check above.
                                            if (Build.VERSION.SDK_INT >= 23) {
                                                String[] permissions = new String[]{Manifest.permission.CAMERA};
                                                // Show permission dialog
                                                requestPermissions(permissions,
                                                        PERMISSIONS_REQUEST_CAMERA);
                                            }

                                            dialog.dismiss();
                                        }
                                    }
                            );
                        }
                    }
                }
            }
        }
    }

    /**
     * A denied camera result offers a jump to this app's settings page. Any other result,
     * including an empty results array, reloads the fares.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.length > 0
                    && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showDialogMessage("Camera Permission Required", "This is required to visually verify your ticket when boarding the train. Tap on settings to allow access", "Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },
                        "Settings",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system details screen for this package, where the
                                // permission can be granted by hand.
                                Intent settings = new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:org.brarenor.mt.mobiletickets"));
                                startActivity(settings);

                                dialog.dismiss();
                            }
                        }
                );

            } else {
                //Reload fares
                loadFares(true);
            }
        }
    }
}
