/*
 * Lets dagger-android build member injectors for the data sync service and the cloud messaging
 * service, each in its own unscoped subcomponent.
 */
package com.cynenix.rider.di.service

import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService
import com.cynenix.rider.sync.DataSyncIntentService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBindingModule {
    @ContributesAndroidInjector
    internal abstract fun bindDataSyncIntentService(): DataSyncIntentService

    @ContributesAndroidInjector
    internal abstract fun bindFirebaseCloudMessagingService(): FirebaseCloudMessagingService
}
