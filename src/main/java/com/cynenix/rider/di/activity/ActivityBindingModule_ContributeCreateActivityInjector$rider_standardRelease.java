/*
 * Registers an injector for CreateAccountActivity. The CreateAccountActivitySubcomponent factory
 * is placed in the class-keyed injector-factory map that dagger.android reads when a
 * CreateAccountActivity is injected.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.CreateAccountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease
          .CreateAccountActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease {
  private ActivityBindingModule_ContributeCreateActivityInjector$rider_standardRelease() {}

  /**
   * Binds carries no body: the parameter's binding itself becomes the map entry, keyed by
   * CreateAccountActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateAccountActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(CreateAccountActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CreateAccountActivitySubcomponent extends AndroidInjector<CreateAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAccountActivity> {}
  }
}
