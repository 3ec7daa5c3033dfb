/*
 * Gson model of a JSON body made of DATA, MESSAGE and STATUS. DATA.data is a list of entries with
 * address, destination_id, main_image, name and type_name. @field:SerializedName puts each JSON
 * key on the backing field, which Gson fills by reflection. Every property is nullable because the
 * body may omit any key.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response

import com.google.gson.annotations.SerializedName

data class DetailCategoryResponse(

	@field:SerializedName("DATA")
	val dATA: DATA?,

	@field:SerializedName("MESSAGE")
	val MESSAGE: String?,

	@field:SerializedName("STATUS")
	val STATUS: Int?
) {
	data class DATA(

		@field:SerializedName("data")
		val data: List<Data>?
	) {
		data class Data(

			@field:SerializedName("address")
			val address: String?,

			@field:SerializedName("destination_id")
			val destinationId: Int?,

			@field:SerializedName("main_image")
			val mainImage: String?,

			@field:SerializedName("name")
			val name: String?,

			@field:SerializedName("type_name")
			val typeName: String?
		)
	}
}

/**
 * The body's DATA under its wire name; inside the class that name is the nested class.
 */
val DetailCategoryResponse.DATA: DetailCategoryResponse.DATA? get() = dATA
