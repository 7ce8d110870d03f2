package com.cynenix.rider.di.activity

import javax.inject.Scope

/**
 * Scope of the components that inject one activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
