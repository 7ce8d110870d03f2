package com.cynenix.mvp

/**
 * What every screen driven by a presenter is.
 */
interface CynenixBaseView
