/*
 * Forwards each request unchanged and, after a successful (2xx) response, records the current time
 * in PhoneHomeRepository. Failed responses and exceptions from the chain leave the stored time
 * untouched.
 */
package com.cynenix.network.na

import com.cynenix.PhoneHomeRepository
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class PhoneHomeUpdateInterceptor(private val phoneHomeRepository: PhoneHomeRepository) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        chain.proceed(chain.request()).let {
            if (it.isSuccessful) {
                phoneHomeRepository.updateLastUpdatedTimeToNow()
            }
            return it
        }
    }
}
