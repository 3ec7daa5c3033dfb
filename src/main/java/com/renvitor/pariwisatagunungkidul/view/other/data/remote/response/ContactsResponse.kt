package com.renvitor.pariwisatagunungkidul.view.other.data.remote.response

import com.google.gson.annotations.SerializedName

data class ContactsResponse(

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

			@field:SerializedName("name")
			val name: String?,

			@field:SerializedName("url")
			val url: String?
		)
	}
}

/**
 * The body's DATA under its wire name; inside the class that name is the nested class.
 */
val ContactsResponse.DATA: ContactsResponse.DATA? get() = dATA
