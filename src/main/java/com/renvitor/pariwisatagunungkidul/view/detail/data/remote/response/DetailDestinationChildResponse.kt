/*
 * Describes the JSON body of a single destination detail response so Gson can build it field by
 * field. The top-level envelope holds DATA, MESSAGE and STATUS, and DATA holds the destination
 * with its nested type, master, favorite and image records. Each @field:SerializedName puts the
 * wire key on the backing field, which is where Gson reads and writes through reflection, so
 * Kotlin property names can differ from the keys. Every property is nullable, so a key that is
 * absent or null in the JSON leaves null, and callers must check each value before use.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the response. The payload property is named dATA because the name DATA is taken by
 * the nested class. The MESSAGE and STATUS keys are kept verbatim as property names.
 */
data class DetailDestinationChildResponse(

	@field:SerializedName("DATA")
	val dATA: DATA?,

	@field:SerializedName("MESSAGE")
	val MESSAGE: String?,

	@field:SerializedName("STATUS")
	val STATUS: Int?
) {
	/**
	 * The destination itself. Latitude, longitude and distance arrive as strings, so any caller
	 * needing numbers must parse them. isFavorite is an Int flag while isPriority is a Boolean,
	 * matching the types sent for those keys. The plain destinationTypeId and destinationMasterId
	 * sit beside the embedded DestinationType and DestinationMaster objects, and each is nullable
	 * on its own, so an id may be present without its object or the reverse.
	 */
	data class DATA(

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

		@field:SerializedName("destination_images")
		val destinationImages: List<DestinationImage>?,

		@field:SerializedName("destination_master")
		val destinationMaster: DestinationMaster?,

		@field:SerializedName("destination_master_id")
		val destinationMasterId: Int?,

		@field:SerializedName("destination_type")
		val destinationType: DestinationType?,

		@field:SerializedName("destination_type_id")
		val destinationTypeId: Int?,

		@field:SerializedName("destination_view_count")
		val destinationViewCount: Int?,

		@field:SerializedName("distance")
		val distance: String?,

		@field:SerializedName("distance_text")
		val distanceText: String?,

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

		@field:SerializedName("type_name")
		val typeName: String?,

		@field:SerializedName("updated_at")
		val updatedAt: String?,

		@field:SerializedName("updated_by_user_id")
		val updatedByUserId: Int?,

		@field:SerializedName("updated_by_user_name")
		val updatedByUserName: String?
	) {
		// Category record of the destination, with its own image, logo and pinpoint_logo
		// references and a sequence value, plus the usual update audit fields.
		data class DestinationType(

			@field:SerializedName("content")
			val content: String?,

			@field:SerializedName("created_at")
			val createdAt: String?,

			@field:SerializedName("destination_type_id")
			val destinationTypeId: Int?,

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

		// Master record matching destination_master_id. It carries its own favorite marker and
		// is_favorite flag, and it has a transportation_note that the destination-level DATA does
		// not have.
		data class DestinationMaster(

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
			// Favorite entry keyed by destination_master_id. This differs from the
			// DestinationFavorite one level up, which is keyed by destination_id. Both pair their
			// id with a device_id.
			data class DestinationFavorite(

				@field:SerializedName("destination_master_id")
				val destinationMasterId: Int?,

				@field:SerializedName("device_id")
				val deviceId: String?
			)
		}

		// Favorite entry for the destination itself, pairing destination_id with device_id.
		data class DestinationFavorite(

			@field:SerializedName("destination_id")
			val destinationId: Int?,

			@field:SerializedName("device_id")
			val deviceId: String?
		)

		// One element of the destination_images list. url holds the image location, and
		// destinationId ties the image back to its destination.
		data class DestinationImage(

			@field:SerializedName("created_at")
			val createdAt: String?,

			@field:SerializedName("created_by_user_id")
			val createdByUserId: String?,

			@field:SerializedName("created_by_user_name")
			val createdByUserName: String?,

			@field:SerializedName("destination_id")
			val destinationId: Int?,

			@field:SerializedName("destination_image_id")
			val destinationImageId: Int?,

			@field:SerializedName("updated_at")
			val updatedAt: String?,

			@field:SerializedName("updated_by_user_id")
			val updatedByUserId: Int?,

			@field:SerializedName("updated_by_user_name")
			val updatedByUserName: String?,

			@field:SerializedName("url")
			val url: String?
		)
	}
}

/**
 * The body's DATA under its wire name; inside the class that name is the nested class.
 */
val DetailDestinationChildResponse.DATA: DetailDestinationChildResponse.DATA? get() = dATA
