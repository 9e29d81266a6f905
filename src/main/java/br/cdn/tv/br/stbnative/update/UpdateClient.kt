/*
 * Retrofit interface that fetches update.xml relative to its base URL and returns the raw
 * Response.
 */
package br.cdn.tv.br.stbnative.update

import retrofit2.Response
import retrofit2.http.GET

interface UpdateClient {
    @GET("update.xml")
    suspend fun getXml(): Response<Update>
}
