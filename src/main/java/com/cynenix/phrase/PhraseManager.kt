package com.cynenix.phrase

/**
 * Looks up the app's translatable texts and formats by key.
 */
interface PhraseManager {

    /**
     * The text for [key], or null when there is none.
     */
    fun get(key: String): String?
}
