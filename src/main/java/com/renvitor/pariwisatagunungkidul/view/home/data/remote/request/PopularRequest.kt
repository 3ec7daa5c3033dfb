/*
 * Carries the same five string fields as NearestRequest, under the keys that popularApi sends as
 * query parameters.
 */
package com.renvitor.pariwisatagunungkidul.view.home.data.remote.request

import com.google.gson.annotations.SerializedName

data class PopularRequest(

	@field:SerializedName("page")
	val page: String,

	@field:SerializedName("per_page")
	val perPage: String,

	@field:SerializedName("longitude")
	val longitude: String,

	@field:SerializedName("latitude")
	val latitude: String,

	@field:SerializedName("device_id")
	val deviceId: String
)
