/*
 * Backs the handler with a single CompositeDisposable that is never disposed itself.
 */
package com.cynenix.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Collects subscriptions and disposes of them together; the handler stays usable afterwards.
 */
class DisposingDisposableHandler : DisposableHandler {

    private val disposables = CompositeDisposable()

    override fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun disposeAll() {
        // clear, unlike dispose, disposes the current members but leaves the composite open, so
        // later additions are kept instead of being disposed as soon as they arrive.
        disposables.clear()
    }
}
