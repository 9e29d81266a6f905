/*
 * Adds a bearer Authorization header and a fixed User-Agent to each request that passes through
 * the OkHttp chain.
 */
package br.cdn.tv.br.stbnative.utils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class OAuthInterceptorBearer(private val accessToken: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any earlier value with the same name, so values set by the caller do
        // not survive.
        val newRequest = request.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .removeHeader("User-Agent")
            .header("User-Agent", "cdntv-stb/1.0.2")
            .build()
        return chain.proceed(newRequest)
    }
}
