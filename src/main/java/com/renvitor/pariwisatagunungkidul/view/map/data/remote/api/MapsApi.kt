/*
 * Declares the Retrofit endpoint that fetches the nearest parent destinations as one page, sending
 * every argument as a string query parameter.
 */
package com.renvitor.pariwisatagunungkidul.view.map.data.remote.api

import com.renvitor.pariwisatagunungkidul.view.map.data.remote.response.ParentDestinationResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MapsApi {
    /**
     * Because it returns Response, a non-2xx status reaches the caller as a Response to inspect
     * rather than being thrown.
     */
    @GET("destination-parent-nearest")
    suspend fun parentDestinationApi(
        @Query("page") page: String,
        @Query("per_page") perPage: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("device_id") deviceId: String,
    ) : Response<ParentDestinationResponse>
}
