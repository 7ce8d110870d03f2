/*
 * Provides the Dagger bindings for payments. PaymentService is created from the OAuth adapter, and
 * a named writable SQLite database from PaymentsSqliteHelper backs SqlitePaymentsDao.
 * DefaultPaymentRepository joins the service and the DAO, and then backs PaymentMethodsModule. The
 * configuration provider interface is bound to RiderPaymentConfigurationProvider, which the Google
 * Pay manager uses. The Braintree manager and the barcode module are unscoped and built with no
 * dependencies, so each injection gets a new instance.
 */
package com.cynenix.rider.di

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.payment.DefaultPaymentMethodsModule
import com.cynenix.payment.PaymentMethodsModule
import com.cynenix.payment.android.DefaultGooglePayManager
import com.cynenix.payment.android.GooglePayManager
import com.cynenix.payment.braintree.BraintreeManager
import com.cynenix.payment.braintree.DefaultBraintreeManager
import com.cynenix.payment.configuration.PaymentConfigurationProvider
import com.cynenix.payment.network.PaymentService
import com.cynenix.payment.persistence.PaymentsDao
import com.cynenix.payment.persistence.sqlite.PaymentsSqliteHelper
import com.cynenix.payment.persistence.sqlite.SqlitePaymentsDao
import com.cynenix.payment.repository.DefaultPaymentRepository
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.rider.barcode.BarcodeModule
import com.cynenix.rider.barcode.ZxingBarcodeModule
import com.cynenix.rider.payment.RiderPaymentConfigurationProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class PaymentDaggerModule {

    @Singleton
    @Provides
    fun providePaymentService(@Named("oAuthRetrofitAdapter") retrofit: Retrofit): PaymentService {
        return retrofit.create(PaymentService::class.java)
    }

    /**
     * The name keeps this SQLiteDatabase apart from any other database binding; the DAO below asks
     * for it by the same name. As a singleton, the helper is created once and its writable
     * database is shared.
     */
    @Provides
    @Singleton
    @Named("paymentsDatabase")
    fun providesPaymentSQLiteDatabase(context: Context): SQLiteDatabase = PaymentsSqliteHelper(
        context
    ).writableDatabase

    @Provides
    @Singleton
    fun providePaymentsDao(@Named("paymentsDatabase") db: SQLiteDatabase) : PaymentsDao {
        return SqlitePaymentsDao(db)
    }

    @Provides
    @Singleton
    fun providePaymentRepository(context: Context, paymentService: PaymentService, paymentsDao: PaymentsDao, graphQLErrorHandler: GraphQLErrorHandler) : PaymentRepository {
        return DefaultPaymentRepository(context, paymentService, paymentsDao, graphQLErrorHandler)
    }

    @Provides
    @Singleton
    fun provideGooglePayManager(paymentConfigurationProvider: PaymentConfigurationProvider): GooglePayManager {
        return DefaultGooglePayManager(paymentConfigurationProvider)
    }

    /**
     * Binds the interface to the rider's implementation, so Dagger must be able to supply
     * RiderPaymentConfigurationProvider itself, for example through an injectable constructor.
     */
    @Provides
    @Singleton
    fun providePaymentAssetProvider(provider: RiderPaymentConfigurationProvider): PaymentConfigurationProvider {
        return provider
    }

    /**
     * Unscoped, so every injection site gets its own DefaultBraintreeManager.
     */
    @Provides
    fun provideBraintreeManager(): BraintreeManager {
        return DefaultBraintreeManager()
    }

    /**
     * Unscoped with no dependencies, so a new ZxingBarcodeModule is created for each injection.
     */
    @Provides
    fun provideBarcodeModule(): BarcodeModule {
        return ZxingBarcodeModule()
    }

    /**
     * A singleton, so all payment-method consumers share the one module over the singleton
     * repository.
     */
    @Provides
    @Singleton
    fun providesPaymentMethodsModule(paymentRepository: PaymentRepository): PaymentMethodsModule {
        return DefaultPaymentMethodsModule(paymentRepository)
    }
}
