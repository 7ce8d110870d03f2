/*
 * Registers an injector for AttributionsActivity. Its subcomponent factory is bound into the
 * injector-factory map under AttributionsActivity.class, so dagger.android can look it up when
 * that activity is injected.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.AttributionsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease
          .AttributionsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease {
  private ActivityBindingModule_ContributeLicenseActivityInjector$rider_standardRelease() {}

  /**
   * The key is the AttributionsActivity class itself, so duplicating this key elsewhere in the
   * same component fails when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(AttributionsActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AttributionsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AttributionsActivitySubcomponent extends AndroidInjector<AttributionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttributionsActivity> {}
  }
}
