/*
 * A reactive store: a boolean write completes when it is done, and a read emits the stored value
 * or completes empty.
 */
package com.cynenix.keyvaluestore

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Small values kept on the device by key.
 */
interface KeyValueStore {

    fun put(key: String, value: Boolean): Completable

    /**
     * Empty when nothing is stored under [key].
     */
    fun getBoolean(key: String): Maybe<Boolean>
}
