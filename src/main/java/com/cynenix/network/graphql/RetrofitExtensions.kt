/*
 * Runs a Retrofit call synchronously on the calling thread and returns its body, throwing
 * GraphQLServiceException when the response is unsuccessful or the body is null.
 */
package com.cynenix.network.graphql

import java.io.IOException
import retrofit2.Call

@Throws(IOException::class)
fun <T> Call<T>.successOrThrow(): T = execute().let { response ->
    if (response.isSuccessful) {
        response.body() ?: throw GraphQLServiceException("Null Execution in executeOrThrow")
    } else {
        throw GraphQLServiceException((if (!response.isSuccessful) {
            "Unsuccessful network response: ${response.errorBody()?.string()}"
        } else {
            "Parsed null data type"
        }))
    }
}
