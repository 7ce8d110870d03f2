/*
 * Adds an injected FontProvider to the presenter activity base. Like presenter, this lateinit
 * field must be injected before its first read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.cynenix.rider.di.activity

import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.mvp.LifecycleAwarePresenterActivity
import com.cynenix.ui.font.FontProvider
import javax.inject.Inject

/**
 * The base of the older version's presenter-driven activities; it holds the injected fonts the
 * screens draw their glyphs with.
 */
abstract class CynenixBaseActivity<V : CynenixBaseView, P : CynenixBasePresenter<V>> : LifecycleAwarePresenterActivity<V, P>() {

    @Inject
    lateinit var fontProvider: FontProvider
}
