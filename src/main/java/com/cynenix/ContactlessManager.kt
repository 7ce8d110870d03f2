/*
 * Declares contactless ticketing hooks: onboarding state and completion, ticket activation,
 * instructions, attaching fare-validation fragments to an activity, and service binding and
 * unbinding.
 */
package com.cynenix

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Completable

interface ContactlessManager {

    fun shouldShowOnboarding(): Boolean

    fun notifyOnboardingFinished(): Completable

    fun notifyTicketActivated(context: Context): Unit

    fun launchInstructions(context: Context): Unit

    fun attachFareValidationFragments(activity: AppCompatActivity): Unit

    fun bindService(context: Context)

    fun unbindService(context: Context)
}
