/*
 * Decides whether to show an explanatory primer before a runtime permission request, combining the
 * platform rationale flag with the permission manager's granted and requested records.
 */
package com.cynenix.rider.common.permissions

import android.app.Activity
import android.content.Context

import androidx.core.app.ActivityCompat

import com.cynenix.PermissionPrimerCheck
import com.cynenix.permission.PermissionManager

import javax.inject.Inject

class DefaultPermissionPrimerCheck @Inject constructor(private val permissionManager: PermissionManager) :
    PermissionPrimerCheck {

    override fun shouldShowPermissionPrimer(context: Context, permission: String): Boolean {
        // Only an `Activity` can be asked for a rationale, so any other context falls through to
        // `false`.
        return context.takeIf { it is Activity }?.run {
            val showRequestPermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this as Activity, permission)
            val isPermissionGranted = permissionManager.isGranted(permission)
            val hasBeenRequested = permissionManager.hasBeenRequested(permission)
            if (isPermissionGranted) false
            else {
                // A permission that was never requested always gets the primer; after that, the
                // platform's rationale flag decides.
                if (!hasBeenRequested) true else showRequestPermissionRationale
            }
        } ?: false
    }
}
