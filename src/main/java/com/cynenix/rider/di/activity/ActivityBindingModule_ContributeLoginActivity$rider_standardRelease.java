/*
 * Registers an injector for LoginActivity. The LoginActivitySubcomponent factory enters the
 * class-keyed injector-factory map that dagger.android consults when a LoginActivity asks to be
 * injected.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBindingModule_ContributeLoginActivity$rider_standardRelease.LoginActivitySubcomponent
          .class
)
public abstract class ActivityBindingModule_ContributeLoginActivity$rider_standardRelease {
  private ActivityBindingModule_ContributeLoginActivity$rider_standardRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  /**
   * Each LoginActivity injection gets its own subcomponent, so ActivityScope objects are never
   * shared across activities.
   */
  @ActivityScope
  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
