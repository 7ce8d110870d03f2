/*
 * Binds ContactlessManager to a no-op implementation, shared as one instance across the singleton
 * component.
 */
package com.cynenix.rider.di.contactless

import com.cynenix.ContactlessManager
import com.cynenix.rider.contactless.NoOpContactlessManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ContactlessDaggerModule {

    @Provides
    @Singleton
    fun providesContactlessManager(): ContactlessManager = NoOpContactlessManager()
}
