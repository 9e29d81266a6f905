/*
 * Verifies that OAuthInterceptorBearer adds "Bearer" plus its token as the Authorization header
 * and a fixed User-Agent. A real OkHttp call goes to a MockWebServer, which records the request so
 * its headers can be read back.
 */
package br.cdn.tv.br.stbnative.utils

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test

class OAuthInterceptorBearerTest {
    @Test
    fun signsRequest() = MockWebServer().use { server ->
        server.enqueue(MockResponse())
        // The response is closed at once, since only the request the server recorded is checked.
        OkHttpClient.Builder().addInterceptor(OAuthInterceptorBearer("abc")).build().newCall(Request.Builder().url(server.url("/")).build()).execute().close()
        val request = server.takeRequest()
        assertEquals("Bearer abc", request.getHeader("Authorization"))
        assertEquals("cdntv-stb/1.0.2", request.getHeader("User-Agent"))
    }
}
