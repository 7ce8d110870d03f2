/*
 * Makes PaymentListFragment injectable. The module declares the fragment's @ActivityScope
 * subcomponent and binds that subcomponent's factory into the class-keyed injector map.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.payment.ui.PaymentListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease
            .PaymentListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease {
  private FragmentBindingModule_ContributesPaymentListFragment$rider_standardRelease() {}

  /**
   * This map allows only one binding per class key, so PaymentListFragment must not be bound again
   * in another module.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentListFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PaymentListFragmentSubcomponent extends AndroidInjector<PaymentListFragment> {
    /**
     * As a member interface of an interface, this is public even without the modifier.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentListFragment> {}
  }
}
