/*
 * Registers an injector for DisplayOnlyFormActivity. Its subcomponent factory goes into the
 * class-keyed map that dagger.android dispatches from, so each DisplayOnlyFormActivity instance is
 * injected through its own subcomponent.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.form.ui.DisplayOnlyFormActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease
          .DisplayOnlyFormActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease {
  private ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_standardRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DisplayOnlyFormActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(DisplayOnlyFormActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings inside this subcomponent are shared only within one injected activity's
   * subcomponent instance.
   */
  @ActivityScope
  @Subcomponent
  public interface DisplayOnlyFormActivitySubcomponent extends AndroidInjector<DisplayOnlyFormActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DisplayOnlyFormActivity> {}
  }
}
