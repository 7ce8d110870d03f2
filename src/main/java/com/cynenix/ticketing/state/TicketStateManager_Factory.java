/*
 * Supplies TicketStateManager instances through a Dagger Factory. It holds providers for the two
 * calculators and resolves both on each get call. newInstance does the actual construction, so get
 * and any direct caller build the manager the same way.
 */
package com.cynenix.ticketing.state;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketStateManager_Factory implements Factory<TicketStateManager> {
  private final Provider<IsUnavailableTicketCalculator> isUnavailableTicketCalculatorProvider;
  private final Provider<MeetsDependencyCalculator> meetsDependencyCalculatorProvider;

  public TicketStateManager_Factory(
      Provider<IsUnavailableTicketCalculator> isUnavailableTicketCalculatorProvider,
      Provider<MeetsDependencyCalculator> meetsDependencyCalculatorProvider) {
    this.isUnavailableTicketCalculatorProvider = isUnavailableTicketCalculatorProvider;
    this.meetsDependencyCalculatorProvider = meetsDependencyCalculatorProvider;
  }

  @Override
  public TicketStateManager get() {
    // Each call returns a new TicketStateManager. The unavailable-ticket calculator is fetched
    // before the dependency calculator, matching the constructor's parameter order.
    return newInstance(isUnavailableTicketCalculatorProvider.get(), meetsDependencyCalculatorProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get runs.
   */
  public static TicketStateManager_Factory create(
      Provider<IsUnavailableTicketCalculator> isUnavailableTicketCalculatorProvider,
      Provider<MeetsDependencyCalculator> meetsDependencyCalculatorProvider) {
    return new TicketStateManager_Factory(isUnavailableTicketCalculatorProvider, meetsDependencyCalculatorProvider);
  }

  public static TicketStateManager newInstance(
      IsUnavailableTicketCalculator isUnavailableTicketCalculator,
      MeetsDependencyCalculator meetsDependencyCalculator) {
    return new TicketStateManager(isUnavailableTicketCalculator, meetsDependencyCalculator);
  }
}
