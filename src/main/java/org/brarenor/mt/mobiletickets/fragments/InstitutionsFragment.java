/*
 * Shows a swipe-to-refresh list of institutions and starts enrollment for the one the user taps.
 * Creating the view fetches institution types, and their institutions are flattened into one
 * adapter. A pull, or a call to refreshList, repeats the fetch with a forced refresh. Tapping an
 * enrolled institution shows its verified text in a dialog. Tapping any other one fetches its
 * sign-up fields and pushes an InstitutionSignUpFragment with them. Both requests store their
 * subscriber in the shared mSubscriber field, so starting one replaces the reference to the other.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.interfaces.SnackbarCallback;

import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.SysParams;
import org.brarenor.mt.mobiletickets.adapters.institutions.InstitutionsRecyclerViewAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.institutions.Institution;
import org.brarenor.mt.mobiletickets.api.models.institutions.InstitutionField;
import org.brarenor.mt.mobiletickets.api.models.institutions.InstitutionType;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public class InstitutionsFragment extends BaseFragment implements InstitutionsRecyclerViewAdapter.OnListFragmentInteractionListener {

    /**
     * Bundle key under which newInstance stores the type id argument.
     */
    private static final String INSTITUTIONS_KEY = "InstitutionsTypeId";

    @BindView(R.id.fragment_institutions_swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fragment_institutions_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.fragment_institutions_api_loader) ApiLoader mApiLoader;

    //region Public Static Methods

    public static InstitutionsFragment newInstance(String institutionsTypeId) {
        // The type id travels in the fragment arguments, so it survives the system recreating the
        // fragment.
        InstitutionsFragment fragment = new InstitutionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INSTITUTIONS_KEY, institutionsTypeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    //endregion

    //region Lifecycle Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_institutions_list, container, false);
        ButterKnife.bind(this, view);

        // The loader starts with progress disabled and reset. List loads show activity through the
        // swipe spinner, which the subscriber turns on in onStart.
        mApiLoader.setEnableProgress(false);
        mApiLoader.reset();

        // The spinner appears without scaling and travels from 200 px at rest to 800 px when fully
        // pulled.
        mSwipeRefreshLayout.setProgressViewOffset(false, 200, 800);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A user pull passes true for forceRefresh, unlike the initial load in
                // onCreateView.
                fetchInstitutions(true);
            }
        });

        DividerItemDecoration decoration = new DividerItemDecoration(mRecyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL);
        mRecyclerView.addItemDecoration(decoration);

        // The first load passes false, so it does not force a refresh.
        fetchInstitutions(false);
        return view;
    }

    //endregion

    //region Private Methods

    private void fetchInstitutions(Boolean forceRefresh){

        // Replaces any earlier subscriber in the shared field. onStart clears the loader and shows
        // the spinner, and onSuccess rebuilds the list.
        mSubscriber = new APISubscriber<List<InstitutionType>>() {
            @Override
            public void onStart() {
                super.onStart();
                mApiLoader.reset();
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                mApiLoader.setErrorMessage(e.getLocalizedMessage());
                mApiLoader.setRetryMessage(e.getLocalizedMessage());
                mApiLoader.showRetry();

                // The spinner is hidden 750 ms later rather than at once; onCompleted uses the
                // same delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }, 750); // Delay in millis
            }

            @Override
            public void onSuccess(List<InstitutionType> institutionTypes) {
                super.onSuccess(institutionTypes);
                loadRecyclerView(institutionTypes);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mApiLoader.showProgress(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }, 750); // Delay in millis
            }
        };

        // The request is made only when the IS_INSTITUTION_ENABLED parameter exists and its value
        // is exactly "1". Otherwise no call starts and the new subscriber is never used.
        SysParam rawTicketsShowInstitutionsParam = SysParams.getSysParam("IS_INSTITUTION_ENABLED");
        if (rawTicketsShowInstitutionsParam != null && rawTicketsShowInstitutionsParam.getValue().equals("1")) {
            ConsumerAPI.getInstance().getInstitutions(mSubscriber, forceRefresh);
        }
    }

    private void fetchInstitutionFields(final Institution institution){

        // This request shows progress on the ApiLoader for its duration instead of on the swipe
        // spinner.
        mSubscriber = new APISubscriber<ArrayList<InstitutionField>>() {
            @Override
            public void onStart() {
                super.onStart();
                mApiLoader.showProgress(true);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // The retry action calls this method again with the same institution, which builds
                // a fresh subscriber.
                showSnackBar("We're sorry we couldn't load your institution", "Try Again", new SnackbarCallback() {
                    @Override
                    public void onActionButton() {
                        fetchInstitutionFields(institution);
                    }
                },false);
            }

            @Override
            public void onSuccess(ArrayList<InstitutionField> fields) {
                super.onSuccess(fields);
                // The fields go straight to the sign-up screen with no check here, so an empty
                // list is passed on as is.
                launchSignUpFragment(institution, fields);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mApiLoader.showProgress(false);
            }
        };

        ConsumerAPI.getInstance().getInstitutionFields(institution.getInstitutionId(), mSubscriber);
    }

    /**
     * Flattens every type's institutions into one list in type order; for example, types holding 2
     * and 3 institutions give 5 rows. The layout manager and the adapter are replaced on each
     * successful load.
     */
    private void loadRecyclerView(List<InstitutionType> insttitutionTypes) {
        List<Institution> institution = new ArrayList<>();
        for (InstitutionType institutionType : insttitutionTypes) {
            institution.addAll(institutionType.getInstitutions());
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(new InstitutionsRecyclerViewAdapter(institution, this));
    }

    private void launchSignUpFragment(Institution institution, ArrayList<InstitutionField> fields) {

        InstitutionSignUpFragment fragment = InstitutionSignUpFragment.newInstance(institution, fields);
        // The fragment's class name serves as the tag passed to addFragment.
        addFragment(fragment, fragment.getClass().getName());
    }

    //endregion

    //region Overridden Methods

    @Override
    public void onListFragmentInteraction(Institution item) {
        // show enrollment details for enrolled institutions
        if (item.getMemberEnrolled()) {
            // Enrolled members only see their verified text; the Close listener has an empty body.
            showDialogMessage("Enrollment", item.getVerifiedText(), "", null, "Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        } else {
            // Institutions the member has not enrolled in go on to load their sign-up fields.
            fetchInstitutionFields(item);
        }

    }

    //endregion

    public void refreshList() {
        // Public entry point that forces a reload, the same as a user pull.
        fetchInstitutions(true);
    }
}
