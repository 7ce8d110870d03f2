package com.cynenix.authentication.oauth

import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.exception.OAuthTokenNotSet
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/**
 * Interceptor for inserting the access token for requests where it is required.
 */
class AccessTokenInterceptor @Inject constructor(
        val accountManagerRepository: AccountManagerRepository): Interceptor{

    /**
     * The body is read as text, so the token placeholder is only found in request bodies, not
     * headers or the URL.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        //Make a copy of the request as a string
        lateinit var requestAsString: String
        requestAsString = requestToString(request)

        //Test for the presence of the access token place holder
        if (requestAsString.contains(AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER)) {

            //Grab the stored access token
            val accessToken = accountManagerRepository.getCredentials().accessToken
                ?: throw OAuthTokenNotSet("access token not set")

            //Do the replacement of the token
            requestAsString = requestAsString.replace(
                AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER, accessToken
            )
        }

        //Build the request
        request = request.newBuilder()
                .method(
                    request.method,
                    request.body?.let { RequestBody.create(it.contentType(), requestAsString) }
                )
                .build()

        return chain.proceed(request)
    }

    private fun requestToString(request: Request): String {
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        return buffer.readUtf8()
    }
}
