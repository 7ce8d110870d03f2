/*
 * Registers an injector for ReducedFareIdActivity. Its subcomponent factory is bound into the
 * injector-factory map under that activity's class, so dagger.android can find it when such an
 * activity asks to be injected.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.ReducedFareIdActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_standardRelease
          .ReducedFareIdActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_standardRelease {
  private ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_standardRelease() {}

  /**
   * Binds widens the concrete subcomponent factory to AndroidInjector.Factory<?>, which is the
   * value type that the class-keyed map holds.
   */
  @Binds
  @IntoMap
  @ClassKey(ReducedFareIdActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(ReducedFareIdActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ReducedFareIdActivitySubcomponent extends AndroidInjector<ReducedFareIdActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReducedFareIdActivity> {}
  }
}
