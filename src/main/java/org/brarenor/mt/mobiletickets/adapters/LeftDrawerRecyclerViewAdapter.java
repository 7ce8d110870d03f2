/*
 * Builds the drawer as navigation rows followed by exactly one footer. The item count is always
 * one more than the list size, and positions 0 to size-1 map directly onto mNavigationItems.
 * MenuItemHolder styles a row from its item's selected and secondary flags and forwards taps to
 * OnItemClickListener. FooterHolder labels its button from ConsumerAPI's login state and shows the
 * installed version read from PackageManager. getNavigationItems returns the held list itself, so
 * a caller that edits it must notify the adapter.
 */
package org.brarenor.mt.mobiletickets.adapters;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravozo.base.dataobjects.LeftDrawerNavigationItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.databinding.LeftDrawerListViewFooterBinding;
import org.brarenor.mt.mobiletickets.databinding.LeftDrawerMenuItemBinding;

/**
 * Rows of the left navigation drawer: one per navigation item, then a footer with the login or
 * logout button and the app version. A tapped item is reported with its index in the navigation
 * item list.
 */
public class LeftDrawerRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View types
    private static final int VIEW_ITEM = 0;
    private static final int VIEW_FOOTER = 1;

    public interface OnItemClickListener {
        void onItemClick(MenuItemHolder item, int position);
    }

    /**
     * Never null: a null list in the constructor becomes an empty one, which gives a drawer
     * holding only the footer.
     */
    private List<LeftDrawerNavigationItem> mNavigationItems;
    private OnItemClickListener mListener;
    private View.OnClickListener mLogoutListener;

    /**
     * @param logoutListener receives taps on the footer's login/logout button; may be null
     */
    public LeftDrawerRecyclerViewAdapter(List<LeftDrawerNavigationItem> navigationItems, OnItemClickListener listener,
                                         View.OnClickListener logoutListener) {
        mNavigationItems = navigationItems != null ? navigationItems : new ArrayList<>();
        mListener = listener;
        mLogoutListener = logoutListener;
    }

    public List<LeftDrawerNavigationItem> getNavigationItems() {
        return mNavigationItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            return new MenuItemHolder(LeftDrawerMenuItemBinding.inflate(inflater, parent, false));
        }
        return new FooterHolder(LeftDrawerListViewFooterBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, so it matches what onCreateViewHolder
        // chose only while the list size agrees with what the adapter was last notified of.
        if (getItemViewType(position) == VIEW_ITEM) {
            ((MenuItemHolder) holder).bind(mNavigationItems.get(position));
        } else {
            ((FooterHolder) holder).bind();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position right after the last navigation item is the footer.
        return position == mNavigationItems.size() ? VIEW_FOOTER : VIEW_ITEM;
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer, so an empty list still yields 1.
        return mNavigationItems.size() + 1;
    }

    public class MenuItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LeftDrawerMenuItemBinding binding;

        MenuItemHolder(LeftDrawerMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder is its own click listener, set once at creation; bind never replaces it.
            itemView.setOnClickListener(this);
        }

        void bind(LeftDrawerNavigationItem item) {
            Context context = itemView.getContext();
            binding.leftDrawerMenuItemTitle.setText(item.getTitle());
            // The selected entry is bold in the primary colour; secondary entries are greyed.
            binding.leftDrawerMenuItemTitle.setTypeface(null, item.getIsSelected() ? Typeface.BOLD : Typeface.NORMAL);
            // A colour resource id, resolved to an actual colour only below.
            int color;
            if (item.getIsSelected()) {
                color = R.color.colorPrimary;
            } else if (item.getIsSecondaryItem()) {
                color = R.color.colorDarkGrey;
            } else {
                color = R.color.colorBlack;
            }
            binding.leftDrawerMenuItemTitle.setTextColor(ContextCompat.getColor(context, color));
            // Also marks the row view itself as selected, so backgrounds with a selected state
            // follow the item.
            itemView.setSelected(item.getIsSelected());
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, not bind time. NO_POSITION during a pending layout
            // is dropped, and the size check keeps the footer's index from reaching the listener.
            int position = getAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION && position < mNavigationItems.size()) {
                mListener.onItemClick(this, position);
            }
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {

        LeftDrawerListViewFooterBinding binding;

        FooterHolder(LeftDrawerListViewFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind() {
            Context context = itemView.getContext();
            binding.leftDrawerFooterLogoutButton.setText(context.getString(
                    ConsumerAPI.getInstance().isLoggedIn() ? R.string.logout : R.string.login_nocaps));
            // A null listener removes any handler set by an earlier bind.
            binding.leftDrawerFooterLogoutButton.setOnClickListener(mLogoutListener);

            try {
                // Flags 0 ask for basic package info only. versionName fills %s and the integer
                // versionCode fills %d.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                binding.leftDrawerFooterVersion.setText(String.format(Locale.getDefault(), "App Version: %s - (Build: %d)",
                        packageInfo.versionName, packageInfo.versionCode));
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, the version line is left blank instead of crashing
                // the bind.
                binding.leftDrawerFooterVersion.setText("");
            }
        }
    }
}
