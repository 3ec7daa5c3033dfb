/*
 * Models the JSON body of a destination-detail response for Gson. A top-level envelope holds DATA,
 * MESSAGE and STATUS. DATA describes a master destination with its images and a list of child
 * destinations, and both levels carry a small favorite record. Each @SerializedName fixes the JSON
 * key, so renaming a Kotlin property is harmless but editing a key string breaks the mapping.
 * Every property is nullable, so a key absent from the JSON leaves null and callers must check
 * before use.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the response. The body is held in dATA, which the extension property at the end of
 * the file also exposes as DATA for code outside this class. Inside the class, the name DATA means
 * the nested type.
 */
data class DetailDestinationResponse(

    @SerializedName("DATA")
    val dATA: DATA?,

    @SerializedName("MESSAGE")
    val MESSAGE: String?,

    @SerializedName("STATUS")
    val STATUS: Int?
) {
    /**
     * Master destination record. destinationMasterImages and destinations can be null as a whole.
     * Because their element types are nullable, they can also hold null entries wherever the JSON
     * array contains null.
     */
    data class DATA(

        @SerializedName("address")
        val address: String?,

        @SerializedName("content")
        val content: String?,

        @SerializedName("created_at")
        val createdAt: String?,

        @SerializedName("created_by_user_id")
        val createdByUserId: String?,

        @SerializedName("created_by_user_name")
        val createdByUserName: String?,

        @SerializedName("destination_favorite")
        val destinationFavorite: DestinationFavorite?,

        @SerializedName("destination_master_id")
        val destinationMasterId: Int?,

        @SerializedName("destination_master_images")
        val destinationMasterImages: List<DestinationMasterImage?>?,

        @SerializedName("destination_view_count")
        val destinationViewCount: Int?,

        @SerializedName("destinations")
        val destinations: List<Destination?>?,

        @SerializedName("distance")
        val distance: String?,

        @SerializedName("distance_text")
        val distanceText: String?,

        @SerializedName("is_favorite")
        val isFavorite: Int?,

        @SerializedName("latitude")
        val latitude: String?,

        @SerializedName("longitude")
        val longitude: String?,

        @SerializedName("main_image")
        val mainImage: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("transportation_note")
        val transportationNote: String?,

        @SerializedName("updated_at")
        val updatedAt: String?,

        @SerializedName("updated_by_user_id")
        val updatedByUserId: Int?,

        @SerializedName("updated_by_user_name")
        val updatedByUserName: String?
    ) {
        // Master-level favorite link, keyed by destination_master_id. It is separate from the
        // class of the same name nested in Destination, which is keyed by destination_id instead.
        data class DestinationFavorite(

            @SerializedName("destination_master_id")
            val destinationMasterId: Int?,

            @SerializedName("device_id")
            val deviceId: String?
        )

        // One image of a master destination. url gives its location, and destinationMasterId ties
        // it back to the enclosing DATA record.
        data class DestinationMasterImage(

            @SerializedName("created_at")
            val createdAt: String?,

            @SerializedName("created_by_user_id")
            val createdByUserId: String?,

            @SerializedName("created_by_user_name")
            val createdByUserName: String?,

            @SerializedName("destination_master_id")
            val destinationMasterId: Int?,

            @SerializedName("destination_master_image_id")
            val destinationMasterImageId: Int?,

            @SerializedName("updated_at")
            val updatedAt: String?,

            @SerializedName("updated_by_user_id")
            val updatedByUserId: Int?,

            @SerializedName("updated_by_user_name")
            val updatedByUserName: String?,

            @SerializedName("url")
            val url: String?
        )

        // Child destination listed under a master. Inside this class, the name DestinationFavorite
        // resolves to the nested class below, not the master-level one, so destinationFavorite
        // here is read with destination_id. isFavorite is declared as a number while isPriority is
        // a boolean, and Gson fails to parse if the JSON value types differ.
        data class Destination(

            @SerializedName("address")
            val address: String?,

            @SerializedName("content")
            val content: String?,

            @SerializedName("created_at")
            val createdAt: String?,

            @SerializedName("created_by_user_id")
            val createdByUserId: String?,

            @SerializedName("created_by_user_name")
            val createdByUserName: String?,

            @SerializedName("destination_favorite")
            val destinationFavorite: DestinationFavorite?,

            @SerializedName("destination_id")
            val destinationId: Int?,

            @SerializedName("destination_master_id")
            val destinationMasterId: Int?,

            @SerializedName("destination_type_id")
            val destinationTypeId: Int?,

            @SerializedName("is_favorite")
            val isFavorite: Int?,

            @SerializedName("type_name")
            val typeName: String?,

            @SerializedName("is_priority")
            val isPriority: Boolean?,

            @SerializedName("latitude")
            val latitude: String?,

            @SerializedName("longitude")
            val longitude: String?,

            @SerializedName("main_image")
            val mainImage: String?,

            @SerializedName("name")
            val name: String?,

            @SerializedName("pinpoint_logo")
            val pinpointLogo: String?,

            @SerializedName("short_content")
            val shortContent: String?,

            @SerializedName("updated_at")
            val updatedAt: String?,

            @SerializedName("updated_by_user_id")
            val updatedByUserId: Int?,

            @SerializedName("updated_by_user_name")
            val updatedByUserName: String?
        ) {
            // Favorite link for a child destination, identified by destination_id together with
            // device_id.
            data class DestinationFavorite(

                @SerializedName("destination_id")
                val destinationId: Int?,

                @SerializedName("device_id")
                val deviceId: String?
            )
        }
    }
}

/**
 * The body's DATA under its wire name; inside the class that name is the nested class.
 */
val DetailDestinationResponse.DATA: DetailDestinationResponse.DATA? get() = dATA
