/*
 * Connects this module's Android layout resources, the tags written on their inflated root views,
 * and the androidx data binding classes that wrap those views, so the data binding runtime can get
 * a binding object for a layout. A static table first turns a layout resource id into a dense
 * local code from 1 to 37. getDataBinder switches on that code, checks the root view's tag against
 * the one expected string for that layout, and constructs the matching binding class. getLayoutId
 * goes the other way, from a tag string back to a resource id, and convertBrIdToString turns a
 * binding variable id into its name. collectDependencies lists further mappers for the runtime to
 * consult. Every table is filled once in a static initializer and only read afterwards.
 */
package com.cynenix.rider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.databinding.ActivityAboutUsBindingImpl;
import com.cynenix.rider.databinding.ActivityAddSmartBenefitsBindingImpl;
import com.cynenix.rider.databinding.ActivityAttributionsBindingImpl;
import com.cynenix.rider.databinding.ActivityEncryptionSetupFailBindingImpl;
import com.cynenix.rider.databinding.ActivityExpiredResetPasswordTokenBindingImpl;
import com.cynenix.rider.databinding.ActivityFragmentContainerBindingImpl;
import com.cynenix.rider.databinding.ActivityFullScreenFormActivityBindingImpl;
import com.cynenix.rider.databinding.ActivityIncommBarcodeBindingImpl;
import com.cynenix.rider.databinding.ActivityLocationPermissonBindingImpl;
import com.cynenix.rider.databinding.ActivityLoginBindingImpl;
import com.cynenix.rider.databinding.ActivityMainBindingImpl;
import com.cynenix.rider.databinding.ActivityNewFeatureBindingImpl;
import com.cynenix.rider.databinding.ActivityPhoneHomeBindingImpl;
import com.cynenix.rider.databinding.ActivityProductCheckoutBindingImpl;
import com.cynenix.rider.databinding.ActivityPromoCodesBindingImpl;
import com.cynenix.rider.databinding.ActivityPurchaseHistoryBindingImpl;
import com.cynenix.rider.databinding.ActivityRaToMa1OnboardingBindingImpl;
import com.cynenix.rider.databinding.ActivityReducedFareIdBindingImpl;
import com.cynenix.rider.databinding.ActivityRetrieveTicketsBindingImpl;
import com.cynenix.rider.databinding.ActivitySecuritySettingsBindingImpl;
import com.cynenix.rider.databinding.ActivitySplashBindingImpl;
import com.cynenix.rider.databinding.ActivitySplitPaymentBindingImpl;
import com.cynenix.rider.databinding.ActivityTimeTravelerViolationBindingImpl;
import com.cynenix.rider.databinding.ActivityTomsLockBindingImpl;
import com.cynenix.rider.databinding.ActivityUpdateYourAppBindingImpl;
import com.cynenix.rider.databinding.ActivityWebviewBindingImpl;
import com.cynenix.rider.databinding.CellAboutUsDetailsBindingImpl;
import com.cynenix.rider.databinding.CellTripUtiltiesLinkBindingImpl;
import com.cynenix.rider.databinding.CustomViewCashBarcodeBindingImpl;
import com.cynenix.rider.databinding.CustomViewHowtoStepBindingImpl;
import com.cynenix.rider.databinding.CustomViewRaToMa1UpgradeTourSlideBindingImpl;
import com.cynenix.rider.databinding.FragmentAccountManagementBindingImpl;
import com.cynenix.rider.databinding.FragmentMyTicketsLoggedOutBindingImpl;
import com.cynenix.rider.databinding.FragmentMyTicketsNoConnectionBindingImpl;
import com.cynenix.rider.databinding.FragmentPurchaseCtaBindingImpl;
import com.cynenix.rider.databinding.FragmentTicketHubListBindingImpl;
import com.cynenix.rider.databinding.FragmentTripUtilitiesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless mapper. All lookups read static tables, so separate instances behave the same, and
 * calls made after class loading only read shared data. The class holds three parallel
 * descriptions of the same 37 layouts: the local code constants with INTERNAL_LAYOUT_ID_LOOKUP,
 * the switch cases in getDataBinder, and the tag table in InnerLayoutIdLookup. Adding, removing or
 * renaming a layout means updating all three together, or one direction of lookup will disagree
 * with the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 and run without gaps to 37. Zero is left free on purpose, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of this
   * module's layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDSMARTBENEFITS = 2;

  private static final int LAYOUT_ACTIVITYATTRIBUTIONS = 3;

  private static final int LAYOUT_ACTIVITYENCRYPTIONSETUPFAIL = 4;

  private static final int LAYOUT_ACTIVITYEXPIREDRESETPASSWORDTOKEN = 5;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 6;

  private static final int LAYOUT_ACTIVITYFULLSCREENFORMACTIVITY = 7;

  private static final int LAYOUT_ACTIVITYINCOMMBARCODE = 8;

  private static final int LAYOUT_ACTIVITYLOCATIONPERMISSON = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYNEWFEATURE = 12;

  private static final int LAYOUT_ACTIVITYPHONEHOME = 13;

  private static final int LAYOUT_ACTIVITYPRODUCTCHECKOUT = 14;

  private static final int LAYOUT_ACTIVITYPROMOCODES = 15;

  private static final int LAYOUT_ACTIVITYPURCHASEHISTORY = 16;

  private static final int LAYOUT_ACTIVITYRATOMA1ONBOARDING = 17;

  private static final int LAYOUT_ACTIVITYREDUCEDFAREID = 18;

  private static final int LAYOUT_ACTIVITYRETRIEVETICKETS = 19;

  private static final int LAYOUT_ACTIVITYSECURITYSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYSPLITPAYMENT = 22;

  private static final int LAYOUT_ACTIVITYTIMETRAVELERVIOLATION = 23;

  private static final int LAYOUT_ACTIVITYTOMSLOCK = 24;

  private static final int LAYOUT_ACTIVITYUPDATEYOURAPP = 25;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 26;

  /**
   * Codes 27 to 37 cover the cell, custom view and fragment layouts. They follow the activity
   * layouts in the same alphabetical order used in the lookup table and the switch below.
   */
  private static final int LAYOUT_CELLABOUTUSDETAILS = 27;

  private static final int LAYOUT_CELLTRIPUTILTIESLINK = 28;

  private static final int LAYOUT_CUSTOMVIEWCASHBARCODE = 29;

  private static final int LAYOUT_CUSTOMVIEWHOWTOSTEP = 30;

  private static final int LAYOUT_CUSTOMVIEWRATOMA1UPGRADETOURSLIDE = 31;

  private static final int LAYOUT_FRAGMENTACCOUNTMANAGEMENT = 32;

  private static final int LAYOUT_FRAGMENTMYTICKETSLOGGEDOUT = 33;

  private static final int LAYOUT_FRAGMENTMYTICKETSNOCONNECTION = 34;

  private static final int LAYOUT_FRAGMENTPURCHASECTA = 35;

  private static final int LAYOUT_FRAGMENTTICKETHUBLIST = 36;

  private static final int LAYOUT_FRAGMENTTRIPUTILITIES = 37;

  /**
   * Maps an R.layout resource id, a large arbitrary int, to a local code so the switch in
   * getDataBinder can use small constant labels. The initial capacity of 37 equals the number of
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once when the class is initialized, so the table is complete before any instance method
    // can read it. The order of the puts does not matter, since SparseIntArray keeps its keys
    // sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_smart_benefits, LAYOUT_ACTIVITYADDSMARTBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attributions, LAYOUT_ACTIVITYATTRIBUTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_encryption_setup_fail, LAYOUT_ACTIVITYENCRYPTIONSETUPFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expired_reset_password_token, LAYOUT_ACTIVITYEXPIREDRESETPASSWORDTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_form_activity, LAYOUT_ACTIVITYFULLSCREENFORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incomm_barcode, LAYOUT_ACTIVITYINCOMMBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_permisson, LAYOUT_ACTIVITYLOCATIONPERMISSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_feature, LAYOUT_ACTIVITYNEWFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_home, LAYOUT_ACTIVITYPHONEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_checkout, LAYOUT_ACTIVITYPRODUCTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promo_codes, LAYOUT_ACTIVITYPROMOCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_history, LAYOUT_ACTIVITYPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ra_to_ma1_onboarding, LAYOUT_ACTIVITYRATOMA1ONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reduced_fare_id, LAYOUT_ACTIVITYREDUCEDFAREID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_tickets, LAYOUT_ACTIVITYRETRIEVETICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_settings, LAYOUT_ACTIVITYSECURITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_split_payment, LAYOUT_ACTIVITYSPLITPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_traveler_violation, LAYOUT_ACTIVITYTIMETRAVELERVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toms_lock, LAYOUT_ACTIVITYTOMSLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_your_app, LAYOUT_ACTIVITYUPDATEYOURAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_about_us_details, LAYOUT_CELLABOUTUSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_trip_utilties_link, LAYOUT_CELLTRIPUTILTIESLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_cash_barcode, LAYOUT_CUSTOMVIEWCASHBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_howto_step, LAYOUT_CUSTOMVIEWHOWTOSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_ra_to_ma1_upgrade_tour_slide, LAYOUT_CUSTOMVIEWRATOMA1UPGRADETOURSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_management, LAYOUT_FRAGMENTACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tickets_logged_out, LAYOUT_FRAGMENTMYTICKETSLOGGEDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tickets_no_connection, LAYOUT_FRAGMENTMYTICKETSNOCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_cta, LAYOUT_FRAGMENTPURCHASECTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_hub_list, LAYOUT_FRAGMENTTICKETHUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_utilities, LAYOUT_FRAGMENTTRIPUTILITIES);
  }

  /**
   * Builds the binding for a single inflated root view. The caller passes the resource id it
   * inflated, and the view's tag must confirm that same layout. A layout that does not belong to
   * this module yields null rather than an exception, which leaves room for another mapper to
   * answer.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing R.layout.activity_login gives 10 (LAYOUT_ACTIVITYLOGIN). Any id that is
    // not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts go on to the tag check. An unknown id skips everything and
    // reaches the null return at the end of the method.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a hard error, not as an unknown
      // layout. The switch below needs the tag to confirm which layout the view was inflated from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: compare the tag with the single string
      // "layout/<name>_0" for that layout, construct the binding on a match, and otherwise throw.
      // No case falls through, because every branch either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The comparison calls equals on the string literal, so a tag that is not a String, or a
          // String with any other text, fails the test and goes to the throw below instead of
          // causing a ClassCastException.
          if("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // requested resource id can be traced. Because this throws, a wrong tag never produces a
          // binding of the wrong class.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSMARTBENEFITS: {
          if("layout/activity_add_smart_benefits_0".equals(tag)) {
            return new ActivityAddSmartBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_smart_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTRIBUTIONS: {
          if("layout/activity_attributions_0".equals(tag)) {
            return new ActivityAttributionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attributions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENCRYPTIONSETUPFAIL: {
          if("layout/activity_encryption_setup_fail_0".equals(tag)) {
            return new ActivityEncryptionSetupFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_encryption_setup_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPIREDRESETPASSWORDTOKEN: {
          if("layout/activity_expired_reset_password_token_0".equals(tag)) {
            return new ActivityExpiredResetPasswordTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expired_reset_password_token is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
          if("layout/activity_fragment_container_0".equals(tag)) {
            return new ActivityFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENFORMACTIVITY: {
          if("layout/activity_full_screen_form_activity_0".equals(tag)) {
            return new ActivityFullScreenFormActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_form_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMMBARCODE: {
          if("layout/activity_incomm_barcode_0".equals(tag)) {
            return new ActivityIncommBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incomm_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONPERMISSON: {
          if("layout/activity_location_permisson_0".equals(tag)) {
            return new ActivityLocationPermissonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_permisson is invalid. Received: " + tag);
        }
        // Traced example: layoutId R.layout.activity_login maps to code 10, the root tag is
        // "layout/activity_login_0", and a new ActivityLoginBindingImpl is returned. A tag of
        // "layout/activity_main_0" here would throw IllegalArgumentException even though
        // activity_main is a valid layout itself.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWFEATURE: {
          if("layout/activity_new_feature_0".equals(tag)) {
            return new ActivityNewFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEHOME: {
          if("layout/activity_phone_home_0".equals(tag)) {
            return new ActivityPhoneHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTCHECKOUT: {
          if("layout/activity_product_checkout_0".equals(tag)) {
            return new ActivityProductCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOCODES: {
          if("layout/activity_promo_codes_0".equals(tag)) {
            return new ActivityPromoCodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promo_codes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEHISTORY: {
          if("layout/activity_purchase_history_0".equals(tag)) {
            return new ActivityPurchaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATOMA1ONBOARDING: {
          if("layout/activity_ra_to_ma1_onboarding_0".equals(tag)) {
            return new ActivityRaToMa1OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ra_to_ma1_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDUCEDFAREID: {
          if("layout/activity_reduced_fare_id_0".equals(tag)) {
            return new ActivityReducedFareIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reduced_fare_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVETICKETS: {
          if("layout/activity_retrieve_tickets_0".equals(tag)) {
            return new ActivityRetrieveTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYSETTINGS: {
          if("layout/activity_security_settings_0".equals(tag)) {
            return new ActivitySecuritySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLITPAYMENT: {
          if("layout/activity_split_payment_0".equals(tag)) {
            return new ActivitySplitPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_split_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMETRAVELERVIOLATION: {
          if("layout/activity_time_traveler_violation_0".equals(tag)) {
            return new ActivityTimeTravelerViolationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_traveler_violation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOMSLOCK: {
          if("layout/activity_toms_lock_0".equals(tag)) {
            return new ActivityTomsLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toms_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEYOURAPP: {
          if("layout/activity_update_your_app_0".equals(tag)) {
            return new ActivityUpdateYourAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_your_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLABOUTUSDETAILS: {
          if("layout/cell_about_us_details_0".equals(tag)) {
            return new CellAboutUsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_about_us_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRIPUTILTIESLINK: {
          if("layout/cell_trip_utilties_link_0".equals(tag)) {
            return new CellTripUtiltiesLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_trip_utilties_link is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIEWCASHBARCODE: {
          if("layout/custom_view_cash_barcode_0".equals(tag)) {
            return new CustomViewCashBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_cash_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIEWHOWTOSTEP: {
          if("layout/custom_view_howto_step_0".equals(tag)) {
            return new CustomViewHowtoStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_howto_step is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIEWRATOMA1UPGRADETOURSLIDE: {
          if("layout/custom_view_ra_to_ma1_upgrade_tour_slide_0".equals(tag)) {
            return new CustomViewRaToMa1UpgradeTourSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_ra_to_ma1_upgrade_tour_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTMANAGEMENT: {
          if("layout/fragment_account_management_0".equals(tag)) {
            return new FragmentAccountManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTICKETSLOGGEDOUT: {
          if("layout/fragment_my_tickets_logged_out_0".equals(tag)) {
            return new FragmentMyTicketsLoggedOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_tickets_logged_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTICKETSNOCONNECTION: {
          if("layout/fragment_my_tickets_no_connection_0".equals(tag)) {
            return new FragmentMyTicketsNoConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_tickets_no_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASECTA: {
          if("layout/fragment_purchase_cta_0".equals(tag)) {
            return new FragmentPurchaseCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_cta is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETHUBLIST: {
          if("layout/fragment_ticket_hub_list_0".equals(tag)) {
            return new FragmentTicketHubListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_hub_list is invalid. Received: " + tag);
        }
        // Last case of the switch. A local code with no case would fall out of the switch to the
        // null return. Because every code from 1 to 37 has a case, that only happens if a code is
        // added to the lookup without a matching case.
        case  LAYOUT_FRAGMENTTRIPUTILITIES: {
          if("layout/fragment_trip_utilities_0".equals(tag)) {
            return new FragmentTripUtilitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_utilities is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not found in INTERNAL_LAYOUT_ID_LOOKUP. The callers of
    // this mapper treat null as "this mapper has no binding for the layout".
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array returns null at
   * once, so views[0] below is always present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-code table as the single-view overload, with the same 0 result for an
    // unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be non-null for a known layout. The other
      // views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows here, so every input that gets past the tag check ends in null. For this
    // module, a binding is only ever produced through the single-view overload.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id. It returns 0 both for a null
   * tag and for an unknown tag, so callers cannot tell those two cases apart. 0 is never a real
   * resource id in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag returns 0 directly, without being used as a
    // key in the HashMap.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys here is the first use of the nested class, so its table
    // is built lazily on the first call and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly for a missing tag would
    // unbox null and throw NullPointerException. Example: "layout/activity_splash_0" gives
    // R.layout.activity_splash, while "layout/unknown_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name by reading InnerBrLookup. Ids 0 to 4 have names.
   * SparseArray.get returns null for any other id, so callers get null, not an exception, for an
   * id this module does not define.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 3 gives "stepNumber" and 4 gives "stepLabel", while 5 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the runtime should also ask, which covers layouts this class answers
   * with null. A new list and new mapper instances are created on every call, so callers may
   * change the returned list freely.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below. The insertion order sets the order of the
    // list the runtime receives.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper from the androidx data binding library comes first. The two entries
    // after it are the mapper classes of two sibling packages under the same top-level package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cynenix.keyvaluestore.DataBinderMapperImpl());
    result.add(new com.cynenix.layout.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id names. As a nested static class, it is initialized on first
   * access to sKeys, which is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the variable ids that convertBrIdToString receives. The table holds five entries,
     * ids 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", the name the data binding library uses for its "all properties" id.
      // The remaining ids name the individual bindable variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "fontProvider");
      sKeys.put(2, "style");
      sKeys.put(3, "stepNumber");
      sKeys.put(4, "stepLabel");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. Its keys must match, character for
   * character, the literals tested in getDataBinder, or a tag accepted there would map to 0 here,
   * or the other way round.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. The capacity of 37 matches the number of
     * layouts, one tag for each.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Every key has the form "layout/" plus the layout's resource name plus "_0", which is the
      // same string that getDataBinder requires on the root view of that layout.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_smart_benefits_0", R.layout.activity_add_smart_benefits);
      sKeys.put("layout/activity_attributions_0", R.layout.activity_attributions);
      sKeys.put("layout/activity_encryption_setup_fail_0", R.layout.activity_encryption_setup_fail);
      sKeys.put("layout/activity_expired_reset_password_token_0", R.layout.activity_expired_reset_password_token);
      sKeys.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
      sKeys.put("layout/activity_full_screen_form_activity_0", R.layout.activity_full_screen_form_activity);
      sKeys.put("layout/activity_incomm_barcode_0", R.layout.activity_incomm_barcode);
      sKeys.put("layout/activity_location_permisson_0", R.layout.activity_location_permisson);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_feature_0", R.layout.activity_new_feature);
      sKeys.put("layout/activity_phone_home_0", R.layout.activity_phone_home);
      sKeys.put("layout/activity_product_checkout_0", R.layout.activity_product_checkout);
      sKeys.put("layout/activity_promo_codes_0", R.layout.activity_promo_codes);
      sKeys.put("layout/activity_purchase_history_0", R.layout.activity_purchase_history);
      sKeys.put("layout/activity_ra_to_ma1_onboarding_0", R.layout.activity_ra_to_ma1_onboarding);
      sKeys.put("layout/activity_reduced_fare_id_0", R.layout.activity_reduced_fare_id);
      sKeys.put("layout/activity_retrieve_tickets_0", R.layout.activity_retrieve_tickets);
      sKeys.put("layout/activity_security_settings_0", R.layout.activity_security_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_split_payment_0", R.layout.activity_split_payment);
      sKeys.put("layout/activity_time_traveler_violation_0", R.layout.activity_time_traveler_violation);
      sKeys.put("layout/activity_toms_lock_0", R.layout.activity_toms_lock);
      sKeys.put("layout/activity_update_your_app_0", R.layout.activity_update_your_app);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/cell_about_us_details_0", R.layout.cell_about_us_details);
      sKeys.put("layout/cell_trip_utilties_link_0", R.layout.cell_trip_utilties_link);
      sKeys.put("layout/custom_view_cash_barcode_0", R.layout.custom_view_cash_barcode);
      sKeys.put("layout/custom_view_howto_step_0", R.layout.custom_view_howto_step);
      sKeys.put("layout/custom_view_ra_to_ma1_upgrade_tour_slide_0", R.layout.custom_view_ra_to_ma1_upgrade_tour_slide);
      sKeys.put("layout/fragment_account_management_0", R.layout.fragment_account_management);
      sKeys.put("layout/fragment_my_tickets_logged_out_0", R.layout.fragment_my_tickets_logged_out);
      sKeys.put("layout/fragment_my_tickets_no_connection_0", R.layout.fragment_my_tickets_no_connection);
      sKeys.put("layout/fragment_purchase_cta_0", R.layout.fragment_purchase_cta);
      sKeys.put("layout/fragment_ticket_hub_list_0", R.layout.fragment_ticket_hub_list);
      // Last entry. It covers fragment_trip_utilities, the same layout as local code 37, so this
      // table and INTERNAL_LAYOUT_ID_LOOKUP both end on the same layout.
      sKeys.put("layout/fragment_trip_utilities_0", R.layout.fragment_trip_utilities);
    }
  }
}
