/*
 * A contract in two steps: collect each subscription a screen starts, then end them all with one
 * call.
 */
package com.cynenix.mvp

import io.reactivex.disposables.Disposable

/**
 * Keeps the subscriptions a screen started, so they can all be ended when it goes away.
 */
interface DisposableHandler {

    fun addDisposable(disposable: Disposable)

    fun disposeAll()
}
