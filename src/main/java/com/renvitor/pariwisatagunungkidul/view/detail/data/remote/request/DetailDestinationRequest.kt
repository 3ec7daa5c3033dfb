package com.renvitor.pariwisatagunungkidul.view.detail.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Holds the path id, coordinates and device id used by both the parent and the child destination
 * requests.
 */
data class DetailDestinationRequest(
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("id")
    val id: String
)
