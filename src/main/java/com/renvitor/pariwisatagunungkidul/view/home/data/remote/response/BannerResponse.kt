package com.renvitor.pariwisatagunungkidul.view.home.data.remote.response

import com.google.gson.annotations.SerializedName

data class BannerResponse(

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

			@field:SerializedName("image")
			val image: String?,

			@field:SerializedName("name")
			val name: String?
		)
	}
}

/**
 * The body's DATA under its wire name; inside the class that name is the nested class.
 */
val BannerResponse.DATA: BannerResponse.DATA? get() = dATA
