// written against OkHttp 3: its url()/body() calls stand behind an error-level deprecation in OkHttp 4
@file:Suppress("DEPRECATION_ERROR")

package com.cynenix.network.na

import com.cynenix.security.EncryptionModule
import com.tozny.e3db.E3DBVerificationException
import java.io.IOException
import kotlin.text.Charsets.UTF_8
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

/**
 * Encrypts outgoing request bodies and decrypts incoming response bodies with the injected
 * EncryptionModule, but only for requests whose encoded path contains "/secure-api" anywhere; all
 * other requests pass through untouched.
 */
class GraphQLEncryptionInterceptor(private val mtsEncryptionModule: EncryptionModule) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        if (chain == null) {
            throw Exception("Interceptor was misconfigured: no chain?")
        }

        val path = chain.request()
                .url()
                .encodedPath()

        // This is a substring check, so a path such as "/v1/secure-api/graphql" also matches; the
        // response is decrypted only in this branch.
        return if (path.contains("/secure-api")) {
            chain.proceed(encryptRequest(chain))
                    .let(this::decryptResponse)
        } else {
            chain.proceed(chain.request())
        }
    }

    @Throws(IOException::class)
    private fun encryptRequest(chain: Chain): Request {
        val requestBody = chain.request().body()
        if (requestBody != null) {
            val bodyString = Buffer().apply {
                requestBody.writeTo(this)
            }.readString(UTF_8)
            val encryptedBodyString = mtsEncryptionModule.encrypt(bodyString)

            val request = chain.request()
                    .newBuilder()
                    .apply {
                        post(RequestBody.create(requestBody.contentType(), encryptedBodyString))
                    }
                    .build()

            return request
        }

        return chain.request()
    }

    @Throws(E3DBVerificationException::class, IOException::class)
    private fun decryptResponse(response: Response): Response {
        var responseToReturn = response

        response.body()?.let {
            val responseBodyString = it.string()
            val decryptedResponseBody = mtsEncryptionModule.decrypt(responseBodyString)
            responseToReturn = response.newBuilder()
                    .apply {
                        body(ResponseBody.create(it.contentType(), decryptedResponseBody))
                    }
                    .build()
        }

        return responseToReturn
    }
}
