/*
 * Makes TripUtilitiesFragment injectable through Dagger's Android injection. It pairs a
 * subcomponent that injects the fragment with a class-keyed map entry for that subcomponent's
 * factory.
 */
package com.cynenix.rider.di.fragment;

import com.cynenix.rider.di.activity.ActivityScope;
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentBindingModule_ContributesTripUtilitiesFragment$rider_standardRelease
            .TripUtilitiesFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributesTripUtilitiesFragment$rider_standardRelease {
  private FragmentBindingModule_ContributesTripUtilitiesFragment$rider_standardRelease() {}

  /**
   * Adding this module to a component is what puts TripUtilitiesFragment into the injector map.
   * Without it, injecting that fragment finds no factory and fails.
   */
  @Binds
  @IntoMap
  @ClassKey(TripUtilitiesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TripUtilitiesFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface TripUtilitiesFragmentSubcomponent extends AndroidInjector<TripUtilitiesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripUtilitiesFragment> {}
  }
}
