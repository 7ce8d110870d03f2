/*
 * Supplies AccountManagerRepository by resolving a RefreshService, an Android Context, a
 * ScopeProvider and a GraphQLErrorHandler, then passing them to
 * OAuthNetworkModule.providesAccountManagerRepository$rider_standardRelease. The providers are
 * stored at construction and queried only when get runs, and again on every run. The static create
 * mirrors the constructor for callers that hold providers. The static provide method mirrors get
 * for callers that already hold resolved values.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.ScopeProvider;
import com.cynenix.authentication.oauth.RefreshService;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.network.graphql.GraphQLErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OAuthNetworkModule_ProvidesAccountManagerRepository$rider_standardReleaseFactory
    implements Factory<AccountManagerRepository> {
  private final OAuthNetworkModule module;

  private final Provider<RefreshService> refreshServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field is the Provider that yields a ScopeProvider, not the
   * ScopeProvider itself.
   */
  private final Provider<ScopeProvider> scopeProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  public OAuthNetworkModule_ProvidesAccountManagerRepository$rider_standardReleaseFactory(
      OAuthNetworkModule module,
      Provider<RefreshService> refreshServiceProvider,
      Provider<Context> contextProvider,
      Provider<ScopeProvider> scopeProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.module = module;
    this.refreshServiceProvider = refreshServiceProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  @Override
  public AccountManagerRepository get() {
    // The argument order must match the module method's parameter list. All four dependencies are
    // resolved before the module method runs, so a failing provider stops the call first.
    return providesAccountManagerRepository$rider_standardRelease(
        module,
        refreshServiceProvider.get(),
        contextProvider.get(),
        scopeProvider.get(),
        graphQLErrorHandlerProvider.get());
  }

  public static OAuthNetworkModule_ProvidesAccountManagerRepository$rider_standardReleaseFactory
      create(
          OAuthNetworkModule module,
          Provider<RefreshService> refreshServiceProvider,
          Provider<Context> contextProvider,
          Provider<ScopeProvider> scopeProvider,
          Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new OAuthNetworkModule_ProvidesAccountManagerRepository$rider_standardReleaseFactory(
        module,
        refreshServiceProvider,
        contextProvider,
        scopeProvider,
        graphQLErrorHandlerProvider);
  }

  public static AccountManagerRepository providesAccountManagerRepository$rider_standardRelease(
      OAuthNetworkModule instance,
      RefreshService refreshService,
      Context context,
      ScopeProvider scopeProvider,
      GraphQLErrorHandler graphQLErrorHandler) {
    // A null repository from the module triggers a NullPointerException with this message instead
    // of reaching injected code.
    return Preconditions.checkNotNull(
        instance.providesAccountManagerRepository$rider_standardRelease(
            refreshService, context, scopeProvider, graphQLErrorHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
