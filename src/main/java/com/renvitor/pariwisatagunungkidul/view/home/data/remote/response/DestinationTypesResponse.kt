/*
 * Gson-mapped model of a paged reply listing destination types: an envelope carrying a status code
 * and message wraps one page object, whose data list holds an entry per type. Every property is
 * nullable, so callers must handle null for any key the server leaves out or sends as null.
 */
package com.renvitor.pariwisatagunungkidul.view.home.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks STATUS or MESSAGE before dATA is read, so a failed reply may still leave
 * dATA null.
 */
data class DestinationTypesResponse(

	@field:SerializedName("DATA")
	val dATA: DATA?,

	@field:SerializedName("MESSAGE")
	val MESSAGE: String?,

	@field:SerializedName("STATUS")
	val STATUS: Int?
) {
	/**
	 * The paging numbers are stored exactly as sent and never cross-checked, so total 23 with
	 * perPage 10 is kept as given rather than turned into a page count.
	 */
	data class DATA(

		@field:SerializedName("current_page")
		val currentPage: Int?,

		@field:SerializedName("data")
		val data: List<Data>?,

		@field:SerializedName("first_page_url")
		val firstPageUrl: String?,

		@field:SerializedName("from")
		val from: Int?,

		@field:SerializedName("last_page")
		val lastPage: Int?,

		@field:SerializedName("last_page_url")
		val lastPageUrl: String?,

		@field:SerializedName("next_page_url")
		val nextPageUrl: String?,

		@field:SerializedName("path")
		val path: String?,

		@field:SerializedName("per_page")
		val perPage: Int?,

		@field:SerializedName("prev_page_url")
		val prevPageUrl: String?,

		@field:SerializedName("to")
		val to: Int?,

		@field:SerializedName("total")
		val total: Int?
	) {
		/**
		 * Timestamps and image paths stay raw strings, with no date parsing or URL building here.
		 */
		data class Data(

			@field:SerializedName("content")
			val content: String?,

			@field:SerializedName("created_at")
			val createdAt: String?,

			@field:SerializedName("destination_type_id")
			val destinationTypeId: Int?,

			@field:SerializedName("destinations_count")
			val destinationsCount: Int?,

			@field:SerializedName("image")
			val image: String?,

			@field:SerializedName("logo")
			val logo: String?,

			@field:SerializedName("name")
			val name: String?,

			@field:SerializedName("pinpoint_logo")
			val pinpointLogo: String?,

			@field:SerializedName("sequence")
			val sequence: Int?,

			@field:SerializedName("updated_at")
			val updatedAt: String?,

			@field:SerializedName("updated_by_user_id")
			val updatedByUserId: Int?,

			@field:SerializedName("updated_by_user_name")
			val updatedByUserName: String?
		)
	}
}

/**
 * The body's DATA under its wire name; inside the class that name is the nested class.
 */
val DestinationTypesResponse.DATA: DestinationTypesResponse.DATA? get() = dATA
