/*
 * A base presenter that holds a nullable view between attachView and detachView, with empty resume
 * and pause hooks.
 */
package com.cynenix.mvp

/**
 * A presenter holds its view only while the view is attached, so calls made after the screen has
 * gone are dropped (view is null).
 */
abstract class CynenixBasePresenter<V : CynenixBaseView> {

    var view: V? = null
        /**
         * The setter is private, so subclasses that override attachView or detachView must call
         * super or the view never changes.
         */
        private set

    open fun attachView(view: V) {
        this.view = view
    }

    open fun detachView() {
        view = null
    }

    open fun onResume() {
    }

    open fun onPause() {
    }
}
