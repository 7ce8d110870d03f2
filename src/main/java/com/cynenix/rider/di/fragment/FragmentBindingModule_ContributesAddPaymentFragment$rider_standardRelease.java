/*
 * Registers an injector for CreditCardFragment. The module lists a subcomponent that injects the
 * fragment and binds the subcomponent's factory into the map keyed by fragment class, where
 * injection of a CreditCardFragment looks it up.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.payment.CreditCardFragment;
import com.cynenix.rider.di.activity.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease
            .CreditCardFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease {
  private FragmentBindingModule_ContributesAddPaymentFragment$rider_standardRelease() {}

  /** Injector subcomponent for {@link CreditCardFragment}. */
  @ActivityScope
  @Subcomponent
  public interface CreditCardFragmentSubcomponent extends AndroidInjector<CreditCardFragment> {
    /** Factory for this subcomponent. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreditCardFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(CreditCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreditCardFragmentSubcomponent.Factory builder);
}
