/*
 * Registers an injector for SecuritySettingsActivity. The SecuritySettingsActivitySubcomponent
 * factory is bound into the class-keyed map that dagger.android reads to inject each
 * SecuritySettingsActivity instance.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.accountManagement.securitySettings.SecuritySettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBindingModule_ContributeSecSettingsActivity$rider_standardRelease
          .SecuritySettingsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ContributeSecSettingsActivity$rider_standardRelease {
  private ActivityBindingModule_ContributeSecSettingsActivity$rider_standardRelease() {}

  /**
   * Binds widens the subcomponent factory to AndroidInjector.Factory<?> under the key
   * SecuritySettingsActivity.class, so the factory can sit in the shared injector-factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(SecuritySettingsActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(SecuritySettingsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SecuritySettingsActivitySubcomponent extends AndroidInjector<SecuritySettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecuritySettingsActivity> {}
  }
}
