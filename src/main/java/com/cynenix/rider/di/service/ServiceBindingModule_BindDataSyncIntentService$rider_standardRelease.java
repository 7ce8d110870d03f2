/*
 * Registers a Dagger subcomponent factory for DataSyncIntentService in a map keyed by that service
 * class, so dagger.android can find the factory by class and build an injector for each service
 * instance.
 */
package com.cynenix.rider.di.service;

import com.cynenix.rider.sync.DataSyncIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease.DataSyncIntentServiceSubcomponent.class)
public abstract class ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease {
  /**
   * A private constructor keeps this abstract module from being instantiated, because it holds
   * only binding declarations.
   */
  private ServiceBindingModule_BindDataSyncIntentService$rider_standardRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DataSyncIntentService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DataSyncIntentServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface DataSyncIntentServiceSubcomponent extends AndroidInjector<DataSyncIntentService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DataSyncIntentService> {}
  }
}
