/*
 * Supplies PaymentRepository by resolving an Android Context, a PaymentService, a PaymentsDao and
 * a GraphQLErrorHandler, then passing them to PaymentDaggerModule.providePaymentRepository. The
 * constructor and create only store the providers. Resolution happens on each get call, in the
 * module method's parameter order. The static providePaymentRepository accepts values that are
 * already resolved and rejects a null result.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.payment.network.PaymentService;
import com.cynenix.payment.persistence.PaymentsDao;
import com.cynenix.payment.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDaggerModule_ProvidePaymentRepositoryFactory
    implements Factory<PaymentRepository> {
  private final PaymentDaggerModule module;

  /**
   * Provider fields are read only inside get, so the dependencies need not be available when this
   * factory is constructed.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<PaymentsDao> paymentsDaoProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  public PaymentDaggerModule_ProvidePaymentRepositoryFactory(
      PaymentDaggerModule module,
      Provider<Context> contextProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<PaymentsDao> paymentsDaoProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.paymentsDaoProvider = paymentsDaoProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  @Override
  public PaymentRepository get() {
    // All four dependencies are fetched before the module method runs. An exception from any
    // provider ends the call before providePaymentRepository is reached.
    return providePaymentRepository(
        module,
        contextProvider.get(),
        paymentServiceProvider.get(),
        paymentsDaoProvider.get(),
        graphQLErrorHandlerProvider.get());
  }

  public static PaymentDaggerModule_ProvidePaymentRepositoryFactory create(
      PaymentDaggerModule module,
      Provider<Context> contextProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<PaymentsDao> paymentsDaoProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new PaymentDaggerModule_ProvidePaymentRepositoryFactory(
        module,
        contextProvider,
        paymentServiceProvider,
        paymentsDaoProvider,
        graphQLErrorHandlerProvider);
  }

  public static PaymentRepository providePaymentRepository(
      PaymentDaggerModule instance,
      Context context,
      PaymentService paymentService,
      PaymentsDao paymentsDao,
      GraphQLErrorHandler graphQLErrorHandler) {
    // A null repository from the module makes checkNotNull throw a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        instance.providePaymentRepository(
            context, paymentService, paymentsDao, graphQLErrorHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
