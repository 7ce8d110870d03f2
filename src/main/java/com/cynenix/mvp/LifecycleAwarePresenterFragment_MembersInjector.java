/*
 * A Dagger members injector that fills a fragment's presenter field from a provider. create and
 * the constructor both just keep the provider. injectMembers asks the provider for a presenter and
 * hands it to the static injectPresenter.
 */
package com.cynenix.mvp;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the presenter of a LifecycleAwarePresenterFragment; subclasses' injectors call
 * injectPresenter before setting their own fields.
 */
public final class LifecycleAwarePresenterFragment_MembersInjector<V extends CynenixBaseView, P extends CynenixBasePresenter<V>>
    implements MembersInjector<LifecycleAwarePresenterFragment<V, P>> {
  private final Provider<P> presenterProvider;

  public LifecycleAwarePresenterFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends CynenixBaseView, P extends CynenixBasePresenter<V>> MembersInjector<LifecycleAwarePresenterFragment<V, P>> create(
      Provider<P> presenterProvider) {
    return new LifecycleAwarePresenterFragment_MembersInjector<V, P>(presenterProvider);
  }

  @Override
  public void injectMembers(LifecycleAwarePresenterFragment<V, P> instance) {
    // The provider is asked on every injection, so whether instances are shared depends on how P
    // is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <V extends CynenixBaseView, P extends CynenixBasePresenter<V>> void injectPresenter(
      LifecycleAwarePresenterFragment<V, P> instance, P presenter) {
    // A direct field write; Kotlin gives a lateinit property's backing field the same visibility
    // as its setter, so Java code can set it.
    instance.presenter = presenter;
  }
}
