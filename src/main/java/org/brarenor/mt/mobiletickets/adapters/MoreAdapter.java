/*
 * Fills the "More" screen list with one row per MoreItem and then a final footer row that shows
 * the app's version name and code. getItemCount adds one to the item count, and getItemViewType
 * marks the position equal to that count as the footer, so onCreateViewHolder and onBindViewHolder
 * pick the layout and the binding from that type. The click listener on each normal row first
 * checks connectivity. It then switches on the item's title resource to open a web page, pass a
 * URL to MainActivity, show a login prompt or start the wallet details screen for a result. The
 * hosting fragment, the item list and the optional wallet are held from construction, and the
 * fragment's activity is cast to MainActivity wherever it is used.
 */
package org.brarenor.mt.mobiletickets.adapters;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.WalletDetailsActivity;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.MoreItem;
import org.brarenor.mt.mobiletickets.api.models.Wallet;
import org.brarenor.mt.mobiletickets.fragments.MoreFragment;

public class MoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View types
    private static final int VIEW_NORMAL = 0;
    private static final int VIEW_FOOTER = 1;

    /**
     * The wallet details screen is started through the fragment, so its result comes back to that
     * fragment under this code.
     */
    public static final int REQUEST_CODE_SMART_WALLET = 103;

    /**
     * The list is stored by reference, so getItemCount and each bind read its current contents.
     */
    private ArrayList<MoreItem> moreItems;
    private MoreFragment context;
    /**
     * Chooses the smart-benefits behaviour: when null the row opens a web page or a login prompt,
     * and otherwise it opens this wallet's details screen.
     */
    private Wallet smartWallet;

    public MoreAdapter(MoreFragment context, ArrayList<MoreItem> moreItems, Wallet smartWallet) {
        this.context = context;
        this.moreItems = moreItems;
        this.smartWallet = smartWallet;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType only returns these two values, so any other type here is the footer.
        if (viewType == VIEW_NORMAL) {
            return new MoreViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_more, parent, false));
        } else {
            return new MoreFooterViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_app_version, parent, false));
        }
    }

    /**
     * Builds and shows an alert dialog on the fragment's activity and leaves out each part passed
     * as an empty string. A button is added only when its text is non-empty and its listener is
     * non-null; the login prompt passes "" and null, so only its "Ok" button appears. None of the
     * strings may be null, because equals is called on each.
     */
    protected void showDialogMessage(String title, String message,
                                     String negativeText, DialogInterface.OnClickListener negativeListener,
                                     String positiveText, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context.getActivity(), R.style.AppCompatAlertDialogStyle);
        if (!title.equals("")) dialogBuilder.setTitle(title);
        if (!message.equals("")) dialogBuilder.setMessage(message);
        if (negativeListener != null && !negativeText.equals("")) dialogBuilder.setNegativeButton(negativeText, negativeListener);
        if (positiveListener != null && !positiveText.equals("")) dialogBuilder.setPositiveButton(positiveText, positiveListener);

        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Asks the user before they leave the app. Confirming passes url to
     * MainActivity.openUrlInBrowser. The cancel listener does nothing, since an alert dialog
     * button already closes the dialog.
     */
    public void displayDialog(final String url) {
        showDialogMessage(
                App.getContext().getString(R.string.external_link),
                context.getResources().getString(R.string.external_link_text),
                App.getContext().getString(R.string.cancel_nocaps), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Simply dismiss on cancel
                    }
                },
                App.getContext().getString(R.string.got_it_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((MainActivity) context.getActivity()).openUrlInBrowser(url);
                    }
                });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // Only positions below moreItems.size() are normal rows, so get(position) stays in range.
        if (getItemViewType(position) == VIEW_NORMAL) {

            MoreViewHolder moreHolder = (MoreViewHolder) holder;

            final MoreItem item = moreItems.get(position);

            moreHolder.moreIcon.setImageDrawable(item.getMoreIcon());
            moreHolder.moreTitle.setText(item.getMoreTitle());

            // The listener captures the item bound at this position; binding the holder again
            // replaces the listener.
            moreHolder.moreItemLayout.setOnClickListener(view -> {

                AppCompatActivity context = (AppCompatActivity) view.getContext();
                // Every row action needs a connection. When offline, a snackbar is shown and
                // nothing else runs, even for the wallet screen, which opens an activity rather
                // than a web page.
                if (!Utils.isOnline(App.getContext())) {
                    ((MainActivity) this.context.getActivity()).showSnackBar(App.getContext().getString(R.string.no_internet_connection), App.getContext().getString(R.string.try_again), null, false);
                    return;
                }

                // The title is a string resource id, used by setText above and matched here
                // against the R.string constants.
                switch (item.getMoreTitle()) {
                    case R.string.more_faqs:
                        // getActivity is null while the fragment is detached, and in that case a
                        // toast is shown instead of a page.
                        if(this.context.getActivity() != null) {
                            ((MainActivity) this.context.getActivity()).openWebView("https://www.brarenor.org" + this.context.getResources().getString(R.string.link_help_faq), false);
                            break;
                        } else {
                            Toast.makeText(this.context.getContext(), "Unable to FAQs", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case R.string.plan_your_trip:
                        if(this.context.getActivity() != null) {
                            ((MainActivity) this.context.getActivity()).openWebView("https://www.brarenor.org" + this.context.getResources().getString(R.string.link_plan_your_ride),false);
                            break;
                        } else {
                            Toast.makeText(this.context.getContext(), "Unable", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case R.string.more_reduced_fare:

                        // Reduced fare needs a signed-in user; otherwise a dialog with only an
                        // "Ok" button is shown.
                        if( ConsumerAPI.getInstance().isLoggedIn() ) {
                            if(this.context.getActivity() != null) {
                                ((MainActivity) this.context.getActivity()).handleURL(App.getUrlForWebFromString("/members/reducedfare/"));
                            }
                        } else {
                            showDialogMessage("Login Required",
                                    "You need to login to access this screen",
                                    "", null,
                                    "Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        }
                        break;
                    case R.string.more_contact:
                        if(this.context.getActivity() != null) {
                            ((MainActivity) this.context.getActivity()).openWebView("https://www.brarenor.org" + this.context.getResources().getString(R.string.link_contact), false);
                        } else {
                            Toast.makeText(this.context.getContext(), "Unable to load Contact VRE", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.string.more_terms:
                        if(this.context.getActivity() != null) {
                            ((MainActivity) this.context.getActivity()).openWebView("https://www.brarenor.org/about/policies/vre-mobile-ticketing-terms-and-conditions/", false);
                        } else {
                            Toast.makeText(this.context.getContext(), "Unable to load Terms & Conditions", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.string.more_privacy:
                        if(this.context.getActivity() != null) {
                            ((MainActivity) this.context.getActivity()).openWebView("https://www.brarenor.org/about/policies/privacy-policy/", false);
                        } else {
                            Toast.makeText(this.context.getContext(), "Unable to load Privacy Policy", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.string.train_status:
                        if(this.context.getActivity() != null) {
                            ((MainActivity) this.context.getActivity()).handleURL(App.getUrlForWebFromString("/train-status/"));
                        } else {
                            Toast.makeText(this.context.getContext(), "Unable to train status", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case R.string.parking_availability:
                        if(this.context.getActivity() != null) {
                            ((MainActivity) this.context.getActivity()).handleURL(App.getUrlForWebFromString("/parking-info/"));
                        } else {
                            Toast.makeText(this.context.getContext(), "Unable to open parking availability", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case R.string.more_smart_benefits:
                        // There are three outcomes: with no wallet and signed in, the web page
                        // opens; with no wallet and signed out, the login prompt appears; with a
                        // wallet, its details screen opens.
                        if (smartWallet == null) {
                            if( ConsumerAPI.getInstance().isLoggedIn() ) {
                                if(this.context.getActivity() != null) {
                                    ((MainActivity) this.context.getActivity()).handleURL(App.getUrlForWebFromString("/members/smart-benefits/"));
                                } else {
                                    Toast.makeText(this.context.getContext(), "Unable to load Smart Benefits", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                showDialogMessage("Login Required",
                                        "You need to login to access this screen",
                                        "", null,
                                        "Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                            }
                        } else {
                            Intent intent = new Intent(this.context.getActivity(), WalletDetailsActivity.class);
                            // WalletDetailsActivity has to read the wallet back under this exact
                            // extra key.
                            intent.putExtra("com.bravozo.paymentmethoddetailactivity.wallet", smartWallet);
                            // Because the fragment starts the activity, the fragment's own result
                            // callback receives REQUEST_CODE_SMART_WALLET.
                            this.context.startActivityForResult(intent, REQUEST_CODE_SMART_WALLET);
                        }
                        break;
                    // A title id that has no case here only shows an error toast.
                    default:
                        Toast.makeText(this.context.getContext(), "Error navigating...", Toast.LENGTH_LONG).show();
                        break;
                }
            });

        } else {
            MoreFooterViewHolder footerHolder = (MoreFooterViewHolder) holder;

            String versionName;
            int versionCode;

            try {
                // Reads this app's own package info; flags 0 are enough for the version fields. If
                // the lookup throws NameNotFoundException, the footer keeps the text it was
                // inflated with.
                PackageInfo packageInfo = context.getActivity().getPackageManager().getPackageInfo(context.getActivity().getPackageName(), 0);
                versionName = packageInfo.versionName;
                versionCode = packageInfo.versionCode;

                // With version name "2.1" and code 45 this gives "App Version: 2.1 - (Build: 45) "
                // with a trailing space, since the last argument is empty. The default locale
                // controls how the digits are formatted.
                footerHolder.buildNumber.setText(String.format(Locale.getDefault(), "App Version: %s - (Build: %d) %s", versionName, versionCode, ""));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items, positions 0 to 4 are normal rows and position 5 is the footer.
        return (position == moreItems.size()) ? VIEW_FOOTER : VIEW_NORMAL;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still shows one row: the footer at
        // position 0.
        return moreItems.size() + 1;
    }

    /**
     * ButterKnife.bind fills the annotated fields through MoreAdapter$MoreViewHolder_ViewBinding,
     * which assigns them directly, so they must not be private.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.more_item_layout)
        ConstraintLayout moreItemLayout;
        @BindView(R.id.more_icon)
        ImageView moreIcon;
        @BindView(R.id.more_title)
        TextViewEx moreTitle;

        MoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds only the build-number view, filled by MoreAdapter$MoreFooterViewHolder_ViewBinding
     * during ButterKnife.bind.
     */
    class MoreFooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.more_build_number)
        TextViewEx buildNumber;

        public MoreFooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
