/*
 * Provides the Dagger bindings for the ticketing catalog, menu and ticket-state layers. One
 * SqliteCatalogDao, built over the ticketing helper's writable database, backs the catalog
 * repository, the activation engine, both ticket-state calculators and the display-item module.
 * The Room menu-node DAO and the named ticketing key-value store are combined into the MenuDao,
 * which the menu repository uses alongside both metadata services. TicketStateManager is assembled
 * from the two calculators. Most bindings are singletons, but the activation engine, the
 * display-item module and the display cache are unscoped, so each injection builds a new one.
 */
package com.cynenix.rider.di

import android.app.Application

import com.google.gson.Gson
import com.cynenix.SchedulerProvider
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.keyvaluestore.KeyValueStore
import com.cynenix.keyvaluestore.room.RoomKeyValueStore
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.phrase.PhraseManager
import com.cynenix.ticketing.menu.DefaultDisplayItemModule
import com.cynenix.ticketing.menu.DisplayItemCache
import com.cynenix.ticketing.menu.DisplayItemModule
import com.cynenix.ticketing.network.AuthAgencyMetadataService
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService
import com.cynenix.ticketing.persistence.CatalogDao
import com.cynenix.ticketing.persistence.MenuDao
import com.cynenix.ticketing.persistence.MenuNodeDao
import com.cynenix.ticketing.persistence.TicketDao
import com.cynenix.ticketing.persistence.room.RoomBackedMenuDao
import com.cynenix.ticketing.persistence.room.RoomMenuNodeDatabase
import com.cynenix.ticketing.persistence.sqlite.SqliteCatalogDao
import com.cynenix.ticketing.persistence.sqlite.TicketingSqliteHelper
import com.cynenix.ticketing.repository.CatalogRepository
import com.cynenix.ticketing.repository.DefaultCatalogRepository
import com.cynenix.ticketing.repository.DefaultMenuRepository
import com.cynenix.ticketing.repository.MenuRepository
import com.cynenix.ticketing.state.IsUnavailableTicketCalculator
import com.cynenix.ticketing.state.MeetsDependencyCalculator
import com.cynenix.ticketing.state.TicketActivationEngine
import com.cynenix.ticketing.state.TicketStateManager
import com.cynenix.ticketing.state.engine.DefaultTicketActivationEngine
import com.cynenix.ticketrules.RulesEngine

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class CatalogDaggerModule {

    /**
     * Built on the OAuth-authenticated Retrofit adapter from OAuthNetworkModule, so these calls go
     * through the client that carries the access-token authenticator and interceptor.
     */
    @Singleton
    @Provides
    fun provideAuthAgencyMetadataService(@Named("oAuthRetrofitAdapter") retrofit: Retrofit): AuthAgencyMetadataService {
        return retrofit.create(AuthAgencyMetadataService::class.java)
    }

    @Provides
    @Singleton
    fun provideMenuNodeDao(menuNodeDatabase: RoomMenuNodeDatabase): MenuNodeDao {
        return menuNodeDatabase.menuNodeDao()
    }

    @Singleton
    @Provides
    @Named("ticketingKeyValueStore")
    fun provideKeyValueStore(application: Application, schedulerProvider: SchedulerProvider): KeyValueStore {
        // The suppression only silences the deprecation warning on this constructor; the store is
        // given the io scheduler from SchedulerProvider.
        @Suppress("DEPRECATION")
        return RoomKeyValueStore(
            application,
            "ticketingKeyValueEntityName",
            schedulerProvider.io()
        ) as KeyValueStore
    }

    @Provides
    @Singleton
    fun provideMenuDao(
        menuNodeDao: MenuNodeDao,
        @Named("ticketingKeyValueStore") keyValueStore: KeyValueStore
    ): MenuDao {
        // The MenuDao combines the Room node DAO with the named key-value store above, so both
        // must be bound in the same component.
        return RoomBackedMenuDao(menuNodeDao, keyValueStore)
    }

    @Provides
    @Singleton
    fun provideMenuRepository(
        noAuthAgencyMetadataService: NoAuthAgencyMetadataService,
        authAgencyMetadataService: AuthAgencyMetadataService,
        accountManagerRepository: AccountManagerRepository,
        menuDao: MenuDao,
        graphQLErrorHandler: GraphQLErrorHandler
    ): MenuRepository {
        return DefaultMenuRepository(noAuthAgencyMetadataService, authAgencyMetadataService, accountManagerRepository, menuDao, graphQLErrorHandler)
    }

    /**
     * Unlike the menu repository, the catalog repository gets only the no-auth metadata service
     * and no account repository.
     */
    @Provides
    @Singleton
    fun provideCatalogRepository(noAuthAgencyMetadataService: NoAuthAgencyMetadataService, catalogDao: CatalogDao, graphQLErrorHandler: GraphQLErrorHandler): CatalogRepository {
        return DefaultCatalogRepository(catalogDao, noAuthAgencyMetadataService, graphQLErrorHandler)
    }

    /**
     * Unscoped, so each injection gets a new engine, but every engine shares the singleton
     * CatalogDao.
     */
    @Provides
    fun provideActivationEngine(rulesEngine: RulesEngine, catalogDao: CatalogDao) : TicketActivationEngine {
        return DefaultTicketActivationEngine(rulesEngine, catalogDao)
    }

    @Provides
    @Singleton
    fun provideIsUnAvailableTicketCalc(rulesEngine: RulesEngine, catalogDao: CatalogDao): IsUnavailableTicketCalculator {
        return IsUnavailableTicketCalculator(rulesEngine, catalogDao)
    }

    @Provides
    @Singleton
    fun provideMeetDependencyCalc(rulesEngine: RulesEngine, catalogDao: CatalogDao, ticketDao: TicketDao): MeetsDependencyCalculator {
        return MeetsDependencyCalculator(rulesEngine, ticketDao, catalogDao)
    }

    @Provides
    @Singleton
    fun provideTicketStateManager(isUnavailableTicketCalculator: IsUnavailableTicketCalculator, meetsDependencyCalculator: MeetsDependencyCalculator): TicketStateManager {
        return TicketStateManager(isUnavailableTicketCalculator, meetsDependencyCalculator)
    }

    @Provides
    fun provideDisplayItemModule(catalogDao: CatalogDao, phraseManager: PhraseManager): DisplayItemModule {
        return DefaultDisplayItemModule(catalogDao, phraseManager)
    }

    /**
     * Unscoped, and so is the module it depends on. Each injection of DisplayItemCache builds a
     * fresh DefaultDisplayItemModule and calls generateDisplayItemDataLookup again, rather than
     * sharing one lookup.
     */
    @Provides
    fun provideDisplayCache(displayItemModule: DisplayItemModule): DisplayItemCache {
        return displayItemModule.generateDisplayItemDataLookup()
    }

    /**
     * The DAO holds the helper's writable database handle. Because the binding is a singleton,
     * that handle is obtained once and then shared by every catalog consumer above.
     */
    @Provides
    @Singleton
    fun provideCatalogDao(ticketingSqliteHelper: TicketingSqliteHelper, gson: Gson): CatalogDao {
        return SqliteCatalogDao(ticketingSqliteHelper.writableDatabase, gson)
    }
}
