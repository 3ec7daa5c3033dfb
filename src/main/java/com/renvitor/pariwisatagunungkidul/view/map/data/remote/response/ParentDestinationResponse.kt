/*
 * Gson model of a JSON body made of DATA, MESSAGE and STATUS. DATA.data lists entries with
 * address, destination_master_id, latitude, longitude, main_image and name. Latitude and longitude
 * arrive as strings and must be parsed before use as numbers. The list entries themselves may be
 * null, as may every field.
 */
package com.renvitor.pariwisatagunungkidul.view.map.data.remote.response

import com.google.gson.annotations.SerializedName

data class ParentDestinationResponse(

	@field:SerializedName("DATA")
	val dATA: DATA?,

	@field:SerializedName("MESSAGE")
	val MESSAGE: String?,

	@field:SerializedName("STATUS")
	val STATUS: Int?
) {
	data class DATA(

		@field:SerializedName("data")
		val data: List<Data?>?
	) {
		data class Data(

			@field:SerializedName("address")
			val address: String?,

			@field:SerializedName("destination_master_id")
			val destinationMasterId: Int?,

			@field:SerializedName("latitude")
			val latitude: String?,

			@field:SerializedName("longitude")
			val longitude: String?,

			@field:SerializedName("main_image")
			val mainImage: String?,

			@field:SerializedName("name")
			val name: String?
		)
	}
}

/**
 * The body's DATA under its wire name; inside the class that name is the nested class.
 */
val ParentDestinationResponse.DATA: ParentDestinationResponse.DATA? get() = dATA
