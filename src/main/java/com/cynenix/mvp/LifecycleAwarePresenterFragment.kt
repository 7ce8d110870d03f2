/*
 * Ties a presenter to a fragment's view lifecycle rather than the fragment's. When the view is
 * destroyed and recreated, for example on the back stack, the same presenter detaches and then
 * attaches again. The presenter must be injected before onViewCreated, or the lateinit read
 * throws.
 */
package com.cynenix.mvp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * A fragment that is the view of its presenter: the presenter is injected, holds the fragment as
 * its view from onViewCreated until onDestroyView, and follows the fragment's resume and pause.
 */
abstract class LifecycleAwarePresenterFragment<V : CynenixBaseView, P : CynenixBasePresenter<V>> : Fragment() {

    @Inject
    lateinit var presenter: P

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is unchecked, so the subclass must implement V.
        @Suppress("UNCHECKED_CAST")
        presenter.attachView(this as V)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // The presenter pauses first, and detaches before super.onDestroyView, mirroring the
        // attach order.
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }
}
