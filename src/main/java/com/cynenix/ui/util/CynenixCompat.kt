/*
 * Wraps platform calls whose API changed across Android versions. On devices that have the newer
 * call it is used; on older ones the deprecated call runs or nothing happens. Each member is a
 * standalone function on a stateless object, so the calls can be made in any order.
 */
package com.cynenix.ui.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat

object CynenixCompat {

    @SuppressLint("NewApi")
    fun setStatusBarColorIfPossible(window: Window?, color: String) {
        // Does nothing for a null window or below Lollipop; Color.parseColor throws
        // IllegalArgumentException for a colour string it does not recognise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
            val colorInt = Color.parseColor(color)
            window.statusBarColor = colorInt
        }
    }

    @SuppressLint("NewApi")
    fun setForegroundIfPossible(view: View, context: Context, drawableId: Int) {
        // Below Marshmallow the view's foreground is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.foreground = ContextCompat.getDrawable(context, drawableId)
        }
    }

    @SuppressLint("NewApi")
    fun setTextAppearance(view: TextView, context: Context, style: Int) {
        // Before Marshmallow only the overload that takes a context exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setTextAppearance(style)
        } else {
            @Suppress("DEPRECATION")
            view.setTextAppearance(
                context,
                style
            )
        }
    }

    fun vibrate(context: Context, duration: Long) {
        // The as? cast yields null for a missing service. In that case nothing happens, and
        // nothing happens either on a device without vibration hardware.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

        vibrator?.let {
            if (vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Oreo and later play a one-shot effect of the given milliseconds at the
                    // device's default amplitude.
                    vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(duration)
                }
            }
        }
    }

    fun setColorFilter(drawable: Drawable, color: Int, mode: PorterDuff.Mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Maps each PorterDuff mode to the BlendMode of the same name, except ADD, which
            // becomes PLUS. The when has no else branch, so it compiles only while every
            // PorterDuff.Mode constant is listed.
            val blendMode = when (mode) {
                PorterDuff.Mode.CLEAR -> BlendMode.CLEAR
                PorterDuff.Mode.SRC -> BlendMode.SRC
                PorterDuff.Mode.DST -> BlendMode.DST
                PorterDuff.Mode.SRC_OVER -> BlendMode.SRC_OVER
                PorterDuff.Mode.DST_OVER -> BlendMode.DST_OVER
                PorterDuff.Mode.SRC_IN -> BlendMode.SRC_IN
                PorterDuff.Mode.DST_IN -> BlendMode.DST_IN
                PorterDuff.Mode.SRC_OUT -> BlendMode.SRC_OUT
                PorterDuff.Mode.DST_OUT -> BlendMode.DST_OUT
                PorterDuff.Mode.SRC_ATOP -> BlendMode.SRC_ATOP
                PorterDuff.Mode.DST_ATOP -> BlendMode.DST_ATOP
                PorterDuff.Mode.XOR -> BlendMode.XOR
                PorterDuff.Mode.DARKEN -> BlendMode.DARKEN
                PorterDuff.Mode.LIGHTEN -> BlendMode.LIGHTEN
                PorterDuff.Mode.MULTIPLY -> BlendMode.MULTIPLY
                PorterDuff.Mode.SCREEN -> BlendMode.SCREEN
                PorterDuff.Mode.ADD -> BlendMode.PLUS
                PorterDuff.Mode.OVERLAY -> BlendMode.OVERLAY
            }

            drawable.colorFilter = BlendModeColorFilter(color, blendMode)
        } else {
            // Before Q the drawable takes the PorterDuff mode directly.
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, mode)
        }
    }

    fun isConnectedToNetwork(connectivityManager: ConnectivityManager): Boolean {
        // Starts false, so a missing active network, missing capabilities or missing NetworkInfo
        // all report disconnected.
        var isConnected = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectivityManager.activeNetwork?.let { activeNetwork ->
                connectivityManager.getNetworkCapabilities(activeNetwork)?.let { capabilities ->
                    val hasInternetCapability =
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    val isValidated =
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

                    // On Q and later, the network must both offer internet access and have been
                    // validated by the system. A network with the internet capability that is not
                    // validated counts as not connected.
                    isConnected = hasInternetCapability && isValidated
                }
            }
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo?.let {
                // Older releases rely on the connected flag of the deprecated NetworkInfo.
                isConnected = it.isConnected
            }
        }

        return isConnected
    }

    @SuppressLint("NewApi")
    fun isPowerSaveModeOnCompat(context: Context): Boolean {
        // Before Lollipop, power-save mode is reported as off without asking the system.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

            powerManager.isPowerSaveMode
        } else {
            false
        }
    }

    fun getNotificationIcon(context: Context, agencyLogoDrawableId: Int): Int {
        // Below Oreo the given agency logo is returned; from Oreo on, the application's own icon
        // is returned instead.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            agencyLogoDrawableId
        } else {
            context.applicationInfo.icon
        }
    }
}
