/*
 * Supplies the two schedulers that presenters pass to subscribeOn and observeOn, so tests can swap
 * threads without changing callers.
 */
package com.cynenix

import io.reactivex.Scheduler

/**
 * The RxJava schedulers work runs on: io() for blocking work (disk, network, waiting) and
 * mainThread() for touching views. Tests hand in immediate schedulers.
 */
interface SchedulerProvider {
    fun io(): Scheduler
    fun mainThread(): Scheduler
}
