/*
 * Fetches an update descriptor over HTTP with Retrofit, parsing the XML body into Update through
 * the JAXB converter, and reports the outcome as a Resource tagged with a Status. The base URL is
 * read from Config when the service is constructed, and the Retrofit client is built at the same
 * time. getXml turns any Exception into an ERROR Resource rather than throwing it.
 */
package br.cdn.tv.br.stbnative.update

import android.content.Context
import android.util.Log

import br.cdn.tv.br.stbnative.utils.Resource
import br.cdn.tv.br.stbnative.utils.Status
import br.cdn.tv.br.stbnative.utils.config.Config
import br.cdn.tv.br.stbnative.utils.config.PropertiesEnum

import java.net.ConnectException
import java.net.UnknownHostException

import retrofit2.Retrofit
import retrofit2.converter.jaxb.JaxbConverterFactory

class UpdateService(context: Context) {

    private val config = Config(context)
    private val baseUrl: String = config.get(PropertiesEnum.BASE_URL)

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(JaxbConverterFactory.create())
        .build()

    private val client: UpdateClient = retrofit.create(UpdateClient::class.java)

    /**
     * On a 2xx response it returns SUCCESS with the parsed body, which may be null, and an empty
     * message. Otherwise it returns the HTTP code as text, so a 404 gives the message "404".
     */
    suspend fun getXml(): Resource<Update> {
        try {
            val response = client.getXml()
            Log.i(TAG, "Status: ${response.code()}; Body: ${response.message()}")
            if (response.isSuccessful) {
                return Resource(Status.SUCCESS, response.body(), "")
            } else {
                Log.i(TAG, response.code().toString())
                return Resource(Status.ERROR, null, response.code().toString())
            }
        } catch (e: ConnectException) {
            // These specific catches must stay ahead of the generic Exception catch, or they would
            // never be reached.
            return Resource(Status.ERROR, null, "Erro de conexão com o servidor!")
        } catch (e: UnknownHostException) {
            Log.i(TAG, e.message.toString())
            // Unlike the other failures, an unresolved host yields the token NETWORK as the
            // message.
            return Resource(Status.ERROR, null, "NETWORK")
        } catch (e: Exception) {
            Log.i(TAG, e.message.toString())
            return Resource(Status.ERROR, null, "Ocorreu um erro inesperado!")
        }
    }

    companion object {
        private const val TAG = "UpdateService"
    }

}
