/*
 * Declares the Retrofit suspend calls for the home screen's four GET endpoints. Each call returns
 * a Retrofit Response wrapper, so an HTTP error status comes back as a value that the caller must
 * check, not as an exception.
 */
package com.renvitor.pariwisatagunungkidul.view.home.data.remote.api

import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.BannerResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.DestinationTypesResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.NearestResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.PopularResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApi {

    /**
     * Paging values are typed as String, so they go into the query exactly as the caller formats
     * them.
     */
    @GET("banners")
    suspend fun bannerApi(
        @Query("page") page: String,
        @Query("per_page") perPage: String
    ): Response<BannerResponse>

    /**
     * Longitude comes before latitude here, so callers passing arguments by position must keep
     * that order.
     */
    @GET("destination-parent-nearest")
    suspend fun nearestApi(
        @Query("page") page: String,
        @Query("per_page") perPage: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("device_id") deviceId: String,
    ): Response<NearestResponse>

    /**
     * Takes the same query set as nearestApi but calls a different path.
     */
    @GET("destination-parent")
    suspend fun popularApi(
        @Query("page") page: String,
        @Query("per_page") perPage: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("device_id") deviceId: String,
    ): Response<PopularResponse>

    /**
     * Takes no parameters, so it has no paging.
     */
    @GET("master/destination-type")
    suspend fun destinationTypesApi(): Response<DestinationTypesResponse>

}
