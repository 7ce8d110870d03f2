/*
 * Registers PayPalDetailsFragment for Dagger's Android injection. The module lists the fragment's
 * subcomponent and binds that subcomponent's factory into the map keyed by fragment class.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.payment.PayPalDetailsFragment;
import com.cynenix.rider.di.activity.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease
            .PayPalDetailsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease {
  /**
   * The private constructor prevents instantiation.
   */
  private FragmentBindingModule_ContributesPayPalDetailsFragment$rider_standardRelease() {}

  /** Injector subcomponent for {@link PayPalDetailsFragment}. */
  @ActivityScope
  @Subcomponent
  public interface PayPalDetailsFragmentSubcomponent extends AndroidInjector<PayPalDetailsFragment> {
    /** Factory for this subcomponent. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PayPalDetailsFragment> {}
  }

  /**
   * The wildcard return type lets factories for different classes share one map. The class key,
   * not the type, selects this entry for PayPalDetailsFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(PayPalDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PayPalDetailsFragmentSubcomponent.Factory builder);
}
