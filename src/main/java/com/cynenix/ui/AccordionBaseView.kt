/*
 * Toggles a content pane under a header by switching the content view between VISIBLE and GONE.
 * isExpanded reads that visibility, so it holds the only state. An override of expand or collapse
 * that skips the super call leaves the toggle reading the old state.
 */
package com.cynenix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * A header pane over a content pane that tapping the header opens and closes. Subclasses inflate
 * both panes in initializeViews (called while constructing) and set topViewGroup and
 * bottomViewGroup; the panes' ids say which view takes the taps and which one opens. It starts
 * closed.
 */
abstract class AccordionBaseView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    LinearLayout(context, attrs, defStyle) {

    lateinit var topViewGroup: ViewGroup
    lateinit var bottomViewGroup: ViewGroup

    abstract val topPaneResourceId: Int
    abstract val bottomPaneResourceId: Int

    val isExpanded: Boolean
        get() = findViewById<View>(bottomPaneResourceId).visibility == View.VISIBLE

    init {
        orientation = VERTICAL
        // The lookups below run only after this call, because they need both panes inflated. The
        // id properties are read here before subclass initialisers run, so they must return
        // constants rather than stored values.
        initializeViews()
        // GONE rather than INVISIBLE, so the closed pane takes no space.
        findViewById<View>(bottomPaneResourceId).visibility = View.GONE
        // A pane id missing from the inflated views makes findViewById return null, which fails
        // here during construction.
        findViewById<View>(topPaneResourceId).setOnClickListener { if (isExpanded) collapse() else expand() }
    }

    abstract fun initializeViews()

    open fun expand() {
        findViewById<View>(bottomPaneResourceId).visibility = View.VISIBLE
    }

    open fun collapse() {
        findViewById<View>(bottomPaneResourceId).visibility = View.GONE
    }
}
