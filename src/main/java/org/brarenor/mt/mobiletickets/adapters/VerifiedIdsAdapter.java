/*
 * Lists a member's verified IDs, one row per MemberId with a label and a value. The label is the
 * ID type string followed by a colon. The value is the external ID, or the card type name when
 * there is no external ID.
 */
package org.brarenor.mt.mobiletickets.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.controls.TextViewEx;

import java.util.ArrayList;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.MemberId;

public class VerifiedIdsAdapter extends RecyclerView.Adapter<VerifiedIdsAdapter.VerifiedIdViewHolder> {

    /**
     * Stored by reference, so the row count and each bind read the caller's current list.
     */
    private ArrayList<MemberId> memberIds;
    private Context mContext;

    public VerifiedIdsAdapter(ArrayList<MemberId> memberIds, Context mContext) {
        this.memberIds = memberIds;
        this.mContext = mContext;
    }

    @Override
    public VerifiedIdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verified_id, parent, false);
        return new VerifiedIdViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VerifiedIdViewHolder holder, int position) {

        MemberId id = memberIds.get(position);

        // A type string X is shown as "X:".
        holder.verifiedIdLabel.setText(String.format( "%s:", id.getIdentificationTypeString()));

        // TextUtils.isEmpty is true for both null and "", and in either case the card type name is
        // shown instead.
        if (!TextUtils.isEmpty(id.getExternalId())) {
            holder.verifiedIdValue.setText(id.getExternalId());
        } else {
            // With %s, a null card type name is shown as the text "null".
            holder.verifiedIdValue.setText(String.format( "%s", id.getCardTypeName()));
        }
    }

    @Override
    public int getItemCount() {
        return memberIds.size();
    }

    /**
     * ButterKnife.bind fills these fields through
     * VerifiedIdsAdapter$VerifiedIdViewHolder_ViewBinding.
     */
    class VerifiedIdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.verified_id_label)
        TextViewEx verifiedIdLabel;
        @BindView(R.id.verified_id_value)
        TextViewEx verifiedIdValue;

        public VerifiedIdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
