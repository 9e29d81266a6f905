/*
 * Checks how UpdateService turns server replies into a Resource, using a MockWebServer on port
 * 8080 that is started before and shut down after each test. A body with a version gives SUCCESS
 * carrying that version. An HTTP 404 gives ERROR with the status code as its message. An
 * unreachable server gives ERROR with a fixed connection message.
 */
package br.cdn.tv.br.stbnative.update

import br.cdn.tv.br.stbnative.utils.Resource
import br.cdn.tv.br.stbnative.utils.Status
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdateServiceTest {
    private val server = MockWebServer()

    @Before
    fun start() = server.start(8080)

    @After
    fun stop() = server.shutdown()

    /**
     * Runs the suspending call on the test thread, so each test gets the finished Resource.
     */
    private fun getXml() = runBlocking { UpdateService(RuntimeEnvironment.getApplication()).getXml() }

    @Test
    fun returnsUpdate() {
        server.enqueue(MockResponse().setBody("<update><version>1.0.3</version></update>"))
        val resource = getXml()
        assertEquals(Status.SUCCESS, resource.status)
        assertEquals("1.0.3", resource.data?.version)
    }

    @Test
    fun returnsErrorCode() {
        server.enqueue(MockResponse().setResponseCode(404))
        assertEquals(Resource(Status.ERROR, null, "404"), getXml())
    }

    @Test
    fun returnsConnectionError() {
        // Shutting the server down first makes the request fail to connect rather than receive a
        // response.
        server.shutdown()
        assertEquals(Resource(Status.ERROR, null, "Erro de conexão com o servidor!"), getXml())
    }
}
