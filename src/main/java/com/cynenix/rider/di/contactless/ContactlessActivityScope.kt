/*
 * Custom Dagger scope for contactless activity components, retained at runtime.
 */
package com.cynenix.rider.di.contactless

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ContactlessActivityScope
