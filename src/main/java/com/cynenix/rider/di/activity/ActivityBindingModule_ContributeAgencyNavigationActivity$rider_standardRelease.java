/*
 * Registers an injector for NavigationActivity. The NavigationActivitySubcomponent factory is put
 * into the class-keyed injector-factory map, so dagger.android can find it when a
 * NavigationActivity instance is injected.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.navigation.NavigationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease
          .NavigationActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease {
  private ActivityBindingModule_ContributeAgencyNavigationActivity$rider_standardRelease() {}

  @Binds
  @IntoMap
  @ClassKey(NavigationActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(NavigationActivitySubcomponent.Factory builder);

  /**
   * Objects bound with ActivityScope live as long as one subcomponent, and dagger.android creates
   * a subcomponent for each injected activity.
   */
  @ActivityScope
  @Subcomponent
  public interface NavigationActivitySubcomponent extends AndroidInjector<NavigationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NavigationActivity> {}
  }
}
