/*
 * Ties a presenter to an activity's lifecycle: attach after creation, resume and pause alongside
 * the activity, detach on destroy. The presenter must be injected before this onCreate reaches
 * attachView, or the lateinit read throws.
 */
package com.cynenix.mvp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

/**
 * An activity that is the view of its presenter: the presenter is injected, holds the activity as
 * its view from onCreate until onDestroy, and follows the activity's resume and pause.
 */
abstract class LifecycleAwarePresenterActivity<V : CynenixBaseView, P : CynenixBasePresenter<V>> : AppCompatActivity() {

    @Inject
    lateinit var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked, so a subclass must implement V itself.
        @Suppress("UNCHECKED_CAST")
        presenter.attachView(this as V)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // The presenter pauses before the activity's own onPause, and detaches before
        // super.onDestroy, mirroring the order on the way in.
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
