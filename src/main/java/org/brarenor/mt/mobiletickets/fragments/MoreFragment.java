/*
 * Builds the "More" menu: a fixed list of nine items in a RecyclerView, with dividers between all
 * rows but the last. The list is rebuilt on every resume. For a logged-in user, the smart-card
 * wallet is fetched first and the list is built when that request completes, so the adapter
 * receives the wallet. A logged-out user gets the list at once. The context captured in onAttach
 * supplies the drawables and the layout manager. Resuming also asks the host MainActivity to
 * refresh its toolbar and mark the More tab as selected.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.api.APISubscriber;

import java.util.ArrayList;
import java.util.Objects;

import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.adapters.MoreAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.MoreItem;
import org.brarenor.mt.mobiletickets.api.models.Wallet;

public class MoreFragment extends BaseFragment {

    @BindView(R.id.more_recycler)
    RecyclerView moreRecycler;

    /**
     * Last wallet returned by the API. It stays null until a load succeeds, and a later failed
     * load leaves it unchanged.
     */
    private Wallet mSmartWallet;

    /**
     * Set in onAttach and used for drawables and the layout manager, so initMoreList needs the
     * fragment to be attached.
     */
    Context mContext;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        ButterKnife.bind(this, view);
        // Sets the host activity's title each time the view is created.
        getActivity().setTitle("More Menu");
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // appBarTitle may be null, so it is shown with empty text only when present.
        if (appBarTitle != null) {
            appBarTitle.setVisibility(View.VISIBLE);
            appBarTitle.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // init runs on every resume, so returning to this screen reloads the wallet and rebuilds
        // the list.
        init();
        if (getActivity() != null) {
            // The cast assumes the host is MainActivity; any other host would throw
            // ClassCastException.
            MainActivity activity = (MainActivity) getActivity();
            activity.refreshToolbar();
            activity.setSelectedNavigationItem(R.id.navigation_more);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public static MoreFragment newInstance() {

        // The arguments are an empty bundle, and nothing reads from them.
        Bundle args = new Bundle();
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void init() {
        // Logged-in users wait for the wallet request. Everyone else gets the list straight away,
        // with whatever wallet is already held.
        if (ConsumerAPI.getInstance().isLoggedIn()) {
            loadSmartWallet();
        }
        else {
            initMoreList();
        }
    }

    private void loadSmartWallet() {
        // The list is built in onCompleted, not in onSuccess, so it appears once the request
        // finishes. onFailure adds nothing beyond the base handling.
        ConsumerAPI.getInstance().getWalletSmartCards(new APISubscriber<Wallet>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
                initMoreList();
            }

            @Override
            public void onSuccess(Wallet wallet) {
                super.onSuccess(wallet);
                mSmartWallet = wallet;
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        }, true, 3);
    }

    private void initMoreList() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        moreRecycler.setLayoutManager(linearLayoutManager);

        // Gives the last adapter position no offset. With nine items, position 8 has its outRect
        // emptied, while positions 0 to 7 get the normal divider offset.
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(moreRecycler.getContext(), linearLayoutManager.getOrientation()) {
                    //We didn't want empty line after last item
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // Check if this view is last row in a grid or last view in a linear layout so we don't use divider
                        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                            outRect.setEmpty();
                        } else {
                            // let superclass produce an outRect as normal (with a divider and bounds etc)
                            super.getItemOffsets(outRect, view, parent, state);
                        }
                    }

                };

        // Make sure the decorator hasn't been added multiple times
        if (moreRecycler.getItemDecorationCount() == 0) {
            // A decoration built on a later resume is simply discarded. requireNonNull throws if
            // the item_decorator drawable cannot be loaded.
            dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.item_decorator)));
            moreRecycler.addItemDecoration(dividerItemDecoration);
        }

        ArrayList<MoreItem> listItems = new ArrayList<>();

        // Items appear in insertion order, and each pairs an icon with a string resource id.
        listItems.add(new MoreItem(ContextCompat.getDrawable(mContext, R.drawable.ic_portal), R.string.train_status));
        listItems.add(new MoreItem(ContextCompat.getDrawable(mContext, R.drawable.ic_parking_avail), R.string.parking_availability));
        listItems.add(new MoreItem(ContextCompat.getDrawable(mContext, R.drawable.ic_plan_trip), R.string.plan_your_trip));


        listItems.add(new MoreItem(ContextCompat.getDrawable(mContext, R.drawable.more_help), R.string.more_faqs));
        listItems.add(new MoreItem(ContextCompat.getDrawable(mContext, R.drawable.contact), R.string.more_contact));
        listItems.add(new MoreItem(ContextCompat.getDrawable(mContext, R.drawable.ic_smartcard), R.string.more_smart_benefits));
        listItems.add(new MoreItem(ContextCompat.getDrawable(mContext, R.drawable.ic_supervisor_account_black_24dp), R.string.more_reduced_fare));
        listItems.add(new MoreItem(ContextCompat.getDrawable(mContext, R.drawable.ic_terms), R.string.more_terms));
        listItems.add(new MoreItem(ContextCompat.getDrawable(mContext, R.drawable.ic_privacy), R.string.more_privacy));


        // A new adapter is created on every build and gets this fragment and the current wallet,
        // which stays null for a user who never loaded one.
        MoreAdapter adapter = new MoreAdapter(this, listItems, mSmartWallet);
        moreRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
