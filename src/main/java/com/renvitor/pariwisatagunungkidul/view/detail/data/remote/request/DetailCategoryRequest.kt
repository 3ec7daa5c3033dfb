/*
 * Carries the arguments for the paged destination list call. The repository copies each property
 * into the query parameter of the same name.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.data.remote.request

import com.google.gson.annotations.SerializedName

data class DetailCategoryRequest(
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("page")
    val page: String,
    @SerializedName("per_page")
    val perPage: String,
    @SerializedName("destination_master_id")
    val destinationMasterId: String,
    @SerializedName("destination_type_id")
    val destinationTypeId: String
)
