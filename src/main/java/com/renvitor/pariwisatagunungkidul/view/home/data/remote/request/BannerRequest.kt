/*
 * Holds the two banner paging values, which Gson writes as page and per_page.
 */
package com.renvitor.pariwisatagunungkidul.view.home.data.remote.request

import com.google.gson.annotations.SerializedName

data class BannerRequest(

	@field:SerializedName("page")
	val page: String,

	@field:SerializedName("per_page")
	val perPage: String
)
