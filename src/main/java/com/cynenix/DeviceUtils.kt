/*
 * Puts device facts behind one interface: a list of detail rows, whether power save is on, and a
 * brightness setter for a window.
 */
package com.cynenix

import android.view.Window
import com.cynenix.models.DeviceDetail

/**
 * Facts about the device shown on the about screen, and the device settings the ticket screens
 * change.
 */
interface DeviceUtils {
    fun generateDeviceDetails(): List<DeviceDetail>
    fun isPowerSaveModeOn(): Boolean
    fun adjustBrightness(window: Window, newBrightness: Float)
}
