/*
 * Registers the security layer's objects in the Dagger graph, and each provider here is scoped
 * @Singleton, so one instance is shared app-wide. The rules engine is built from five rule objects
 * that draw on other bindings from this module: the phone-home repository, the time-traveler
 * repository and the ping service. Two EncryptionModule bindings exist side by side and are told
 * apart only by their @Named strings, so consumers must ask for the exact qualifier they need. The
 * biometrics provider is chosen at runtime from the device's platform version.
 */
package com.cynenix.rider.security.di

import android.content.Context
import android.os.Build

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.google.gson.Gson
import com.cynenix.BiometricsProvider
import com.cynenix.DeviceLockRepository
import com.cynenix.PhoneHomeRepository
import com.cynenix.SchedulerProvider
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.authentication.repository.DefaultDeviceLockRepository
import com.cynenix.encryption.Client
import com.cynenix.encryption.EncryptionSetupModule
import com.cynenix.encryption.LocalEncryptionModule
import com.cynenix.encryption.MtsEncryptionModule
import com.cynenix.encryption.tozny.DefaultEncryptionSetupModule
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.MinAppVersionModule
import com.cynenix.rider.security.ConfigurationManagerForceUpdateSecurityRule
import com.cynenix.rider.security.DefaultSecurityRulesEngine
import com.cynenix.rider.security.DeviceLockSecurityRule
import com.cynenix.rider.security.LiveForceUpdateSecurityRule
import com.cynenix.rider.security.PhoneHomeSecurityRule
import com.cynenix.rider.security.PingService
import com.cynenix.rider.security.SecurityRulesEngine
import com.cynenix.rider.security.TimeTravelerSecurityRule
import com.cynenix.rider.security.biometrics.BiometricManagerBiometricsProvider
import com.cynenix.rider.security.biometrics.FingerprintManagerBiometricsProvider
import com.cynenix.rider.security.model.SecurityRule
import com.cynenix.rider.security.repository.DefaultExternalSecurityStorageRepository
import com.cynenix.rider.security.repository.DefaultPhoneHomeRepository
import com.cynenix.rider.security.repository.DefaultTimeTravelerRepository
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository
import com.cynenix.rider.security.repository.TimeTravelerRepository
import com.cynenix.security.EncryptionModule
import com.cynenix.ticketing.repository.TicketActionRepository
import com.cynenix.ticketing.repository.TicketEditRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class SecurityDaggerModule {
    /**
     * The engine receives the rules in the listed order: configuration force update, live force
     * update, phone home, time traveler, device lock. The phone-home rule gets the PingService
     * made from the no-auth Retrofit adapter below.
     */
    @Provides
    @Singleton
    fun provideSecurityRulesEngineModule(
        configurationManager: ConfigurationManager,
        phoneHomeRepository: PhoneHomeRepository,
        timeTravelerRepository: TimeTravelerRepository,
        deviceLockRepository: DeviceLockRepository,
        pingService: PingService,
        minAppVersionModule: MinAppVersionModule,
        schedulerProvider: SchedulerProvider,
        context: Context
    ): SecurityRulesEngine =
        DefaultSecurityRulesEngine(
            listOf<SecurityRule>(
                ConfigurationManagerForceUpdateSecurityRule(
                    configurationManager,
                    context
                ),
                LiveForceUpdateSecurityRule(
                    minAppVersionModule,
                    schedulerProvider,
                    context
                ),
                PhoneHomeSecurityRule(
                    configurationManager,
                    phoneHomeRepository,
                    pingService,
                    schedulerProvider
                ),
                TimeTravelerSecurityRule(
                    timeTravelerRepository
                ),
                DeviceLockSecurityRule(
                    deviceLockRepository
                )
            )
        )

    @Provides
    @Singleton
    fun providesPhoneHomeRepository(
        context: Context,
        @Named("localEncryptionModule") encryptionModule: EncryptionModule
    ): PhoneHomeRepository =
        DefaultPhoneHomeRepository(
            context,
            encryptionModule
        )

    @Provides
    @Singleton
    fun providesDeviceLockRepository(
        context: Context,
        @Named("localEncryptionModule") encryptionModule: EncryptionModule
    ): DeviceLockRepository =
        DefaultDeviceLockRepository(
            context,
            encryptionModule
        )

    @Provides
    @Singleton
    fun providesEncryptionSetupModuleImplementation(
        encryptClient: Client,
        schedulerProvider: SchedulerProvider
    ): EncryptionSetupModule =
        DefaultEncryptionSetupModule(encryptClient, schedulerProvider)

    @Provides
    @Singleton
    @Named("localEncryptionModule")
    fun providesEncryptionModuleImplementation(
        encryptClient: Client
    ): EncryptionModule =
        LocalEncryptionModule(encryptClient)

    /**
     * No provider in this module requests this qualifier, so any consumer of it lives elsewhere in
     * the graph.
     */
    @Provides
    @Singleton
    @Named("mtsEncryptionModule")
    fun providesMtsEncryptionModule(
        encryptionClient: Client
    ): EncryptionModule =
        MtsEncryptionModule(encryptionClient)

    /**
     * This provider depends on the PhoneHomeRepository binding, so it uses the same singleton that
     * the phone-home rule's repository comes from.
     */
    @Provides
    @Singleton
    fun providesTimeTravelerRepository(
        phoneHomeRepository: PhoneHomeRepository,
        ticketEditRepository: TicketEditRepository
    ): TimeTravelerRepository =
        DefaultTimeTravelerRepository(
            phoneHomeRepository,
            ticketEditRepository
        )

    @Provides
    @Singleton
    fun providesExternalSecurityStorageRepository(
        gson: Gson,
        ticketActionRepository: TicketActionRepository,
        accountManagerRepository: AccountManagerRepository
    ): ExternalSecurityStorageRepository =
        DefaultExternalSecurityStorageRepository(
            gson,
            ticketActionRepository,
            accountManagerRepository
        )

    /**
     * Retrofit generates the PingService implementation from the interface. The qualifier selects
     * the Retrofit instance registered as "noAuthRetrofitAdapter".
     */
    @Provides
    @Singleton
    fun providePingService(@Named("noAuthRetrofitAdapter") retrofit: Retrofit): PingService =
        retrofit.create(PingService::class.java)

    /**
     * Returns one of two BiometricsProvider implementations depending on the API level, and the
     * choice is fixed for the process because the binding is a singleton.
     */
    @Provides
    @Singleton
    fun providesBiometricsModule(
        context: Context,
        configurationManager: ConfigurationManager,
        schedulerProvider: SchedulerProvider
    ): BiometricsProvider {
        // Q is API 29. For example, a device on API 28 gets the fingerprint-based provider, while
        // a device on API 29 or higher gets the BiometricManager-based one.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The compat wrapper is built from the context here and passed in, together with the
            // configuration and scheduler dependencies that only this branch uses.
            val fingerprintManagerCompat = FingerprintManagerCompat.from(context)
            FingerprintManagerBiometricsProvider(
                context,
                configurationManager,
                schedulerProvider,
                fingerprintManagerCompat
            )
        } else {
            // This branch needs only the context. The configuration manager and scheduler provider
            // are left unused on API 29 and above.
            BiometricManagerBiometricsProvider(context)
        }
    }
}
