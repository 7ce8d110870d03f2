/*
 * Draws every row from one layout, showing the title, button, subtitle or switch controls
 * according to the item's ViewType, with a button when no type is set. Button taps go to
 * openDestination, which converts the item's path with App.getUrlForWebFromString and hands the
 * result to the hosting MainActivity. The switch reads and writes the biometric flag through App.
 * When the fragment is attached it supplies the activity; otherwise the constructor's context is
 * tried.
 */
package org.brarenor.mt.mobiletickets.adapters.myaccount;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.databinding.MyAccountListItemBinding;
import org.brarenor.mt.mobiletickets.dataobjects.MyAccountViewItem;
import org.brarenor.mt.mobiletickets.dataobjects.ViewType;

/**
 * Rows of the account screen. Each row is drawn as a section title, a button that opens the row's
 * destination path through MainActivity.handleURL, or a switch (the biometric sign-in toggle).
 */
public class MyAccountAdapter extends RecyclerView.Adapter<MyAccountAdapter.MyAccountViewHolder> {

    private Context mContext;
    private List<MyAccountViewItem> mItems;
    private Fragment mFragment;

    public MyAccountAdapter(Context context, List<MyAccountViewItem> items, Fragment fragment) {
        mContext = context;
        // A null list becomes an empty one, so the screen shows no rows instead of failing in
        // getItemCount.
        mItems = items != null ? items : new ArrayList<>();
        mFragment = fragment;
    }

    @NonNull
    @Override
    public MyAccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyAccountViewHolder(MyAccountListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyAccountViewHolder holder, int position) {
        MyAccountViewItem item = mItems.get(position);
        MyAccountListItemBinding binding = holder.binding;

        // Every control is hidden first, so a recycled row shows only what this item needs.
        binding.myAccountListItemTitle.setVisibility(View.GONE);
        binding.myAccountListItemButton.setVisibility(View.GONE);
        binding.myAccountListItemSubtitle.setVisibility(View.GONE);
        binding.myAccountListItemSwitchLayout.setVisibility(View.GONE);
        binding.myAccountListItemSwitch.setVisibility(View.GONE);
        binding.myAccountListItemSwitchText.setVisibility(View.GONE);
        // Listeners are cleared along with visibility. Without this, a recycled row could keep
        // another item's click handler, and setChecked below could fire an old switch listener and
        // write the preference.
        binding.myAccountListItemButton.setOnClickListener(null);
        binding.myAccountListItemSwitch.setOnCheckedChangeListener(null);

        // An item with no view type is drawn as a button.
        ViewType viewType = item.getViewType() != null ? item.getViewType() : ViewType.BUTTON;
        switch (viewType) {
            case TEXT_VIEW:
                binding.myAccountListItemTitle.setVisibility(View.VISIBLE);
                binding.myAccountListItemTitle.setText(item.getItemName());
                // " heading" is appended so screen readers announce the row as a section title.
                binding.myAccountListItemTitle.setContentDescription(item.getItemName() + " heading");
                break;

            case SWITCH:
                binding.myAccountListItemSwitchLayout.setVisibility(View.VISIBLE);
                binding.myAccountListItemSwitch.setVisibility(View.VISIBLE);
                binding.myAccountListItemSwitchText.setVisibility(View.VISIBLE);
                binding.myAccountListItemSwitchText.setText(item.getItemName());
                binding.myAccountListItemSwitch.setContentDescription(item.getItemName());
                // The checked state is set before the listener, so binding never writes the
                // preference.
                binding.myAccountListItemSwitch.setChecked(App.isBioEnabled());
                // Every SWITCH row controls the same App flag, whatever its item name says.
                binding.myAccountListItemSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> App.setBioEnabled(isChecked));
                break;

            case BUTTON:
            default:
                binding.myAccountListItemButton.setVisibility(View.VISIBLE);
                binding.myAccountListItemButton.setText(item.getItemName());
                // The subtitle is shown only when it is non-empty; otherwise it stays hidden from
                // the reset above.
                if (!TextUtils.isEmpty(item.getItemSubTitle())) {
                    binding.myAccountListItemSubtitle.setVisibility(View.VISIBLE);
                    binding.myAccountListItemSubtitle.setText(item.getItemSubTitle());
                }
                // The lambda captures this item, and the next bind of the holder replaces it.
                binding.myAccountListItemButton.setOnClickListener(v -> openDestination(item));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Destinations are app paths such as "/members/address-book/"; MainActivity turns them into
     * its screens or, for logout, its confirmation dialog. Rows without a path do nothing.
     */
    private void openDestination(MyAccountViewItem item) {
        if (TextUtils.isEmpty(item.getDestinationURL())) {
            return;
        }
        // The fragment's activity comes first. If the fragment is null or detached, mContext is
        // used, which works only when that context is the MainActivity itself; anything else makes
        // the tap do nothing.
        Object activity = mFragment != null && mFragment.getActivity() != null ? mFragment.getActivity() : mContext;
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).handleURL(App.getUrlForWebFromString(item.getDestinationURL()));
        }
    }

    static class MyAccountViewHolder extends RecyclerView.ViewHolder {

        MyAccountListItemBinding binding;

        MyAccountViewHolder(MyAccountListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
