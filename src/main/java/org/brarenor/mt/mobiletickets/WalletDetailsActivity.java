/*
 * Shows one wallet passed in as an intent extra: its balance, status, usage history and action
 * buttons, plus a control that makes the passed payment method the default. onCreate binds the
 * views, reads the payment-method, saved-card and wallet extras, and hides every card and action
 * view. Only displayWallet then shows the buttons that fit the wallet's type and status. Server
 * work goes through ConsumerAPI with APISubscriber callbacks, and mWallet is the shared state that
 * refreshWalletFromServer replaces and displayWallet renders. Returning from the add-value or
 * replenish screens refreshes the wallet, while deleting a card or replacing a SmartBenefits card
 * finishes the activity.
 */
package org.brarenor.mt.mobiletickets;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.utils.Utils;

import dmax.dialog.SpotsDialog;

import java.util.Objects;

import org.brarenor.mt.mobiletickets.adapters.payments.WalletHistoryAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.controllers.PaymentOptionsController;
import org.brarenor.mt.mobiletickets.api.models.PaymentMethod;
import org.brarenor.mt.mobiletickets.api.models.PaymentSavedCard;
import org.brarenor.mt.mobiletickets.api.models.Wallet;
import org.brarenor.mt.mobiletickets.api.models.WalletHistory;
import org.brarenor.mt.mobiletickets.api.models.requests.DefaultPayment;

public class WalletDetailsActivity extends BaseActivity {
  /**
   * Callers put the payment method, saved card and wallet under these keys; each may be absent,
   * and the matching field then stays null.
   */
  public static final String PAYMENT_METHOD = "com.bravozo.paymentmethoddetailactivity.payment_method";
  public static final String SAVED_CARD = "com.bravozo.paymentmethoddetailactivity.saved_card";
  public static final String WALLET = "com.bravozo.paymentmethoddetailactivity.wallet";

  /**
   * Only RC_WALLET_REPLENISH and RC_WALLET_ADD_VALUE are matched in onActivityResult.
   */
  public static final int RC_WALLET_REPLENISH = 100;
  public static final int RC_WALLET_ADD_VALUE = 101;
  public static final int RC_WALLET_REFRESH = 102;
  /**
   * Set as the result just before finishing after a successful card replacement.
   */
  public static final int RESULT_WALLET_REPLACE_SB = 1003;

  private PaymentMethod mPaymentMethod;
  private PaymentSavedCard mSavedCard;
  /**
   * Read from the intent in onCreate and later replaced by refreshWalletFromServer; it can be
   * null, and the methods that render it or build its history request check for that first.
   */
  private Wallet mWallet;

  @BindView(R.id.app_bar_title)
  TextViewEx appBarTitle;

  @BindView(R.id.activity_wallet_detail_credit_card)
  TableLayout creditCardView;
  @BindView(R.id.activity_wallet_detail_exp_table_row)
  TableRow creditCardExpTableRow;
  @BindView(R.id.activity_wallet_detail_credit_card_exp)
  TextViewEx creditCardExpTextView;
  @BindView(R.id.activity_wallet_detail_default_payment_button)
  ButtonEx defaultPaymentButton;
  @BindView(R.id.activity_wallet_detail_credit_card_delete_button)
  ButtonEx creditCardDeleteButton;
  @BindView(R.id.activity_wallet_detail_credit_card_logo)
  ImageView creditCardImageView;
  @BindView(R.id.activity_wallet_detail_credit_card_no)
  TextViewEx creditCardNoTextView;

  @BindView(R.id.activity_wallet_detail_wallet)
  TableLayout walletView;
  @BindView(R.id.activity_wallet_detail_wallet_current_balance_textview)
  TextViewEx walletCurrentBalanceTextView;
  @BindView(R.id.activity_wallet_detail_wallet_status_textview)
  TextViewEx walletStatusTextView;
  @BindView(R.id.activity_wallet_detail_wallet_add_value_button)
  ButtonEx walletAddValueButton;
  @BindView(R.id.activity_wallet_detail_wallet_replenish_button)
  ButtonEx walletReplenishButton;
  @BindView(R.id.activity_wallet_detail_wallet_enable_button)
  ButtonEx walletEnableButton;
  @BindView(R.id.activity_wallet_detail_replace_smartbenefits_button)
  ButtonEx walletReplaceButton;

  @BindView(R.id.activity_wallet_detail_app_bar)
  Toolbar mTopBar;

  @BindView(R.id.activity_wallet_uses_header)
  TextViewEx walletUsesHeader;
  @BindView(R.id.activity_wallet_detail_history_recycler)
  RecyclerView walletHistoryRecyclerView;
  WalletHistoryAdapter walletHistoryAdapter;
  @BindView(R.id.activity_wallet_detail_title)
  TextViewEx walletHeader;

  /**
   * Mirrors mPaymentMethod.isDefault() and stays false when no payment method was passed;
   * showDefault uses it for the button label and for whether the button has a click handler.
   */
  private boolean isDefault = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wallet_detail);
    // Binding must come before any field below is touched, or the views are still null.
    ButterKnife.bind(this);

    mPaymentMethod = (PaymentMethod) getIntent().getSerializableExtra(PAYMENT_METHOD);
    mSavedCard = (PaymentSavedCard) getIntent().getSerializableExtra(SAVED_CARD);
    mWallet = (Wallet) getIntent().getSerializableExtra(WALLET);

    // Everything is hidden first so that a wallet of any type or status starts from the same
    // state; the card table and delete button are never shown again here.
    creditCardView.setVisibility(View.GONE);
    creditCardDeleteButton.setVisibility(View.GONE);

    walletView.setVisibility(View.GONE);
    walletAddValueButton.setVisibility(View.GONE);
    walletReplenishButton.setVisibility(View.GONE);
    walletEnableButton.setVisibility(View.GONE);
    walletReplaceButton.setVisibility(View.GONE);

    if (mPaymentMethod != null) {
      isDefault = mPaymentMethod.isDefault();
    }

    walletView.setVisibility(View.VISIBLE);

    // displayWallet, displayWalletHistory and showDefault each read the extras stored above, so
    // they must run after those assignments.
    displayWallet();
    displayWalletHistory();
    showDefault();
    initToolbar();
  }

  private void initToolbar() {
    setSupportActionBar(mTopBar);
    // The toolbar's own title is hidden because appBarTitle, set in displayWallet, carries the
    // screen title.
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    Drawable back = ContextCompat.getDrawable(App.getContext(), R.drawable.back_arrow);
    // SRC_ATOP tints only the arrow's drawn pixels white and keeps its shape.
    back.setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
    getSupportActionBar().setHomeAsUpIndicator(back);
    // The up arrow behaves exactly like the system back button.
    mTopBar.setNavigationOnClickListener(v -> onBackPressed());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Replenish refreshes whatever its result code, while add value shows a success message only
    // on RESULT_OK but refreshes in both cases.
    if (requestCode == RC_WALLET_REPLENISH) {
      refreshWalletFromServer(true);
    } else if (requestCode == RC_WALLET_ADD_VALUE) {
      if (resultCode == RESULT_OK) {
        showDialogMessage("Success", "Funds have been successfully added to your wallet.");
      }
      refreshWalletFromServer(true);
    }
  }

  private void showDefault() {
    // Once default, the listener is removed, so the "DEFAULT" button no longer reacts to taps.
    defaultPaymentButton.setText(isDefault ? "DEFAULT" : "MAKE DEFAULT");
    defaultPaymentButton.setOnClickListener(isDefault ? null : this::defaultPaymentButtonPressed);
  }

  private void displayWalletHistory() {
    // History is requested only when the wallet has a smart card id or an id; the smart card id
    // wins when both exist, the same choice replaceButtonPressed makes.
    if (mWallet != null && (!TextUtils.isEmpty(mWallet.getSmartCardId()) || !TextUtils.isEmpty(mWallet.getId()))) {
      ConsumerAPI.getInstance().getWalletHistory(new APISubscriber<WalletHistory>() {

        @Override
        public void onStart() {
          super.onStart();
          showLoading();
        }

        @Override
        public void onFailure(Throwable error) {
          super.onFailure(error);
          showDialogMessage("Error", error.getLocalizedMessage());
        }

        @Override
        public void onSuccess(WalletHistory walletHistory) {
          super.onSuccess(walletHistory);
          // With a count of zero, nothing here changes, so the header and list keep the visibility
          // the layout gave them.
          if (walletHistory.getCount() > 0) {
            walletUsesHeader.setVisibility(View.VISIBLE);
            walletHistoryRecyclerView.setVisibility(View.VISIBLE);
            walletHistoryAdapter = new WalletHistoryAdapter(walletHistory.getItems());
            LinearLayoutManager lm = new LinearLayoutManager(App.getContext());
            walletHistoryRecyclerView.setLayoutManager(lm);
            // The divider is added only when none exists, so reloading history does not stack
            // dividers on the list.
            if (walletHistoryRecyclerView.getItemDecorationCount() == 0) {
              DividerItemDecoration dividerItemDecoration =
                  new DividerItemDecoration(walletHistoryRecyclerView.getContext(), lm.getOrientation());
              dividerItemDecoration.setDrawable(Objects.requireNonNull(
                  ContextCompat.getDrawable(App.getContext(), R.drawable.item_decorator)));
              walletHistoryRecyclerView.addItemDecoration(dividerItemDecoration);
            }
            walletHistoryRecyclerView.setAdapter(walletHistoryAdapter);
          }
        }

        @Override
        public void onCompleted() {
          super.onCompleted();
          hideLoading();
        }
      }, !TextUtils.isEmpty(mWallet.getSmartCardId()) ? mWallet.getSmartCardId() : mWallet.getId());
    }
  }

  /**
   * Nothing is sent when no payment method was passed. This handler is wired only while
   * isDefault is false, and that state also holds when no payment method was passed.
   */
  public void defaultPaymentButtonPressed(View view) {
    if (mPaymentMethod == null) {
      return;
    }
    // The success steps live in onCompleted, not in onSuccess, and onFailure only hides the
    // loading indicator without showing a message.
    APISubscriber subscriber = new APISubscriber() {
      @Override
      public void onStart() {
        super.onStart();
        showLoading();
      }

      @Override
      public void onFailure(Throwable error) {
        super.onFailure(error);
        hideLoading();
      }

      @Override
      public void onCompleted() {
        super.onCompleted();
        // The cached payment options are dropped so that later reads reflect the new default.
        App.invalidateCache(PaymentOptionsController.class);

        hideLoading();
        showDialogMessage("Success", "Your default payment has been updated.");
        // The local flag, the passed method and any saved card are all marked default, and
        // showDefault then relabels the button and removes its handler.
        isDefault = true;
        mPaymentMethod.setIsDefault(true);
        if (mSavedCard != null) {
          mSavedCard.setIsDefault(true);
        }
        showDefault();
      }
    };

    // The request carries the payment type and the saved card's id, or a null card id when no
    // saved card was passed.
    DefaultPayment defaultPayment = new DefaultPayment(mPaymentMethod.getPaymentType(),
        mSavedCard == null ? null : mSavedCard.getPaymentCardId());

    ConsumerAPI.getInstance().setDefaultPaymentMethod(defaultPayment, subscriber);
  }

  @OnClick(R.id.activity_wallet_detail_credit_card_delete_button)
  public void deleteCreditCardButtonPressed(View view) {
    showDialogMessage("Delete card?", "Are you sure you want to remove this payment card from your account?",
        "Cancel", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {

          }
        },
        "Remove", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // A spinner dialog is shown in addition to showLoading and is dismissed on both
            // success and failure.
            AlertDialog spotsDialog = new SpotsDialog.Builder()
                .setContext(WalletDetailsActivity.this)
                .setMessage("Removing card...")
                .build();
            spotsDialog.show();

            APISubscriber subscriber = new APISubscriber<Void>() {
              @Override
              public void onStart() {
                super.onStart();
                showLoading();
              }

              @Override
              public void onFailure(Throwable error) {
                super.onFailure(error);
                hideLoading();
                showDialogMessage("Error", error.getMessage());
                spotsDialog.dismiss();
              }

              @Override
              public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                spotsDialog.dismiss();
                // After deletion the screen closes without setting a result code.
                finish();
              }

              @Override
              public void onCompleted() {
                super.onCompleted();
                hideLoading();
              }
            };
            ConsumerAPI.getInstance().deleteCard(mSavedCard.getPaymentCardId(), subscriber);
          }
        });
  }

  @OnClick(R.id.activity_wallet_detail_wallet_enable_button)
  public void enableWallet(View view) {
    // On success the wallet is fetched again; once the refreshed status is 1, displayWallet hides
    // this button and shows add value, unless the wallet is SmartBenefits.
    ConsumerAPI.getInstance().enableWallet(new APISubscriber<Void>() {
      @Override
      public void onStart() {
        super.onStart();
        showLoading();
      }

      @Override
      public void onFailure(Throwable error) {
        super.onFailure(error);
        showDialogMessage("Error", error.getLocalizedMessage());
      }

      @Override
      public void onSuccess(Void aVoid) {
        super.onSuccess(aVoid);
        refreshWalletFromServer(true);
      }

      @Override
      public void onCompleted() {
        super.onCompleted();
        hideLoading();
      }
    });
  }

  private void displayWallet() {
    if (mWallet != null) {
      // wallet type 3 is a SmartBenefits card
      if (mWallet.getWalletType() == PaymentsActivity.SMART_BENEFITS_WALLET_TYPE) {
        if (appBarTitle != null) {
          appBarTitle.setText(String.format("%s", getString(R.string.more_smart_benefits)));
        }
        walletReplaceButton.setVisibility(View.VISIBLE);
      } else {
        if (appBarTitle != null) {
          appBarTitle.setText(R.string.my_wallet);
        }

        walletReplaceButton.setVisibility(View.GONE);
      }

      // Example: status 1 with a non-SmartBenefits type shows add value, hides enable and reads
      // "Active"; status 0 shows enable instead; any other status hides both and reads "Inactive".
      walletAddValueButton.setVisibility(mWallet.getStatus() == 1 &&
          mWallet.getWalletType() != PaymentsActivity.SMART_BENEFITS_WALLET_TYPE ? View.VISIBLE : View.GONE);

      walletEnableButton.setVisibility(mWallet.getStatus() == 0 &&
          mWallet.getWalletType() != PaymentsActivity.SMART_BENEFITS_WALLET_TYPE
          ? View.VISIBLE : View.GONE);
      walletStatusTextView.setText(mWallet.getStatus() == 1 ? "Active" : "Inactive");
    } else {
      // With no wallet, only the enable button is hidden again; the other action buttons are still
      // hidden from onCreate.
      walletEnableButton.setVisibility(View.GONE);
    }
    // A missing wallet or stored value displays as a balance of 0.0.
    walletCurrentBalanceTextView.setText(Utils.formatCurrency(mWallet != null && mWallet.getStoredValue() != null
        ? mWallet.getStoredValue() : 0.0));

    // Red is applied only for a stored value that is present and at most zero, so a missing value
    // shows 0 in the default color.
    if (mWallet != null && mWallet.getStoredValue() != null && mWallet.getStoredValue() <= 0.0) {
      walletCurrentBalanceTextView.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorRed));
    }
  }

  /**
   * The refreshed wallet is looked up by the current wallet's type, or by 1 when there is none; no
   * loading indicator is shown, and the history is not reloaded.
   */
  private void refreshWalletFromServer(boolean secondaryCard) {
    ConsumerAPI.getInstance().getWalletSmartCards(new APISubscriber<Wallet>() {
      @Override
      public void onSuccess(Wallet wallet) {
        super.onSuccess(wallet);
        WalletDetailsActivity.this.mWallet = wallet;
        displayWallet();
      }

      @Override
      public void onFailure(Throwable error) {
        super.onFailure(error);
        showDialogMessage("Error", error.getLocalizedMessage());
      }
    }, secondaryCard, mWallet != null ? mWallet.getWalletType() : 1);
  }

  @OnClick(R.id.activity_wallet_detail_wallet_replenish_button)
  public void replenishButtonPressed(View view) {
    Intent intent = new Intent(getActivity(), WalletReplenishmentActivity.class);
    // The wallet travels under a literal key rather than one of this class's constants.
    intent.putExtra("com.bravozo.WalletReplenishmentActivity.wallet", mWallet);
    startActivityForResult(intent, RC_WALLET_REPLENISH);
  }

  @OnClick(R.id.activity_wallet_detail_wallet_add_value_button)
  public void addValueButtonPressed(View view) {
    Intent intent = new Intent(getActivity(), WalletAddValueActivity.class);
    intent.putExtra("com.bravozo.WalletAddValueActivity.wallet", mWallet);
    startActivityForResult(intent, RC_WALLET_ADD_VALUE);
  }

  @OnClick(R.id.activity_wallet_detail_replace_smartbenefits_button)
  public void replaceButtonPressed(View view) {
    // The Cancel handler dismisses the dialog itself; only Replace contacts the server.
    showDialogMessage("Replace SmartBenefits® Card", "Are you sure you would like to replace this SmartBenefits® card?", "Cancel", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    }, "Replace", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        AlertDialog spotsDialog = new SpotsDialog.Builder()
            .setContext(WalletDetailsActivity.this)
            .setMessage("Removing old card...")
            .build();
        spotsDialog.show();

        APISubscriber subscriber = new APISubscriber<Void>() {
          @Override
          public void onStart() {
            super.onStart();
            showLoading();
          }

          @Override
          public void onFailure(Throwable error) {
            super.onFailure(error);
            hideLoading();
            showDialogMessage("Error", error.getMessage());
            spotsDialog.dismiss();
          }

          @Override
          public void onSuccess(Void aVoid) {
            super.onSuccess(aVoid);
            spotsDialog.dismiss();

            // The result code lets the caller recognise that a replacement happened.
            setResult(RESULT_WALLET_REPLACE_SB);
            finish();
          }

          @Override
          public void onCompleted() {
            super.onCompleted();
            hideLoading();
          }
        };

        // The card is deactivated by smart card id, falling back to the wallet id when that is
        // empty.
        ConsumerAPI.getInstance().deactivateWallet(!TextUtils.isEmpty(mWallet.getSmartCardId()) ?
            mWallet.getSmartCardId() : mWallet.getId(), subscriber);
      }
    });
  }

}
