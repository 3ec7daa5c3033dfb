package com.renvitor.pariwisatagunungkidul.view.other.data.remote.response

import com.google.gson.annotations.SerializedName

data class TermsResponse(

	@field:SerializedName("DATA")
	val dATA: DATA?,

	@field:SerializedName("MESSAGE")
	val MESSAGE: String?,

	@field:SerializedName("STATUS")
	val STATUS: Int?
) {
	data class DATA(

		@field:SerializedName("content")
		val content: String?
	)
}

/**
 * The body's DATA under its wire name; inside the class that name is the nested class.
 */
val TermsResponse.DATA: TermsResponse.DATA? get() = dATA
