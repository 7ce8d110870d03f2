/*
 * Lets the user link a paratransit account ID. It fills the title, description and approval note
 * from system parameters, loads the account status, and allows an ID to be submitted only when
 * none is approved or requested. getParatransitAccountInfo fetches the account info, which
 * App.setParatransitAccountInfo then stores globally. initTextViews reads it back from App to
 * choose between the approved, requested and open states. A successful submit locks the input and
 * reloads that info, so the screen follows whatever state the server then reports.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.SysParams;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.ParatransitAccountInfo;

public class ParatransitAccountFragment extends BaseFragment {

    @BindView(R.id.fragment_paratransit_account_title) TextViewEx title;
    @BindView(R.id.fragment_paratransit_account_description) TextViewEx description;
    @BindView(R.id.fragment_paratransit_account_approval_label) TextViewEx approvalLabel;
    @BindView(R.id.fragment_paratransit_account_td_id) EditText tdIdInput;
    @BindView(R.id.fragment_paratransit_account_button) ButtonEx submitButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_paratransit_account, container, false);
        ButterKnife.bind(this, rootView);

        setBackButton();

        SysParam param = SysParams.getSysParam("ParatransitProgramName");
        // Only a present, non-empty value replaces the layout's title; an empty string keeps the
        // default text.
        if(param != null && !param.getValue().equals("")){
            title.setText(param.getValue());
        }

        // Same rule as the title: a missing or empty parameter leaves the layout's description
        // unchanged.
        SysParam param2 = SysParams.getSysParam("ParatransitProgramDetails");
        if(param2 != null && !param2.getValue().equals("")){
            description.setText(param2.getValue());
        }

        // The status views show their layout defaults until this asynchronous load succeeds and
        // calls initTextViews.
        reloadParatransitAccountInfo();

        return rootView;
    }

    private void initTextViews(){
        // The branches are checked in order, so approval wins over a request date: an account with
        // both shows the "Approved" label. An account with neither leaves the input editable and
        // shows the button.
        if(App.getParatransitAccountInfo().isApproved()){
            approvalLabel.setText(String.format("Approved %s",
                    App.getParatransitAccountInfo().getFormattedParatransitApprovedDate()));
            tdIdInput.setText(App.getParatransitAccountInfo().getParatransitId());
            // TYPE_NULL removes the keyboard input type, so the shown ID cannot be typed over.
            tdIdInput.setInputType(InputType.TYPE_NULL);

            submitButton.setVisibility(View.GONE);
        }
        else if(App.getParatransitAccountInfo().getParatransitRequestDate() != null){
            approvalLabel.setText(String.format("Requested %s",
                    App.getParatransitAccountInfo().getFormattedParatransitRequestDate()));
            tdIdInput.setText(App.getParatransitAccountInfo().getParatransitId());
            tdIdInput.setInputType(InputType.TYPE_NULL);

            submitButton.setVisibility(View.GONE);
        } else {
            // The note replaces the label only when it is set; otherwise the label keeps its
            // current text.
            SysParam param = SysParams.getSysParam("ParatransitApprovalNote");
            if(param != null && !param.getValue().equals("")){
                approvalLabel.setText(param.getValue());
            }

            // Made visible explicitly, because an earlier pass through another state may have
            // hidden it.
            submitButton.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.fragment_paratransit_account_button)
    void onSubmitClicked(){
        // Empty input only shows a toast; no request is sent.
        if(tdIdInput.getText().toString().equals("")) {
            Toast.makeText(app, "Please enter your account ID to continue", Toast.LENGTH_SHORT).show();
        } else {
            // Stored in the inherited mSubscriber field; onStart shows the loading indicator
            // before the request runs.
            mSubscriber = new APISubscriber<Object>(){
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
                public void onSuccess(Object ride) {
                    super.onSuccess(ride);

                    // The OK button's listener does nothing; the dialog only reports success.
                    showDialogMessage("Success", "Your information has been submitted.", "",
                            null, "OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    // Locks the field right away, before the reload below reports the new state.
                    tdIdInput.setInputType(InputType.TYPE_NULL);
                    // The reload uses its own subscriber, which calls showLoading and hideLoading
                    // in turn.
                    reloadParatransitAccountInfo();
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();

                    hideLoading();
                }

            };

            // Sends the field's current text as the ID.
            ConsumerAPI.getInstance().submitParatransitCustomerId(mSubscriber, tdIdInput.getText().toString());
        }
    }

    void reloadParatransitAccountInfo(){
        APISubscriber<ParatransitAccountInfo> paratransitAccountSubscriber = new APISubscriber<ParatransitAccountInfo>() {
            @Override
            public void onStart() {
                super.onStart();

                showLoading();
            }

            @Override
            public void onSuccess(ParatransitAccountInfo paratransitAccountInfo) {
                super.onSuccess(paratransitAccountInfo);

                // Stored globally first, because initTextViews reads the account info back through
                // App rather than from this parameter.
                App.setParatransitAccountInfo(paratransitAccountInfo);
                initTextViews();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

                hideLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);

                showDialogMessage("Error", e.getMessage());
            }
        };

        ConsumerAPI.getInstance().getParatransitAccountInfo(paratransitAccountSubscriber);
    }
}
