/*
 * Registers an injector for ChangePasswordActivity. The subcomponent factory declared below is
 * contributed to the injector-factory map under ChangePasswordActivity.class, which is how
 * dagger.android locates it at injection time.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.accountManagement.changePassword.ChangePasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_standardRelease
          .ChangePasswordActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_standardRelease {
  private ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_standardRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePasswordActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
    /**
     * The create method inherited from AndroidInjector.Factory takes the activity instance and
     * returns an injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {}
  }
}
