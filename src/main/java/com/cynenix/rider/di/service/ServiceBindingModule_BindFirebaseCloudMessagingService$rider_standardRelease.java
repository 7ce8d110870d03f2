/*
 * Adds FirebaseCloudMessagingService's subcomponent factory to the class-keyed map of
 * AndroidInjector factories, so dagger.android can look it up by the service class and inject each
 * instance of that service.
 */
package com.cynenix.rider.di.service;

import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease.FirebaseCloudMessagingServiceSubcomponent.class)
public abstract class ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease {
  private ServiceBindingModule_BindFirebaseCloudMessagingService$rider_standardRelease() {}

  @Binds
  @IntoMap
  @ClassKey(FirebaseCloudMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FirebaseCloudMessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface FirebaseCloudMessagingServiceSubcomponent extends AndroidInjector<FirebaseCloudMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirebaseCloudMessagingService> {}
  }
}
