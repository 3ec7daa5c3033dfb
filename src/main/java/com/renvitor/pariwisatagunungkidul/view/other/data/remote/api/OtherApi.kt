/*
 * Retrofit service for the about, contacts and terms GET paths, resolved against the base URL.
 * Each suspend call returns the raw Response, so callers can check the status and error body
 * before reading the parsed model.
 */
package com.renvitor.pariwisatagunungkidul.view.other.data.remote.api

import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.AboutResponse
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.ContactsResponse
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.TermsResponse
import retrofit2.Response
import retrofit2.http.GET

interface OtherApi {

    @GET("about")
    suspend fun aboutApi(): Response<AboutResponse>

    @GET("contacts")
    suspend fun contactsApi(): Response<ContactsResponse>

    @GET("terms")
    suspend fun termsApi(): Response<TermsResponse>
}
