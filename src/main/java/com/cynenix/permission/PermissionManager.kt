/*
 * Requests one or more permissions reactively, and offers synchronous checks of whether
 * permissions are granted and whether one was ever requested.
 */
package com.cynenix.permission

import io.reactivex.Single

/**
 * Asks for runtime permissions and remembers which were asked for.
 */
interface PermissionManager {

    /**
     * Asks for the permissions unless they were granted before (or [force] is set); emits whether
     * all of them are granted.
     */
    fun request(force: Boolean, vararg permissions: String): Single<Boolean>

    fun isGranted(vararg permissions: String): Boolean

    fun hasBeenRequested(permission: String): Boolean
}
