/*
 * Wraps a blocking call in a cold observable that runs the work again on every subscription.
 */
package com.cynenix.mvp

import io.reactivex.Observable
import java.io.IOException

/**
 * One piece of work a presenter asks for. By default the work runs when the observable is
 * subscribed, emitting its result (nothing when it is null) or its error; interactors that wait
 * on callbacks override [observable] instead.
 */
abstract class Interactor<T : Any> {

    @Throws(IOException::class)
    abstract fun observableWork(): T?

    open fun observable(): Observable<T> = Observable.create { emitter ->
        try {
            // Runs on whatever scheduler the subscriber picked with subscribeOn.
            val result = observableWork()
            if (result != null) {
                emitter.onNext(result)
            }
            emitter.onComplete()
        } catch (e: Exception) {
            // Only Exceptions are caught; tryOnError drops the error if the subscriber has already
            // disposed, instead of sending it to RxJava's global error handler.
            emitter.tryOnError(e)
        }
    }
}
