/*
 * Maps a paginated JSON response onto nested Gson data classes. The outer envelope carries MESSAGE
 * and STATUS beside a DATA page. The page holds paging counters and a data list of master entries,
 * and each entry nests its images, a favourite record and a list of destinations. No logic runs
 * here: callers read the fields after Gson fills them. Every property is nullable, so a key
 * missing from the JSON leaves that property null instead of failing, and each read needs a null
 * check.
 */
package com.renvitor.pariwisatagunungkidul.view.home.data.remote.response

import com.google.gson.annotations.SerializedName

data class PopularResponse(

	@field:SerializedName("DATA")
	val dATA: DATA?,

	@field:SerializedName("MESSAGE")
	val MESSAGE: String?,

	@field:SerializedName("STATUS")
	val STATUS: Int?
) {
	/**
	 * Paging metadata sits beside the data list. Nothing here checks that currentPage stays within
	 * lastPage or that the list size matches perPage, so callers must cope with any of these being
	 * absent. perPage is a String, so it must be parsed before any arithmetic.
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
		val perPage: String?,

		@field:SerializedName("prev_page_url")
		val prevPageUrl: String?,

		@field:SerializedName("to")
		val to: Int?,

		@field:SerializedName("total")
		val total: Int?
	) {
		/**
		 * A master entry: its images and favourite record carry the same destinationMasterId, and
		 * so does each item in destinations. Distance, latitude and longitude arrive as strings
		 * and need parsing before calculation, while distanceText is a separate ready-made string.
		 */
		data class Data(

			@field:SerializedName("address")
			val address: String?,

			@field:SerializedName("content")
			val content: String?,

			@field:SerializedName("created_at")
			val createdAt: String?,

			@field:SerializedName("created_by_user_id")
			val createdByUserId: String?,

			@field:SerializedName("created_by_user_name")
			val createdByUserName: String?,

			@field:SerializedName("destination_favorite")
			val destinationFavorite: DestinationFavorite?,

			@field:SerializedName("destination_master_id")
			val destinationMasterId: Int?,

			@field:SerializedName("destination_master_images")
			val destinationMasterImages: List<DestinationMasterImage>?,

			@field:SerializedName("destination_view_count")
			val destinationViewCount: Int?,

			@field:SerializedName("destinations")
			val destinations: List<Destination>?,

			@field:SerializedName("distance")
			val distance: String?,

			@field:SerializedName("distance_text")
			val distanceText: String?,

			@field:SerializedName("is_favorite")
			val isFavorite: Int?,

			@field:SerializedName("latitude")
			val latitude: String?,

			@field:SerializedName("longitude")
			val longitude: String?,

			@field:SerializedName("main_image")
			val mainImage: String?,

			@field:SerializedName("name")
			val name: String?,

			@field:SerializedName("transportation_note")
			val transportationNote: String?,

			@field:SerializedName("updated_at")
			val updatedAt: String?,

			@field:SerializedName("updated_by_user_id")
			val updatedByUserId: Int?,

			@field:SerializedName("updated_by_user_name")
			val updatedByUserName: String?
		) {

			// Keyed by destination_master_id plus device_id. Destination declares its own class
			// with the same simple name keyed by destination_id, so the two types are not
			// interchangeable.
			data class DestinationFavorite(

				@field:SerializedName("destination_master_id")
				val destinationMasterId: Int?,

				@field:SerializedName("device_id")
				val deviceId: String?
			)

			// One image record, linked back to its entry by destinationMasterId. Its url is
			// separate from the entry's mainImage.
			data class DestinationMasterImage(

				@field:SerializedName("created_at")
				val createdAt: String?,

				@field:SerializedName("created_by_user_id")
				val createdByUserId: String?,

				@field:SerializedName("created_by_user_name")
				val createdByUserName: String?,

				@field:SerializedName("destination_master_id")
				val destinationMasterId: Int?,

				@field:SerializedName("destination_master_image_id")
				val destinationMasterImageId: Int?,

				@field:SerializedName("updated_at")
				val updatedAt: String?,

				@field:SerializedName("updated_by_user_id")
				val updatedByUserId: Int?,

				@field:SerializedName("updated_by_user_name")
				val updatedByUserName: String?,

				@field:SerializedName("url")
				val url: String?
			)

			// Inside this class the name DestinationFavorite resolves to the nested class below,
			// not the master-level one, because Kotlin looks in the nearest enclosing class's
			// nested types first. isFavorite is an Int while isPriority is a Boolean, so each
			// needs its own kind of check.
			data class Destination(

				@field:SerializedName("address")
				val address: String?,

				@field:SerializedName("content")
				val content: String?,

				@field:SerializedName("created_at")
				val createdAt: String?,

				@field:SerializedName("created_by_user_id")
				val createdByUserId: String?,

				@field:SerializedName("created_by_user_name")
				val createdByUserName: String?,

				@field:SerializedName("destination_favorite")
				val destinationFavorite: DestinationFavorite?,

				@field:SerializedName("destination_id")
				val destinationId: Int?,

				@field:SerializedName("destination_master_id")
				val destinationMasterId: Int?,

				@field:SerializedName("destination_type_id")
				val destinationTypeId: Int?,

				@field:SerializedName("is_favorite")
				val isFavorite: Int?,

				@field:SerializedName("is_priority")
				val isPriority: Boolean?,

				@field:SerializedName("latitude")
				val latitude: String?,

				@field:SerializedName("longitude")
				val longitude: String?,

				@field:SerializedName("main_image")
				val mainImage: String?,

				@field:SerializedName("name")
				val name: String?,

				@field:SerializedName("pinpoint_logo")
				val pinpointLogo: String?,

				@field:SerializedName("short_content")
				val shortContent: String?,

				@field:SerializedName("updated_at")
				val updatedAt: String?,

				@field:SerializedName("updated_by_user_id")
				val updatedByUserId: Int?,

				@field:SerializedName("updated_by_user_name")
				val updatedByUserName: String?
			) {

				// Same shape as the master-level record, but its key is destination_id instead of
				// destination_master_id.
				data class DestinationFavorite(

					@field:SerializedName("destination_id")
					val destinationId: Int?,

					@field:SerializedName("device_id")
					val deviceId: String?
				)
			}
		}
	}
}

/**
 * The body's DATA under its wire name; inside the class that name is the nested class.
 */
val PopularResponse.DATA: PopularResponse.DATA? get() = dATA
