/*
 * Collects label and value pairs for an About screen from the app id, build constants, the
 * `os.arch` system property and the default display's metrics, and also reports power-save status
 * and sets window brightness. `generateDeviceDetails` first measures the display, then builds nine
 * `DeviceDetail` entries in a fixed order, taking the bitness line from `cpuBitArchToDisplay`. No
 * state is kept between calls beyond the injected manager and context.
 */
package com.cynenix.rider.common.device

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager

import com.cynenix.AppIdManager
import com.cynenix.DeviceUtils
import com.cynenix.models.DeviceDetail
import com.cynenix.rider.R
import com.cynenix.ui.util.CynenixCompat

class DefaultDeviceUtils(val appIdManager: AppIdManager, val context: Context) : DeviceUtils {

    override fun generateDeviceDetails(): List<DeviceDetail> {

        val metrics = DisplayMetrics()

        // Gather device specific information to display on the About screen
        val appId = appIdManager.appId
        // Keeps the last four characters, so "abc12345" gives "2345"; ids shorter than four give
        // an empty suffix and the nickname "Android " with a trailing space.
        val lastFour = if (appId.length >= 4) appId.substring(appId.length - 4, appId.length) else ""
        val nickname = "Android $lastFour"

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // `getMetrics` fills `metrics` in place, so it must run before the list below reads
        // `widthPixels` and `heightPixels`, which would otherwise still be zero.
        windowManager.defaultDisplay.getMetrics(metrics)

        return listOf(
            DeviceDetail(context.getString(R.string.ra_about_nickname_title), nickname),
            DeviceDetail(context.getString(R.string.ra_about_release_title), "3.14.6288"),
            DeviceDetail(context.getString(R.string.ra_about_os_name_title), "Android"),
            DeviceDetail(context.getString(R.string.ra_about_os_version_title), Build.VERSION.RELEASE),
            DeviceDetail(context.getString(R.string.ra_about_model_title), Build.MODEL),
            DeviceDetail(context.getString(R.string.ra_about_architecture_title), (System.getProperty("os.arch") ?: "")),
            DeviceDetail(context.getString(R.string.ra_about_os_type_title), cpuBitArchToDisplay()),
            DeviceDetail(context.getString(R.string.ra_about_screen_width_title), metrics.widthPixels.toString()),
            DeviceDetail(context.getString(R.string.ra_about_screen_height_title), metrics.heightPixels.toString())
        )
    }

    override fun isPowerSaveModeOn() = CynenixCompat.isPowerSaveModeOnCompat(context)

    override fun adjustBrightness(window: Window, newBrightness: Float) {
        val params = window.attributes
        params.screenBrightness = newBrightness
        // Assigning the attributes back is what makes the window apply the new brightness;
        // changing the returned params alone does not.
        window.attributes = params
    }

    /** Summary of the device cpu bit architecture to show to the user */
    private fun cpuBitArchToDisplay(): String {
        val arch64Bit = "64"
        val arch32Bit = "32"
        val deviceArch: String = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                // Joined ABIs such as "arm64-v8a, armeabi-v7a" contain "64" and report 64; any
                // list without that substring reports 32, as do all pre-Lollipop devices.
                val supportedAbis = TextUtils.join(", ", Build.SUPPORTED_ABIS)
                when {
                    supportedAbis.contains(arch64Bit) -> arch64Bit
                    else -> arch32Bit
                }
            }
            else -> arch32Bit
        }

        // Produces "64 bit" or "32 bit".
        return "$deviceArch bit"
    }
}
