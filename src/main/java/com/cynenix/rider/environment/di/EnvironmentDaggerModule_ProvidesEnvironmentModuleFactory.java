/*
 * Supplies Dagger with an EnvironmentModule taken from an EnvironmentDaggerModule instance, either
 * on each get() call or through the static helper, and rejects a null result.
 */
package com.cynenix.rider.environment.di;

import com.cynenix.environment.EnvironmentModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnvironmentDaggerModule_ProvidesEnvironmentModuleFactory implements Factory<EnvironmentModule> {
  private final EnvironmentDaggerModule module;

  public EnvironmentDaggerModule_ProvidesEnvironmentModuleFactory(EnvironmentDaggerModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentModule get() {
    return providesEnvironmentModule(module);
  }

  public static EnvironmentDaggerModule_ProvidesEnvironmentModuleFactory create(
      EnvironmentDaggerModule module) {
    return new EnvironmentDaggerModule_ProvidesEnvironmentModuleFactory(module);
  }

  public static EnvironmentModule providesEnvironmentModule(EnvironmentDaggerModule instance) {
    return Preconditions.checkNotNull(instance.providesEnvironmentModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
