/*
 * Registers the fragments that dagger-android can inject. For each abstract method, Dagger
 * generates a subcomponent and an AndroidInjector factory keyed by the returned fragment class.
 * Every subcomponent carries ActivityScope, so bindings marked with that scope can be resolved
 * inside it. The module takes effect only once a component includes it.
 */
package com.cynenix.rider.di.fragment

import com.cynenix.payment.CreditCardFragment
import com.cynenix.payment.PayPalDetailsFragment
import com.cynenix.rider.accountManagement.AccountManagementFragment
import com.cynenix.rider.di.activity.ActivityScope
import com.cynenix.rider.payment.ui.PaymentListFragment
import com.cynenix.rider.tickethub.TicketHubListFragment
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment
import com.cynenix.rider.ticketing.MyTicketsNoConnectionFragment
import com.cynenix.rider.ticketing.PurchaseCtaFragment
import com.cynenix.rider.ticketing.selection.ProductSelectionFragment
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment
import com.cynenix.rider.ui.SecurityProtectedDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBindingModule {

    @ContributesAndroidInjector
    @ActivityScope
    internal abstract fun bindAccountManagement(): AccountManagementFragment

    @ContributesAndroidInjector
    @ActivityScope
    internal abstract fun contributesProductSelectionFragment(): ProductSelectionFragment

    @ContributesAndroidInjector
    @ActivityScope
    internal abstract fun contributesPaymentListFragment(): PaymentListFragment

    @ContributesAndroidInjector
    @ActivityScope
    internal abstract fun contributesPasswordDialog(): SecurityProtectedDialogFragment

    @ContributesAndroidInjector
    @ActivityScope
    internal abstract fun contributesTicketHubListFragment(): TicketHubListFragment

    @ContributesAndroidInjector
    @ActivityScope
    internal abstract fun contributesMyTicketsSignedOut(): MyTicketsLoggedOutFragment

    /**
     * Dagger keys the injector on the return type, MyTicketsNoConnectionFragment, and the method
     * name plays no part in the binding.
     */
    @ContributesAndroidInjector
    @ActivityScope
    internal abstract fun contributesNoConnectionGlyphMessageFragment(): MyTicketsNoConnectionFragment

    @ContributesAndroidInjector
    @ActivityScope
    internal abstract fun contributesPurchaseCta(): PurchaseCtaFragment

    @ContributesAndroidInjector
    @ActivityScope
    internal abstract fun contributesPayPalDetailsFragment(): PayPalDetailsFragment

    @ContributesAndroidInjector
    @ActivityScope
    internal abstract fun contributesTripUtilitiesFragment(): TripUtilitiesFragment

    /**
     * Each fragment class may appear only once across the included modules, because a duplicate
     * key makes Dagger fail at compile time.
     */
    @ContributesAndroidInjector
    @ActivityScope
    internal abstract fun contributesAddPaymentFragment(): CreditCardFragment
}
