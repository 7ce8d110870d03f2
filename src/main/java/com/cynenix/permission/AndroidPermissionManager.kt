/*
 * Requests Android runtime permissions through RxPermission and keeps per-permission flags in the
 * key-value store: one set before the system prompt and one after a request flow completes.
 * request reads the second flag to decide whether to prompt again. isGranted and hasBeenRequested
 * answer synchronously, and the store reads block the calling thread.
 */
package com.cynenix.permission

import android.app.Application
import com.cynenix.keyvaluestore.KeyValueStore
import com.vanniktech.rxpermission.Permission
import com.vanniktech.rxpermission.RealRxPermission
import com.vanniktech.rxpermission.RxPermission
import io.reactivex.Completable
import io.reactivex.ObservableSource
import io.reactivex.Single

class AndroidPermissionManager @JvmOverloads constructor(
    private val application: Application,
    private val keyValueStore: KeyValueStore,
    private val rxPermission: RxPermission = RealRxPermission.getInstance(application)
) : PermissionManager {

    override fun request(force: Boolean, vararg permissions: String): Single<Boolean> {
        // Prompts unless every permission already has a completed-request flag. An empty list
        // counts as all flagged, so request(false) with no permissions returns isGranted() of
        // nothing, which is true, while request(true) returns false.
        return if (!requestedPermissionGranted(permissions)) {
            permissionRequest(permissions)
        } else if (force) {
            permissionRequest(permissions)
        } else {
            Single.just(isGranted(*permissions))
        }
    }

    private fun permissionRequest(permissions: Array<out String>): Single<Boolean> {
        return if (permissions.isEmpty()) {
            Single.just(false)
        } else {
            // The before-prompt flags are written first and their write errors are dropped, so
            // hasBeenRequested can turn true even if the prompt itself fails later.
            Completable.merge(permissions.map { permission ->
                keyValueStore.put("permission-has-been-requested-$permission", true).onErrorComplete()
            })
            .andThen(rxPermission.requestEach(*permissions))
            .doOnComplete {
                // Completed-request flags are set only after requestEach completes, blocking
                // inside the callback.
                permissions.forEach { permission ->
                    keyValueStore.put("permission-request-$permission", true).onErrorComplete().blockingAwait()
                }
            }
            .onExceptionResumeNext(ObservableSource<Permission> { observer ->
                observer.onNext(Permission.denied(permissions[0]))
                // An exception ends the flow as a single denial of the first permission, so the
                // result becomes false.
                observer.onComplete()
            })
            .all { it.state() == Permission.State.GRANTED }
        }
    }

    override fun isGranted(vararg permissions: String): Boolean {
        return permissions.map { permission -> rxPermission.isGranted(permission) }.all { it }
    }

    private fun requestedPermissionGranted(permissions: Array<out String>): Boolean {
        return permissions.all { permission ->
            keyValueStore.getBoolean("permission-request-$permission")
                .toSingle(false).blockingGet()
        }
    }

    override fun hasBeenRequested(permission: String): Boolean {
        // A missing key reads as false through the toSingle default.
        return keyValueStore.getBoolean("permission-has-been-requested-$permission")
            .toSingle(false).blockingGet()
    }

}
