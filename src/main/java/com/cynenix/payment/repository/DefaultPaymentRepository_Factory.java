/*
 * Creates DefaultPaymentRepository objects for Dagger from providers of an Android Context, a
 * payment network service, a payments DAO and a GraphQL error handler. The providers are stored
 * unresolved. get() pulls each one in constructor order and passes the values through newInstance,
 * so every call builds a fresh repository.
 */
package com.cynenix.payment.repository;

import android.content.Context;

import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.payment.network.PaymentService;
import com.cynenix.payment.persistence.PaymentsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPaymentRepository_Factory implements Factory<DefaultPaymentRepository> {
  /**
   * The Context provider is resolved on each get(). Which Context it yields is decided by the
   * binding that supplies it, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<PaymentsDao> paymentsDaoProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  public DefaultPaymentRepository_Factory(Provider<Context> contextProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<PaymentsDao> paymentsDaoProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.paymentsDaoProvider = paymentsDaoProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  @Override
  public DefaultPaymentRepository get() {
    // Resolution follows the argument list. If any provider throws, the later providers are not
    // called and no repository is created.
    return newInstance(contextProvider.get(), paymentServiceProvider.get(), paymentsDaoProvider.get(), graphQLErrorHandlerProvider.get());
  }

  public static DefaultPaymentRepository_Factory create(Provider<Context> contextProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<PaymentsDao> paymentsDaoProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new DefaultPaymentRepository_Factory(contextProvider, paymentServiceProvider, paymentsDaoProvider, graphQLErrorHandlerProvider);
  }

  public static DefaultPaymentRepository newInstance(Context context,
      PaymentService paymentService, PaymentsDao paymentsDao,
      GraphQLErrorHandler graphQLErrorHandler) {
    return new DefaultPaymentRepository(context, paymentService, paymentsDao, graphQLErrorHandler);
  }
}
