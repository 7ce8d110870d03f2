/*
 * Shows a list of institutions in a RecyclerView, one inflated row per list entry. Each bind
 * stores the entry in the row holder and sets its name. It shows a "VERIFIED" button only for
 * enrolled members and loads the logo through Glide, falling back to the bundled logo. It also
 * sets a row click that passes the bound entry to the optional listener.
 */
package org.brarenor.mt.mobiletickets.adapters.institutions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.institutions.Institution;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Institution} and makes a call to the
 * specified {@link OnListFragmentInteractionListener}.
 */
public class InstitutionsRecyclerViewAdapter extends RecyclerView.Adapter<InstitutionsRecyclerViewAdapter.ViewHolder> {

    private final List<Institution> mValues;
    private final OnListFragmentInteractionListener mListener;

    public InstitutionsRecyclerViewAdapter(List<Institution> items, OnListFragmentInteractionListener listener) {
        // The list reference is kept as given, so the item count and bound rows follow whatever
        // the caller's list holds.
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_institutions_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.name.setText(mValues.get(position).getName());

        // Both branches set visibility because holders are reused; without the GONE branch, a
        // recycled row could keep the button shown for an enrolled entry.
        if (holder.mItem.getMemberEnrolled()) {
            holder.verifyButton.setVisibility(View.VISIBLE);
            holder.verifyButton.setText("VERIFIED");
        } else {
            holder.verifyButton.setVisibility(View.GONE);
        }

        // Clearing first cancels any Glide request still pending for a reused row, which could
        // otherwise replace the default logo with another entry's image.
        if (holder.mItem.getImageUrl() == null) {
            Glide.with(App.getContext()).clear(holder.mLogo);
            holder.mLogo.setImageResource(R.drawable.logo);
        } else {
            Glide.with(App.getContext()).load(holder.mItem.getImageUrl())
                    .error(R.drawable.logo).into(holder.mLogo);
        }

        // The click reads holder.mItem when it fires, so it reports the entry last bound to this
        // row, not the one bound when the listener was created.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the listener that an item has been selected.
                    mListener.onListFragmentInteraction(holder.mItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fragment_institutions_list_item_logo) ImageView mLogo;
        @BindView(R.id.fragment_institutions_list_item_name) TextViewEx name;
        @BindView(R.id.fragment_institutions_list_item_verify) ButtonEx verifyButton;
        Institution mItem;

        ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Institution item);
    }
}
