/*
 * Shows the signed-in member's account screen: a name, email and phone block, a QR code built from
 * the account code, and a list of account menu rows. In onResume it either shows a login prompt
 * through the ApiLoader or, when logged in, builds the menu list (after fetching institution types
 * when enabled) and fills the profile views. The QR code is regenerated each time an Rx countdown
 * of QRUtils.getQrCodeTimeout() one-second ticks completes, and onPause stops that countdown.
 * Tapping the QR thumbnail animates an enlarged copy into place at full window brightness. Tapping
 * the enlarged copy animates it back and restores the brightness saved in onResume, which onPause
 * also restores.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.utils.LayoutUtils;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.LoginActivity;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.SysParams;
import org.brarenor.mt.mobiletickets.adapters.myaccount.MyAccountAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.MemberId;
import org.brarenor.mt.mobiletickets.api.models.MemberProfile;
import org.brarenor.mt.mobiletickets.api.models.institutions.InstitutionType;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;
import org.brarenor.mt.mobiletickets.dataobjects.MyAccountViewItem;
import org.brarenor.mt.mobiletickets.dataobjects.ViewType;
import org.brarenor.mt.mobiletickets.utils.BitmapUtils;
import org.brarenor.mt.mobiletickets.utils.QRUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Account screen fragment whose view fields are bound by ButterKnife in initView, so none of them
 * may be used before onCreateView has inflated and bound the layout.
 */
public class MyAccountFragment extends BaseFragment
{
    @BindView(R.id.accountInfoSection)
    LinearLayout accountInfoSection;
    @BindView(R.id.accountDetailsRecyclerView)
    RecyclerView accountDetailsRecyclerView;
    @BindView(R.id.account_qr_iv)
    ImageView qrImageView;
    @BindView(R.id.expanded_image)
    ImageView expandedImageView;
    @BindView(R.id.account_container)
    FrameLayout container;
    @BindView(R.id.fragment_my_account_header)
    TextViewEx headerTV;
    @BindView(R.id.account_email_tv)
    TextViewEx accountEmailTV;
    @BindView(R.id.account_info_qr_code_ll)
    LinearLayout accountInfoQRCodeLL;
    @BindView(R.id.scroll_view1)
    ScrollView scrollView;
    @BindView(R.id.fragment_my_account_api_loader)
    ApiLoader mApiLoader;


    /**
     * The running zoom-in or zoom-out animation, or null; each new animation cancels the stored
     * one first, and each end or cancel listener clears it.
     */
    private Animator currentAnimator;
    /**
     * Zoom animation length in ms, read from the platform short animation time in
     * generateAccountBarcode; it stays 0 until a barcode has been generated.
     */
    private int shortAnimationDuration;
    /**
     * System brightness captured in onResume, 0..255, or -1 when the setting cannot be read; used
     * to restore the window brightness after the QR zoom and in onPause.
     */
    private int curBrightnessValue = 0;


    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View v = inflater.inflate (R.layout.fragment_my_account , container , false);
        initView (v);

        // The title string has its newlines turned into spaces and all braces removed; for example
        // a resource of "My\n{Account}" would become "My Account".
        String welcomeMsg = App.getContext ().getString (R.string.nav_my_account).replace ("\n" , " ").replace ("{" , "").replace ("}" , "");
        getActivity ().setTitle (welcomeMsg);

        // Adds a labelled click action so a screen reader announces what tapping the thumbnail
        // does.
        qrImageView.setAccessibilityDelegate (new View.AccessibilityDelegate ()
        {
            @Override
            public void onInitializeAccessibilityNodeInfo (View host , AccessibilityNodeInfo info)
            {
                super.onInitializeAccessibilityNodeInfo (host , info);
                info.getActionList ().add (new AccessibilityNodeInfo.AccessibilityAction (AccessibilityNodeInfo.ACTION_CLICK , "expand profile Q R code and increase screen brightness"));
            }
        });

        // Same for the enlarged image, whose click listener is installed by zoomImageFromThumb.
        expandedImageView.setAccessibilityDelegate (new View.AccessibilityDelegate ()
        {
            @Override
            public void onInitializeAccessibilityNodeInfo (View host , AccessibilityNodeInfo info)
            {
                super.onInitializeAccessibilityNodeInfo (host , info);
                info.getActionList ().add (new AccessibilityNodeInfo.AccessibilityAction (AccessibilityNodeInfo.ACTION_CLICK , "retract profile Q R code and decrease screen brightness"));
            }
        });
        return v;
    }

    @Override
    public void onViewCreated (View view , @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated (view , savedInstanceState);
        // Recomputes the same cleaned title as onCreateView for the app bar title view, which is
        // only updated when the base class has provided one.
        String welcomeMsg = App.getContext ().getString (R.string.nav_my_account).replace ("\n" , " ").replace ("{" , "").replace ("}" , "");
        if (appBarTitle != null)
        {
            appBarTitle.setVisibility (View.VISIBLE);
            appBarTitle.setText (welcomeMsg);
        }

    }


    @Override
    public void onResume ()
    {
        super.onResume ();
        // this saves original device brightness
        curBrightnessValue = Settings.System.getInt (getActivity ().getContentResolver () ,
                                                            Settings.System.SCREEN_BRIGHTNESS , -1);
        // Logged-out users get a retry panel whose button opens the login screen; the menu list
        // and QR code are not built in that branch.
        if (! ConsumerAPI.getInstance ().isLoggedIn ())
        {
            mApiLoader.setVisibility (View.VISIBLE);
            mApiLoader.setRetryMessage ("Please login to access your account");
            mApiLoader.setRetryButtonText (getString (R.string.login));
            mApiLoader.showRetry ();
            mApiLoader.setRetryClick (v ->
                                      {
                                          Intent intent = new Intent (getContext () , LoginActivity.class);
                                          intent.putExtra ("com.bravozo.loginactivity.CALLED_FROM_MY_ACCOUNT" , true);
                                          // The login screen is started from the host activity
                                          // with request code 100 and a flag marking it as
                                          // launched from this screen; onActivityResult here
                                          // reacts to result code 102.
                                          getActivity ().startActivityForResult (intent , 100);
                                      });
        }
        else
        {
            mApiLoader.setVisibility (View.GONE);
            // Logged in: the menu list and the profile and QR views are built on every resume,
            // which also restarts the QR countdown through generateAccountBarcode.
            requestInstitutionTypeList (mSubscriber , false);
            setUpAccountViews ();
        }


        // The host is cast to MainActivity, so this fragment must only be attached to that
        // activity.
        if (getActivity () != null)
        {
            ((MainActivity) getActivity ()).refreshToolbar ();
            ((MainActivity) getActivity ()).setSelectedNavigationItem (R.id.navigation_my_account);
        }
    }

    @Override
    public void onPause ()
    {
        super.onPause ();

        // Undoes any full-brightness override from the QR zoom before leaving; for example a saved
        // value of 128 becomes 128 / 255 ≈ 0.50, and -1 falls back to no override.
        WindowManager.LayoutParams layoutParams = getActivity ().getWindow ().getAttributes ();
        // system brightness is 0..255, window brightness is 0..1 (negative means default)
        layoutParams.screenBrightness = curBrightnessValue < 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : curBrightnessValue / 255f;
        getActivity ().getWindow ().setAttributes (layoutParams);

        // Stops the QR refresh countdown so no barcode is generated while paused; onResume starts
        // a new one.
        if (mCountDownSubscriber != null)
        {
            mCountDownSubscriber.unsubscribe ();
        }
    }

    @Override
    public void onDestroyView ()
    {
        super.onDestroyView ();

    }

    private void initView (View v)
    {
        // Binds every @BindView field to its view in the inflated layout; this must run before any
        // of those fields is used.
        ButterKnife.bind (this , v);
    }

    private void setUpAccountViews ()
    {
        // Loads a background drawable at 500x500, center-cropped, only to derive colours. Palette
        // runs asynchronously and, if a vibrant swatch exists, tints the QR block background and
        // the email text to match. With no swatch or a failed load, the colours stay as they are.
        Picasso.get ()
                .load (R.drawable.background)
                .resize (500 , 500)
                .centerCrop ()
                .into (new Target ()
                {
                    @Override
                    public void onBitmapLoaded (final Bitmap bitmap ,
                                                Picasso.LoadedFrom from)
                    {
                        Palette.from (bitmap).generate (palette ->
                                                        {
                                                            Palette.Swatch swatch =
                                                                            palette.getVibrantSwatch ();
                                                            if (swatch == null)
                                                            {
                                                                return;
                                                            }
                                                            accountInfoQRCodeLL.setBackgroundColor (swatch.getRgb ());
                                                            accountEmailTV.setTextColor (swatch.getTitleTextColor ());
                                                        });
                    }

                    @Override
                    public void onBitmapFailed (final Exception e ,
                                                final Drawable errorDrawable)
                    {

                    }

                    @Override
                    public void onPrepareLoad (final Drawable pPlaceHolderDrawable)
                    {

                    }
                });

        String userEmail = App.getUserEmail ();
        if (App.getUserProfile () != null)
        {
            MemberProfile memberProfile = App.getUserProfile ();
            if (memberProfile != null)
            {
                // Shows name, email and phone on three lines; a null middle initial is dropped and
                // a present one gets a period, so first "Ann", initial "B", last "Lee" gives "Ann
                // B. Lee". An empty phone leaves the third line blank.
                accountEmailTV.setText (String.format ("%s %s%s\n%s\n%s" ,
                                                       memberProfile.getFirstName () ,
                                                       memberProfile.getMiddleInitial () == null ? "" :
                                                                       memberProfile.getMiddleInitial () + ". " ,
                                                       memberProfile.getLastName () ,
                                                       userEmail ,
                                                       ! TextUtils.isEmpty (memberProfile.getPhone ()) ?
                                                                       memberProfile.getPhone () : ""));
                // Screen reader text for the whole section; the phone gets a space after every
                // character so its digits are read one by one, e.g. "5551234" becomes "5 5 5 1 2 3
                // 4 ".
                accountInfoSection.setContentDescription (String.format ("Logged in as %s %s%s\nEmail %s\nPhone %s" ,
                                                                        memberProfile.getFirstName () ,
                                                                        memberProfile.getMiddleInitial () == null ? "" :
                                                                                        memberProfile.getMiddleInitial () + ". " ,
                                                                        memberProfile.getLastName () , userEmail ,
                                                                        ! TextUtils.isEmpty (memberProfile.getPhone ()) ?
                                                                                        memberProfile.getPhone ()
                                                                                                     .replaceAll ( "." , "$0 " ) : ""));
            }
        }

        // Emails longer than 30 characters shrink the text to size 12.
        if (userEmail.length () > 30)
        {
            accountEmailTV.setTextSize (12);
        }
        // Also restarts the QR countdown, so each call to this method resets the refresh timer.
        generateAccountBarcode ();
    }

    private void generateAccountBarcode ()
    {
        if (getActivity () != null)
        {
            try
            {
                // The barcode image is built from the stored profile's account code; with no
                // stored profile this call throws NullPointerException, which the second catch
                // logs, leaving the images unchanged and no countdown started.
                final Bitmap accountImage = BitmapUtils.generateAccountBarcode (App.getUserProfile ()
                                                                                   .getAccountCode ());
                qrImageView.setImageBitmap (accountImage);
                // The same bitmap backs both the thumbnail and the enlarged view, so both show the
                // same code.
                expandedImageView.setImageBitmap (accountImage);

                // The click listener is replaced on each regeneration so the zoom uses the newest
                // bitmap.
                qrImageView.setOnClickListener (view -> zoomImageFromThumb (qrImageView ,
                                                                            accountImage));
                shortAnimationDuration = getResources ().getInteger (android.R.integer.config_shortAnimTime);
                // Starting the countdown here makes the refresh repeat: when the countdown
                // completes it calls this method again, which starts the next countdown.
                startCountDown ();
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace ();
            }
            catch (NullPointerException ne)
            {
                ne.printStackTrace ();
                Log.e ("MyAccountFragment" , "User probably not logged in. Skipping barcode generation");
            }
        }
    }

    @Override
    public void onActivityResult (final int requestCode , final int resultCode , final Intent data)
    {
        super.onActivityResult (requestCode , resultCode , data);
        // Result code 102 rebuilds the profile block and QR code; the menu list is not rebuilt
        // here.
        if (resultCode == 102)
        {
            setUpAccountViews ();
        }
    }

    private void updateRecyclerViewAccountData (List<MyAccountViewItem> data)
    {
        // A fresh layout manager and adapter are installed on every call, replacing any previous
        // list; the adapter also receives this fragment.
        accountDetailsRecyclerView.setLayoutManager (new LinearLayoutManager (getActivity ()));
        MyAccountAdapter adapter = new MyAccountAdapter (getActivity () , data , this);
        accountDetailsRecyclerView.setAdapter (adapter);
        adapter.notifyDataSetChanged ();
    }

    private void showErrorResponseMessage (String message)
    {
        // Toasts are skipped when the fragment is detached, since there is then no activity to
        // show them in.
        if (getActivity () != null)
        {
            Toast.makeText (getActivity () , message , Toast.LENGTH_SHORT).show ();
        }
    }

    /**
     * Builds the menu list, first fetching institution types from the API when the
     * IS_INSTITUTION_ENABLED system parameter is exactly "1"; otherwise the list is built at once
     * with no institution rows. dontCache is passed on to the API call.
     */
    private void requestInstitutionTypeList (Subscriber subscriber , Boolean dontCache)
    {
        // API callback: success builds the menu from the returned types, failure shows the error
        // message as a toast.
        APISubscriber<List<InstitutionType>> mSubscriber = new APISubscriber<List<InstitutionType>> ()
        {
            @Override
            public void onFailure (Throwable e)
            {
                super.onFailure (e);
                handleErrorResponse (e);
            }

            @Override
            public void onSuccess (List<InstitutionType> it)
            {
                super.onSuccess (it);
                handleSuccessResponse (it);

            }
        };

        SysParam disablePrepaySys = SysParams.getSysParam ("IS_INSTITUTION_ENABLED");

        // A missing parameter or any value other than "1" skips the network call.
        if (disablePrepaySys != null && disablePrepaySys.getValue ().equals ("1"))
        {
            ConsumerAPI.getInstance ().getInstitutions (mSubscriber , dontCache);
        }
        else
        {
            handleSuccessResponse (new ArrayList<> ());

        }
    }


    private void handleSuccessResponse (List<InstitutionType> institutionType)
    {
        // The response can arrive after the fragment is detached; createAccountList reads
        // resources through the activity, so it must not run without one.
        if (getActivity () == null)
        {
            return;
        }
        updateRecyclerViewAccountData (createAccountList (institutionType));
    }

    private void handleErrorResponse (Throwable e)
    {
        showErrorResponseMessage (e.getMessage ());
    }

    /**
     * Builds menu rows in display order: account header, optional paratransit row, optional
     * biometrics switch, payment methods, one row per institution type, address book, edit
     * account, change email, change password and logout, then an optional reduced fare section.
     * Most rows carry a relative path such as "/members/change-email/".
     */
    private List<MyAccountViewItem> createAccountList (List<InstitutionType> institutionTypes)
    {

        List<MyAccountViewItem> menusList = new ArrayList<> ();

        // add section for logged in user
        menusList.add (new MyAccountViewItem (getActivity ().getResources ().getString (R.string.account) , ViewType.TEXT_VIEW ,
                    true , ""));

        // add paratransit program info
        if (getParatransitProgramName () != null)
        {
            // Added only when paratransit is enabled and a program name is configured; the name
            // becomes the row label.
            menusList.add (new MyAccountViewItem (getParatransitProgramName () , ViewType.BUTTON , true ,
                        "/members/paratransit/"));
        }

        // The biometrics switch appears only when account credentials are stored in App.
        if (App.getAccountCredentials () != null)
        {
            menusList.add (new MyAccountViewItem ("USE BIOMETRICS" , ViewType.SWITCH , false ,
                        ""));
        }

        menusList.add (new MyAccountViewItem (getActivity ().getResources ().getString (R.string.payment_methods) , ViewType.BUTTON , false ,
                    "/members/manage-payments/"));

        for (int i = 0; i < institutionTypes.size (); i++)
        {
            // Each institution type gets a row whose path carries its id, e.g. id 7 gives
            // "/members/institution-type/?i=7"; an empty list adds none.
            menusList.add (new MyAccountViewItem (institutionTypes.get (i).getTitle () , ViewType.BUTTON , true ,
                        "/members/institution-type/?i=" + institutionTypes.get (i).getInstitutionTypeId ()));
        }

        menusList.add (new MyAccountViewItem ("Address Book" , ViewType.BUTTON , false , "/members/address-book/"));
        menusList.add (new MyAccountViewItem ("Edit My Account" , ViewType.BUTTON , true , "/members/update-profile/"));

        menusList.add (new MyAccountViewItem (getActivity ().getResources ().getString (R.string.change_email) , ViewType.BUTTON , true , "/members/change-email/"));
        menusList.add (new MyAccountViewItem (getActivity ().getResources ().getString (R.string.change_password) , ViewType.BUTTON , true , "/members/change-password/"));
        menusList.add (new MyAccountViewItem (getActivity ().getResources ().getString (R.string.logout) , ViewType.BUTTON , false , "/members/logout/"));


        // The reduced fare section is added only when the profile has ids and at least one has an
        // identification type above 0; every id in the list then gets a row, including ones with
        // type 0 or below.
        if (App.getUserProfile () != null && ! CollectionUtils.isEmpty(App.getUserProfile ().getIds ()))
        {
            boolean hasId = false;
            for (MemberId memberId : App.getUserProfile ().getIds ())
            {
                if (memberId.getIdentificationType () > 0)
                {
                    hasId = true;
                    break;
                }
            }
            if (hasId)
            {
                // reduced fare ID entries
                menusList.add (new MyAccountViewItem ("Reduced Fares" , ViewType.TEXT_VIEW , false ,
                            ""));

                for (MemberId memberId : App.getUserProfile ().getIds ())
                {
                    // Ids with an external id show "TypeName:" plus the external id; ids without
                    // one show only the card type name. Both link to the fare id path for their
                    // type, e.g. type 3 gives "/members/fare_id/?id_type=3".
                    if (! TextUtils.isEmpty (memberId.getExternalId ()))
                    {
                        final String getUserByExternalIdUri = "/members/fare_id/?id_type=" + memberId.getIdentificationType ();
                        menusList.add (new MyAccountViewItem (String.format ("%s:" ,
                                                                             memberId.getIdentificationTypeString ()) ,
                                                              memberId.getExternalId () ,
                                                              ViewType.BUTTON , false ,
                                                              getUserByExternalIdUri));
                    }
                    else
                    {
                        Date ehDate = new Date (Long.valueOf (memberId.getExpireDate ()) * 1000);
                        SimpleDateFormat format = new SimpleDateFormat ("M/d/yy" , Locale.US);
                        final String getUserByExternalIdUri = "/members/fare_id/?id_type=" + memberId.getIdentificationType ();
                        menusList.add (new MyAccountViewItem (String.format ("%s" ,
                                                                             memberId.getCardTypeName ()) , ViewType.BUTTON , false ,
                                                              getUserByExternalIdUri));
                    }
                }
            }
        }

        return menusList;
    }

    private String getParatransitProgramName ()
    {
        // Returns the configured program name only when ParatransitEnabledConsumer is non-empty
        // and parses to a non-zero integer and ParatransitProgramName is non-empty; every other
        // case returns null, which leaves the paratransit row out.
        final SysParam paratransitEnabledConsumer = SysParams.getSysParam ("ParatransitEnabledConsumer");
        if (paratransitEnabledConsumer != null)
        {
            if (! TextUtils.isEmpty (paratransitEnabledConsumer.getValue ()) && Integer.parseInt (paratransitEnabledConsumer.getValue ()) != 0)
            {
                final SysParam paratransitPrgName = SysParams.getSysParam ("ParatransitProgramName");
                if (paratransitPrgName != null && ! TextUtils.isEmpty (paratransitPrgName.getValue ()))
                {
                    return paratransitPrgName.getValue ();
                }
            }
        }
        return null;
    }

    /**
     * Expands the QR bitmap from the thumbnail into a larger, horizontally centred view at full
     * window brightness, and installs a click handler on the enlarged view that reverses the
     * animation and restores the saved brightness.
     */
    private void zoomImageFromThumb (View thumbView , Bitmap barcodeImage)
    {
        // increase brightness to max
        WindowManager.LayoutParams layoutParams = getActivity ().getWindow ().getAttributes ();
        // 1.0 is the maximum window brightness; it is undone when the collapse animation ends or
        // in onPause.
        layoutParams.screenBrightness = 1.0f;
        getActivity ().getWindow ().setAttributes (layoutParams);

        // If there's an animation in progress, cancel it
        // immediately and proceed with this one.
        if (currentAnimator != null)
        {
            currentAnimator.cancel ();
        }

        // Load the high-resolution "zoomed-in" image.
        expandedImageView.setImageBitmap (barcodeImage);

        // Before the enlarged view has been laid out its width is 0, so 250dp is used as its
        // expected width.
        int barcodeImageWidth = expandedImageView.getWidth () > 0 ? expandedImageView.getWidth () : LayoutUtils.dpToPx (250);
        // Horizontal offset that centres the barcode in the container: with a container 1080 px
        // wide and a 600 px barcode, 1080 - 540 - 300 = 240.
        int left = container.getWidth () - (container.getWidth () / 2) - (barcodeImageWidth / 2);

        // Calculate the starting and ending bounds for the zoomed-in image.
        final Rect startBounds = new Rect ();
        final Rect finalBounds = new Rect ();
        final Point globalOffset = new Point ();

        // The start bounds are the global visible rectangle of the thumbnail,
        // and the final bounds are the global visible rectangle of the container
        // view. Also set the container view's offset as the origin for the
        // bounds, since that's the origin for the positioning animation
        // properties (X, Y).
        thumbView.getGlobalVisibleRect (startBounds);
        // The QR block's visible rectangle is the target area; globalOffset receives its on-screen
        // origin so both rectangles can be shifted into that layout's coordinates.
        accountInfoQRCodeLL.getGlobalVisibleRect (finalBounds , globalOffset);
        startBounds.offset (- globalOffset.x , - globalOffset.y);
        // The final rectangle is shifted right by the centring offset rather than by the origin's
        // x, and up by the origin's y.
        finalBounds.offset (left , - globalOffset.y);

        // Adjust the start bounds to be the same aspect ratio as the final
        // bounds using the "center crop" technique. This prevents undesirable
        // stretching during the animation. Also calculate the start scaling
        // factor (the end scaling factor is always 1.0).
        float startScale;
        // Example: a final rectangle of 600x300 (ratio 2) and a start of 100x100 (ratio 1) take
        // the first branch, giving startScale 100/300 ≈ 0.33, startWidth 200 and deltaWidth 50, so
        // the start rectangle widens to 200x100 with the final rectangle's aspect ratio.
        if ((float) finalBounds.width () / finalBounds.height () > (float) startBounds.width () / startBounds.height ())
        {
            // Extend start bounds horizontally
            startScale = (float) startBounds.height () / finalBounds.height ();
            float startWidth = startScale * finalBounds.width ();
            float deltaWidth = (startWidth - startBounds.width ()) / 2;
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        }
        else
        {
            // Extend start bounds vertically
            startScale = (float) startBounds.width () / finalBounds.width ();
            float startHeight = startScale * finalBounds.height ();
            float deltaHeight = (startHeight - startBounds.height ()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }

        // Hide the thumbnail and show the enlarged image except the account info passcode layout
        thumbView.setAlpha (0f);
        // The thumbnail and the whole account info section stay hidden while the code is enlarged;
        // the collapse listener shows them again.
        thumbView.setVisibility (View.GONE);
        expandedImageView.setVisibility (View.VISIBLE);
        accountInfoSection.setVisibility (View.GONE);

        // Construct and run the parallel animation of the four translation and
        // scale properties (X, Y, SCALE_X, and SCALE_Y).
        AnimatorSet set = new AnimatorSet ();
        // X moves from the start to the final left edge while Y keeps the start top throughout,
        // and both scales grow from startScale to 1.
        set.play (ObjectAnimator.ofFloat (expandedImageView , View.X , startBounds.left , finalBounds.left))
           .with (ObjectAnimator.ofFloat (expandedImageView , View.Y , startBounds.top , startBounds.top))
           .with (ObjectAnimator.ofFloat (expandedImageView , View.SCALE_X , startScale , 1f))
           .with (ObjectAnimator.ofFloat (expandedImageView , View.SCALE_Y , startScale , 1f));
        set.setDuration (shortAnimationDuration);
        set.setInterpolator (new DecelerateInterpolator ());
        // Clearing currentAnimator on end or cancel lets the next tap know that nothing is
        // running.
        set.addListener (new AnimatorListenerAdapter ()
        {
            @Override
            public void onAnimationEnd (Animator animation)
            {
                currentAnimator = null;
            }

            @Override
            public void onAnimationCancel (Animator animation)
            {
                currentAnimator = null;
            }
        });
        set.start ();
        currentAnimator = set;

        // Upon clicking the zoomed-in image, it should zoom back down
        // to the original bounds and show the thumbnail instead of
        // the expanded image.
        final float startScaleFinal = startScale;
        // Replaced on every zoom, so a collapse always returns to the bounds and scale of the
        // latest expansion.
        expandedImageView.setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick (View view)
            {
                if (currentAnimator != null)
                {
                    currentAnimator.cancel ();
                }

                // Animate the four positioning/sizing properties in parallel,
                // back to their original values.
                AnimatorSet set = new AnimatorSet ();
                // Single-value ofFloat animates from the view's current values, so a collapse
                // during an unfinished expansion starts from where that expansion was cancelled.
                set.play (ObjectAnimator
                                .ofFloat (expandedImageView , View.X , startBounds.left))
                   .with (ObjectAnimator
                                  .ofFloat (expandedImageView ,
                                            View.Y , startBounds.top))
                   .with (ObjectAnimator
                                  .ofFloat (expandedImageView ,
                                            View.SCALE_X , startScaleFinal))
                   .with (ObjectAnimator
                                  .ofFloat (expandedImageView ,
                                            View.SCALE_Y , startScaleFinal));
                set.setDuration (shortAnimationDuration);
                set.setInterpolator (new DecelerateInterpolator ());
                set.addListener (new AnimatorListenerAdapter ()
                {
                    @Override
                    public void onAnimationEnd (Animator animation)
                    {

                        // reset brightness
                        if (getActivity () != null)
                        {
                            // Restores the brightness saved in onResume only while still attached,
                            // since the animation can end after the fragment has left its
                            // activity.
                            WindowManager.LayoutParams layoutParams = getActivity ().getWindow ().getAttributes ();
                            layoutParams.screenBrightness = curBrightnessValue < 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : curBrightnessValue / 255f;
                            getActivity ().getWindow ().setAttributes (layoutParams);
                        }

                        thumbView.setAlpha (1f);
                        thumbView.setVisibility (View.VISIBLE);
                        expandedImageView.setVisibility (View.GONE);
                        accountInfoSection.setVisibility (View.VISIBLE);

                        currentAnimator = null;

                    }

                    @Override
                    public void onAnimationCancel (Animator animation)
                    {
                        // A cancelled collapse restores the views but not the brightness, which
                        // stays at maximum until the next completed collapse or onPause.
                        thumbView.setAlpha (1f);
                        thumbView.setVisibility (View.VISIBLE);
                        expandedImageView.setVisibility (View.GONE);
                        accountInfoSection.setVisibility (View.VISIBLE);
                        currentAnimator = null;
                    }
                });
                set.start ();
                // Stored so a new expansion or another tap can cancel this collapse.
                currentAnimator = set;

                // accessibility focus on Account QRCode Image
                qrImageView.performAccessibilityAction (AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS , null);
                qrImageView.announceForAccessibility ("Account QR code retracted and Brightness decreased");
            }
        });
        // Moves screen reader focus to the enlarged image and announces the change right after the
        // expansion starts.
        expandedImageView.performAccessibilityAction (AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS , null);
        expandedImageView.announceForAccessibility ("Account QR code Expanded and Brightness increased");
    }

    /**
     * Current QR countdown; onPause unsubscribes it and each startCountDown call replaces it.
     */
    Subscriber<Long> mCountDownSubscriber;

    /**
     * Each call unsubscribes the previous mCountDownSubscriber before replacing it, so the guard
     * in onCompleted only sees the most recent subscriber.
     */
    private void startCountDown ()
    {
        if (mCountDownSubscriber != null)
        {
            mCountDownSubscriber.unsubscribe ();
        }
        mCountDownSubscriber = new APISubscriber<Long> ()
        {
            @Override
            public void onFailure (Throwable e)
            {
                super.onFailure (e);
            }

            @Override
            public void onSuccess (Long aLong)
            {
                super.onSuccess (aLong);
            }

            @Override
            public void onCompleted ()
            {
                super.onCompleted ();
                if (mCountDownSubscriber != null && mCountDownSubscriber.isUnsubscribed ())
                {
                    return;
                }
                // Completion after the full tick count regenerates the barcode, which starts the
                // next countdown.
                generateAccountBarcode ();
            }
        };

        // Emits one tick per second and completes after getQrCodeTimeout ticks; if that returned
        // 30, the code would be regenerated about every 30 seconds. Ticks are delivered on the
        // main thread because completion touches the views.
        Observable.interval (1 , TimeUnit.SECONDS)
                  .take (QRUtils.getQrCodeTimeout ())
                  .subscribeOn (Schedulers.io ())
                  .observeOn (AndroidSchedulers.mainThread ())
                  .subscribe (mCountDownSubscriber);

    }

    /**
     * Fetches the member profile from the API and shows the loading state while the request runs;
     * on success it stores the profile in App and rebuilds both the menu list and the profile and
     * QR views.
     */
    public void getMemberProfile ()
    {
        APISubscriber<MemberProfile> memberProfileSubscriber = new APISubscriber<MemberProfile> ()
        {
            @Override
            public void onStart ()
            {
                super.onStart ();
                showLoading ();
            }

            @Override
            public void onFailure (Throwable e)
            {
                super.onFailure (e);
            }

            @Override
            public void onSuccess (MemberProfile memberProfile)
            {
                super.onSuccess (memberProfile);
                App.setUserProfile (memberProfile);
                requestInstitutionTypeList (mSubscriber , false);
                setUpAccountViews ();

            }

            @Override
            public void onCompleted ()
            {
                super.onCompleted ();
                // Hides the loading state once the request stream completes.
                hideLoading ();
            }
        };
        ConsumerAPI.getInstance ().getProfile (memberProfileSubscriber);
    }

}
