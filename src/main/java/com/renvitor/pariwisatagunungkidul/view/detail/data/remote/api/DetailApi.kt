/*
 * Declares the Retrofit calls behind the detail screens. One fetches a parent destination by id,
 * one fetches a child destination by id, and one fetches a paged list of destinations filtered by
 * master and type ids. Each call sends the caller's longitude, latitude and device id as query
 * strings. Each returns the raw Response, so status checks and error-body parsing fall to the
 * caller.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.data.remote.api

import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailCategoryResponse
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationChildResponse
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DetailApi {

    @GET(value = "destination-parent/{id}")
    suspend fun detailDestination(
        @Path("id") id: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("device_id") deviceId: String
    ): Response<DetailDestinationResponse>

    /**
     * Takes the same arguments as detailDestination but calls the destination path, so only the
     * endpoint differs.
     */
    @GET(value = "destination/{id}")
    suspend fun detailDestinationChild(
        @Path("id") id: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("device_id") deviceId: String
    ): Response<DetailDestinationChildResponse>

    /**
     * Page and per_page go out as strings, so any number formatting is up to the caller.
     */
    @GET(value = "destination")
    suspend fun detailCategory(
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("device_id") deviceId: String,
        @Query("page") page: String,
        @Query("per_page") perPage: String,
        @Query("destination_master_id") destinationMasterId: String,
        @Query("destination_type_id") destinationTypeId: String,
    ): Response<DetailCategoryResponse>


}
