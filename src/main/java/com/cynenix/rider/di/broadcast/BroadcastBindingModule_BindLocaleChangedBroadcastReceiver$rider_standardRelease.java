/*
 * Registers an injector for LocaleChangedBroadcastReceiver. The module installs a subcomponent
 * that injects that receiver and binds the subcomponent's factory into a map keyed by class, which
 * Dagger's Android injection checks when the receiver is injected.
 */
package com.cynenix.rider.di.broadcast;

import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease.LocaleChangedBroadcastReceiverSubcomponent.class)
public abstract class BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease {
    private BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_standardRelease() {}

    /** Injector subcomponent for {@link LocaleChangedBroadcastReceiver}. */
    @Subcomponent
    public interface LocaleChangedBroadcastReceiverSubcomponent
            extends AndroidInjector<LocaleChangedBroadcastReceiver> {
        /** Factory for this subcomponent. */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LocaleChangedBroadcastReceiver> {}
    }

    @Binds
    @IntoMap
    @ClassKey(LocaleChangedBroadcastReceiver.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LocaleChangedBroadcastReceiverSubcomponent.Factory builder);
}
