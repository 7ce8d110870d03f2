/*
 * Registers an injector for AboutUsActivity. The abstract Binds method adds the
 * AboutUsActivitySubcomponent factory to the map, keyed by activity class, that dagger.android
 * dispatches from. That subcomponent then injects each AboutUsActivity instance.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.AboutUsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease
          .AboutUsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease {
  private ActivityBindingModule_ContributeAboutUsActivityInjector$rider_standardRelease() {}

  /**
   * The key is AboutUsActivity.class, so a second binding with the same key in one component is
   * rejected when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutUsActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AboutUsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutUsActivity> {}
  }
}
