/*
 * Satisfies the SDK's ContactlessManager contract while doing nothing, so the app can be given a
 * contactless manager with no contactless behaviour behind it.
 */
package com.cynenix.rider.contactless

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.cynenix.ContactlessManager

import io.reactivex.Completable

/**
 * No-op implementation of the SDK's [ContactlessManager] interface.
 */
class NoOpContactlessManager : ContactlessManager {
    /**
     * Each method with no return value in this class has an empty body and returns at once, with
     * no effect on the activity, context or service binding.
     */
    override fun attachFareValidationFragments(activity: AppCompatActivity) {
    }

    override fun bindService(context: Context) {
    }

    override fun launchInstructions(context: Context) {
    }

    override fun unbindService(context: Context) {
    }

    /**
     * Completes at once, so anything waiting on this Completable carries on without delay or
     * error.
     */
    override fun notifyOnboardingFinished(): Completable {
        return Completable.complete()
    }

    /**
     * Always false, so callers that check this never start the onboarding flow.
     */
    override fun shouldShowOnboarding(): Boolean {
        return false
    }

    override fun notifyTicketActivated(context: Context) {
    }
}
