package com.cynenix.mvp

/**
 * An interactor was used in a way it does not support, or lacks what it needs.
 */
class InteractorIllegalStateException(message: String) : IllegalStateException(message)
