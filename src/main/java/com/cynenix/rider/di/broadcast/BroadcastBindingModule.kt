/*
 * Lets dagger-android generate an injector, so LocaleChangedBroadcastReceiver can receive member
 * injection at runtime.
 */
package com.cynenix.rider.di.broadcast

import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BroadcastBindingModule {
    @ContributesAndroidInjector
    internal abstract fun bindLocaleChangedBroadcastReceiver(): LocaleChangedBroadcastReceiver
}
