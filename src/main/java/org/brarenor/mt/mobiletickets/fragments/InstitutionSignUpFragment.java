/*
 * Shows a sign-up form for one institution and submits the member's answers to
 * ConsumerAPI.signUpInstitution. newInstance packs the institution and its field list into the
 * arguments, and onCreate reads them back. onCreateView hands them to InstitutionSignUpAdapter,
 * whose submit callback returns the entered values keyed by field. Submitting first shows the
 * institution's consent text; only after Accept are the values checked and sent. On success the
 * enrollment state and verified text are copied onto the held institution, and after OK the host
 * activity is told through OnFragmentInteractionListener.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.api.APISubscriber;

import java.util.ArrayList;
import java.util.HashMap;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.adapters.institutionsignup.InstitutionSignUpAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.institutions.Institution;
import org.brarenor.mt.mobiletickets.api.models.institutions.InstitutionField;

/**
 * Use the {@link InstitutionSignUpFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class InstitutionSignUpFragment extends BaseFragment {
    /**
     * Bundle keys for the two Serializable arguments written by newInstance and read back in
     * onCreate.
     */
    private static final String ARG_INSTITUTION = "param1";
    private static final String ARG_INSTITUTION_FIELDS = "param2";

    @BindView(R.id.fragment_institution_sign_up_recycler_view)
    RecyclerView mRecyclerView;

    private Institution mInstitution;
    private ArrayList<InstitutionField> mInstitutionFields;
    private OnFragmentInteractionListener mListener;

    public InstitutionSignUpFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment InstitutionSignUpFragment.
     */
    public static InstitutionSignUpFragment newInstance(Institution institution, ArrayList<InstitutionField> institutionFields) {
        InstitutionSignUpFragment fragment = new InstitutionSignUpFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_INSTITUTION, institution);
        args.putSerializable(ARG_INSTITUTION_FIELDS, institutionFields);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and onCreateView then fails on
        // mInstitution.getName(), so instances must come from newInstance.
        if (getArguments() != null) {
            mInstitution = (Institution) getArguments().getSerializable(ARG_INSTITUTION);
            mInstitutionFields = (ArrayList<InstitutionField>) getArguments().getSerializable(ARG_INSTITUTION_FIELDS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_institution_sign_up, container, false);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(new InstitutionSignUpAdapter(mInstitutionFields, mInstitution.getName(), mInstitution.getDescription(), new InstitutionSignUpAdapter.SignUpFragmentInteractionListener() {
            @Override
            public void submitSignUpFields(final HashMap<String, String> signUpFields) {
                // The Cancel handler is empty, so declining only closes the dialog and drops the
                // entered values.
                showDialogMessage("Enrollment Verification", mInstitution.getConsentPromptText(), "Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, "Accept", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Any empty value blocks the whole submission with a toast. For example,
                        // with {"studentId":"42","name":""} the loop stops at "name" and no
                        // request is made.
                        for (String key: signUpFields.keySet()) {
                            if (signUpFields.get(key).isEmpty()) {
                                Toast.makeText(app, "Please fill out all fields", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        signUpToInstitution(signUpFields);
                    }
                });
            }
        }));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, or attaching throws.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; the OK handler in the success dialog calls through it.
        mListener = null;
    }

    void signUpToInstitution(HashMap<String, String> signUp) {
        // mSubscriber comes from BaseFragment. Loading is shown in onStart, when the request is
        // subscribed, and hidden in both onFailure and onCompleted.
        mSubscriber = new APISubscriber<Institution>() {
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
            public void onSuccess(Institution institution) {
                super.onSuccess(institution);
                // Only the enrollment flag and the verified text are taken from the response; the
                // rest of the held institution is unchanged.
                mInstitution.setMemberEnrolled(institution.getMemberEnrolled());
                mInstitution.setVerifiedText(institution.getVerifiedText());
                showDialogMessage("Success", mInstitution.getVerifiedText(), "", null, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.successfulSignUp();
                    }
                });
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        };
        // The held institution supplies the id, and the field map built by the adapter is sent as
        // the sign-up data.
        ConsumerAPI.getInstance().signUpInstitution(mInstitution.getInstitutionId(), signUp, mSubscriber);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called once the member confirms the success dialog.
         */
        void successfulSignUp();
    }
}
