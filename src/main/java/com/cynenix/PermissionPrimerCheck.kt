/*
 * One query, taking a context and a permission name, that answers whether an explanation should
 * come first.
 */
package com.cynenix

import android.content.Context

/**
 * Decides whether to explain a permission to the user before the system asks for it.
 */
interface PermissionPrimerCheck {

    fun shouldShowPermissionPrimer(context: Context, permission: String): Boolean
}
