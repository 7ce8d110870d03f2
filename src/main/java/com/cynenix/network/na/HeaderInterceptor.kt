/*
 * Stamps every outgoing request with app, OS and device identification headers, plus a fresh
 * timestamp and a random transaction id, then forwards it down the chain.
 */
package com.cynenix.network.na

import android.os.Build
import com.cynenix.AppIdManager
import java.io.IOException
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class HeaderInterceptor(
    val appIdManager: AppIdManager
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        chain.request().newBuilder().apply {
            header("x-mv-appid", appIdManager.appId)
            header("x-mv-app-version", "3.14.6288")
            header("x-mv-os-version", Build.VERSION.RELEASE)
            header("x-mv-os-type", "Android")
            header("x-mv-device-platform", System.getProperty("os.arch") ?: "unknown")
            // OkHttp rejects header values that contain characters outside tab and printable
            // ASCII. Any other character becomes "?", so "Pixel™" is sent as "Pixel?".
            header("x-mv-device-model", Build.MODEL.replace(Regex("[^\\t\\x20-\\x7e]"), "?"))
            header("x-mv-device-name", Build.MANUFACTURER.replace(Regex("[^\\t\\x20-\\x7e]"), "?"))
            // Both values are made anew on each pass through this interceptor, so they differ for
            // every request.
            header("x-mv-timestamp", System.currentTimeMillis().toString())
            header("x-mv-transaction", UUID.randomUUID().toString())
        }.let {
            return chain.proceed(it.build())
        }
    }
}
