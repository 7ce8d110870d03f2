/*
 * Lets a request proceed only when NetworkStatusProvider reports a connection. Otherwise it throws
 * NoNetworkException before the rest of the chain runs.
 */
package com.cynenix.network.na

import com.cynenix.NetworkStatusProvider
import com.cynenix.exception.NoNetworkException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class NetworkConnectionInterceptor(private val networkStatusProvider: NetworkStatusProvider) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        chain.request().let {
            if (networkStatusProvider.isConnected()) {
                return chain.proceed(it)
            }
        }
        // This is reached only when isConnected() returned false, because the connected branch
        // returns early.
        throw NoNetworkException("Device not currently connected to network!")
    }
}
