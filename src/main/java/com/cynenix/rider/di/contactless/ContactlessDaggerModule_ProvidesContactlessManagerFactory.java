/*
 * Supplies a ContactlessManager by calling ContactlessDaggerModule.providesContactlessManager on
 * the stored module each time get() runs. get() and outside callers both use the same static
 * helper.
 */
package com.cynenix.rider.di.contactless;

import com.cynenix.ContactlessManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactlessDaggerModule_ProvidesContactlessManagerFactory implements Factory<ContactlessManager> {
  private final ContactlessDaggerModule module;

  public ContactlessDaggerModule_ProvidesContactlessManagerFactory(ContactlessDaggerModule module) {
    this.module = module;
  }

  @Override
  public ContactlessManager get() {
    return providesContactlessManager(module);
  }

  public static ContactlessDaggerModule_ProvidesContactlessManagerFactory create(ContactlessDaggerModule module) {
    return new ContactlessDaggerModule_ProvidesContactlessManagerFactory(module);
  }

  public static ContactlessManager providesContactlessManager(ContactlessDaggerModule instance) {
    // A null from the module method raises a NullPointerException here, so it is never handed to
    // an injection target.
    return Preconditions.checkNotNull(
        instance.providesContactlessManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
