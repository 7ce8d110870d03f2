/*
 * Retries a request once when the server reports an invalid access token. It reads the response
 * body as text. If the text holds the marker, it serializes the request body, swaps the first
 * credential component in it for a refreshed token and resends. Otherwise it rebuilds the consumed
 * body so callers can still read it.
 */
package com.cynenix.authentication.oauth

import android.accounts.AuthenticatorException
import com.cynenix.authentication.repository.AccountManagerRepository
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class AccessTokenAuthenticator @Inject constructor(
    private val accountManagerRepository: AccountManagerRepository,
    private val accessTokenManager: AccessTokenManager): Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        lateinit var response: Response

        response = chain.proceed(request)
        response.body?.let {
            // The body can only be read once, so keep it for rebuilding the response
            val bodyString = it.string()
            // Only the body text is matched; the status and headers are not checked.
            if(bodyString.contains("invalid-access-token")) {

                val activeCredentials = accountManagerRepository.getCredentials()
                lateinit var requestAsString: String
                requestAsString = requestToString(request)
                // Only the body text is rewritten; the headers and URL are sent unchanged.
                val range = requestAsString.replace(activeCredentials.component1() ?: "", accessTokenManager.refresh(true) ?: "")


                val newRequest = request.newBuilder()
                    .method(request.method, request.body?.let { reqBody -> RequestBody.create(reqBody.contentType(), range) })
                    .build()

                // The retry's response is returned without another check, so at most one retry
                // happens.
                response = chain.proceed(newRequest)

            } else {
                val body = ResponseBody.create(it.contentType(),bodyString)
                response = response.newBuilder().body(body).build()
            }
        } ?: throw AuthenticatorException("Null response body in authentication chain")

        return response
    }

    private fun requestToString(request: Request): String {
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        return buffer.readUtf8()
    }

}
