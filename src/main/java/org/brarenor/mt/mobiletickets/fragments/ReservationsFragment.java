/*
 * Shows one ticket's trips as a list under a header built from the ticket's fare type, item name
 * and ticket number. The ticket arrives in two ways. The fragment arguments set by newInstance
 * supply it first, and local broadcasts with the action "ticket-reservation-updated" replace it
 * later; both paths reset mTicket and mTrips and rebuild the adapter through bindList. The nested
 * adapter tags each row as expired, next or plain. Tapping a row that is unused, and either
 * unbooked or not yet 30 minutes past its trip time, pushes a SelectTripFragment onto the back
 * stack.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.api.models.Ticket;
import com.bravozo.base.api.models.Trip;
import com.bravozo.base.controls.DividerItemDecoration;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.utils.Utils;

import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;

public class ReservationsFragment extends BaseFragment {
    /**
     * The arguments bundle and the broadcast extras share this one key, which is why onReceive can
     * read a bundle built by getBroadcastListenerBundle.
     */
    private static String TICKET_KEY = "RESERVATIONS_FRAGMENT_TICKET";

    @BindView(R.id.fragment_reservations_recycler_view)
    RecyclerView mRecyclerView;

    private List<Trip> mTrips;

    @BindView(R.id.fragment_reservations_ticket) TextViewEx mTicketInfo;

    private Ticket mTicket;
    private ReservationAdapter mAdapter;

    public ReservationsFragment() {
        // Required empty public constructor
    }

    public static ReservationsFragment newInstance(Ticket ticket) {
        Bundle bundle = new Bundle();
        // The ticket travels as a Serializable so the fragment can be rebuilt from its arguments
        // through the empty constructor.
        bundle.putSerializable(TICKET_KEY, ticket);

        ReservationsFragment fragment = new ReservationsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The sender's extras must come from getBroadcastListenerBundle; each update builds a new
     * adapter instead of changing the old one.
     */
    private BroadcastReceiver ticketUpdated = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            mTicket = (Ticket) extras.getSerializable(TICKET_KEY);
            mTrips = mTicket.getTrips();
            bindList();
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_reservations, container, false);

        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            mTicket = (Ticket) getArguments().getSerializable(TICKET_KEY);
            mTrips = mTicket.getTrips();
            bindList();
        }

        // The action string must match the sender's exactly, and LocalBroadcastManager only
        // delivers intents sent inside this app process.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(ticketUpdated,
                new IntentFilter("ticket-reservation-updated"));

        // For fare type "Adult", item "Pass" and ticket number "123", the header reads "Adult
        // Pass" on one line and "TICKET #123" on the next.
        String info = String.format("%s %s\nTICKET #%s", mTicket.getFareType(), mTicket.getItemName(), mTicket.getTicketNo());
        mTicketInfo.setText(info);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreateView, so updates keep arriving until the
        // fragment itself is destroyed, not merely its view.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(ticketUpdated);
    }

    private void bindList() {
        // The adapter works out its NEXT row once, when it is built, so rebuilding it here also
        // refreshes that choice.
        mAdapter = new ReservationAdapter(App.getContext(), mTrips);
        mAdapter.setOnItemClickListener(new ReservationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Trip trip = mAdapter.getItem(position);

                // Times are in epoch seconds. With now = 10000, the cutoff is 10000 - 1800 = 8200,
                // so a trip dated 9000 opens and one dated 8000 does not. This mirrors the
                // adapter's 30-minute EXPIRED rule, and a row with a usage date never opens.
                if (trip.getUsageDate() == null &&
                    (trip.getTripDate() == null || System.currentTimeMillis() / 1000 - 30 * 60 < trip.getTripDate())) {
                    SelectTripFragment fragment = SelectTripFragment.newInstance(mTicket, trip.getReservationId());
                    addFragment(fragment, SelectTripFragment.class.getName());
                }
            }
        });

        DividerItemDecoration itemDecoration = new DividerItemDecoration(App.getContext(), R.drawable.divider);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getContext()));
    }

    /**
     * Senders put this bundle into the broadcast intent's extras so that onReceive finds the
     * ticket under TICKET_KEY.
     */
    public static Bundle getBroadcastListenerBundle(Ticket ticket) {
        Bundle b = new Bundle();
        b.putSerializable(TICKET_KEY, ticket);
        return b;
    }

    /**
     * The fragment is added, not swapped in, over this one in the activity's ticket container. The
     * back-stack entry uses the same tag, so pressing back returns to this list.
     */
    @Override
    public void addFragment(Fragment fragment, String tag) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.activity_ticket_container, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    /**
     * The adapter keeps the caller's list reference as given and reads the upcoming trip's
     * reservation id once, in its constructor.
     */
    public static class ReservationAdapter extends RecyclerView.Adapter<ReservationAdapter.ViewHolder> {

        private List<Trip> mReservations;
        private Context mContext;
        private OnItemClickListener listener;
        /**
         * This stays 0 when Ticket.getUpcomingTrip returns null.
         */
        private int nextReservationId = 0;

        public ReservationAdapter(Context context, List<Trip> reservations) {
            mContext = context;
            mReservations = reservations;

            Trip nextTrip = Ticket.getUpcomingTrip(reservations);
            if (nextTrip != null) {
                nextReservationId = nextTrip.getReservationId();
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reservations_list_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The time is in seconds, the same unit as the trip dates compared below.
            Long nowUtc = System.currentTimeMillis() / 1000;
            Trip trip = mReservations.get(position);

            // Row numbers are shown from 1, while positions count from 0.
            holder.tvNo.setText(String.valueOf(position + 1));
            holder.tvTitle.setText(trip.getFormattedTripLabel());
            // Checks run in order: a usage date wins first, then a booked trip date, and otherwise
            // the trip is unbooked.
            if (trip.getUsageDate() != null) { // used trip
                holder.tvStatus.setText("EXPIRED");
                holder.tvStatus.setVisibility(View.VISIBLE);
            } else
            if (trip.getTripDate() != null) { // booked trip
                // With now = 10000, a trip dated 8000 falls before the cutoff of 8200 and shows
                // EXPIRED.
                if (trip.getTripDate() < nowUtc - 30 * 60)  { // expired trip, 30 minutes after the trip
                    holder.tvStatus.setText("EXPIRED");
                } else {
                    holder.tvNo.setTextColor(Utils.getColor(App.getContext(), R.color.colorGreen));
                    holder.tvTitle.setTextColor(Utils.getColor(App.getContext(), R.color.colorGreen));
                    // Only the row whose reservation id matches the one chosen in the constructor
                    // gets the green NEXT badge.
                    if (trip.getReservationId() == nextReservationId) { // next up trip
                        holder.tvStatus.setText("NEXT");
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setBackground(ContextCompat.getDrawable(App.getContext(), R.drawable.btn_green));
                    } else {
                        holder.tvStatus.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // An unbooked, unused trip shows black text and no status badge.
                holder.tvNo.setTextColor(Utils.getColor(App.getContext(), R.color.colorBlack));
                holder.tvTitle.setTextColor(Utils.getColor(App.getContext(), R.color.colorBlack));
                holder.tvStatus.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return mReservations.size();
        }

        /**
         * The fragment's click handler calls this to turn a tapped position back into its Trip.
         */
        public Trip getItem(int position) {
            return mReservations.get(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener {

            TextViewEx tvNo;
            TextViewEx tvTitle;
            TextViewEx tvStatus;

            /**
             * The three text views are looked up once per holder, and the whole row acts as the
             * click target.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                tvNo = itemView.findViewById(R.id.reservations_list_item_no);
                tvTitle = itemView.findViewById(R.id.reservations_list_item_title);
                tvStatus = itemView.findViewById(R.id.reservations_list_item_status);

                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    int position = getAdapterPosition();
                    // NO_POSITION means the holder is being removed or rebound, so the click is
                    // dropped rather than mapped to a stale row.
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(itemView, position);
                    }
                }
            }
        }

        /** @noinspection WeakerAccess*/
        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        /**
         * The adapter holds only one listener, and each call replaces the previous one.
         */
        public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
            this.listener = mItemClickListener;
        }
    }

}
