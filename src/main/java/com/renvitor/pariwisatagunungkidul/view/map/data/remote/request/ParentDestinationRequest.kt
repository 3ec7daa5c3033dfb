/*
 * Holds the five string arguments that the repository unpacks field by field into the query
 * parameters of the nearest parent destination call.
 */
package com.renvitor.pariwisatagunungkidul.view.map.data.remote.request

import com.google.gson.annotations.SerializedName

data class ParentDestinationRequest(
    @SerializedName("page")
    val page: String,

    @SerializedName("per_page")
    val perPage: String,

    @SerializedName("longitude")
    val longitude: String,

    @SerializedName("latitude")
    val latitude: String,

    @SerializedName("device_id")
    val deviceId: String
)
